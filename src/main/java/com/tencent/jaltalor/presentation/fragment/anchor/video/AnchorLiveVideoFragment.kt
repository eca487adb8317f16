/*
 * Shows an anchor's recorded live videos in a pull-to-refresh list that loads more rows as the
 * user scrolls. onCreateView builds the Anko UI, wraps the list adapter in a footer adapter with a
 * loading footer, hooks up the pull header and the scroll listener, and then starts the first
 * load. Both the pull gesture and scrolling to the end call loadData, which asks
 * GetLiveRecordVideoList for a page at an offset and then replaces or appends rows. The isLoading
 * flag and the footer state are shared by these paths so that a second request does not start
 * while one is still running.
 */
package com.tencent.jaltalor.presentation.fragment.anchor.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.domain.interactor.video.anchor.GetLiveRecordVideoList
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
import com.tencent.jaltalor.presentation.widget.video.anchor.AnchorLiveVideoFragmentUI
import com.tencent.jaltalor.presentation.widget.video.anchor.delegate.AnchorVideoLiveFragmentAdapter

import org.jetbrains.anko.AnkoContext

class AnchorLiveVideoFragment : AnchorVideoBaseFragment() {

    companion object {
        const val TAG = "AnchorLiveVideoFragment"
    }

    lateinit var ui: AnchorLiveVideoFragmentUI

    lateinit var adapter: AnchorVideoLiveFragmentAdapter
    lateinit var adapterWithFooter: HeaderAndFooterRecyclerViewAdapter
    lateinit var getLiveRecordVideoList: GetLiveRecordVideoList

    lateinit var loadingFooter: LoadingFooter

    var isEnd = false

    /**
     * Set to true when a request starts and back to false in both its success and error handlers;
     * the pull handler and the scroll listener will not start a load while it is true.
     */
    var isLoading = false

    /**
     * Stays null until setRootOuterPtr runs during setup; every call goes through ?. so
     * refreshComplete is skipped if it was never set.
     */
    private var outerPtr: PullToRefreshEx? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        initViewAndData()

        return ui.root
    }

    private fun initViewAndData() {
        ui = AnchorLiveVideoFragmentUI()
        // Uses the application context when the fragment has none, so the views can still be
        // built.
        ui.createView(AnkoContext.create(context ?: BaseApplication.getApplicationContext(), this, false))

        adapter = AnchorVideoLiveFragmentAdapter(this)
        adapter.setHasStableIds(true)

        adapterWithFooter = HeaderAndFooterRecyclerViewAdapter(adapter)
        adapterWithFooter.backgroundColor = BaseApplication.getApplicationContext().resources.getColor(R.color.trans)
        // Stable ids are turned on for both the inner adapter and the footer wrapper that the
        // RecyclerView actually uses.
        adapterWithFooter.setHasStableIds(true)

        loadingFooter = LoadingFooter(context)
        adapterWithFooter.addFooterView(loadingFooter)

        ui.albumList.layoutManager = LinearLayoutManager(context)
        ui.albumList.adapter = adapterWithFooter

        ui.albumList.addOnScrollListener(AnchorLiveVideoScrollListener())

        setRootOuterPtr(ui.pullRefreshEx)


        ui.placeHolderView.setRefreshListener(object : PlaceHolderView.PlaceHolderRefreshListener {
            override fun onClickRefresh() {
                ui.animatedPathView.animatePath()
                initDataAfterInitView()
            }
        })
        // Must be created before initDataAfterInitView below, because loadData calls it straight
        // away.
        getLiveRecordVideoList = GetLiveRecordVideoList(anchorId)

        initDataAfterInitView()
    }

    private fun initDataAfterInitView() {
        // Without network, no request is made: the placeholder shows and the list hides, and the
        // placeholder's refresh click calls this method again.
        if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            ui.animatedPathView.animatePath()
            ui.placeHolderView.visibility = View.GONE
            loadData(true)
        } else {
            ui.placeHolderView.visibility = View.VISIBLE
            ui.albumList.visibility = View.GONE
        }
    }

    private fun loadData(refresh: Boolean) {
        isLoading = true
        // A refresh starts again from offset 0, while a page load uses the current row count; for
        // example, 20 loaded rows ask for the page that starts at 20.
        val offset = if (refresh) 0 else adapter.liveVideoList.size
        getLiveRecordVideoList.updateOffset(offset).execute().subscribe(
                {
                    // The footer gets state 2 when the response reports the end and 1 otherwise;
                    // the scroll listener asks for no more pages while the state is 2.
                    if (it.isEnd) {
                        doSetFooterState(2)
                    } else {
                        doSetFooterState(1)
                    }

                    ui.animatedPathView.resetPath()
                    ui.albumList.visibility = View.VISIBLE
                    isEnd = it.isEnd
                    isLoading = false
                    // A refresh replaces all rows and ends the pull animation, while a page load
                    // appends to the rows already shown.
                    if (refresh) {
                        outerPtr?.refreshComplete()
                        adapter.refreshItems(it.liveVideoList.toMutableList())
                    } else {
                        adapter.addItemsEnd(it.liveVideoList.toMutableList())
                    }
                },
                {
                    isLoading = false
                    // A failed refresh only ends the pull and sets the footer back to 1, while a
                    // failed page load sets state 4, which the scroll listener does not block, so
                    // the next scroll to the end tries again.
                    if (refresh) {
                        outerPtr?.refreshComplete()
                        doSetFooterState(1)
                    } else {
                        doSetFooterState(4)
                    }

                    ui.animatedPathView.resetPath()

                    // The placeholder appears only when no rows are listed or the network is gone,
                    // so a failed page load on a filled list leaves the rows visible.
                    if (adapter.liveVideoList.isEmpty() || !NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                        ui.placeHolderView.visibility = View.VISIBLE
                    }

                    GLog.e(TAG, "wm data error ${it.message}")
                }
        )

    }

    private fun setRootOuterPtr(ptr: PullToRefreshEx) {
        outerPtr = ptr
        // 默认header
        val header = PtrRefreshHeader(context)
        header.setPadding(0, DeviceInfoUtil.getStatusBarHeight(BaseApplication.getApplicationContext()), 0, 0)
        this.outerPtr?.headerView = header
        // The header is both the view that is shown and a UI handler, so it follows the progress
        // of the pull.
        this.outerPtr?.addPtrUIHandler(header)
        this.outerPtr?.setPtrHandler(object : PtrHandler {
            /**
             * 判断是否可以刷新
             * 在这里需要增加对子View的判断
             * 如果子View能够上下滑动，不允许整体View的刷新
             */
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Also refuses a pull while any load is running, so a refresh never overlaps a
                // page load.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && !isLoading
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true)
            }
        })
    }

    private fun doSetFooterState(footerState: Int) {
        // Applies the state to the footer of ui.albumList, together with
        // GetLiveRecordVideoList.PER_PULL_DATA_SIZE.
        RecyclerViewStateUtils.setFooterViewStateWithoutActivity(context, ui.albumList, GetLiveRecordVideoList.PER_PULL_DATA_SIZE, footerState, null)
    }


    inner class AnchorLiveVideoScrollListener : EndlessRecyclerOnScrollListener() {
        override fun onLoadNextPage(view: View) {
            super.onLoadNextPage(view)
            val state = RecyclerViewStateUtils.getFooterViewState(ui.albumList)
            // Does nothing while the footer is 3 (set just below for a running page load) or 2
            // (set after a page came back with isEnd), or while any load is running.
            if (state == 3 || state == 2 || isLoading) {
                GLog.i(TAG, "the state is $state, just wait..")
                return
            }

            // Set before the request so that a repeated scroll event during the load fails the
            // check above.
            doSetFooterState(3)

            loadData(false)
        }

        override fun getDropFrameScene(): String {
            return TAG
        }
    }
}
