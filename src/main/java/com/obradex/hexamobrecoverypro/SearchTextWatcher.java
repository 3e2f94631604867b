/*
 * Refilters OthersTabActivity's list on each change in its search box. onTextChanged builds a new
 * selection and starts a LoadFilesTask, while the before and after callbacks do nothing.
 */
package com.obradex.hexamobrecoverypro;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher
  implements TextWatcher
{
  final OthersTabActivity activity;

  SearchTextWatcher(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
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
    // jpg gives typeFilterClause + " AND ( path LIKE '%jpg%' )". An empty box gives '%%', which
    // matches every non-null path.
    this.activity.database.selection = (this.activity.typeFilterClause + " AND ( path LIKE '%" + str + "%' )");
    // LoadFilesTask reads this selection when it queries, so the selection has to be set before
    // execute.
    new LoadFilesTask(this.activity).execute(new String[0]);
    this.activity.listView = this.activity.getListView();
  }
}
