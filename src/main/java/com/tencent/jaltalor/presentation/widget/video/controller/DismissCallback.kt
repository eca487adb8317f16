/*
 * Adapts a dismiss lambda that takes a Dialog receiver to OnDismissListener, running it on the
 * stored result dialog rather than on the DialogInterface it receives.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.app.Dialog
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener

internal class DismissCallback(private val dialog: VoiceRoomTeamResultDialog, private val callback: Dialog.() -> Unit) :
		OnDismissListener {
	override fun onDismiss(di: DialogInterface?) {
		callback.invoke(dialog)
	}
}
