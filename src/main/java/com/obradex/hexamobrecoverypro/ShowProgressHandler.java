/*
 * Makes OthersTabActivity's progress bar visible whenever any message reaches this Handler. It is
 * the counterpart of HideProgressHandler.
 */
package com.obradex.hexamobrecoverypro;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ShowProgressHandler
  extends Handler
{
  final OthersTabActivity activity;

  ShowProgressHandler(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    this.activity.progressBar.setVisibility(View.VISIBLE);
  }
}
