/*
 * Hides OthersTabActivity's progress bar whenever any message reaches this Handler, ignoring what
 * the message contains. It runs on the Looper of the thread that created the handler.
 */
package com.obradex.hexamobrecoverypro;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HideProgressHandler
  extends Handler
{
  final OthersTabActivity activity;

  HideProgressHandler(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    this.activity.progressBar.setVisibility(View.INVISIBLE);
  }
}
