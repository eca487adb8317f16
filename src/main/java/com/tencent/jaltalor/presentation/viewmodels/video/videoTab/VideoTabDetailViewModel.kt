/*
 * Runs a paged video feed for one tag. It owns a VideoFeedsViewModel for the view and playback,
 * and it implements that model's data callback, so refresh and load-more requests from the feed
 * become GetRecommVideosByTag calls. Each page is flattened and put at the head on refresh or
 * appended on load more, and the footer follows the server's end flag. The host must forward
 * lifecycle calls: onResume starts the first load when the feed is empty, and onDestroy disposes
 * requests that are still in flight.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.app.Activity
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.domain.interactor.video.recommand.GetRecommVideosByTag
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.IVideoFeedsDataCallback
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx
import io.reactivex.disposables.CompositeDisposable

/**
 * The video feed of one video tag (a tag page or a hero's videos): a VideoFeedsViewModel whose
 * pages come from GetRecommVideosByTag. The first resume with an empty list loads the first page.
 */
class VideoTabDetailViewModel(activity: Activity, feedsVideoReport: FeedsVideoReport, private val tagId: Int, scene: Int) : IVideoFeedsDataCallback {

    private val feedsViewModel = VideoFeedsViewModel(activity, this, feedsVideoReport, scene)
    private val disposables = CompositeDisposable()
    /**
     * Holds the next page to request. It starts at 1 and advances only after a page succeeds, so a
     * failed page is requested again with the same number.
     */
    private var pageNo = 1
    private var isEnd = false
    /**
     * Set by onResume and cleared by onStop; isCanAutoPlay returns it, so the feed auto-plays only
     * between those calls.
     */
    private var isVisible = false

    fun getView(): View = feedsViewModel.view

    fun setOuterPtr(outerPtr: PullToRefreshEx) = feedsViewModel.setOuterPtr(outerPtr)

    fun onResume() {
        isVisible = true
        feedsViewModel.onResume()
        // A resume that already has data keeps it; only an empty feed fetches page 1.
        if (!feedsViewModel.hasData()) {
            onRefreshData()
        }
    }

    fun onStop() {
        isVisible = false
        feedsViewModel.onStop()
    }

    fun onDestroy() {
        disposables.clear()
        feedsViewModel.onDestroy()
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = feedsViewModel.onKeyDown(keyCode, event)

    fun onConfigurationChanged(newConfig: Configuration) = feedsViewModel.onConfigurationChanged(newConfig)

    override fun onRefreshData() {
        // Disposes pending page requests before restarting at page 1, so the callback of an older
        // page cannot land after the refreshed one.
        disposables.clear()
        pageNo = 1
        load(true)
    }

    override fun onLoadMoreData() = load(false)

    override fun isDataEnd(): Boolean = isEnd

    override fun isCanAutoPlay(): Boolean = isVisible

    private fun load(refresh: Boolean) {
        disposables.add(GetRecommVideosByTag(tagId, pageNo, VideoFeedsViewModel.PER_PAGE_SIZE, null).execute()
                .subscribe({
                    // The order of these adds is the display order: rank videos first, then sticky
                    // videos, then regular videos.
                    val list = ArrayList<VodDetailItem>()
                    list.addAll(it.rankVideoItems)
                    list.addAll(it.stickyVideoItems)
                    list.addAll(it.videoItems)
                    if (refresh) {
                        feedsViewModel.addRecommVideosHeader(list)
                        feedsViewModel.refreshComplete()
                    } else {
                        feedsViewModel.addRecommVideosFooter(list)
                    }
                    pageNo++
                    isEnd = it.isEnd
                    feedsViewModel.setFooterViewState(if (isEnd) 2 else 1)
                }, {
                    GLog.e(TAG, "load tag $tagId page $pageNo failed: $it")
                    if (refresh) {
                        feedsViewModel.refreshComplete()
                    } else {
                        feedsViewModel.setFooterViewState(4)
                    }
                }))
    }

    companion object {
        private const val TAG = "VideoTabDetailViewModel"
    }
}
