/*
 * Takes the user from OthersTabRecoveredActivity straight to the dashboard on a click, with no
 * confirmation. It first removes the screen's notification, using the activity's own
 * notificationId, then finishes the activity and starts DashBoardActivity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class RecoveredHomeListener implements View.OnClickListener
{
  final OthersTabRecoveredActivity activity;

  RecoveredHomeListener(OthersTabRecoveredActivity paramOthersTabRecoveredActivity)
  {
    this.activity = paramOthersTabRecoveredActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    ((NotificationManager)this.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(this.activity.notificationId);
    this.activity.finish();
    Intent localIntent = new Intent(this.activity, DashBoardActivity.class);
    this.activity.startActivity(localIntent);
  }
}
