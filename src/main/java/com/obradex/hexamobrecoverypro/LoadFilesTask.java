/*
 * Reloads OthersTabActivity's file list. doInBackground runs the database query off the UI thread
 * and stores the cursor on the activity. Then onPostExecute, on the UI thread, wraps that cursor
 * in a new FoundAdapter and installs it as the list adapter.
 */
package com.obradex.hexamobrecoverypro;

import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;

import com.shuju.proshujuhuifu.R;

final class LoadFilesTask
  extends AsyncTask
{
  final OthersTabActivity activity;

  LoadFilesTask(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  private String queryFiles()
  {
    try
    {
      // The query uses whatever selection and orderBy the caller set on activity.database before
      // executing this task. On SQLiteException the activity keeps its previous cursor.
      this.activity.cursor = this.activity.database.query();
      return null;
    }
    catch (SQLiteException localSQLiteException)
    {
    }
    return null;
  }

  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return queryFiles();
  }

  @Override
  protected final void onPostExecute(Object paramObject)
  {
    int[] ids = { R.id.path, R.id.size };
    String[] columns = { "path", "size", "pathtarget" };
    // The adapter is stored in a static field, so every OthersTabActivity instance shares the most
    // recent one.
    OthersTabActivity.resultAdapter = new FoundAdapter(this.activity, R.layout.single_item, this.activity.cursor, columns, ids, this.activity.database);
    this.activity.setListAdapter(OthersTabActivity.resultAdapter);
  }

  @Override
  protected final void onPreExecute()
  {
  }
}
