/*
 * Handles edit panel item clicks on an H5 page. For items 2 and 64, it calls the page's JS input
 * callback with a JSON result naming the type; for item 524288, it reports an event, stores the
 * callback on the hybrid view and opens CommunityCommentActivity for a result. The optional
 * ChatEditPanelReportExt feeds both the report fields and the intent extras. Nothing item-specific
 * happens without a hybrid view, the base handler always runs first, and the method always returns
 * false.
 */
package com.tencent.jaltalor.helper.webview.builder

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelReportExt
import com.tencent.jaltalor.presentation.activity.community.CommunityCommentActivity
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.EditPanelItemOnClickDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText

/**
 * H5页面编辑面板点击代理：评论、点赞回调给H5，发表评论时拉起评论页
 */
class WebViewChatEditPanelPreClickDelegate(private val webViewBuilder: JaltaLorWebViewBuilder,
                                           private val chatEditPanelReportExt: ChatEditPanelReportExt?,
                                           chatEditPanel: ChatEditPanel): EditPanelItemOnClickDelegate(chatEditPanel) {

    /**
     * With report data present, the anchor id is always set, but the match id is set only for
     * replies; without it, only operId, operType and flagInfo are reported.
     */
    private fun reportChatEditPanelEvent(operId: String, operType: String, flagInfo: String) {
        val builder = ReportConfig.newBuilder(operId).setOpertype(operType).setFlagInfo(flagInfo)
        if (chatEditPanelReportExt != null) {
            builder.setAnchorId(chatEditPanelReportExt.authorId.toString())
            if (chatEditPanelReportExt.isReply)
                builder.setMatchId(chatEditPanelReportExt.contentId.toString())
        }
        builder.report()
    }


    /**
     * Returns false on every path, after super has handled the click.
     */
    override fun onEditPanelItemClick(item: Int, view: View?): Boolean {
        super.onEditPanelItemClick(item, view)
        val hybridView = webViewBuilder.hybridView
        hybridView?.let {
            when(item) {
                // 评论
                2 -> {
                    // The callback fires only when inputCallBack is non-empty and the view is not
                    // destroyed; otherwise the click does nothing here, and the same check guards
                    // item 64.
                    if (!TextUtils.isEmpty(webViewBuilder.inputCallBack) && !it.isDestroyed) {
                        it.callJs(webViewBuilder.inputCallBack, "{\"result\":0,\"data\":{\"type\":\"comment\"}}")
                    }
                }
                // 点赞
                64 -> {
                    if (!TextUtils.isEmpty(webViewBuilder.inputCallBack) && !it.isDestroyed) {
                        it.callJs(webViewBuilder.inputCallBack, "{\"result\":0,\"data\":{\"type\":\"like\"}}")
                    }
                }
                // 发表评论，拉起评论页
                524288 -> {
                    // Only sceneType 1 or 2 produces a report, each with its own operId; any other
                    // value, or missing report data, skips reporting but still opens the page.
                    if (chatEditPanelReportExt != null) {
                        if (chatEditPanelReportExt.sceneType == 1) {
                            reportChatEditPanelEvent("34070409", "11", "")
                        } else if (chatEditPanelReportExt.sceneType == 2) {
                            reportChatEditPanelEvent("34090409", "11", "")
                        }
                    }
                    // The page's input callback is stored on the hybrid view before the comment
                    // page starts, even if it is empty.
                    it.setJsCallback(webViewBuilder.inputCallBack)
                    // A realContext that is not an Activity makes this cast throw.
                    val activity = it.realContext as Activity
                    val intent = Intent(chatEditPanel.context, CommunityCommentActivity::class.java)
                    chatEditPanelReportExt?.let {chatEditPanelReportExt->
                        intent.putExtra("sceneType", chatEditPanelReportExt.sceneType)
                        intent.putExtra("isReply", chatEditPanelReportExt.isReply)
                        intent.putExtra("authorId", chatEditPanelReportExt.authorId)
                        intent.putExtra("communityId", chatEditPanelReportExt.communityId)
                        intent.putExtra("contentId", chatEditPanelReportExt.contentId)
                    }

                    // If panel item 128 is missing or not an EmocationEditText, the cast yields
                    // null and no inputCache extra is added.
                    val inputPanel: View? = chatEditPanel.getPanelItem(128)
                    val emocationEditText: EmocationEditText? = inputPanel as? EmocationEditText
                    // Only non-empty typed text is passed on as inputCache.
                    if (emocationEditText?.text != null && emocationEditText.text!!.isNotEmpty()) {
                        val jaltaLorCache = emocationEditText.text.toString()
                        intent.putExtra("inputCache", jaltaLorCache)
                    }
                    // The field is reset to editTextCache and loses focus, and all panels are
                    // hidden, so the panel is cleared before the comment page opens.
                    emocationEditText?.setText(emocationEditText?.editTextCache)
                    emocationEditText?.clearFocus()
                    chatEditPanel.getPanelParentContainer()?.hideAllPanel()
                    // The result returns to this activity with request code 102, which its
                    // onActivityResult must match.
                    activity.startActivityForResult(intent, 102)
                }
            }
        }
        return false
    }
}
