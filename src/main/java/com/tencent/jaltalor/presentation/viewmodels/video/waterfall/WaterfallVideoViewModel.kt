/*
 * Shows a two-column staggered video feed inside a CommonLayout and pages it from one of two
 * sources, chosen by requestType: local uploaded videos fetched by offset, or tag recommendations
 * fetched by page number. Pull-to-refresh, the footer click, the retry button and scrolling to the
 * end all go through getVideoList. That method first puts the footer in state 3, which also sets
 * mIsLoading. The success handlers drop ids already shown, update the adapter and footer, and pass
 * the page to a share consumer if one is waiting. The object is also a VideoListShareManager
 * provider and stays registered until onDestroy.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.anchor.LocalVideoData
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.VideoTagDetailWaterfallLayoutBinding
import com.tencent.jaltalor.domain.interactor.video.anchor.GetLocalVideoList
import com.tencent.jaltalor.domain.interactor.video.recommand.GetRecommVideosByTag
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import com.tencent.jaltalor.helper.share.ShareImpl
import com.tencent.jaltalor.kotlin.anko.getUiHandler
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder.VideoViewHolder
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder.WaterfallItemWrapper
import com.tencent.jaltalor.presentation.widget.CommonLayout
import com.tencent.jaltalor.presentation.widget.ExceptionClickListener
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import com.tencent.jaltalor.presentation.widget.video.anchor.IVideoRVViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * requestType picks both the loader in getVideoList and the registration key in init;
 * canPullDownRefresh, when set, replaces the default check that the list is scrolled to the top.
 */
class WaterfallVideoViewModel(private val mContext: Context, private val requestType: Int, private val requestId: Long, var canPullDownRefresh: (() -> Boolean)? = null)
    : VideoListShareManager.DataProvider, IVideoRVViewModel {


    /**
     * Inflated with no parent; its root is wrapped by mCommonLayout, and that wrapper is what
     * getView returns.
     */
    private val mBinding: VideoTagDetailWaterfallLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.video_tag_detail_waterfall_layout, null, false)

    /**
     * Assigned in initView, which the init block calls, so it is set before any public method can
     * run.
     */
    private lateinit var mCommonLayout: CommonLayout
    private val mRecyclerView: RecyclerView = mBinding.recyclerView

    /**
     * One 2dp gap in pixels, shared by the adapter and the item decoration so their spacing
     * matches.
     */
    private val mSpace = mContext.dp2pxInt(2f)
    private val mWaterfallAdapter = WaterfallAdapter(mContext, mSpace, requestType, requestId)

    private val mCompositeDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Next page to request for the tag source: reset to 1 by refresh and increased after each
     * non-null response; the anchor source uses the adapter's video count as its offset instead.
     */
    private var mPageNum = 1
    private var mIsEnd: Boolean = false
    /**
     * Written only by setFooterStatus; while true it blocks scroll-triggered loading and pull
     * refresh.
     */
    private var mIsLoading: Boolean = false

    /**
     * Tells the shared error consumer, which receives only the Throwable, whether the failed
     * request was a refresh or a next page.
     */
    private var isPageRefresh = false

    /**
     * Null until setOuterPtr is called; until then the refreshComplete calls do nothing.
     */
    private var mOuterPtr: PullToRefreshEx? = null

    /**
     * Set by nextPage; it receives exactly one onRefresh, onNext or onError result and is then
     * cleared.
     */
    private var shareConsumer: VideoListShareManager.DataConsumer? = null

    /**
     * Obtained during construction and copied to the adapter in init.
     */
    override val shareProviderId: Int = VideoListShareManager.obtainSharedId(this)

    private var mScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Installs a refresh header padded by the status bar height, plus a handler that triggers
     * refresh(false), so the list stays visible while the header shows progress.
     */
    fun setOuterPtr(outerPtr: PullToRefreshEx) {
        this.mOuterPtr = outerPtr
        val header = PtrRefreshHeader(mContext)
        header.setPadding(0, DeviceInfoUtil.getStatusBarHeight(BaseApplication.getApplicationContext()), 0, 0);
        mOuterPtr?.headerView = header
        mOuterPtr?.addPtrUIHandler(header)
        mOuterPtr?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // The library's pull-down check must pass first; then the caller's predicate
                // decides or, if there is none, whether the list can no longer scroll up (-1 means
                // toward the top).
                val coo = if (PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)) {
                    val canPullDown = canPullDownRefresh?.invoke() ?: !mRecyclerView.canScrollVertically(-1)
                    canPullDown
                } else {
                    false
                }
                return coo && !mIsLoading
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                refresh(false)
            }
        })
    }

    /**
     * Page_Size applies only to tag requests; the two PAGE_TYPE values are the requestType values
     * that getVideoList handles.
     */
    companion object {
        private const val TAG = "WaterfallVideoViewModel"
        private const val Page_Size = 20
        const val PAGE_TYPE_SPECIAL_TAG = 0
        const val PAGE_TYPE_ANCHOR_UPLOAD_VIDEO = 1
    }

    /**
     * Registers with the share manager under a key chosen by page type, then hands the disposables
     * to SubscriptionEvictor.
     */
    init {
        initView()
        if (requestType == PAGE_TYPE_SPECIAL_TAG) {
            VideoListShareManager.register("tag_list", this)
        } else {
            VideoListShareManager.register("anchor_video_detail", this)
        }
        mWaterfallAdapter.shareProviderId = shareProviderId
        SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposables)
    }

    private fun initView() {
        val slm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two spans to
        // close gaps.
        slm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mRecyclerView.layoutManager = slm
        mRecyclerView.adapter = mWaterfallAdapter
        mRecyclerView.addItemDecoration(WaterfallItemDecoration(mSpace))
        // Kept in a field so onResume can call its onScrollStateChanged directly and restart GIF
        // playback without a user scroll.
        mScrollListener = getScrollListener()
        mScrollListener?.let {
            mRecyclerView.addOnScrollListener(it)
        }
        // The footer click calls loadMore directly, with no check of mIsLoading or mIsEnd, so it
        // can retry after a failed page.
        mWaterfallAdapter.footerClick = (object : View.OnClickListener {
            override fun onClick(v: View?) {
                GLog.i(TAG, "click footer, load more")
                loadMore()
            }
        })
        // Retrying from the exception view reloads from page one behind the full loading view; the
        // layout starts in the loading state.
        mCommonLayout = CommonLayout.newInstance(mContext, TAG, mBinding.root, object : ExceptionClickListener {
            override fun onClick() {
                refresh(true)
            }
        })
        mCommonLayout.loading()
    }

    /**
     * The listener has two jobs: it loads more while scrolling once the last item is visible, and
     * when scrolling stops it starts one GIF.
     */
    private fun getScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            var firstVisiblePos: Int = 0
            var lastVisiblePos: Int = 0
            var visibleItemCount: Int = 0

            var lastGifAnimator: Animatable? = null
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled fires for every scroll step, so these guards stop repeated requests
                // while one is running or after the last page.
                if (!mIsLoading && !mIsEnd && isLastItemVisible()) {
                    GLog.i(TAG, "scroll to footer, load more")
                    loadMore()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val slm = recyclerView.layoutManager as StaggeredGridLayoutManager
                // Size 2 matches the span count; the layout manager writes one position per span
                // and -1 for a span with no completely visible item.
                val firstItems = IntArray(2)
                val lastItems = IntArray(2)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    slm.findFirstCompletelyVisibleItemPositions(firstItems)
                    slm.findLastCompletelyVisibleItemPositions(lastItems)
                    // If both spans report -1, nothing is fully visible and nothing is started.
                    // Otherwise the smaller first position is used, unless one is -1; e.g. [4,-1]
                    // gives 4 and [4,5] gives 4.
                    if (Math.max(firstItems[0], firstItems[1]) != -1) {
                        firstVisiblePos = if (Math.min(firstItems[0], firstItems[1]) == -1) {
                            Math.max(firstItems[0], firstItems[1])
                        } else {
                            Math.min(firstItems[0], firstItems[1])
                        }
                        lastVisiblePos = Math.max(lastItems[0], lastItems[1])
                        // With first 4 and last 11 the midpoint is 7, so holders 7 through 11 are
                        // checked in order.
                        val currentPosition = (firstVisiblePos + lastVisiblePos) / 2
                        visibleItemCount = slm.childCount

                        // start the first gif from the middle of the visible range that is not already playing
                        for (i in currentPosition..lastVisiblePos) {
                            if (recyclerView.findViewHolderForAdapterPosition(i) is VideoViewHolder) {
                                val videoViewHolder = recyclerView.findViewHolderForAdapterPosition(i) as VideoViewHolder
                                // Stops as soon as the holder owning the current animator is
                                // reached, so nothing changes; holders without an animator are
                                // skipped. Starting an animator that then reports running stops
                                // the previous one and records the new one, so at most one GIF
                                // started here keeps playing.
                                if (lastGifAnimator != null && videoViewHolder.gifAnimator == lastGifAnimator) {
                                    return
                                }
                                videoViewHolder.gifAnimator ?: continue
                                videoViewHolder.gifAnimator?.let {
                                    if (!it.isRunning) {
                                        videoViewHolder.gifAnimator?.start()
                                        videoViewHolder.gifAnimator?.let {
                                            if (it.isRunning) {
                                                lastGifAnimator?.stop()
                                                lastGifAnimator = videoViewHolder.gifAnimator
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the CommonLayout wrapper, which holds the list together with its loading, error and
     * empty states.
     */
    fun getView(): View {
        return mCommonLayout
    }

    fun setShareParam(param: ShareImpl.Param) {
        // Share entries use view type 2; video entries built in refreshList and appendList use
        // view type 1.
        mWaterfallAdapter.shareItem = WaterfallItemWrapper(2, param)
    }

    /**
     * Resets the page number and clears the id cache, so the first page is not filtered against
     * ids from the old list; needLoading shows the full loading view, and the retry path passes
     * true.
     */
    fun refresh(needLoading: Boolean) {
        mPageNum = 1
        vidCache.clear()
        if (needLoading) {
            mCommonLayout.loading()
        }
        getVideoList(true)
    }

    /**
     * Replays an idle scroll event so the middle-GIF selection runs; it is also posted 500 ms
     * after each refresh that has items.
     */
    fun onResume() {
        mScrollListener?.let {
            it.onScrollStateChanged(mRecyclerView, RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    /**
     * clear() disposes pending requests but keeps the container usable, then the provider is
     * removed from the share manager.
     */
    fun onDestroy() {
        mCompositeDisposables.clear()
        VideoListShareManager.unregister(this)
    }

    private fun loadMore() {
        getVideoList(false)
    }

    private fun getVideoList(isRefresh: Boolean) {
        // Footer state 3 is set first so that mIsLoading is true before the request starts. For
        // any other requestType no request is made and the footer stays in state 3.
        setFooterStatus(3)
        isPageRefresh = isRefresh
        when (requestType) {
            PAGE_TYPE_ANCHOR_UPLOAD_VIDEO -> {
                getVideoListAnchorUpload(isRefresh)
            }
            PAGE_TYPE_SPECIAL_TAG -> {
                getVideoListSpecialTag(isRefresh)
            }
            else -> {
            }
        }
    }


    /**
     * A failed refresh ends the pull, shows the exception view and sets footer 1; a failed next
     * page leaves the list as it is and sets footer 4.
     */
    private val getListError: Consumer<Throwable> = Consumer { t ->
        GLog.i(TAG, "error:" + t?.toString())
        if (isPageRefresh) {
            mOuterPtr?.refreshComplete()
            mCommonLayout.exception()
            setFooterStatus(1)
        } else {
            setFooterStatus(4)
        }
        shareConsumer?.let {
            it.onError(t)
            shareConsumer = null
        }
    }
    /**
     * Ids shown since the last refresh; contains() scans the whole list.
     */
    private val vidCache = ArrayList<String>()

    private fun getVideoListAnchorUpload(b: Boolean) {
        // Offset 0 on refresh, otherwise the number of videos the adapter already holds; e.g. 20
        // shown gives offset 20.
        val offset = if (b) {
            0
        } else {
            mWaterfallAdapter.getVodCount()
        }
        mCompositeDisposables.add(GetLocalVideoList(requestId).updateOffset(
                offset).
                execute().subscribe(Consumer<LocalVideoData> { data ->
                    mCommonLayout.gotData()
                    // mIsEnd is updated before the branches below, so the footer choice and the
                    // consumer both see the new value.
                    mIsEnd = data.isEnd
                    GLog.i(TAG, "mIsEnd:$mIsEnd")
                    val localVideoList = data.localVideoList
                    if (b) {
                        mOuterPtr?.refreshComplete()
                        // If deduplication leaves nothing on a refresh, the no-data view is shown;
                        // otherwise the list is replaced and, 500 ms later, the GIF selection runs
                        // once layout has settled.
                        removeExistedItem(localVideoList)
                        if (localVideoList.size == 0) {
                            mCommonLayout.noData()
                        } else {
                            refreshList(localVideoList)
                            getUiHandler().postDelayed(object : Runnable {
                                override fun run() {
                                    onResume()
                                }
                            }, 500)
                        }
                        shareConsumer?.let {
                            it.onRefresh(localVideoList, mIsEnd)
                            shareConsumer = null
                        }
                    } else {
                        removeExistedItem(localVideoList)
                        appendList(localVideoList)
                        shareConsumer?.let {
                            it.onNext(localVideoList, mIsEnd)
                            shareConsumer = null
                        }
                    }
                    // Footer: 2 at the end; 5 when a page not at the end has no new items;
                    // otherwise the choice waits for the next layout.
                    if (mIsEnd) {
                        setFooterStatus(2)
                    } else {
                        if (localVideoList.size == 0) {
                            setFooterStatus(5)
                        } else {
                            footerStateWhenNotEnd()
                        }
                    }
                }, getListError))
    }

    /**
     * Requests the current mPageNum. A refresh joins rank, sticky and regular items in that order;
     * later pages use only regular items. A null response is only logged, and the footer then
     * stays in state 3.
     */
    private fun getVideoListSpecialTag(b: Boolean) {
        mCompositeDisposables.add(GetRecommVideosByTag(requestId.toInt(),
                mPageNum,
                Page_Size, null).
                execute().subscribe(Consumer<RecommVideos> {
                    if (it == null) {
                        GLog.i(TAG, "recommVideos: null")
                    } else {
                        GLog.i(TAG, "isRefresh:$b, getRecommVideosByTag success mPageNo= $mPageNum,$it")
                        mCommonLayout.gotData()
                        // The page number grows even when deduplication later empties the page.
                        mPageNum++
                        val recommVideosItems = ArrayList<VodDetailItem>()
                        mIsEnd = it.isEnd
                        GLog.i(TAG, "mIsEnd:$mIsEnd")
                        if (b) {
                            if (!Checker.isEmpty(it.rankVideoItems)) {
                                GLog.i(TAG, "getRecommandList success, rankItems = " + it.rankVideoItems.size)
                                recommVideosItems.addAll(it.rankVideoItems)
                            }
                            if (!Checker.isEmpty(it.stickyVideoItems)) {
                                GLog.i(TAG, "getRecommandList success, stickyVideoItems =  " + it.stickyVideoItems.size)
                                recommVideosItems.addAll(it.stickyVideoItems)
                            }

                            if (!Checker.isEmpty(it.videoItems)) {
                                GLog.i(TAG, "getRecommandList success, videoItems = " + it.videoItems.size)
                                recommVideosItems.addAll(it.videoItems)
                            }

                            mOuterPtr?.refreshComplete()
                            // Deduplication runs over all three groups together, so an id repeated
                            // across rank, sticky and regular items is kept only once.
                            removeExistedItem(recommVideosItems)
                            if (recommVideosItems.size == 0) {
                                mCommonLayout.noData()
                            } else {
                                refreshList(recommVideosItems)
                                getUiHandler().postDelayed(object : Runnable {
                                    override fun run() {
                                        onResume()
                                    }
                                }, 500)
                            }
                            shareConsumer?.let {
                                it.onRefresh(recommVideosItems, mIsEnd)
                                shareConsumer = null
                            }
                        } else {
                            if (!Checker.isEmpty(it.videoItems)) {
                                GLog.i(TAG, "getRecommandList success, videoItems = " + it.videoItems.size)
                                recommVideosItems.addAll(it.videoItems)
                            }
                            removeExistedItem(recommVideosItems)
                            appendList(recommVideosItems)
                            shareConsumer?.let {
                                it.onNext(recommVideosItems, mIsEnd)
                                shareConsumer = null
                            }
                        }

                        if (mIsEnd) {
                            setFooterStatus(2)
                        } else {
                            if (recommVideosItems.size == 0) {
                                setFooterStatus(5)
                            } else {
                                footerStateWhenNotEnd()
                            }
                        }
                    }
                }, getListError))
    }

    /**
     * The listener waits for the first layout after the adapter change and removes itself at once.
     * At that point footer 5 is set if the last item is already on screen, and footer 1 otherwise.
     */
    private fun footerStateWhenNotEnd() {
        mRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                mRecyclerView.removeOnLayoutChangeListener(this)
                if (isLastItemVisible()) {
                    setFooterStatus(5)
                } else {
                    setFooterStatus(1)
                }
            }
        })
    }

    /**
     * findLastVisibleItemPositions(null) returns one position per span. It counts as true when
     * both spans report the same position, as an item laid across both spans does; e.g. [21,21] is
     * true and [20,21] is false.
     */
    private fun isLastItemVisible(): Boolean {
        val slm = mRecyclerView.layoutManager as StaggeredGridLayoutManager
        val array = slm.findLastVisibleItemPositions(null)
        return array.size == 2 && array[0] == array[1]
    }

    /**
     * The only place that writes mIsLoading.
     */
    private fun setFooterStatus(state: Int) {
        GLog.i(TAG, "setFooterStatus:" + state)
        // footer state 3 marks a request in progress
        mIsLoading = state == 3
        mWaterfallAdapter.setFooterState(state)
    }

    /**
     * Wraps each video as view type 1 and replaces the adapter's content. Empty input leaves the
     * adapter unchanged, and callers show the no-data view for that case.
     */
    private fun refreshList(data: List<VodDetailItem>) {
        if (data.isEmpty()) {
            return
        }
        val newDataSource = ArrayList<WaterfallItemWrapper>()
        data.forEach {
            val viewType = 1
            newDataSource.add(WaterfallItemWrapper(viewType, it))
        }
        mWaterfallAdapter.refreshVodList(newDataSource)
    }

    /**
     * Same wrapping as refreshList, but the items are added after the existing ones.
     */
    private fun appendList(data: List<VodDetailItem>) {
        if (data.isEmpty()) {
            return
        }
        val newDataSource = ArrayList<WaterfallItemWrapper>()
        data.forEach {
            val viewType = 1
            newDataSource.add(WaterfallItemWrapper(viewType, it))
        }
        mWaterfallAdapter.appendVodList(newDataSource)
    }

    /**
     * Filters in place and records the ids it keeps, so repeats inside one response are also
     * removed; e.g. cache {a,b} and page [b,c,c] give [c] and cache {a,b,c}.
     */
    private fun removeExistedItem(data: ArrayList<VodDetailItem>) {
        if (Checker.isEmpty(data)) {
            return
        }
        val beforeFilterCount = data.size
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val vod = iterator.next()
            if (vidCache.contains(vod.id)) {
                iterator.remove()
            } else {
                vidCache.add(vod.id)
            }
        }
        GLog.i(TAG, "before filter:$beforeFilterCount, after filter:${data.size}")
    }

    /**
     * Answers straight away with the videos the adapter already holds, without a network request.
     */
    override fun refresh(consumer: VideoListShareManager.DataConsumer) {
        consumer.onRefresh(mWaterfallAdapter.getVodList(), mIsEnd)
    }

    /**
     * Unlike the scroll path, this does not check mIsLoading or mIsEnd; the stored consumer gets
     * the result of the next success or failure handler that runs.
     */
    override fun nextPage(consumer: VideoListShareManager.DataConsumer) {
        getVideoList(false)
        shareConsumer = consumer
    }

    /**
     * Scrolls to the video with this id if the adapter has it. If it sits at or after the furthest
     * visible position and the host is VideoTagDetailActivity, the app bar is collapsed with
     * animation first. A pending share consumer is dropped in every case.
     */
    override fun resume(vid: String) {
        val pos = mWaterfallAdapter.positionOfVid(vid)
        if (pos >= 0) {
            val rv = mBinding.recyclerView
            val slm = rv.layoutManager as StaggeredGridLayoutManager
            val maxPos = slm.findLastVisibleItemPositions(null).max()
            if (maxPos != null) {
                if (pos >= maxPos) {
                    if (mContext is VideoTagDetailActivity) {
                        mContext.binding.appbar.setExpanded(false, true)
                    }
                }
            }
            mBinding.recyclerView.smoothScrollToPosition(pos)
        }
        shareConsumer = null

    }
}
