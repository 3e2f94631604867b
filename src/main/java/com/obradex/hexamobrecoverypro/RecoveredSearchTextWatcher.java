/*
 * Refilters OthersTabRecoveredActivity's list on each change in its search box. onTextChanged
 * builds a new selection and starts a LoadRecoveredFilesTask, while the before and after callbacks
 * do nothing.
 */
package com.obradex.hexamobrecoverypro;

import android.text.Editable;
import android.text.TextWatcher;

final class RecoveredSearchTextWatcher
  implements TextWatcher
{
  final OthersTabRecoveredActivity activity;

  RecoveredSearchTextWatcher(OthersTabRecoveredActivity paramOthersTabRecoveredActivity)
  {
    this.activity = paramOthersTabRecoveredActivity;
  }

  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // Single quotes are doubled so the search text stays inside the SQL string literal
    String str = this.activity.searchBox.getText().toString().replace("'", "''");
    // The type filter is always kept, and the text may match anywhere in path. For example, typing
    // ab gives typeFilterClause + " AND ( path LIKE '%ab%' )". An empty box gives '%%', which
    // matches every non-null path.
    this.activity.database.selection = (this.activity.typeFilterClause + " AND ( path LIKE '%" + str + "%' )");
    new LoadRecoveredFilesTask(this.activity).execute(new String[0]);
    // The list view is fetched again after the reload task has been started.
    this.activity.listView = this.activity.getListView();
  }
}
