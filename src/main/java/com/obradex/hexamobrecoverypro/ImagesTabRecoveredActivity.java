/*
 * Opens the recovered-files database filtered to image types and loads the list with
 * LoadRecoveredTask. It wires the back, home, wipe and search controls, and on Back asks whether
 * to clear the list. The database opened in onCreate is closed in onDestroy.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.shuju.proshujuhuifu.R;

/**
 * The recovered images, from TableRecovered.
 */
public class ImagesTabRecoveredActivity extends ListActivity {
	static Intent intent = null;
	SqlHelper database = null;
	Cursor records = null;
	RecoveredAdapter adapter = null;
	EditText searchBox = null;
	/**
	 * The image types clause serves as the query's WHERE part, so only image rows are listed.
	 */
	String baseQuery = ImagesTabActivity.TYPES;
	ListView listView = null;
	/**
	 * Same id that Ajudamatornar posts its finished-recovery notification under.
	 */
	int notificationId = Ajudamatornar.notificationId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simplerecovered);
		database = new SqlHelper(this, Recerca.databasesDir);
		// Table and selection are set before open so the helper's queries use them.
		database.table = "TableRecovered";
		database.selection = baseQuery;
		database.open();
		// This tab has no sort.
		findViewById(R.id.spinnersortby).setVisibility(View.GONE);
		findViewById(R.id.BackButton).setOnClickListener(new BackButtonListener(this));
		findViewById(R.id.HomeButton).setOnClickListener(new DashboardClickListener(this));
		findViewById(R.id.SecureDeleteButton).setOnClickListener(new SecureDeleteButtonListener(this));
		searchBox = (EditText) findViewById(R.id.EditText01others);
		searchBox.addTextChangedListener(new PathFilterWatcher(this));
		listView = getListView();
		// Loading runs off the UI thread; the list stays empty until the task binds it.
		new LoadRecoveredTask(this).execute(new String[0]);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key offers to clear the list of recovered files.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Not cancelable, so only Yes or No closes the prompt.
			new AlertDialog.Builder(this).setMessage(R.string.DropTableDialog).setCancelable(false).setPositiveButton(R.string.Yes, new DropTableConfirmListener(this)).setNegativeButton(R.string.No, new CancelDropListener(this)).create().show();
			return true;
		}
		// Other keys keep their normal handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closed here, so the helper is open for the screen's whole life.
		database.close();
	}
}
