/*
 * Handles No in MainActivity's exit dialog built by ExitDialogListener, cancelling the dialog so
 * MainActivity stays open.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener
{
	final ExitDialogListener dialogListener;
	
	ExitCancelListener(ExitDialogListener exitdialoglistener)
	{
		dialogListener = exitdialoglistener;
	}
	
	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.cancel();
	}
}
