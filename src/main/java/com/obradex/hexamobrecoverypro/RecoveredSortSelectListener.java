/*
 * Re-sorts OthersTabRecoveredActivity's list when a sort option is chosen, by setting the
 * database's orderBy and selection and then starting a LoadRecoveredFilesTask.
 */
package com.obradex.hexamobrecoverypro;

import android.view.View;
import android.widget.AdapterView;

final class RecoveredSortSelectListener
  implements AdapterView.OnItemSelectedListener
{
  final OthersTabRecoveredActivity activity;

  RecoveredSortSelectListener(OthersTabRecoveredActivity paramOthersTabRecoveredActivity)
  {
    this.activity = paramOthersTabRecoveredActivity;
  }

  @Override
  public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The chosen item's text is used as the column name. For example, "size" gives orderBy "size
    // ASC".
    this.activity.database.orderBy = (paramAdapterView.getItemAtPosition(paramInt).toString() + " ASC");
    // Setting selection back to typeFilterClause drops any search-text clause, so after a sort
    // every file of this type is listed again.
    this.activity.database.selection = this.activity.typeFilterClause;
    this.activity.database.selection = this.activity.typeFilterClause;
    new LoadRecoveredFilesTask(this.activity).execute(new String[0]);
  }

  @Override
  public final void onNothingSelected(AdapterView paramAdapterView)
  {
  }
}
