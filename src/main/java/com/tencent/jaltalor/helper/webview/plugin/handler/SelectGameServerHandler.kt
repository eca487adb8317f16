/*
 * Handles "selectGameServer" by showing a ZoneServerDialog for the given gameId and replying from
 * the dialog's listeners. The answer therefore comes when the user confirms or cancels, not when
 * doHandle returns, and each listener keeps the hybridView and callback name until then.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.content.DialogInterface
import com.google.gson.Gson
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.game.GameParams
import com.tencent.jaltalor.presentation.widget.zoomserver.IConfirmListener
import com.tencent.jaltalor.presentation.widget.zoomserver.ZoneServerDialog
import org.json.JSONObject

/**
 * Lets the user pick the zone, server and role of a game ({gameId}); answers {"result":0,"data":{the game
 * params}} on confirm, {"result":-1} on cancel or without an activity to show the picker in.
 */
class SelectGameServerHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "selectGameServer"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args[0])
        val callback = params.optString("callback")
        val activity = hybridView.realContext as? Activity
        // A finishing activity is treated like a missing one and answered -1 at once, without
        // showing the dialog.
        if (activity == null || activity.isFinishing) {
            callJsByView(hybridView, callback, """{"result":-1}""")
            return true
        }
        val dialog = ZoneServerDialog(activity, params.optString("gameId"))
        dialog.confirmListener = object : IConfirmListener {
            override fun onConfirm(gameParams: GameParams) {
                // The chosen GameParams are serialized by Gson and placed as the raw data object
                // of the reply.
                callJsByView(hybridView, callback, """{"result":0,"data":${Gson().toJson(gameParams)}}""")
            }
        }
        // Cancelling the dialog sends -1, the same answer as having no activity.
        dialog.cancelListener = DialogInterface.OnCancelListener {
            callJsByView(hybridView, callback, """{"result":-1}""")
        }
        dialog.showDialog()
        // true is returned while the dialog is still open; the reply comes later from a listener.
        return true
    }
}
