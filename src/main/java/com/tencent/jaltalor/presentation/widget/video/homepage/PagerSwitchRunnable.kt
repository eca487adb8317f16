/*
 * Moves the pager to the given page without animation, for delayed jumps.
 */
package com.tencent.jaltalor.presentation.widget.video.homepage

internal class PagerSwitchRunnable(private val index: Int, private val homeView: HomeTopicVideoView) : Runnable {

    override fun run() {
        homeView.mViewpager.setCurrentItem(index, false)
    }
}
