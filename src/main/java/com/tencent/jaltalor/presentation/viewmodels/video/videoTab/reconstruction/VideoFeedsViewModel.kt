/*
 * Builds and drives a two-column video feed: it inflates the layout, wires a grid RecyclerView
 * with a loading footer, creates a player, and hooks pull-to-refresh to an IVideoFeedsDataCallback
 * that supplies the data. Refresh and load-more requests go out to the callback, which later
 * pushes items back through the add, refresh and clear methods and ends a refresh with
 * refreshComplete. Lifecycle calls pause and resume adapter animations, and onDestroy clears RxBus
 * subscriptions and releases the player. Decorators bound at construction are notified of refresh,
 * scroll, completion and navigation events.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import android.app.Activity
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qapmsdk.QAPM
import com.tencent.jaltalor.R
import com.tencent.jaltalor.VideoFeedsDecoratedAct
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.VideoFeedsLayoutBinding
import com.tencent.jaltalor.decorators.fragment.tab.fragment.viewmodel.GameVideoTabVideoModel
import com.tencent.jaltalor.decorators.fragment.video.VideoFragmentTabDecorator
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.report.VideoFeedsActionReporter
import com.tencent.jaltalor.helper.rxevent.DemandVideoInfoChangeEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.vod.PreloadVodHelper
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity
import com.tencent.jaltalor.presentation.fragment.main.VideoTabBaseFragment
import com.tencent.jaltalor.presentation.viewmodels.video.TopTabViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport
import com.tencent.jaltalor.presentation.widget.InertialRecyclerView
import com.tencent.jaltalor.presentation.widget.QGLoadingFooter
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils
import com.tencent.jaltalor.presentation.widget.video.tab.CommonParcelable
import com.tencent.jaltalor.presentation.widget.video.tab.VideoFeedsAdapter
import com.tencent.jaltalor.presentation.widget.video.tab.VideoTabWrapData
import io.reactivex.disposables.CompositeDisposable

/**
 * Serves as the feeds item listener for its own adapter and, through its base class, as the list's
 * scroll listener and decorator host. The callback's concrete type also decides when pull-down is
 * allowed.
 */
class VideoFeedsViewModel(val activity: Activity, val videoFeedsDataCallback: IVideoFeedsDataCallback,
                          val feedsVideoReport: FeedsVideoReport, val currentScene: Int) : VideoFeedsDecoratedAct(), IVideoFeedsItemlistener {

    companion object {
        const val TAG = "VideoFeedsViewModel"

        const val COLUMN = 2

        const val PER_PAGE_SIZE = 20

        const val STATE_RECYCLERVIEW_DATA_KEY = "state_recycler_view_data_key"

        const val STATE_RECYCLERVIEW_STATE_KEY = "state_recycler_view_state_key"
    }

    /**
     * Set true in onResume and false in onStop, so it tracks whether the feed is in the
     * foreground.
     */
    var isVisiable = false
        private set

    private lateinit var mRecyclerViewAdapter: HeaderAndFooterRecyclerViewAdapter

    /**
     * Reassigned by setOuterPtr, so refreshComplete and locationAndRefresh act on whichever frame
     * was wired last.
     */
    private lateinit var mPtrFrame: PullToRefreshEx

    /**
     * Invoked by refreshComplete only after a refresh that was actually in progress has been
     * closed.
     */
    var dataRefreshCompleteDelegate: (() -> Unit)? = null

    lateinit var videoFeedsLayoutBinding: VideoFeedsLayoutBinding
    lateinit var videoFeedsAdapter: VideoFeedsAdapter
    lateinit var videoFeedsPlayer: VideoFeedsPlayer
    var shareProviderId: Int = 0
        set(value){
            field = value
            GLog.i(TAG,"set shareProviderId")
        }
    /**
     * Declared before the init block so that, by Kotlin's top-to-bottom initialization, these
     * fields already exist when init() subscribes to RxBus and creates the player.
     */
    val rxBus = RxBus()
    val compositeDisposable = CompositeDisposable()

    val feedsActionReporter = VideoFeedsActionReporter(currentScene)
    var enablePullToRefresh: Boolean = true
    /**
     * Resolved lazily from the application context on first use by hideSearchViewItem.
     */
    private val SEARCH_ITEM_HEIGHT: Int by lazy {
        val applicationContext = BaseApplication.getApplicationContext()
        applicationContext.resources.getDimensionPixelSize(R.dimen.video_tab_search_item_height)
    }

    val videoFeedsPlayerStatus: VideoFeedsPlayerStatus
        get() = videoFeedsPlayer.videoFeedsPlayerStatus
    val videoController: VideoController
        get() = videoFeedsPlayer.getVideoController()
    val view: View
        get() = videoFeedsLayoutBinding.root
    val vodList: InertialRecyclerView
        get() = videoFeedsLayoutBinding.vodList
    val ptrFrame: PullToRefreshEx
        get() = mPtrFrame

    /**
     * Uses a 16:9 ratio of the screen width; for a width of 1080 this gives 1080 * 9 / 16 = 607.
     */
    val landscapeVideoHeight: Int by lazy { (DeviceInfoUtil.getWidth(activity) * 9 / 16).toInt() }
    /**
     * Half the screen width less 3dp. At 1080px wide and 3dp = 9px this is 540 - 9 = 531, which
     * gives portraitVideoHeight = 531 * 500 / 372 = 713.
     */
    val portraitVideoWidth: Int by lazy { (DeviceInfoUtil.getWidth(activity) / 2 - DensityUtil.dp2pxInt(activity, 3f)).toInt() }
    val portraitVideoHeight: Int by lazy { portraitVideoWidth * 500 / 372 }

    /**
     * Assigned in the init block after init() has run. It is passed to the footer only for state
     * 4, where a tap sets the footer to state 3 and asks the callback for more data.
     */
    private val mNonNetworkFooterClick: View.OnClickListener

    /**
     * Decorators are bound before init() because init ends with onGetVideoFeedsViewModel(this),
     * and the refresh handler calls decorators as well. The disposable container is also
     * registered with SubscriptionEvictor.
     */
    init {
        GLog.i(TAG, "from $currentScene")
        bind(VideoFeedsConfig.getVideoFeedsDecorators())
        init()
        SubscriptionEvictor.getInstance().register2Evictor(compositeDisposable)
        mNonNetworkFooterClick = View.OnClickListener {
            RecyclerViewStateUtils.setFooterViewState(videoFeedsLayoutBinding.vodList, 3)
            videoFeedsDataCallback.onLoadMoreData()
        }
    }

    /**
     * The order matters: the binding must be inflated before the list, the player and the
     * pull-to-refresh setup, all of which read from it.
     */
    fun init() {
        videoFeedsLayoutBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity),
                R.layout.video_feeds_layout, null, false) as VideoFeedsLayoutBinding
        initVideoFeedsListView()
        initPlayerView(activity)
        initPullRefresh(videoFeedsLayoutBinding.pullRefresh, false)
        initRxBusListener()
        onGetVideoFeedsViewModel(this)
    }

    private fun initPlayerView(activity: Activity) {
        videoFeedsPlayer = VideoFeedsPlayer(activity as FragmentActivity, currentScene, feedsActionReporter)
        videoFeedsPlayer.feedsVideoReport = feedsVideoReport
    }

    /**
     * Both adapters declare stable ids. The wrapper adds a footer used for the load-more state,
     * and the list reports scrolls to this object.
     */
    private fun initVideoFeedsListView() {
        videoFeedsAdapter = VideoFeedsAdapter(this)
        videoFeedsAdapter.setHasStableIds(true)

        mRecyclerViewAdapter = HeaderAndFooterRecyclerViewAdapter(videoFeedsAdapter)
        mRecyclerViewAdapter.setHasStableIds(true)

        mRecyclerViewAdapter.backgroundColor = activity.resources.getColor(R.color.blank_color)

        mRecyclerViewAdapter.addFooterView(QGLoadingFooter(activity))
        videoFeedsLayoutBinding.vodList.adapter = mRecyclerViewAdapter
        videoFeedsLayoutBinding.vodList.setHasFixedSize(true)
        videoFeedsLayoutBinding.vodList.isVerticalFadingEdgeEnabled = false
        videoFeedsLayoutBinding.vodList.isFocusable = false

        videoFeedsLayoutBinding.vodList.addOnScrollListener(this)
        // Each position's span (1 or up to COLUMN = 2) comes from the feed adapter, so a
        // full-width item can sit among two-column video cells.
        val manager = GridLayoutManager(activity, COLUMN)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return videoFeedsAdapter.getSpanSize(position)
            }
        }
        videoFeedsLayoutBinding.vodList.layoutManager = manager
    }

    /**
     * Stores the frame as the active one and installs a handler. Pull-down needs all three of
     * these: content already at the top, the enablePullToRefresh flag, and canPullDown. When
     * isOuterPtr is true, the header is padded by the status bar height.
     */
    private fun initPullRefresh(pullToRefreshEx: PullToRefreshEx, isOuterPtr: Boolean) {
        mPtrFrame = pullToRefreshEx
        pullToRefreshEx.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && enablePullToRefresh && canPullDown()
            }

            // Decorators hear about the refresh first, then the callback starts loading, then the
            // refresh is reported.
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                decorators.onRefreshBegin()
                videoFeedsDataCallback.onRefreshData()
                feedsVideoReport.feedsDataReport.onRefresh()
            }
        })
        val header = PtrRefreshHeader(activity)
        if (isOuterPtr) {
            header.setPadding(0, DeviceInfoUtil.getStatusBarHeight(BaseApplication.getApplicationContext()), 0, 0)
        }
        pullToRefreshEx.setHeaderView(header)
        pullToRefreshEx.addPtrUIHandler(header)
    }

    /**
     * The first matching type decides. A VideoTabBaseFragment callback uses the shared static
     * flag, and a TopTabViewModel blocks pull-down while its outer coordinator is scrolling. The
     * activity is checked only when the callback matches none of these types, and otherwise
     * pull-down is allowed.
     */
    private fun canPullDown(): Boolean {
        return if (videoFeedsDataCallback is VideoTabBaseFragment) {
            VideoFragmentTabDecorator.sCanPtrPullDown
        } else if (videoFeedsDataCallback is TopTabViewModel) {
            !videoFeedsDataCallback.outCoordinatorScrolling
        } else if (videoFeedsDataCallback is GameVideoTabVideoModel) {
            videoFeedsDataCallback.canPullDown()
        } else if (activity is VideoTagDetailActivity) {
            activity.canPullDownRefresh()
        } else true
    }

    /**
     * Any DemandVideoInfoChangeEvent carrying video info updates the matching adapter item, and
     * events with null info are ignored. Errors are logged and end the subscription.
     */
    private fun initRxBusListener() {
        compositeDisposable.add(RxBus.getInstance().toObservable(DemandVideoInfoChangeEvent::class.java).subscribe({ event ->
            val videoInfo = event.videoInfo

            videoInfo?.let {
                videoFeedsAdapter.updateVideoItem(it)
            }
        }, {
            GLog.e(TAG, "listen DemandVideoInfoChangeEvent error : $it")
        })
        )
    }

    /**
     * While the footer is in state 3 the call returns at once, so repeated scroll triggers do not
     * send duplicate requests. At the data end the footer moves to state 2 and nothing is
     * requested. Otherwise it sets state 3 and then asks the callback for the next page.
     */
    override fun onLoadNextPage(view: View) {
        if (RecyclerViewStateUtils.getFooterViewState(videoFeedsLayoutBinding.vodList) == 3) {
            return
        }
        GLog.i(TAG, "onLoadNextPage success, isDataEnd : ${videoFeedsDataCallback.isDataEnd()}, isComputinglayout : ${videoFeedsLayoutBinding.vodList.isComputingLayout}")
        if (videoFeedsDataCallback.isDataEnd()) {
            RecyclerViewStateUtils.setFooterViewState(activity, videoFeedsLayoutBinding.vodList, PER_PAGE_SIZE, 2, null)
            return
        } else {
            super.onLoadNextPage(view)
            RecyclerViewStateUtils.setFooterViewState(activity, videoFeedsLayoutBinding.vodList, PER_PAGE_SIZE, 3, null)
            videoFeedsDataCallback.onLoadMoreData()
            feedsVideoReport.feedsDataReport.onLoadMore()
        }
    }

    /**
     * When dx and dy are both 0, as RecyclerView reports after a layout pass without scrolling,
     * the visible range is read directly from the layout manager. The cast holds because
     * GridLayoutManager extends LinearLayoutManager.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0 && dy == 0) {
            val manager: LinearLayoutManager = videoFeedsLayoutBinding.vodList.layoutManager as LinearLayoutManager
            firstVisiblePos = manager.findFirstVisibleItemPosition()
            lastVisiblePos = manager.findLastVisibleItemPosition()
        }
        super.onScrolled(recyclerView, dx, dy)
    }

    /**
     * Frame-drop measurement starts a QAPM scene when scrolling begins and ends it when the list
     * goes idle, keyed by scene number. It runs only when global switch 3 is "true" on beta
     * builds, and anything it throws is swallowed so scrolling continues.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        try {
            if (GetGlobalConfig.getInstance().getSwitchByType(3) == "true" && AppSetting.isBetaVersion) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QAPM.endScene("VideoFeeds-" + currentScene, QAPM.ModeDropFrame)
                } else {
                    QAPM.beginScene("VideoFeeds-" + currentScene, QAPM.ModeDropFrame)
                }
            }
        } catch (t: Throwable) {

        }

    }

    override fun onExposuredByScroll(recyclerView: RecyclerView?) {
        super.onExposuredByScroll(recyclerView)
    }

    /**
     * Null view models are ignored, and otherwise the event is forwarded to the decorators.
     */
    override fun onVideoCompletion(viewModel: BaseVideoFeedsItemViewModel?) {
        viewModel?.let {
            decorators.onVideoCompletion(it)
        }
    }

    override fun onNavToMask(viewModel: BaseVideoFeedsItemViewModel?, isOpenComment: Boolean) {
        viewModel?.let {
            decorators.onNavToMask(viewModel, isOpenComment)
        }
    }

    /**
     * Playback resumes from the item's own current progress rather than from the start.
     */
    fun playVideo(videoFeedsItemViewModel: BaseVideoFeedsItemViewModel?) {
        videoFeedsItemViewModel?.let {
            videoFeedsPlayer.startPlayVideo(it, it.getCurrentProgress())
        }
    }

    override fun onResume() {
        super.onResume()
        isVisiable = true
        videoFeedsAdapter.resumeAnim()
    }

    /**
     * Stopping the feed also cancels pending preloads held by PreloadVodHelper, along with the
     * adapter's toast and animations.
     */
    override fun onStop() {
        super.onStop()
        isVisiable = false
        videoFeedsAdapter.cancelToast()
        videoFeedsAdapter.stopAnim()
        PreloadVodHelper.cancelPending()
    }

    /**
     * Clearing the disposables stops the RxBus listener from updating the adapter after
     * destruction, and the player is then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        GLog.i(TAG, "onDestroy from $currentScene")
        compositeDisposable.clear()
        videoFeedsPlayer.release()
    }

    /**
     * Both header inserts go through the same adapter method: this one passes -1, while
     * addUpdateVideoList passes the caller's updateSize.
     */
    fun addRecommVideosHeader(items: List<Parcelable>) {
        videoFeedsAdapter.addRecommandVideosHeader(items, -1)
    }

    fun addUpdateVideoList(items: List<Parcelable>, updateSize: Int) {
        videoFeedsAdapter.addRecommandVideosHeader(items, updateSize)
    }

    fun addRecommVideosFooter(items: List<Parcelable>): Boolean {
        return videoFeedsAdapter.addRecommandVideosFooter(items)
    }

    fun addRecommVideosFooterForTopVideo(items: List<Parcelable>): Boolean {
        return videoFeedsAdapter.addRecommandVideosFooterForTopVideo(items)
    }

    fun hasData(): Boolean {
        return videoFeedsAdapter.getItemCount() > 0
    }

    /**
     * The player is reset together with the list.
     */
    fun clearRecommVideos() {
        videoFeedsAdapter.clearRecommandVideos()
        videoFeedsPlayer.reset()
    }

    /**
     * A null or empty list is ignored, so the current items stay as they are.
     */
    fun refreshRecommVideos(videoFeedsList: List<VodDetailItem>?, isForceNotify: Boolean) {
        if (Checker.isEmpty(videoFeedsList)) {
            return
        }
        videoFeedsAdapter.refreshRecommandVideos(videoFeedsList, isForceNotify)
    }

    /**
     * Only wrapped items whose payload is a VodDetailItem are kept, so entries such as the search
     * entrance are left out.
     */
    fun getVodListData(): List<VodDetailItem> {
        val wrapList = videoFeedsAdapter.getVideoFeedsList()
        return wrapList.filter { it.parcelableData is VodDetailItem }.map { it.parcelableData as VodDetailItem }
    }

    /**
     * Inserted at position 0, which is the row hideSearchViewItem scrolls past.
     */
    fun addSearchEntrance(tagId: String) {
        videoFeedsAdapter.addItem(VideoTabWrapData(2, CommonParcelable(tagId)), 0)
    }

    /**
     * The tag data itself is not read; a non-null value only triggers the report.
     */
    fun refreshRecommandTags(data: CommonParcelable?) {
        data?.let {
            val format = ReportConfig.newBuilder("200010201").setOpertype("1")
            format.report()
        }
    }

    /**
     * Scrolling to position 0 with an offset of minus the item height pushes the first row, the
     * search entrance, just above the visible area.
     */
    fun hideSearchViewItem() {
        val layoutManager = vodList.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(0, -SEARCH_ITEM_HEIGHT)
        }
    }

    /**
     * Does nothing unless the active frame is refreshing and still attached, so a repeated call is
     * a no-op. After closing the refresh it runs the delegate and shows a toast when there is no
     * network.
     */
    fun refreshComplete() {
        if (mPtrFrame.isRefreshing && !mPtrFrame.isDetached) {
            decorators.onRefreshEnd()
            mPtrFrame.refreshComplete()

            dataRefreshCompleteDelegate?.invoke()

            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getApplicationContext())) {
                QQToast.makeText(BaseApplication.getApplicationContext(), activity.resources.getString(R.string.no_network),
                        0).show()
            }
        }
    }

    /**
     * When state is 4, the footer gets the click handler that retries loading.
     */
    fun setFooterViewState(state: Int) {
        videoFeedsLayoutBinding.vodList?.let {
            RecyclerViewStateUtils.setFooterViewState(activity, videoFeedsLayoutBinding.vodList, PER_PAGE_SIZE, state, if (state == 4) mNonNetworkFooterClick else null)
        }
    }

    /**
     * Scrolls to the top and starts an automatic refresh on the active frame.
     */
    fun locationAndRefresh() {
        vodList?.run {
            smoothScrollToPosition(0)
            ptrFrame?.autoRefresh()
        }
    }

    /**
     * Nothing is written for an empty list, so earlier cached data stays in place.
     */
    fun saveInstanceState(videoFragmentCacheData: VideoFragmentCacheData) {
        val list = videoFeedsAdapter.getVideoFeedsList()
        if (!list.isEmpty()) {
            videoFragmentCacheData.recyclerViewData = videoFeedsAdapter.getVideoFeedsList()
            videoFragmentCacheData.recyclerViewState = videoFeedsLayoutBinding.vodList.layoutManager?.onSaveInstanceState()
        }
    }

    /**
     * Items are restored before the layout manager state, so the saved scroll position applies to
     * a populated list. Empty data is skipped, but the state is still restored.
     */
    fun restoreInstanceState(recyclerViewState: Parcelable?, recyclerViewData: ArrayList<VideoTabWrapData>?) {
        if (!Checker.isEmpty(recyclerViewData)) {
            videoFeedsAdapter.restoreState(recyclerViewData)
        }
        recyclerViewState?.run {
            videoFeedsLayoutBinding.vodList.layoutManager?.onRestoreInstanceState(recyclerViewState)
        }
    }

    /**
     * Disables the inner pull-to-refresh and rewires the handler and a status-bar-padded header
     * onto the outer frame.
     */
    fun setOuterPtr(outerPtr: PullToRefreshEx) {
        videoFeedsLayoutBinding.pullRefresh.isEnabled = false
        initPullRefresh(outerPtr, true)
    }

    /**
     * Finds the first VodDetailItem whose id equals vid and scrolls to the row after it, or to the
     * match itself when it is last. With 5 items and a match at index 2, the position is 3; with a
     * match at index 4, it stays 4. Decorators receive the position and topOffset. An unknown vid
     * does nothing.
     */
    fun scrollToVid(vid: String, topOffset: Int = 0) {
        val feedsList = videoFeedsAdapter.getVideoFeedsList()
        val data = feedsList.firstOrNull {
            val parcelableData = it.parcelableData
            parcelableData is VodDetailItem && vid == parcelableData.id
        }
        if (data != null) {
            var position = feedsList.indexOf(data)
            // Move to the item after the matched one when there is one
            if (position + 1 < feedsList.size) {
                position += 1
            }
            GLog.i(TAG, "scrollToVid: vid=$vid, position=$position")
            if (position >= 0 && feedsList.size > position) {
                videoFeedsLayoutBinding.vodList.scrollToPosition(position)
                decorators.onScrollToPosition(position, false, topOffset)
            }
        }
    }
}
