/*
 * Web page fragment for the league schedule inside a video room. It reports the URL type and log
 * tag, and builds placeholder replacements that put the bound room's anchor id into {aid} and
 * blank out {appid}.
 */
package com.tencent.jaltalor.presentation.fragment.video

import com.tencent.jaltalor.helper.webview.WebViewHelper

import java.util.ArrayList

class LeagueScheduleBrowserFragment :VideoRoomBrowserFragment(){

    companion object {
        private const val TAG ="LeagueScheduleBrowserFragment"
    }

    override fun getUrlType(): String {
        return "live_league"
    }

    override fun getCustomTag(): String {
        return TAG
    }

    override fun getPattern(): java.util.ArrayList<WebViewHelper.MatcherPattern>? {
        val patterns = ArrayList<WebViewHelper.MatcherPattern>()
        // With no bound view model or context, the anchor id falls back to 0, so {aid} becomes
        // "0".
        val anchorId = roomViewModel?.videoRoomContext?.anchorId?:0L
        patterns.add(WebViewHelper.MatcherPattern("{aid}", anchorId.toString()))
        patterns.add(WebViewHelper.MatcherPattern("{appid}", ""))
        return patterns
    }
}
