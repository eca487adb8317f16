/*
 * Web page fragment for the VIP tab of a video room. It fills the {aid} and {pid} URL placeholders
 * from the bound room context. It also hands out gift-panel and danmaku handlers that callers
 * inject through the two setters. Both handlers start as null and stay null until set, so
 * getGiftPanelImpl and getDanmakuImpl return null before injection. Unlike the league fragment,
 * getPattern returns an empty list rather than a zero anchor id when no view model is bound.
 */
package com.tencent.jaltalor.presentation.fragment.video

import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.helper.webview.extension.WebDanmakuInterface
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface

import java.util.ArrayList

class VipBrowserFragment :VideoRoomBrowserFragment(){

    companion object {
        private const val TAG ="VipBrowserFragment"
    }

    override fun getUrlType(): String {
        return "vip_tab"
    }

    override fun getCustomTag(): String {
        return TAG
    }

    override fun getPattern(): java.util.ArrayList<WebViewHelper.MatcherPattern> {
        val list = ArrayList<WebViewHelper.MatcherPattern>()
        // Without a bound view model this block is skipped and an empty, non-null list is
        // returned.
        roomViewModel?.let {
            val anchorId = it.videoRoomContext.anchorId
            val programId = it.videoRoomContext.programId
            list.add(WebViewHelper.MatcherPattern("{aid}", anchorId.toString()))
            // A null program id is replaced with an empty string so the pattern value is never
            // null.
            list.add(WebViewHelper.MatcherPattern("{pid}", programId ?: ""))
        }
        return list
    }

    override fun getGiftPanelImpl(): WebGiftPanelInterface? {
        return webGiftPanelInterface
    }

    override fun getDanmakuImpl(): WebDanmakuInterface? {
        return webDanmakuInterface
    }

    /**
     * Injected from outside; passing null to a setter clears the handler again.
     */
    private var webDanmakuInterface: WebDanmakuInterface? = null

    private var webGiftPanelInterface: WebGiftPanelInterface? = null

    fun setGiftPanelInterface(giftPanelInterface: WebGiftPanelInterface?) {
        this.webGiftPanelInterface = giftPanelInterface
    }


    fun setDanmakuInterface(danmakuInterface: WebDanmakuInterface?) {
        this.webDanmakuInterface = danmakuInterface
    }

}
