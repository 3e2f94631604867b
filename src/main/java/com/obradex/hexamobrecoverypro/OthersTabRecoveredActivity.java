/*
 * The screen binds TableRecovered with a type filter clause that subclasses replace, and opens the
 * database in onCreate. The sort spinner's selection listener does the loading. The back, home and
 * wipe buttons and the search box each have their own listener, and the database is closed in
 * onDestroy.
 */
package com.obradex.hexamobrecoverypro;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.shuju.proshujuhuifu.R;

/**
 * The other recovered files, from TableRecovered; the videos and audio tabs are this screen for
 * their own types.
 */
public class OthersTabRecoveredActivity extends ListActivity {
	static Intent intent = null;
	SqlHelper database = null;
	Cursor records = null;
	/**
	 * The field initializer runs in this constructor, before a subclass's instance initializer.
	 * The audio and video tabs therefore replace it.
	 */
	String typeFilterClause = OthersTabActivity.TYPES;
	EditText searchBox = null;
	ListView listView = null;
	int notificationId = Ajudamatornar.notificationId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simplerecovered);
		database = new SqlHelper(this, Recerca.databasesDir);
		database.table = "TableRecovered";
		// Opened before the spinner is wired, since its first selection queries the database.
		database.open();
		// Choosing the sort (at start, the first one) loads the list.
		Spinner sortSpinner = (Spinner) findViewById(R.id.spinnersortby);
		sortSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.arraytypes, android.R.layout.simple_spinner_item));
		sortSpinner.setOnItemSelectedListener(new RecoveredSortSelectListener(this));
		findViewById(R.id.BackButton).setOnClickListener(new RecoveredBackDialogListener(this));
		findViewById(R.id.HomeButton).setOnClickListener(new RecoveredHomeListener(this));
		findViewById(R.id.SecureDeleteButton).setOnClickListener(new RecoveredExitDialogListener(this));
		searchBox = (EditText) findViewById(R.id.EditText01others);
		searchBox.addTextChangedListener(new RecoveredSearchTextWatcher(this));
		// Kept for the listeners that work on the list.
		listView = getListView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}
}
