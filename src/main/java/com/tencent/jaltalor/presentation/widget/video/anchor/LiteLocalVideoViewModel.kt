/*
 * Builds and runs a paged list of an anchor's local video recordings. initView creates the UI, the
 * adapter wrapped with a loading footer, pull-to-refresh and an endless-scroll listener, then
 * registers with VideoListShareManager. initDataAfterInitView must be called after initView; it
 * shows a placeholder when there is no network, and otherwise starts a refresh load. loadData
 * passes each result to onDataLoaded or onLoadFailed, which update the footer, the isLoading and
 * isEnd flags and the adapter. The same result is also sent once to any consumer left waiting by
 * nextPage, so a screen paging through VideoListShareManager sees the same list.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.video.anchor.LocalVideoData
import com.tencent.jaltalor.domain.interactor.video.anchor.GetLiveRecordVideoList
import com.tencent.jaltalor.domain.interactor.video.anchor.GetLocalVideoList
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorVideoBaseFragment
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils
import org.jetbrains.anko.AnkoContext

/**
 * 本地视频录像列表
 */
class LiteLocalVideoViewModel(
        val fragment: AnchorVideoBaseFragment,
        val anchorId: Long
) : VideoListShareManager.DataProvider, IVideoRVViewModel {

    lateinit var ui: AnchorLiveVideoFragmentUI
    lateinit var adapter: LiteLocalVideoAdapter
    lateinit var adapterWithFooter: HeaderAndFooterRecyclerViewAdapter
    lateinit var loadingFooter: LoadingFooter

    /**
     * Set to true in loadData and back to false in both result callbacks; while it is true,
     * pull-to-refresh and nextPage start no new load.
     */
    var isLoading = false
    var isEnd = false

    override val shareProviderId: Int = VideoListShareManager.obtainSharedId(this)
    lateinit var getLocalVideoList: GetLocalVideoList

    /**
     * Consumer waiting for the next load result. It is cleared after onRefresh, onNext or onError
     * is delivered, or by resume, so each request is answered at most once.
     */
    private var shareConsumer: VideoListShareManager.DataConsumer? = null

    fun initView(): AnchorLiveVideoFragmentUI {
        ui = AnchorLiveVideoFragmentUI()
        // fragment.context is nullable, so the application context is used when it is absent.
        ui.createView(AnkoContext.create(fragment.context ?: BaseApplication.getApplicationContext(), fragment, false))
        adapter = LiteLocalVideoAdapter(fragment, this, ui.albumList, anchorId)
        adapter.setHasStableIds(true)
        adapterWithFooter = HeaderAndFooterRecyclerViewAdapter(adapter)
        adapterWithFooter.backgroundColor = BaseApplication.getApplicationContext().resources.getColor(R.color.trans)
        adapterWithFooter.setHasStableIds(true)
        loadingFooter = LoadingFooter(fragment.context)
        adapterWithFooter.addFooterView(loadingFooter)

        ui.albumList.layoutManager = LinearLayoutManager(fragment.context)
        ui.albumList.adapter = adapterWithFooter

        ui.albumList.addOnScrollListener(AnchorLiveVideoScrollListener())

        setRootOuterPtr(ui.pullRefreshEx)
        ui.placeHolderView.setRefreshListener(object : PlaceHolderView.PlaceHolderRefreshListener {
            override fun onClickRefresh() {
                ui.animatedPathView.animatePath()
                initDataAfterInitView()
            }
        })
        // Must exist before any loadData call; the placeholder's refresh listener reaches it only
        // when clicked, which is after this line has run.
        getLocalVideoList = GetLocalVideoList(anchorId)
        // 注册提供者，供VideoListShareManager获取所有视频列表
        VideoListShareManager.register("anchor_video_detail", this)
        return ui
    }

    fun initDataAfterInitView() {
        if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            ui.placeHolderView.visibility = View.VISIBLE
            ui.albumList.visibility = View.GONE
            ui.animatedPathView.resetPath()
        } else {
            ui.placeHolderView.visibility = View.GONE
            ui.animatedPathView.animatePath()
            loadData(true)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        isLoading = true
        // A refresh restarts at offset 0; a page load continues from the current item count, e.g.
        // 20 items loaded gives offset 20.
        val offset = if (isRefresh) 0 else adapter.vodList.size
        getLocalVideoList.updateOffset(offset)
                .execute()
                .subscribe({ data -> onDataLoaded(data, isRefresh) },
                        { e -> onLoadFailed(e, isRefresh) })
    }

    private fun onDataLoaded(data: LocalVideoData, isRefresh: Boolean) {
        // Footer state 2 marks the end of the data; the scroll listener refuses to load more while
        // the footer is in this state.
        if (data.isEnd) {
            doSetFooterState(2)
        } else {
            doSetFooterState(1)
        }
        ui.albumList.visibility = View.VISIBLE
        ui.animatedPathView.resetPath()

        isEnd = data.isEnd
        isLoading = false

        // A refresh replaces the adapter items and reports through onRefresh; a page load appends
        // and reports through onNext.
        if (isRefresh) {
            outerPtr?.refreshComplete()
            adapter.refreshItems(data.localVideoList)
            shareConsumer?.let {
                it.onRefresh(data.localVideoList, isEnd)
                shareConsumer = null
            }
        } else {
            adapter.addItemsEnd(data.localVideoList)
            shareConsumer?.let {
                it.onNext(data.localVideoList, isEnd)
                shareConsumer = null
            }
        }
    }

    private fun onLoadFailed(e: Throwable, isRefresh: Boolean) {
        isLoading = false
        if (isRefresh) {
            outerPtr?.refreshComplete()
            // A failed refresh resets the footer to state 1, while a failed page load sets state
            // 4, which lets scrolling try again.
            doSetFooterState(1)
        } else {
            doSetFooterState(4)
        }
        // A non-empty list stays visible after a failure, unless the network is also unavailable.
        if (adapter.vodList.isEmpty() || !NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            ui.placeHolderView.visibility = View.VISIBLE
        }
        ui.animatedPathView.resetPath()
        shareConsumer?.let {
            it.onError(e)
            shareConsumer = null
        }
        GLog.e(TAG, "wm data error ${e.message}")
    }

    fun onDestroy() {
        VideoListShareManager.unregister(this)
    }

    private var outerPtr: PullToRefreshEx? = null
    private fun setRootOuterPtr(ptr: PullToRefreshEx) {
        outerPtr = ptr
        val header = PtrRefreshHeader(fragment.context)
        // Pads the header by the status bar height so it is drawn below the status bar.
        header.setPadding(0, DeviceInfoUtil.getStatusBarHeight(BaseApplication.getApplicationContext()), 0,0)
        outerPtr?.headerView = header
        outerPtr?.addPtrUIHandler(header)
        outerPtr?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Pull-to-refresh is allowed only when the content is scrolled to the top and no
                // load is running.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && !isLoading
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true)
            }
        })
    }

    private fun doSetFooterState(footerState: Int) {
        // Uses GetLiveRecordVideoList.PER_PULL_DATA_SIZE as the page size, which
        // RecyclerViewStateUtils uses to decide how to update the footer.
        RecyclerViewStateUtils.setFooterViewStateWithoutActivity(fragment.context, ui.albumList, GetLiveRecordVideoList.PER_PULL_DATA_SIZE, footerState, null)
    }

    override fun refresh(consumer: VideoListShareManager.DataConsumer) {
        // Answers at once from the items already in the adapter, without loading anything.
        consumer.onRefresh(adapter.vodList, isEnd)
    }

    override fun nextPage(consumer: VideoListShareManager.DataConsumer) {
        // If a load is already running, no new one starts, but the consumer still gets that load's
        // result. That result comes through onRefresh if the running load is a refresh.
        if (!isLoading) {
            loadData(false)
        }
        shareConsumer = consumer
    }

    override fun resume(vid: String) {
        // Scrolls only when the video is found in the list; in every case any pending consumer is
        // dropped.
        val pos = adapter.positionOfVid(vid)
        if (pos >= 0) {
            val manager = ui.albumList.layoutManager
            (manager as LinearLayoutManager).findLastVisibleItemPosition()
            ui.albumList.smoothScrollToPosition(pos)

        }
        shareConsumer = null
    }

    /**
     * Loads the next page when the list is scrolled near its end.
     */
    inner class AnchorLiveVideoScrollListener : EndlessRecyclerOnScrollListener() {
        override fun onLoadNextPage(view: View) {
            super.onLoadNextPage(view)
            val footerViewState = RecyclerViewStateUtils.getFooterViewState(ui.albumList)
            // State 3 is set just before a page load, so repeated scroll callbacks return here
            // until onDataLoaded or onLoadFailed changes the footer state.
            if (footerViewState == 3 || footerViewState == 2) {
                // 避免多页加载
                GLog.i(TAG, "the state is $footerViewState, just wait..")
                return
            }

            // Set before the load starts so that a second scroll event during the load is rejected
            // by the check above.
            doSetFooterState(3)
            loadData(false)
        }

        override fun getDropFrameScene(): String {
            return TAG
        }
    }

    companion object {
        private const val TAG = "AnchorLiveVideoFragment"
    }
}
