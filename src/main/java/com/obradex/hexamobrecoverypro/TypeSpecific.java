package com.obradex.hexamobrecoverypro;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.shuju.proshujuhuifu.R;

/**
 * Lists the file types; the one tapped narrows the search that it opens.
 */
public class TypeSpecific extends ListActivity {
	/** The extension that Recerca.search keeps; null keeps every type */
	static String filter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(ArrayAdapter.createFromResource(this, R.array.filetypes, android.R.layout.simple_list_item_1));
	}

	@Override
	protected void onListItemClick(ListView listview, View view, int position, long id) {
		filter = listview.getItemAtPosition(position).toString();
		finish();
		startActivity(new Intent(this, Recerca.class));
	}
}
