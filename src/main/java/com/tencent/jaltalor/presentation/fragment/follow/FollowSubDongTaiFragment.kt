/*
 * A browser fragment for the follow feed page that turns off the title bar, allows Weex and
 * reports fixed URL and report types. The title params tint the status bar with a color read once
 * at construction. Swipe-back interception requests go to the host activity.
 */
package com.tencent.jaltalor.presentation.fragment.follow

import android.os.Bundle
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.presentation.fragment.main.BrowserFragment

class FollowSubDongTaiFragment : BrowserFragment() {
    /**
     * This is read through the application singleton at construction, so it does not need the
     * fragment to be attached yet.
     */
    private val statusBarColor = BaseApplication.getBaseApplication().application.resources.getColor(R.color.status_bar_bg_color)

    override fun setNeedIntercept(needIntercept: Boolean) {
        // If the host activity does not implement the swipe-back interface, the request is
        // silently dropped.
        if (activity is HybridUiUtils.HybridSwipeBackInterface) {
            val swipePop: HybridUiUtils.HybridSwipeBackInterface? = activity as HybridUiUtils.HybridSwipeBackInterface;
            if (swipePop != null) {
                swipePop.setNeedIntercept(needIntercept)
            }
        }
    }

    override fun getUrlType(): String = "follow_feeds"

    override fun needTitleBar(): Boolean = false

    override fun isAllowWeex(): Boolean = true

    override fun getReportType(): Int = 17

    override fun getTitleParams(): Bundle =  Bundle().apply {
        putBoolean("title_bar", false)
        putBoolean("title_trans", false)
        putInt("tint_view_color", statusBarColor)
    }

    override fun getAnnounceID(): Int = 0x2E

    override fun getCustomTag(): String = "FollowSubDongTaiFragmen"

    companion object {
        const val TAG = "FollowSubDongTaiFragmen"
    }
}
