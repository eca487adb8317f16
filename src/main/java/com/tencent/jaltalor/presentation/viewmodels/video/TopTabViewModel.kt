/*
 * Drives a paged feed of recommended videos. It builds its screen lazily, fetches the first page
 * together with atmosphere data, and loads further pages by offset when the embedded feeds view
 * model calls back for them. Every reply goes to handleRecommListSuccess or handleError, which
 * switch between the loading, no-network, blank and content views and pass the videos to the feed.
 * The same fetch path also serves a list-sharing manager: a consumer set by nextPage receives one
 * onRefresh, onNext or onError call and is then dropped. All requests share one
 * CompositeDisposable, which is cleared on refresh and in onDestroy.
 */
package com.tencent.jaltalor.presentation.viewmodels.video

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.BaseFragmentDecorator
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem
import com.tencent.jaltalor.data.model.video.recomm.TopTabRecommVideos
import com.tencent.jaltalor.databinding.LiveTopTabBinding
import com.tencent.jaltalor.decorators.fragment.FragmentTabDecorator
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexTopTabImpl
import com.tencent.jaltalor.domain.interactor.live.GetLiveSecondOtherData
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil
import com.tencent.jaltalor.domain.interactor.video.upload.GetTopTabRecommVideos
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.IVideoFeedsDataCallback
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

/**
 * The decorator receives the atmosphere style after a refresh, and it decides autoplay through
 * isCanAutoPlay.
 */
class TopTabViewModel(private val mContext: Activity, val decorator: BaseFragmentDecorator) :
        VideoListShareManager.DataProvider, IVideoFeedsDataCallback {

    companion object {
        private const val TAG = "TopTabViewModel"
        const val CURRENT_SCENE = "35"

        private const val PAGE_SIZE = 10

        /**
         * Caps how many further pages are requested in a row when a loaded page is reported by
         * addRecommVideosFooterForTopVideo as all repeats.
         */
        private const val MAX_RETRY_TIME = 3
    }

    /**
     * Clearing this disposes the in-flight requests, so a reply to an older page cannot reach the
     * handlers after a refresh has started.
     */
    private val mCompositeDisposables = CompositeDisposable()

    /**
     * Lazy, so it can use mViewBinding and mContentLayout, which are initialised later in
     * declaration order. The first read places the feed view at index 0, below the frame's other
     * children, and runs initViews, so nothing is fetched until getView is first called.
     */
    private val mRoot : ViewGroup by lazy {
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mViewBinding.frame.addView(mContentLayout,0,params)
        initViews()
        mViewBinding.frame
    }

    /**
     * The upload float button is created only once, on the first call where the root is a
     * FrameLayout.
     */
    fun getView() : View {
        if (mRoot is FrameLayout && uploadFloatButtonViewModel == null){
            uploadFloatButtonViewModel = UploadFloatButtonViewModel(mRoot, mContext, 35)
        }
        return mRoot
    }

    /**
     * Count of videos received since the last refresh, sent as the start of the next page. For
     * example, pages of 10 and then 8 videos make the next request start at 18.
     */
    private var mOffset = 0
    private var mIsEnd = false
    /**
     * Number of back-to-back extra page requests made because pages held only repeats.
     */
    private var mCurrentRetryTime = 0

    private var uploadFloatButtonViewModel: UploadFloatButtonViewModel? = null


    private val mViewBinding = DataBindingUtil.inflate<LiveTopTabBinding>(LayoutInflater.from(mContext),R.layout.live_top_tab,null,false)!!

    open var outCoordinatorScrolling = false

    private val mVideoFeedsViewModel = VideoFeedsViewModel(mContext, this, FeedsVideoReport(35), 35)

    private val mContentLayout = mVideoFeedsViewModel.view

    override val shareProviderId = VideoListShareManager.obtainSharedId(this)

    /**
     * Consumer waiting for the next load result. It is set by refresh and nextPage, and cleared
     * after one delivery or by resume.
     */
    private var shareConsumer: VideoListShareManager.DataConsumer? = null

    var atmosphereStyle: AtmosphereStyle? = null

    /**
     * Registers with the share manager under "home_top" before the first fetch can complete. It
     * also wires the no-network and blank views to restart from a full refresh.
     */
    private fun initViews() {

        mVideoFeedsViewModel.shareProviderId = shareProviderId
        VideoListShareManager.register("home_top", this)

        showLoadingView()

        //无网情况
        if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            showNoNetView()
        } else {
            getRecommandList(true)
        }

        mViewBinding.nonNetView.setRefreshListener {
            showLoadingView()
            getRecommandList(true)
        }

        mViewBinding.blankView.setText(R.string.blank_tips)
        mViewBinding.blankView.setClickable(true)
        mViewBinding.blankView.setOnClickListener {
            mViewBinding.blankView.visibility = View.GONE
            showLoadingView()
            getRecommandList(true)
        }

        SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposables)
    }

    private fun showNoNetView() {
        mContentLayout.visibility = View.GONE
        mViewBinding.nonNetView.visibility = View.VISIBLE
        mViewBinding.blankView.visibility = View.GONE
        hideLoadingView()
    }

    private fun showNoDataView() {
        mContentLayout.visibility = View.GONE
        mViewBinding.nonNetView.visibility = View.GONE
        mViewBinding.blankView.visibility = View.VISIBLE
        hideLoadingView()
    }

    private fun showHasDataView() {
        mContentLayout.visibility = View.VISIBLE
        mViewBinding.nonNetView.visibility = View.GONE
        mViewBinding.blankView.visibility = View.GONE
        hideLoadingView()
    }

    private fun showLoadingView() {
        mViewBinding.animatedPathView.visibility = View.VISIBLE
        mViewBinding.animatedPathView.animatePath()
    }

    private fun hideLoadingView() {
        mViewBinding.animatedPathView.resetPath()
        mViewBinding.animatedPathView.visibility = View.GONE
    }

    /**
     * A refresh resets the offset to 0 and disposes pending requests before building the new
     * request. Any last portrait ad item held by the adapter is sent along with the request.
     */
    private fun getRecommandList(refresh: Boolean) {
        if (refresh) {
            mOffset = 0
            mCompositeDisposables.clear()
        }

        val adList = ArrayList<AdVodEventItem>()
        val lastProfileSingleVideoAdEvent = mVideoFeedsViewModel.videoFeedsAdapter.alonePortraitVodEventItem
        if (lastProfileSingleVideoAdEvent != null) {
            adList.add(lastProfileSingleVideoAdEvent)
        }

        val request = GetTopTabRecommVideos(mOffset, PAGE_SIZE, adList)

        // A refresh joins the video request with the "topvideo" other-data request through
        // TopVideoDataCombiner, which turns a failure in either source into a null field. Missing
        // videos are therefore treated as an error here, while missing atmosphere data is only
        // logged.
        if (refresh) {
            val otherData = GetLiveSecondOtherData("topvideo", 0)
            val disposable = UnionObservableUtil.union(otherData, request, TopVideoDataCombiner)
                .subscribe({ topVideoData ->
                    if (topVideoData.recommVideos != null) {
                        handleRecommListSuccess(topVideoData.recommVideos!!, refresh)
                    } else {
                        GLog.e(TAG, "get recommend list is null!")
                        handleError(IllegalStateException("get recommend list is null!"), refresh)
                    }

                    if (topVideoData.otherData != null) {
                        atmosphereStyle = topVideoData.otherData!!.atmosphereStyle

                        // The style reaches the decorator only while its current tab is
                        // LiveIndexTopTabImpl.
                        if (decorator is FragmentTabDecorator && decorator.curTab is LiveIndexTopTabImpl) {
                            decorator.notifyAtmosphereStyle(decorator.curTab, atmosphereStyle)
                        }

                    } else {
                        GLog.e(TAG, "get atmosphereStyle is null!")
                    }
                }, { throwable -> handleError(throwable, refresh) })

            mCompositeDisposables.add(disposable)
        } else {
            // Paging uses the video request on its own, and a null result is only logged.
            val disposable = request.execute()
                .subscribe({ recommVideos ->
                    if (recommVideos != null) {
                        handleRecommListSuccess(recommVideos, refresh)
                    } else {
                        GLog.e(TAG, "get null")
                    }
                }, { throwable -> handleError(throwable, refresh) })
            mCompositeDisposables.add(disposable)
        }
    }

    /**
     * An empty first page shows the blank view. Any other result shows the content and moves the
     * offset forward by the page size, so offset 10 with 7 videos becomes 17.
     */
    private fun handleRecommListSuccess(videos: TopTabRecommVideos, refresh: Boolean) {
        mIsEnd = videos.isEnd
        val vodList = videos.vodList

        GLog.i(TAG, "videos:$videos,refresh:$refresh, mOffset:$mOffset, size:${vodList.size}")

        if (Checker.isEmpty(vodList) && refresh) {
            showNoDataView()
        } else {
            showHasDataView()
            mOffset = mOffset + vodList.size
        }

        if (!Checker.isEmpty(vodList)) {
            if (refresh) {
                mVideoFeedsViewModel.clearRecommVideos()
                mVideoFeedsViewModel.addRecommVideosHeader(vodList)
                mVideoFeedsViewModel.refreshComplete()
            } else {
                // When the page added nothing new, the next page is fetched at once from the
                // already advanced offset, up to MAX_RETRY_TIME times. The counter goes back to 0
                // once a page adds videos or the cap is reached.
                if (mVideoFeedsViewModel.addRecommVideosFooterForTopVideo(vodList) && mCurrentRetryTime < MAX_RETRY_TIME) {
                    GLog.i(TAG, "Get All video Repeat,try get again")
                    getRecommandList(false)
                    mCurrentRetryTime++
                } else {
                    mCurrentRetryTime = 0
                }
            }
        }
        // The footer takes state 2 when the server marks the end, and state 1 otherwise.
        mVideoFeedsViewModel.setFooterViewState(if (mIsEnd) 2 else 1)


        // The waiting consumer gets this page once and is then dropped, so a later load is not
        // delivered to it again.
        shareConsumer?.apply {
            if (refresh) {
                this.onRefresh(vodList, mIsEnd)
            } else {
                this.onNext(vodList, mIsEnd)
            }
            shareConsumer = null
        }
    }

    /**
     * A failed refresh replaces the screen with the no-network or blank view only when the feed
     * holds no videos, so videos already shown stay visible. The refresh is still completed and
     * reported as failed. A failed page load only sets footer state 4.
     */
    private fun handleError(throwable: Throwable, refresh: Boolean) {
        GLog.e(TAG, "error, refresh:$refresh, mOffset:$mOffset, hasData:${mVideoFeedsViewModel.hasData()}, throwable=$throwable")
        if (refresh) {
            if (!mVideoFeedsViewModel.hasData()) {
                if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                    showNoNetView()
                } else {
                    showNoDataView()
                }
            }

            mVideoFeedsViewModel.refreshComplete()
            mVideoFeedsViewModel.feedsVideoReport.feedsDataReport.onRefreshFail()
        } else {
            //分页加载失败
            mVideoFeedsViewModel.setFooterViewState(4)
        }

        // The waiting consumer is told of the failure once and then dropped.
        shareConsumer?.apply {
            this.onError(throwable)
            shareConsumer = null
        }
    }

    fun setEnablePullToRefresh(enable: Boolean) {
        mVideoFeedsViewModel.enablePullToRefresh = enable
    }

    /**
     * The screen stays on while this view is resumed, and onStop clears the flag again.
     */
    fun onResume() {
        GLog.i(TAG, "onResume")
        mContext.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mVideoFeedsViewModel.onResume()
        uploadFloatButtonViewModel?.onResume()
    }

    fun onStop() {
        GLog.i(TAG, "onStop")
        mContext.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mVideoFeedsViewModel.onStop()
        uploadFloatButtonViewModel?.onStop()
    }

    /**
     * Disposes pending requests before tearing down the feed and leaving the share manager.
     */
    fun onDestroy() {
        GLog.i(TAG, "onDestroy")
        mCompositeDisposables.clear()

        mVideoFeedsViewModel.onDestroy()

        VideoListShareManager.unregister(this)

        uploadFloatButtonViewModel?.onDestroy()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        uploadFloatButtonViewModel?.onActivityResult(requestCode, resultCode, data)
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return mVideoFeedsViewModel.onKeyDown(keyCode, event)
    }

    override fun onRefreshData() {
        getRecommandList(true)
    }

    override fun onLoadMoreData() {
        getRecommandList(false)
    }

    /**
     * Holds the end flag from the last successful page, and it resets only when a new page
     * arrives.
     */
    override fun isDataEnd(): Boolean {
        return mIsEnd
    }

    /**
     * Autoplay is allowed only when the decorator is a FragmentTabDecorator whose current tab is
     * LiveIndexTopTabImpl.
     */
    override fun isCanAutoPlay(): Boolean {
        if (decorator is FragmentTabDecorator) {
            return decorator.curTab is LiveIndexTopTabImpl
        }
        return false
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        mVideoFeedsViewModel.onConfigurationChanged(newConfig)
    }

    /**
     * Answers at once from the list already loaded, with the end flag set to false and no request
     * made. The consumer stays set, so the result of the next load also goes to it.
     */
    override fun refresh(consumer: VideoListShareManager.DataConsumer) {
        shareConsumer = consumer
        shareConsumer?.apply {
            this.onRefresh(mVideoFeedsViewModel.getVodListData(), false)
        }
    }

    /**
     * The consumer is answered later, by onNext from handleRecommListSuccess or by onError from
     * handleError.
     */
    override fun nextPage(consumer: VideoListShareManager.DataConsumer) {
        shareConsumer = consumer
        getRecommandList(false)
    }

    /**
     * Scrolls the feed to the given video and drops any consumer still waiting.
     */
    override fun resume(vid: String) {
        mVideoFeedsViewModel.scrollToVid(vid)
        shareConsumer = null
    }
}
