/*
 * Applies the shared select-all checkbox to OthersTabActivity when it is clicked. Because the
 * checkbox has already toggled, a checked box starts checking all items and an unchecked box
 * starts unchecking them.
 */
package com.obradex.hexamobrecoverypro;

import android.view.View;

final class ToggleSelectListener
  implements View.OnClickListener
{
  final OthersTabActivity activity;

  ToggleSelectListener(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (OthersTabActivity.selectAllBox.isChecked())
    {
      this.activity.startCheckingAll();
      return;
    }
    this.activity.startUncheckingAll();
  }
}
