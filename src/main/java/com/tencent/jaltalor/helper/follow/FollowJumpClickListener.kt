/*
 * Dialog button handler that builds an in-app browser deep link and hands it to JumpActivity to
 * open the follow list page. The link carries URL-encoded page and script addresses. Any exception
 * from building or jumping is caught and logged under DefaultFollowAnchorListener's tag, so a
 * failed click gives the user no feedback.
 */
package com.tencent.jaltalor.helper.follow

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.activity.JumpActivity

class FollowJumpClickListener(private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try { // 跳转关注页面
            var uri = "qgameapi://browser?"
            val url = "https://cdn.example/club-weex/page/follow-a.html?is_all_page=1&_pggwvx=10&_wvxBclr=0xffffff"
            val jsurl = "https://cdn.example/club-weex/weex/follow-a/app.js?is_all_page=1&_pggwvx=10&_wvxBclr=0xffffff"
            // Both addresses are encoded because they contain their own query strings.
            uri += "weex=" + Uri.encode(jsurl)
            uri += "&url=" + Uri.encode(url)
            JumpActivity.doJumpAction(context, uri, 0)
        } catch (e: Exception) {
            GLog.e(DefaultFollowAnchorListener.TAG, "follow anchor jump error")
        }
    }
}
