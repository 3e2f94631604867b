/*
 * The found tab's recover button. It counts the checked rows first. With none checked it shows a
 * non-cancelable alert whose Close only dismisses. Otherwise it cancels a notification, opens
 * Ajudamatornar to recover the checked rows, and finishes the tab.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class RecoveryButtonListener
  implements View.OnClickListener
{
  final OthersTabActivity activity;

  RecoveryButtonListener(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Stored on the activity so the count is kept with the tab.
    this.activity.markedCount = this.activity.database.getSelectedCount();
    // With nothing checked (zero or less), an alert is shown and the screen stays open.
    if (this.activity.markedCount <= 0)
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
      localBuilder.setMessage(R.string.Nohiharesseleccionat).setCancelable(false).setNegativeButton(R.string.Close, new NothingMarkedCloseListener(this));
      localBuilder.create().show();
      return;
    }
    ((NotificationManager)this.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
    Intent localIntent = new Intent(this.activity, Ajudamatornar.class);
    this.activity.startActivity(localIntent);
    // The tab finishes so it is not left behind the recovery screen.
    this.activity.finish();
  }
}
