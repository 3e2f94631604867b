/*
 * Re-sorts OthersTabActivity's list when a sort option is chosen, by setting orderBy and selection
 * on the activity's database and starting a LoadFilesTask.
 */
package com.obradex.hexamobrecoverypro;

import android.view.View;
import android.widget.AdapterView;

final class SortSelectListener
  implements AdapterView.OnItemSelectedListener
{
  final OthersTabActivity activity;

  SortSelectListener(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  @Override
  public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // A NullPointerException from any step, such as a null item at that position or a null
    // database, is caught and ignored, and the list stays as it was.
    try
    {
      this.activity.database.orderBy = (paramAdapterView.getItemAtPosition(paramInt).toString() + " ASC");
      // Resetting selection to typeFilterClause drops any search clause, so sorting lists all
      // files of this type.
      this.activity.database.selection = this.activity.typeFilterClause;
      new LoadFilesTask(this.activity).execute(new String[0]);
      return;
    }
    catch (NullPointerException localNullPointerException)
    {
    }
  }

  @Override
  public final void onNothingSelected(AdapterView paramAdapterView)
  {
  }
}
