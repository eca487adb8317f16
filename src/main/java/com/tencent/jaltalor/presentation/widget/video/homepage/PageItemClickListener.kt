/*
 * Handles taps on a video page: it reports the click, then opens the full-screen player for the
 * tapped item if that page is already centered, or else scrolls the pager to it.
 */
package com.tencent.jaltalor.presentation.widget.video.homepage

import android.view.View
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity

internal class PageItemClickListener(private val index: Int, private val item: VodDetailItem?, private val homeView: HomeTopicVideoView) : View.OnClickListener {
    override fun onClick(view: View) {
        homeView.report("10011404", "51")

        // 点中的是当前页则打开全屏页面，否则滑动到点中的页
        val currentIndex = homeView.mCurrentPosition
        // index is the vod list position, so its pager page is index + 1.
        if (currentIndex == index + 1) {
            VideoMaskActivity.launch(homeView.context, item!!, false, null, homeView.shareProviderId)
        } else {
            homeView.mViewpager.setCurrentItem(index + 1, true)
        }
    }
}
