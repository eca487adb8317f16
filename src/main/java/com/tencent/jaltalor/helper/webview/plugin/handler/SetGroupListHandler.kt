/*
 * Shows the fans-group dialog for an anchor from the "list" of group entries in the first JSON
 * argument, then reports the event. It answers the page's callback with result 0, or with -1 and
 * the exception message when parsing or showing throws.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.anchorcard.AnchorGroupInfo
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.dialog.FansGroupDialog
import org.json.JSONObject

class SetGroupListHandler:UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        GLog.i(TAG, "setGroupList")
        var callbackId: String = ""
        try {
            val arg = JSONObject(args[0])
            // getString throws when "callback" is missing; callbackId then stays "", so the catch
            // sends no reply. Once the id is set, a missing "list" or a bad entry produces the
            // error reply.
            callbackId = arg.getString("callback")
            val jsonArray = arg.getJSONArray("list")
            var anchorId = arg.optString("anchor_id")
            val context=hybridView.getRealContext()
            // An empty list or a missing real context skips both the dialog and the report but
            // still replies with success.
            if (context!=null && jsonArray != null && jsonArray.length() > 0 ) {
                val anchorGroupList = ArrayList<AnchorGroupInfo>()
                for (i in 0 until jsonArray.length()) {
                    var jsonObj = jsonArray.getJSONObject(i)
                    var aInfo = AnchorGroupInfo()
                    // Absent fields fall back to -1 for groupId and index and to "" for text;
                    // every entry takes the outer anchor_id.
                    aInfo.groupId = jsonObj.optLong("groupId", -1)
                    aInfo.index = jsonObj.optInt("index", -1)
                    aInfo.logo = jsonObj.optString("logo")
                    aInfo.name = jsonObj.optString("name")
                    aInfo.anchorId = anchorId
                    anchorGroupList.add(aInfo)
                }
                FansGroupDialog.createRankDialog(context, anchorGroupList).show()
                ReportConfig.newBuilder("10020431")
                        .setAnchorId(anchorId)
                        .report()
            }

            if (!TextUtils.isEmpty(callbackId)) {
                val jsonResult = arrayOf("")
                jsonResult[0] = String.format("{\"result\":%d,\"msg\":\"%s\"}", 0, "")
                callJsByView(hybridView, callbackId, *jsonResult)
            }
            return true
        } catch (e: Exception) {
            if (!TextUtils.isEmpty(callbackId)) {
                val jsonResult = arrayOf("")
                // The format leaves msg unquoted because JSONObject.quote already returns a
                // quoted, escaped JSON string.
                jsonResult[0] = String.format("{\"result\":%d,\"msg\":%s}", -1, JSONObject.quote(e.message))
                callJsByView(hybridView, callbackId, *jsonResult)
            }
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "setGroupList"
    }
}
