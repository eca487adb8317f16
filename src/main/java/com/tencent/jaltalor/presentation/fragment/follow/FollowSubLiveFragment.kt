/*
 * Shows the followed-anchors live list in a pull-to-refresh RecyclerView, with data supplied by
 * FollowSubLiveViewModel. Every request goes through initData, refreshData or loadMore. Each one
 * records its kind in requestDataType and then calls the view model. The answer comes back through
 * itemsLiveData to handleLoadData, which updates the adapter and the placeholder and loading
 * views, then resets requestDataType to -1. While requestDataType is above -1, further requests
 * from these paths are dropped, and a login change is deferred through reloadAfterPending. Row
 * clicks from the adapter open other screens and are forwarded to the optional reportPresenter.
 */
package com.tencent.jaltalor.presentation.fragment.follow

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.data.model.follow.FollowAttenAnchorItem
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.databinding.FragmentFollowSubLiveBinding
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.presentation.activity.AllGameDetailActivity
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.follow.FollowSubLiveViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.follow.FollowAttentionSubLiveAdapter
import com.tencent.jaltalor.presentation.widget.follow.IFollowAttentionTabContract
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
import com.tencent.jaltalor.presentation.widget.search.SearchResultLiveAdapterDelegate

class FollowSubLiveFragment : Fragment(),
        IFollowAttentionTabContract.OnLoginClickListener,
        IFollowAttentionTabContract.OnRecommHotAnchorCloseClickListener,
        PtrHandler,
        IFollowAttentionTabContract.OnAnchorItemListener,
        IFollowAttentionTabContract.OnUserFollowAnchorLiveExpandOrDrawClickListener,
        IFollowAttentionTabContract.OnUserFollowAnchorNotLiveItemListener,
        IFollowAttentionTabContract.OnNewLiveMoreClickListener,
        IFollowAttentionTabContract.OnTitleClickListener,
        SearchResultLiveAdapterDelegate.ResultLiveClickListenter {

    /**
     * Inflated once in onCreateView and kept, so a recreated view reuses the same binding, adapter
     * and list contents.
     */
    private var bindingView: FragmentFollowSubLiveBinding? = null
    /**
     * Assigned in initView. The observers registered in onCreate use the fragment as lifecycle
     * owner, so LiveData calls them only once the fragment is started, which is after onCreateView
     * has set this.
     */
    private lateinit var contenRcv: RecyclerView

    private lateinit var rcvAdapter: FollowAttentionSubLiveAdapter
    private lateinit var followSubLiveViewModel: FollowSubLiveViewModel

    private lateinit var ptrFrame: PullToRefreshEx

    /**
     * Holds only the slice from the latest response. It is cleared at the start of every
     * handleLoadData and does not hold the whole list.
     */
    private val items by lazy { ArrayList<Any>() }

    var reportPresenter: IFollowAttentionTabContract.ReportPresenter? = null
    /**
     * -1 means no request is pending. Any other value is the kind of the request in flight, and
     * handleLoadData uses it as the key into the map the view model delivers.
     */
    private var requestDataType = -1

    /**
     * Captured when the fragment is constructed and compared with each isLogin emission, so only a
     * real change of login state triggers a reload.
     */
    private var curLoginState = AccountUtil.isLogin()

    /**
     * Set when the login state changes while a request is pending, so the reload runs once that
     * request has been handled.
     */
    private var reloadAfterPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, and its observers are attached here, before
        // any view exists.
        followSubLiveViewModel = ViewModelProviders.of(this).get(FollowSubLiveViewModel::class.java)
        observeDataChange()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and the first initData happen only on the first call. Later calls return the
        // kept root.
        if (bindingView == null) {
            bindingView = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_sub_live, container, false)
            bindingView?.let {
                initView(it)
            }
            initData()
        }
        return bindingView!!.root
    }

    /**
     * Observing with the fragment rather than its view lifecycle means these observers stay active
     * for the fragment's whole life, across view recreation.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun observeDataChange() {
        GLog.i(TAG, "${hashCode()}, observeDataChange# ")
        followSubLiveViewModel.isLogin.observe(this, Observer {
            GLog.i(TAG, "${hashCode()}, observeDataChange# isLogin: $it")
            // When logged out, the footer is put in state 6, the same state onLoadNextPage uses
            // when paging is not allowed.
            if (!it) {
                RecyclerViewStateUtils.setFooterViewState(contenRcv, 6)
            }
            // An emission equal to the remembered state is ignored, so the initial value does not
            // cause a second load.
            if (curLoginState != it) {
                curLoginState = it
                handleLoginStateChange(curLoginState)
            }
        })
        followSubLiveViewModel.itemsLiveData.observe(this, Observer {
            handleLoadData(it)
        })
    }

    private fun handleLoginStateChange(login: Boolean) {
        GLog.i(TAG, "${hashCode()}, handleLoginStateChange# login: $login")
        // A request is in flight, so the reload is only flagged here. handleLoadData calls
        // initData after it has processed that response.
        if (requestDataType > -1) {
            reloadAfterPending = true
            return
        }
        initData()
    }

    /**
     * The map is keyed by request kind, and only the entry for the current requestDataType is
     * used. For example, after a pull refresh only itemsMap[TYPE_REQUEST_DATA_PULL_REFRESH]
     * reaches the adapter. A missing key leaves items empty.
     */
    private fun handleLoadData(itemsMap: Map<Int, List<Any>>) {
        GLog.i(TAG, "${hashCode()}, handleLoadData# would to handle ${itemsMap.size} items")
        // Whatever the request was, the loading animation is stopped and the footer returns to
        // state 1 before the result is applied.
        bindingView?.animatedPathView?.visibility = View.GONE
        bindingView?.animatedPathView?.resetPath()
        RecyclerViewStateUtils.setFooterViewState(contenRcv, 1)
        // Ends the pull-to-refresh header if this response answers a pull refresh.
        if (ptrFrame.isRefreshing) {
            ptrFrame.refreshComplete()
        }
        items.clear()
        itemsMap[requestDataType]?.let { items.addAll(it) }
        // 1: initial load, 2: pull refresh, 3: load more, 4: expand followed anchors, 5: collapse followed anchors
        when (requestDataType) {
            FollowSubLiveViewModel.TYPE_REQUEST_DATA_INIT -> {
                // An empty initial load hides the list and shows the placeholder, whose refresh
                // listener in initView retries through initData.
                if (items.isEmpty()) {
                    ptrFrame.visibility = View.GONE
                    bindingView?.animatedPathView?.visibility = View.GONE
                    bindingView?.phvView?.visibility = View.VISIBLE
                } else {
                    ptrFrame.visibility = View.VISIBLE
                    bindingView?.phvView?.visibility = View.GONE
                    bindingView?.animatedPathView?.visibility = View.GONE
                    rcvAdapter.refreshAllData(items)
                }
            }
            FollowSubLiveViewModel.TYPE_REQUEST_DATA_PULL_REFRESH -> {
                // An empty pull-refresh result keeps the current content instead of clearing it.
                if (items.isNotEmpty()) {
                    rcvAdapter.refreshAllData(items)
                }
            }
            FollowSubLiveViewModel.TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_NOT_LIVE -> {
                if (items.isNotEmpty()) {
                    // Load more appends to the adapter rather than replacing its data.
                    rcvAdapter.addData(items)
                }
            }
            FollowSubLiveViewModel.TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_LIVE -> {
                if (items.isNotEmpty()) {
                    // Only the first element is used. Expanding and collapsing the followed-live
                    // section both end in this same adapter call.
                    rcvAdapter.refreshUserFollowAnchorLiveAdapter(items[0])
                }
            }
            FollowSubLiveViewModel.TYPE_REQUEST_DATA_REFRESH_USER_FOLLOW_ANCHOR_LIVE -> {
                if (items.isNotEmpty()) {
                    rcvAdapter.refreshUserFollowAnchorLiveAdapter(items[0])
                }
            }
        }

        // Must be reset before the deferred initData runs, otherwise initData's pending-request
        // guard would drop the reload.
        requestDataType = -1
        if (reloadAfterPending) {
            reloadAfterPending = false
            initData()
        }
    }

    /**
     * 内部调用
     */
    private fun initData() {
        // Without network this does not toast. It hides the list and shows the placeholder
        // instead, so the user can retry from there.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            // Drops the call while another request is pending. A login change avoids this by
            // setting reloadAfterPending.
            if (requestDataType > -1) {
                GLog.w(TAG, "${hashCode()}, refreshAllData# some request is seem happening, please wait a moment.")
                return
            }
            bindingView?.animatedPathView?.visibility = View.VISIBLE
            bindingView?.animatedPathView?.animatePath()

            bindingView?.phvView?.visibility = View.GONE

            // Recording TYPE_REQUEST_DATA_INIT makes handleLoadData take the full-list branch,
            // including the empty-placeholder case.
            requestDataType = FollowSubLiveViewModel.TYPE_REQUEST_DATA_INIT
            followSubLiveViewModel.refreshData(requestDataType)
        } else {
            bindingView?.animatedPathView?.resetPath()
            bindingView?.animatedPathView?.visibility = View.GONE
            bindingView?.phvView?.visibility = View.VISIBLE
            ptrFrame.visibility = View.GONE
        }
    }

    /**
     * 点击刷新
     * @requestDataType 请求的数据类型，含全局刷新和部分刷新
     */
    private fun refreshData(requestDataType: Int) {
        // The parameter shadows the field, so the field is written as this.requestDataType. Unlike
        // initData, a missing network only shows a toast and leaves the current views as they are.
        GLog.i(TAG, "${hashCode()}, refreshData# requestDataType: $requestDataType")

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            if (this.requestDataType > -1) {
                GLog.w(TAG, "${hashCode()}, refreshAllData# some request is seem happening, please wait a moment.")
                return
            }

            this.requestDataType = requestDataType

            followSubLiveViewModel.refreshData(this.requestDataType)
        } else {
            GLog.e(TAG, "${hashCode()}, refreshData# net is unavailable!")
            QQToast.makeText(context, R.string.follow_attention_tab_no_net_tip, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same guard and bookkeeping as refreshData, but the request goes to the view model's
     * loadMore.
     */
    private fun loadMore(requestDataType: Int) {
        GLog.i(TAG, "${hashCode()}, loadMore# requestDataType: $requestDataType")

        if (NetworkUtils.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            if (this.requestDataType > -1) {
                GLog.w(TAG, "refreshAllData# some request is seem happening, please wait a moment.")
                return
            }

            this.requestDataType = requestDataType
            followSubLiveViewModel.loadMore(this.requestDataType)
        } else {
            GLog.e(TAG, "${hashCode()}, loadMore# net is unavailable!")
            QQToast.makeText(context, R.string.follow_attention_tab_no_net_tip, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The checks run in order. Logged out or paging not allowed by the view model sets footer
     * state 6. An ended not-live list sets the footer through the overload with 20, 2 and null. A
     * footer already in state 3 means a page is loading. Only otherwise does a page get requested.
     */
    private val endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadNextPage(view: View) {
            super.onLoadNextPage(view)
            if (!AccountUtil.isLogin() || !followSubLiveViewModel.canLoadMore) {
                RecyclerViewStateUtils.setFooterViewState(contenRcv, 6)
                return
            }
            if (followSubLiveViewModel.userFollowAnchorNotLiveIsEnd) {
                RecyclerViewStateUtils.setFooterViewState(activity, contenRcv, 20, 2, null)
                GLog.i(TAG, "${this@FollowSubLiveFragment.hashCode()}, onLoadNextPage# request is end.")
                return
            }
            // Prevents a second load-more while the footer still shows state 3 from an earlier
            // call.
            if (RecyclerViewStateUtils.getFooterViewState(contenRcv) == 3) {
                GLog.w(TAG, "${this@FollowSubLiveFragment.hashCode()}, onLoadNextPage# the state is Loading, just wait..")
                return
            }
            RecyclerViewStateUtils.setFooterViewState(contenRcv, 3)
            loadMore(FollowSubLiveViewModel.TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_NOT_LIVE)
            // requestDataType is checked against 3 right after loadMore. When it differs, for
            // example because loadMore returned early for lack of network or for another kind of
            // pending request, the footer set to 3 above goes back to 1.
            if (requestDataType != 3) {
                RecyclerViewStateUtils.setFooterViewState(contenRcv, 1)
            }
        }
    }

    /**
     * The header, layout manager and adapter are created only when the view does not already have
     * one.
     */
    private fun initView(binding: FragmentFollowSubLiveBinding) {

        binding.pullRefresh.let {
            if (it.headerView == null) {
                val header = PtrRefreshHeader(it.context)
                it.headerView = header
                it.addPtrUIHandler(header)
            }
            it.setPtrHandler(this)
            ptrFrame = it
        }

        binding.rcvFollowLiveContent.let {
            if (it.layoutManager == null) {
                it.layoutManager = LinearLayoutManager(it.context)
            }
            // With no item animator, full-list refreshes redraw at once without change animations.
            it.itemAnimator = null
            it.setVerticalFadingEdgeEnabled(false)
            if (it.adapter == null) {
                rcvAdapter = FollowAttentionSubLiveAdapter.Builder()
                        .setLoginClickListener(this)
                        .setRecommHotAnchorCloseClickListener(this)
                        .setLiveClickListener(this)
                        .setAnchorItemClickListener(this)
                        .setUserFollowAnchorLiveExpandOrDrawClickListener(this)
                        .setUserFollowAnchorNotLiveClickListener(this)
                        .setNewLiveMoreClickListener(this)
                        .setTitleClickListener(this)
                        .build()
                val loadingFooter = LoadingFooter(context)
                // Wraps the content adapter so the LoadingFooter sits after the rows.
                // RecyclerViewStateUtils reads and sets that footer's state through contenRcv.
                val adapter = HeaderAndFooterRecyclerViewAdapter(rcvAdapter)
                adapter.setHasStableIds(true)
                adapter.backgroundColor = Color.WHITE
                adapter.addFooterView(loadingFooter)
                it.adapter = adapter
            }
            it.addOnScrollListener(endlessRecyclerOnScrollListener)
            contenRcv = it
        }

        // Retry from the placeholder shows the list and animation first, then loads through
        // initData, which checks the network again and may show the placeholder again.
        binding.phvView.setRefreshListener(object : PlaceHolderView.PlaceHolderRefreshListener {
            override fun onClickRefresh() {
                if (NetworkUtils.isNetworkAvailable(BaseApplication.getApplicationContext())) {
                    binding.phvView.visibility = View.GONE
                    ptrFrame.visibility = View.VISIBLE
                    binding.animatedPathView.visibility = View.VISIBLE
                    binding.animatedPathView.animatePath()
                    initData()
                } else {
                    QQToast.makeText(context, R.string.follow_attention_tab_no_net_tip, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Only starts the login flow. The new state arrives later through the isLogin observer, which
     * reloads the data.
     */
    override fun onLoginClick(view: View) {
        GLog.i(TAG, "${hashCode()}, onLoginClick# ")
        reportPresenter?.onLoginClick()
        AccountUtil.loginAction(context)
    }

    override fun onLiveClick(liveItem: GameLiveData.GameLiveItem?) {
        GLog.i(TAG, "${hashCode()}, onLiveClick# liveItem: $liveItem")
        // A null item is ignored and not reported.
        liveItem
                ?.let {
                    reportPresenter?.onLiveClick(it)
                }
    }

    override fun onLiveShow(from: Int, liveItem: GameLiveData.GameLiveItem?) {
        liveItem
                ?.let {
                    reportPresenter?.onLiveShow(from, it)
                }
    }

    override fun onRefreshBegin(frame: PtrFrameLayout) {
        // Without network, the toast is shown and the header is completed at once, so it does not
        // keep spinning.
        if (NetworkUtils.isNetworkAvailable(context)) {
            refreshData(FollowSubLiveViewModel.TYPE_REQUEST_DATA_PULL_REFRESH)
        } else {
            QQToast.makeText(context, R.string.follow_attention_tab_no_net_tip, Toast.LENGTH_SHORT).show()
            if (ptrFrame.isRefreshing) {
                ptrFrame.refreshComplete()
            }
        }
    }

    override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
        // Uses the library's default rule, which allows a pull only when the content cannot scroll
        // further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
    }

    override fun onAnchorItemClick(view: View, anchorItem: FollowAttenAnchorItem, from: Int) {
        GLog.i(TAG, "${hashCode()}, onAnchorItemClick# anchorItem: $anchorItem, from: $from")
        anchorItem.let {
            // isOnBoard chooses the builder: type 0 with vcAnchorId only, otherwise type 1 with
            // anchorId, algoData and roomJumpInfo.
            if (it.isOnBoard) {
                VideoActionBuilder.createBuilder(context, 0)
                        .setAnchorId(it.vcAnchorId)
                        .build()
                        .action()
            } else {
                VideoActionBuilder.createBuilder(context, 1)
                        .setAnchorId(it.anchorId)
                        .setAlgoData(it.algoData)
                        .setRoomJumpInfo(it.roomJumpInfo)
                        .build()
                        .action()
            }
            // The report is sent after the jump action, whichever branch ran.
            reportPresenter?.onAnchorItemClick(it, from)
        }
    }

    override fun onAnchorItemShow(view: View, anchorItem: FollowAttenAnchorItem, from: Int) {
        anchorItem
                .let {
                    reportPresenter?.onAnchorItemShow(it, from)
                }
    }

    override fun onUserFollowAnchorLiveExpandOrDrawClick(view: View, expandOrDraw: Boolean?) {
        // A null flag does nothing. true loads more of the followed-live section and false
        // refreshes it. The report is sent even if the busy guard drops the request.
        expandOrDraw
                ?.let {
                    if (it) {
                        loadMore(FollowSubLiveViewModel.TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_LIVE)
                    } else {
                        refreshData(FollowSubLiveViewModel.TYPE_REQUEST_DATA_REFRESH_USER_FOLLOW_ANCHOR_LIVE)
                    }
                    reportPresenter?.onUserFollowAnchorLiveExpandOrDrawClick(it)
                }
    }

    override fun onAnchorNotLiveItemClick(view: View, anchorItem: FollowAttenAnchorItem) {
        GLog.i(TAG, "${hashCode()}, onAnchorNotLiveItemClick# anchorItem: $anchorItem")
        // Opens the anchor card page for this anchorId in the in-app browser.
        BrowserActivity.start(context, UrlGenerator.getAnchorCardUrl(anchorItem.anchorId), "club_anchorcard")
        reportPresenter?.onAnchorNotLiveItemClick(anchorItem)
    }

    override fun onAnchorNotLiveItemShow(view: View, anchorItem: FollowAttenAnchorItem) {
        reportPresenter?.onAnchorNotLiveItemShow(anchorItem)
    }

    override fun onNewLiveMoreClick(view: View) {
        GLog.i(TAG, "${hashCode()}, OnNewLiveMoreClick#")
        // Opens the all-games detail screen on "hot", titled with the all_live string, with the
        // remaining arguments fixed.
        AllGameDetailActivity.start(context, "hot", BaseApplication.getString(R.string.all_live), 0, false, "", 0, "")
        reportPresenter?.onNewLiveMoreClick()
    }

    /**
     * Only logs the click. No navigation or report follows.
     */
    override fun onTitleRightIconClick(view: View, title: String) {
        GLog.i(TAG, "${hashCode()}, onTitleIconClick# title: $title")
    }

    override fun onRecommHotAnchorCloseClick(view: View) {
        GLog.i(TAG, "${hashCode()}, onRecommHotAnchorCloseClick# ")
        // Removes the row locally without a new request, and stores the close flag under the
        // shared key.
        rcvAdapter.deleteRecommHotAnchorItem()
        SharedUtil.putSharedBoolean(false, SharedConstant.SHARED_KEY_CLOSE_RECOMM_HOT_ANCHOR_FROM_USER, true)
        reportPresenter?.onRecommHotAnchorCloseClick()
    }

    override fun onDestroy() {
        GLog.i(TAG, "${hashCode()}, onDestroy# ")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reports the view model's current follow counts on every resume. These are whatever the
        // last load produced.
        reportPresenter?.onResume(followSubLiveViewModel.userFollowAnchorNum, followSubLiveViewModel.userFollowAnchorLiveNum)
    }

    companion object {
        const val TAG = "FollowSubLiveFragment"
    }
}
