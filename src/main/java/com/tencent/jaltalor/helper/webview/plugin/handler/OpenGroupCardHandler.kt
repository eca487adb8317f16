/*
 * Handles "openGroupCard" by building one AnchorGroupInfo from the page's fields and showing it
 * through FansGroupDialog.createRankDialog on the page's real context, then replying.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.anchorcard.AnchorGroupInfo
import com.tencent.jaltalor.presentation.widget.dialog.FansGroupDialog
import org.json.JSONObject

/**
 * Shows the card of one fans group of an anchor: {groupId, index, logo, name, anchor_id}; answers
 * {"result":0}, or -1 without a context to show it in.
 */
class OpenGroupCardHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openGroupCard"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args[0])
        // Only realContext is used, with no fallback to context; when it is null no dialog is
        // shown and -1 is sent.
        val context = hybridView.realContext
        if (context != null) {
            val group = AnchorGroupInfo()
            // A missing groupId or index becomes -1, and missing strings become empty.
            group.groupId = params.optLong("groupId", -1)
            group.index = params.optInt("index", -1)
            group.logo = params.optString("logo")
            group.name = params.optString("name")
            group.anchorId = params.optString("anchor_id")
            // The dialog gets a one-element list, so it shows just this group.
            FansGroupDialog.createRankDialog(context, arrayListOf(group)).show()
        }
        // The reply goes out right after show, not when the dialog closes.
        callJsByView(hybridView, params.optString("callback"), """{"result":${if (context != null) 0 else -1}}""")
        return true
    }
}
