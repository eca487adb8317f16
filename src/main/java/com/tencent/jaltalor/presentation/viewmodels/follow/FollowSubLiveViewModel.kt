/*
 * Builds the item list for a follow feed from up to four paged sources: followed anchors now live,
 * recommended hot anchors, followed anchors not live, and newly started lives. refreshData or
 * loadMore first checks that nothing is in flight. buildRequest then marks the sources a request
 * type needs as started in requestDataStateManager and resets their paging, and fetchData starts a
 * use case for each started key. Each callback fills its own list and reports a final state
 * through updateRequestDataState; once no key is started or waiting, assembleItems clears the
 * state map, builds the rows for the current login state and posts them keyed by request type.
 * Login changes arrive over RxBus and are mirrored in isLogin.
 */
package com.tencent.jaltalor.presentation.viewmodels.follow

import androidx.annotation.IntRange
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.follow.FollowAttenAnchorItem
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveEmptyHolderItem
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveLoginItem
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveNewLiveItem
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveNewLiveMoreItem
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveRecommHotAnchorItem
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveTitleItem
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveUserFollowAnchorLiveItem
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveUserFollowAnchorNotLiveItem
import com.tencent.jaltalor.data.model.follow.NewLiveListReq
import com.tencent.jaltalor.data.model.follow.RecommHotAnchorListReq
import com.tencent.jaltalor.data.model.follow.UserFollowListLiveReq
import com.tencent.jaltalor.data.model.follow.UserFollowListNotLiveV2Req
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.domain.interactor.follow.GetNewLiveList
import com.tencent.jaltalor.domain.interactor.follow.GetRecommHotAnchorList
import com.tencent.jaltalor.domain.interactor.follow.GetUserFollowListLive
import com.tencent.jaltalor.domain.interactor.follow.GetUserFollowListNotLiveV2
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.SharedUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * 关注页关注子频道的ViewModel
 */
class FollowSubLiveViewModel : ViewModel() {

    /**
     * Page sizes, request types, per-source state keys and request states shared by the request
     * path and the assembly path.
     */
    companion object {
        const val TAG = "FollowSubLiveViewModel"

        // 接口相关
        const val NEW_LIVE_PAGESIZE = 10
        /**
         * Also the largest count of live followed anchors for which the recommended hot anchor row
         * is still shown after login.
         */
        const val RECOMM_HOT_ANCHOR_PAGESIZE = 3
        /**
         * Step by which the live followed-anchor request grows: each request starts at offset 0
         * and asks for the current count plus this many.
         */
        const val USER_FOLLOW_ANCHOR_LIVE_PAGESIZE = 6
        /**
         * Fixed page size sent with every not-live request; paging moves by page number and by the
         * context cursor returned by the server.
         */
        const val USER_FOLLOW_ANCHOR_NOT_LIVE_PAGESIZE = 20

        // 请求数据的类型
        const val TYPE_REQUEST_DATA_UNKNOWN = -1
        // 下面两个的请求逻辑一致
        const val TYPE_REQUEST_DATA_INIT = 1
        const val TYPE_REQUEST_DATA_PULL_REFRESH = 2
        /**
         * Loads the next not-live page; only that page's rows are posted, under this type's key.
         */
        const val TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_NOT_LIVE = 3
        /**
         * Re-fetches the whole live followed list grown by one step and posts it as a single row
         * marked as having more.
         */
        const val TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_LIVE = 4
        /**
         * Re-fetches the live followed list from its first step, discarding earlier growth.
         */
        const val TYPE_REQUEST_DATA_REFRESH_USER_FOLLOW_ANCHOR_LIVE = 5

        /**
         * Keys of requestDataStateManager; each names one source and one getter called from
         * fetchData.
         */
        const val KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR = "key_request_data_type_recomm_hot_anchor"
        const val KEY_REQUEST_DATA_TYPE_NEW_LIVE = "key_request_data_type_new_live"
        const val KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE = "key_request_data_type_user_follow_anchor_live"
        const val KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_NOT_LIVE = "key_request_data_type_user_follow_anchor_not_live"

        /**
         * A source whose request was skipped because the user closed that row; counts as done.
         */
        const val STATE_UNNECESSARY_REQUEST_DATA = 10
        /**
         * Set by buildRequest: the source must be fetched by fetchData.
         */
        const val STATE_START_REQUEST_DATA = 11
        /**
         * Set by a getter once its request is sent; checkRequesting treats both this and the
         * started state as busy.
         */
        const val STATE_WAIT_REQUEST_DATA = 12
        /**
         * Finished, whether the response held items, was empty or was null.
         */
        const val STATE_FINISH_REQUEST_DATA = 13
        /**
         * Failed; counted as done so assembly still runs, with that source's list left empty
         * because it was cleared before sending.
         */
        const val STATE_FAIL_REQUEST_DATA = 113
    }

    // 是否还可以加载更多
    var canLoadMore = true

    // 订阅管理（使用按需创建的方式）
    private val subscription: CompositeDisposable by lazy {
        // Created on first use, which is the listener registration in init, and registered with
        // SubscriptionEvictor; onCleared disposes it, ending every request and the login listener.
        val disposable = CompositeDisposable()
        SubscriptionEvictor.getInstance().register2Evictor(disposable)
        disposable
    }

    // 直播列表数据
    val itemsLiveData = MutableLiveData<MutableMap<Int, MutableList<Any>>>()

    // 是否登录观察者（使用按需创建的方式）
    val isLogin: MutableLiveData<Boolean> by lazy {
        // Starts from the account state at first access; the RxBus listener posts only on a
        // change, so repeated login events do not re-notify observers.
        MutableLiveData(AccountUtil.isLogin())
    }

    // 推荐热门主播相关变量
    // 分页起始页为1
    private var recommHotAnchorPageNum = 1
    private var recommHotAnchorOffset = 0

    // 使用按需创建的方式
    private val recommHotAnchorListUseCase: GetRecommHotAnchorList by lazy {
        // Each use case's request object is reused: its getter overwrites the paging fields before
        // every execute.
        GetRecommHotAnchorList(RecommHotAnchorListReq())
    }

    // 用户关注直播相关变量
    private var userFollowAnchorLiveOffset = 0
    /**
     * Followed count from the live response; zero means no followed anchors and drives the
     * empty-state and live-row choices in assembly.
     */
    var userFollowAnchorNum = 0
    var userFollowAnchorLiveNum = 0
    /**
     * From is_end of the live response; when true the live row is built without a more option.
     */
    private var userFollowAnchorLiveIsEnd = false

    // 使用按需创建的方式
    private val userFollowListLiveUseCase: GetUserFollowListLive by lazy {
        GetUserFollowListLive(UserFollowListLiveReq())
    }

    // 用户关注未直播相关变量
    var userFollowAnchorNotLiveIsEnd = true
    /**
     * Server cursor returned with each not-live page and sent back with the next; emptied on full
     * refresh so paging restarts.
     */
    private var userFollowAnchorNotLiveContext = ""
    // 分页起始页为1
    private var userFollowAnchorNotLivePageNum = 1
    private var userFollowAnchorNotLiveOffset = 0

    // 使用按需创建的方式
    private val userFollowListNotLiveUseCase: GetUserFollowListNotLiveV2 by lazy {
        GetUserFollowListNotLiveV2(UserFollowListNotLiveV2Req())
    }

    // 新开播相关变量
    private var newLivePageNum = 1

    // 使用按需创建的方式
    private val newLiveListUseCase: GetNewLiveList by lazy {
        GetNewLiveList(NewLiveListReq())
    }

    // 保存推荐热门主播列表（使用按需创建的方式）
    private val recommAnchorList: ArrayList<FollowAttenAnchorItem> by lazy {
        // Each source list holds only the latest response: its getter clears it just before
        // sending, so a failed request leaves it empty.
        ArrayList<FollowAttenAnchorItem>()
    }
    // 用户关注直播列表数据（使用按需创建的方式）
    private val userFollowAnchorLiveList: ArrayList<FollowAttenAnchorItem> by lazy {
        ArrayList<FollowAttenAnchorItem>()
    }
    // 用户关注未直播主播列表数据（使用按需创建的方式）
    private val userFollowAnchorNotLiveList: ArrayList<FollowAttenAnchorItem> by lazy {
        ArrayList<FollowAttenAnchorItem>()
    }
    // 新开播列表数据（使用按需创建的方式）
    private val gameLiveItemList: ArrayList<GameLiveData.GameLiveItem> by lazy {
        ArrayList<GameLiveData.GameLiveItem>()
    }

    /**
     * Posted to itemsLiveData; cleared on each assembly, so it holds exactly one entry keyed by
     * the request type that was assembled.
     */
    private val itemMap: MutableMap<Int, MutableList<Any>> by lazy {
        mutableMapOf<Int, MutableList<Any>>()
    }
    /**
     * The one row list reused by every assembly; the posted map keeps a reference to this same
     * instance, which the next assembly clears and refills.
     */
    private val items: ArrayList<Any> by lazy {
        ArrayList<Any>()
    }

    // 当前请求数据的类型
    private var requestDataType = 0
    // 各请求的数据状态
    @Volatile
    private var requestDataStateManager: MutableMap<String, Int> = mutableMapOf()

    /**
     * Registers the login listener at construction, which also creates the subscription container.
     */
    init {
        registerLoginStateListener()
    }

    /**
     * 登录状态的监听
     */
    private fun registerLoginStateListener() {
        // Logins count only when result is 0, so a failed login leaves isLogin unchanged;
        // postValue hands the value to the main thread, so this handler may run on any thread.
        subscription.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
                .subscribe({
                    if (it.eventType == LoginEvent.EVENT_TYPE_LOGIN
                            && it.result == 0) {
                        GLog.i(TAG,
                                "${hashCode()}, registerLoginStateListener# login success, curValue of isLogin: ${isLogin.value}")
                        if (isLogin.value == false) {
                            isLogin.postValue(true)
                        }
                    } else if (it.eventType == LoginEvent.EVENT_TYPE_LOGOUT) {
                        GLog.i(TAG,
                                "${hashCode()}, registerLoginStateListener# logout success, curValue of isLogin: ${isLogin.value}")
                        if (isLogin.value == true) {
                            isLogin.postValue(false)
                        }
                    }
                }, { GLog.e(TAG, "${hashCode()}, registerLoginStateListener# LoginEvent error=${it.message}") }))
    }

    // 刷新数据相关
    /**
     * 刷新数据
     */
    fun refreshData(requestDataType: Int) {
        GLog.i(TAG, "${hashCode()}, refreshData# requestDataType: $requestDataType")
        // Refuses to start while any source is started or waiting; the call is dropped, not
        // queued, so a refresh made during a load more is lost.
        if (checkRequesting()){
            return
        }

        // Stored before building because assembleItems reads this field, not the argument, to
        // choose rows and the posting key.
        this.requestDataType = requestDataType
        // buildRequest must run first: fetchData acts only on keys it has marked as started.
        buildRequest(requestDataType)
        fetchData()
    }

    /**
     * 判断是否有正在请求的的数据
     */
    private fun checkRequesting(): Boolean {
        // Scans every source state; an empty map, as after an assembly or before any request,
        // counts as idle.
        requestDataStateManager.forEach { (key, state) ->
            if (state == STATE_START_REQUEST_DATA
                    || state == STATE_WAIT_REQUEST_DATA) {
                GLog.w(TAG, "${hashCode()}, checkRequesting# $key is ing, wait a moment.")
                return true
            }
        }
        return false
    }

    /**
     * 根据类型构造所需要的请求
     */
    private fun buildRequest(requestDataType: Int) {
        GLog.i(TAG, "${hashCode()}, buildRequest# requestDataType: $requestDataType, isLogin: ${AccountUtil.isLogin()}")
        // 登录态下，根据类型构造请求需求
        if (AccountUtil.isLogin()) {
            // Each branch clears the state map so only the sources it names take part; sources
            // left out are neither fetched nor waited for. A type not listed leaves the map
            // untouched and starts nothing.
            when (requestDataType) {
                // 初始化或者下拉刷新，请求全部四个接口
                TYPE_REQUEST_DATA_INIT,
                TYPE_REQUEST_DATA_PULL_REFRESH -> {
                    // 情况是一致的
                    requestDataStateManager.clear()
                    // Insertion order of these keys is the order in which fetchData starts the
                    // requests, since mutableMapOf keeps insertion order.
                    requestDataStateManager[KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE] = STATE_START_REQUEST_DATA
                    // The live list restarts at its first step: the next request asks for 0 + 6 =
                    // 6 anchors.
                    userFollowAnchorLiveOffset = 0
                    userFollowAnchorNum = 0
                    requestDataStateManager[KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR] = STATE_START_REQUEST_DATA
                    recommHotAnchorPageNum = 1
                    recommHotAnchorOffset = 0
                    requestDataStateManager[KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_NOT_LIVE] = STATE_START_REQUEST_DATA
                    // Not-live paging restarts at page 1 with no cursor.
                    userFollowAnchorNotLivePageNum = 1
                    userFollowAnchorNotLiveContext = ""
                    userFollowAnchorNotLiveOffset = 0
                    requestDataStateManager[KEY_REQUEST_DATA_TYPE_NEW_LIVE] = STATE_START_REQUEST_DATA
                    newLivePageNum = 1
                }
                // 关注未开播加载更多
                TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_NOT_LIVE -> {
                    requestDataStateManager.clear()
                    requestDataStateManager[KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_NOT_LIVE] = STATE_START_REQUEST_DATA
                    // Advances to the next page; the context cursor from the last response is sent
                    // with it.
                    userFollowAnchorNotLivePageNum++
                }
                // 关注开播加载更多
                TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_LIVE -> {
                    requestDataStateManager.clear()
                    // The offset is kept, so the request asks for everything fetched so far plus
                    // one more step.
                    requestDataStateManager[KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE] = STATE_START_REQUEST_DATA
                }
                // 关注开播刷新
                TYPE_REQUEST_DATA_REFRESH_USER_FOLLOW_ANCHOR_LIVE -> {
                    requestDataStateManager.clear()
                    requestDataStateManager[KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE] = STATE_START_REQUEST_DATA
                    // Resets growth so the refreshed request again asks for at most 6 anchors,
                    // however many were shown before.
                    userFollowAnchorLiveOffset = 0
                    userFollowAnchorNum = 0
                }
            }
        } else {
            // 非登录态的初始化或下拉刷新需要请求:
            // 1. 推荐热门主播数据（非被用户关闭才需要请求）
            // 2. 新开播数据
            when (requestDataType) {
                // When logged out, only init and pull refresh fetch anything; every other type
                // leaves the map as it was and posts nothing.
                TYPE_REQUEST_DATA_INIT, TYPE_REQUEST_DATA_PULL_REFRESH -> {
                    requestDataStateManager.clear()
                    // 非登录状态下，只要用户没关闭推荐主播列表，就要拉取
                    if (!SharedUtil.getSharedBoolean(false, SharedConstant.SHARED_KEY_CLOSE_RECOMM_HOT_ANCHOR_FROM_USER, false)) {
                        requestDataStateManager[KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR] = STATE_START_REQUEST_DATA
                        recommHotAnchorPageNum = 1
                        recommHotAnchorOffset = 0
                    }
                    // New lives are always fetched when logged out, since they fill the grid under
                    // the login row.
                    requestDataStateManager[KEY_REQUEST_DATA_TYPE_NEW_LIVE] = STATE_START_REQUEST_DATA
                    newLivePageNum = 1
                }
            }

        }
    }

    /**
     * 加载更多数据
     */
    fun loadMore(requestDataType: Int) {
        GLog.i(TAG, "${hashCode()}, loadMore# requestDataType: $requestDataType")
        // Same guard and same path as refreshData; the two differ only in name.
        if (checkRequesting()){
            return
        }

        this.requestDataType = requestDataType
        buildRequest(requestDataType)
        fetchData()
    }

    /**
     * 获取数据
     */
    private fun fetchData() {
        GLog.i(TAG, "${hashCode()}, fetchData# requestDataState: $requestDataStateManager")
        // Calls each getter for a started key; the getter switches its key to waiting, or to
        // unnecessary for closed recommendations, and the entry is changed in place, not added.
        requestDataStateManager.forEach { (key, state) ->
            if (state == STATE_START_REQUEST_DATA) {
                when (key) {
                    KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE -> {
                        getUserFollowListLive()
                    }
                    KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR -> {
                        getRecommHotAnchorList()
                    }
                    KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_NOT_LIVE -> {
                        getUserFollowListNotLive()
                    }
                    KEY_REQUEST_DATA_TYPE_NEW_LIVE -> {
                        getNewLiveList()
                    }
                }
            }
        }
    }

    private fun getRecommHotAnchorList() {
        // A waiting key means a request for this source is still out; calling again then only
        // logs.
        val oldState = requestDataStateManager[KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR]
        if (oldState == null || oldState != STATE_WAIT_REQUEST_DATA) {
            // 用户不需要显示该项列表的前提下，不用去请求该接口
            if (SharedUtil.getSharedBoolean(false,
                            SharedConstant.SHARED_KEY_CLOSE_RECOMM_HOT_ANCHOR_FROM_USER, false)) {
                GLog.i(TAG, "${hashCode()}, getRecommHotAnchorList# user has close recomm hot anchor, need not request it.")
                recommAnchorList.clear()
                // Marked unnecessary rather than removed, so this source counts as done and
                // assembly can proceed once the rest finish.
                updateRequestDataState(KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR, STATE_UNNECESSARY_REQUEST_DATA)
                return
            }
            GLog.i(TAG, "${hashCode()}, getRecommHotAnchorList#")
            // Always asks for page recommHotAnchorPageNum, which only buildRequest sets, and only
            // to 1.
            recommHotAnchorListUseCase.req.pageSize = RECOMM_HOT_ANCHOR_PAGESIZE
            recommHotAnchorListUseCase.req.pageNum = recommHotAnchorPageNum
            // Set to waiting before subscribing so checkRequesting and a second call see this
            // source as busy.
            updateRequestDataState(KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR, STATE_WAIT_REQUEST_DATA)
            recommAnchorList.clear()
            subscription.add(recommHotAnchorListUseCase.execute()
                    .subscribe({ rsp ->
                        rsp?.anchor_list?.forEachIndexed { index, item ->
                            recommAnchorList.add(FollowAttenAnchorItem.parseFromJce(userFollowAnchorNotLiveOffset + index, item))
                        }
                        userFollowAnchorNotLiveOffset += recommAnchorList.size
                        GLog.i(TAG, "${hashCode()}, getRecommHotAnchorList# get ${recommAnchorList.size} recomm hot anchor")
                        // A null response still finishes, with an empty list.
                        updateRequestDataState(KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR, STATE_FINISH_REQUEST_DATA)
                    }, {
                        GLog.e(TAG, "getRecommHotAnchorList# error: ${it.localizedMessage}", it)
                        updateRequestDataState(KEY_REQUEST_DATA_TYPE_RECOMM_HOT_ANCHOR, STATE_FAIL_REQUEST_DATA)
                    }))
        } else {
            GLog.w(TAG, "${hashCode()}, getRecommHotAnchorList# ing, please wait a moment.")
        }
    }

    private fun getUserFollowListLive() {
        val oldState = requestDataStateManager[KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE]
        if (oldState == null || oldState != STATE_WAIT_REQUEST_DATA) {
            GLog.i(TAG, "${hashCode()}, getUserFollowListLive# userFollowAnchorLiveOffset: $userFollowAnchorLiveOffset")
            // Always requests from the start and sizes the page to cover what is shown plus one
            // step: offset 6 gives pageSize 12, so the list is replaced, not appended.
            userFollowListLiveUseCase.req.offset = 0
            userFollowListLiveUseCase.req.pageSize = userFollowAnchorLiveOffset + USER_FOLLOW_ANCHOR_LIVE_PAGESIZE
            userFollowListLiveUseCase.req.uid = AccountUtil.getUid()
            updateRequestDataState(KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE, STATE_WAIT_REQUEST_DATA)
            userFollowAnchorLiveList.clear()
            subscription.add(userFollowListLiveUseCase.execute()
                    .subscribe({ rsp ->
                        rsp?.let {
                            userFollowAnchorLiveIsEnd = it.is_end
                            userFollowAnchorNum = it.follow_count.toInt()
                            userFollowAnchorLiveNum = it.total_num
                            it.live_follow_list?.forEachIndexed { index, item ->
                                userFollowAnchorLiveList.add(
                                        FollowAttenAnchorItem.parseFromJce(
                                                userFollowAnchorLiveOffset + index, item
                                        )
                                )
                            }
                            // Set to the number received, not added to, since each response holds
                            // the whole list; the next step asks for this count plus 6.
                            userFollowAnchorLiveOffset = userFollowAnchorLiveList.size
                        }
                        GLog.i(TAG, "${hashCode()}, getUserFollowListLive# get ${userFollowAnchorLiveList.size} user follow anchor live.")
                        // A null response finishes without touching the counters, so they keep the
                        // values from buildRequest or from the last response.
                        updateRequestDataState(KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE, STATE_FINISH_REQUEST_DATA)
                    }, {
                        GLog.e(TAG, "getUserFollowListLive# error: ${it.localizedMessage}", it)
                        updateRequestDataState(KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_LIVE, STATE_FAIL_REQUEST_DATA)
                    }))
        } else {
            GLog.w(TAG, "${hashCode()}, getUserFollowListLive# ing, please wait a moment.")
        }
    }

    private fun getUserFollowListNotLive() {
        val oldState = requestDataStateManager[KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_NOT_LIVE]
        if (oldState == null || oldState != STATE_WAIT_REQUEST_DATA) {
            GLog.i(TAG, "${hashCode()}, getUserFollowListNotLive# ")
            // Page number and the server's context cursor are both sent; on a full refresh they
            // are 1 and empty.
            userFollowListNotLiveUseCase.req.pageNum = userFollowAnchorNotLivePageNum
            userFollowListNotLiveUseCase.req.pageSize = USER_FOLLOW_ANCHOR_NOT_LIVE_PAGESIZE
            userFollowListNotLiveUseCase.req.context = userFollowAnchorNotLiveContext
            updateRequestDataState(KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_NOT_LIVE, STATE_WAIT_REQUEST_DATA)
            userFollowAnchorNotLiveList.clear()
            subscription.add(userFollowListNotLiveUseCase.execute()
                    .subscribe({ rsp ->
                        rsp?.let {
                            // Any nonzero is_end ends paging.
                            userFollowAnchorNotLiveIsEnd = it.is_end != 0
                            userFollowAnchorNotLiveContext = it.context
                            userFollowAnchorNotLiveOffset += it.anchor_list?.size ?: 0
                            it.anchor_list?.forEachIndexed { index, item ->
                                val uInfo = FollowAttenAnchorItem.parseFromJce(userFollowAnchorNotLiveOffset + index, item)
                                // 开播摘要类型但没有最近开播时间的数据视为无效
                                if (uInfo.digestType == 1 && uInfo.lastLiveStartTime == 0L) {
                                    GLog.w(TAG, "${hashCode()}, getUserFollowListNotLive# last live time equals 0, this is invalid item.")
                                } else {
                                    // Only items that pass the check reach the list, so the logged
                                    // valid count can be smaller than the response size.
                                    userFollowAnchorNotLiveList.add(uInfo)
                                }
                            }
                            GLog.i(TAG, "${hashCode()}, getUserFollowListNotLive# get ${it.anchor_list?.size ?: 0} " +
                                    "only ${userFollowAnchorNotLiveList.size} valid user follow anchor not live.")
                        }
                        // A null response still finishes, leaving the list empty.
                        updateRequestDataState(KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_NOT_LIVE, STATE_FINISH_REQUEST_DATA)
                    }, {
                        GLog.e(TAG, "getUserFollowListNotLive# error: ${it.localizedMessage}", it)
                        updateRequestDataState(KEY_REQUEST_DATA_TYPE_USER_FOLLOW_ANCHOR_NOT_LIVE, STATE_FAIL_REQUEST_DATA)
                    }))
        } else {
            GLog.w(TAG, "${hashCode()}, getUserFollowListNotLive# ing, please wait a moment.")
        }
    }

    private fun getNewLiveList() {
        val oldState = requestDataStateManager[KEY_REQUEST_DATA_TYPE_NEW_LIVE]
        if (oldState == null || oldState != STATE_WAIT_REQUEST_DATA) {
            GLog.i(TAG, "${hashCode()}, getNewLiveList# ")
            // The page number is only ever set to 1, so every request fetches the first
            // NEW_LIVE_PAGESIZE new lives.
            newLiveListUseCase.req.pageNum = newLivePageNum
            newLiveListUseCase.req.pageSize = NEW_LIVE_PAGESIZE
            updateRequestDataState(KEY_REQUEST_DATA_TYPE_NEW_LIVE, STATE_WAIT_REQUEST_DATA)
            gameLiveItemList.clear()
            subscription.add(newLiveListUseCase.execute()
                    .subscribe({ rsp ->
                        rsp?.let {
                            it.live_data?.let { liveData ->
                                val newLiveDataUI = GameLiveData().getDataFromJceObj(liveData)
                                // The conversion result is added only when it is a GameLiveData;
                                // anything else leaves the list empty.
                                if (newLiveDataUI is GameLiveData) {
                                    gameLiveItemList.addAll(newLiveDataUI.dataList)
                                }
                            }
                        }
                        GLog.i(TAG, "${hashCode()}, getNewLiveList# get ${gameLiveItemList.size} new live.")
                        updateRequestDataState(KEY_REQUEST_DATA_TYPE_NEW_LIVE, STATE_FINISH_REQUEST_DATA)
                    }, {
                        GLog.e(TAG, "getNewLiveList# error: ${it.localizedMessage}")
                        updateRequestDataState(KEY_REQUEST_DATA_TYPE_NEW_LIVE, STATE_FAIL_REQUEST_DATA)
                    }))
        } else {
            GLog.w(TAG, "${hashCode()}, getNewLiveList# ing, please wait a moment.")
        }
    }

    /**
     * 组装items
     */
    private fun assembleItems() {
        GLog.i(TAG, "${hashCode()}, assembleItems# requestDataType: $requestDataType, isLogin: ${AccountUtil.isLogin()}")
        // Clearing the state map first makes updateRequestDataState reject late callbacks for
        // these keys, since it accepts only keys present in the map.
        requestDataStateManager.clear()
        items.clear()
        itemMap.clear()
        // Login is read again here, so a login change during the requests picks rows by the new
        // state even though the fetched sources were chosen by the old one.
        if (AccountUtil.isLogin()) {
            assembleLoginItems()
        } else {
            assembleUnLoginItems()
        }

        GLog.i(TAG, "${hashCode()}, assembleItems# would to post ${items.size} item.")
        // Posted under the request type so the observer can tell a full list from the rows of a
        // load more or of a live refresh.
        itemMap[requestDataType] = items
        // postValue, so assembly may run on the thread of whichever callback finished last.
        itemsLiveData.postValue(itemMap)
    }

    /**
     * 装载未登录下的数据项
     */
    private fun assembleUnLoginItems() {
        when (requestDataType) {
            TYPE_REQUEST_DATA_INIT, TYPE_REQUEST_DATA_PULL_REFRESH -> {
                // 添加登录布局
                items.add(FollowAttentionSubLiveLoginItem())
                // 推荐热门主播列表，需要判断是否被用户关闭
                if (recommAnchorList.isNotEmpty()) {
                    // Checked again here because the row may have been closed after the request
                    // was sent.
                    if (!SharedUtil.getSharedBoolean(false,
                                    SharedConstant.SHARED_KEY_CLOSE_RECOMM_HOT_ANCHOR_FROM_USER, false)) {
                        val recommHotAnchorItem = FollowAttentionSubLiveRecommHotAnchorItem()
                        recommHotAnchorItem.followAttenAnchorList.clear()
                        recommHotAnchorItem.followAttenAnchorList.addAll(recommAnchorList)
                        items.add(recommHotAnchorItem)
                    }
                }
                if (gameLiveItemList.isNotEmpty()) {
                    // 标题
                    val title = BaseApplication.getApplicationContext().resources
                            .getString(R.string.follow_attention_recomm_hot_anchor_title)
                    // Margins given in dp and converted to pixels: 20 above the title, 15 below.
                    val titleMarTop = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20f)
                    val titleMarBottom = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f)
                    val title2Layout = FollowAttentionSubLiveTitleItem(title, 0, titleMarTop, titleMarBottom, false)
                    items.add(title2Layout)
                    // 其余列表，每行两个
                    var item = FollowAttentionSubLiveNewLiveItem()
                    gameLiveItemList.forEachIndexed { index, followItem ->
                        if (index < NEW_LIVE_PAGESIZE) {
                            if (item.gameLiveLineItem.size < 2) {
                                item.gameLiveLineItem.add(followItem)
                            }
                            if (item.gameLiveLineItem.size == 2) {
                                items.add(item)
                                // 如果不是最后一项，将会还有新的新开播列表需要装载
                                if (index < gameLiveItemList.size - 1) {
                                    // A fresh row is started only if more items follow; at the cap
                                    // a fresh row may be left unused and is never added.
                                    item = FollowAttentionSubLiveNewLiveItem()
                                }
                            } else if (index == gameLiveItemList.size - 1) {
                                // 是最后一项数据，并且前面有直播数据，需将其装入items中
                                if (item.gameLiveLineItem.isNotEmpty()) {
                                    items.add(item)
                                }
                            }
                        }
                    }
                    // 查看更多
                    val moreText = BaseApplication.getApplicationContext().resources
                            .getString(R.string.follow_attention_sub_live_new_live_more)
                    // The more row follows the grid whenever any new live exists.
                    items.add(FollowAttentionSubLiveNewLiveMoreItem(moreText, R.drawable.arrow_right))
                }
            }
        }
    }

    /**
     * 装载登录后的数据项
     */
    private fun assembleLoginItems() {
        when (requestDataType) {
            // 针对全量数据
            TYPE_REQUEST_DATA_INIT,
            TYPE_REQUEST_DATA_PULL_REFRESH -> {
                // 关注开播主播列表
                val loginItem = FollowAttentionSubLiveUserFollowAnchorLiveItem(userFollowAnchorNum,
                        userFollowAnchorLiveIsEnd, !userFollowAnchorLiveIsEnd && userFollowAnchorLiveList.size >= USER_FOLLOW_ANCHOR_LIVE_PAGESIZE)
                // The live row is always added on a full refresh, even when empty. Its more flag
                // needs both is_end false and a full first step: 6 anchors with is_end false show
                // more, 5 do not.
                loginItem.followAttenAnchorList.clear()
                loginItem.followAttenAnchorList.addAll(userFollowAnchorLiveList)
                items.add(loginItem)
                if (recommAnchorList.isNotEmpty()) {
                    if (!SharedUtil.getSharedBoolean(false,
                                    SharedConstant.SHARED_KEY_CLOSE_RECOMM_HOT_ANCHOR_FROM_USER, false)) {
                        // 关注开播主播较少时才显示推荐热门主播列表
                        if (userFollowAnchorLiveList.size <= RECOMM_HOT_ANCHOR_PAGESIZE) {
                            // With 4 or more live anchors this row is dropped even though it was
                            // fetched.
                            val recommHotAnchorItem = FollowAttentionSubLiveRecommHotAnchorItem()
                            recommHotAnchorItem.followAttenAnchorList.clear()
                            recommHotAnchorItem.followAttenAnchorList.addAll(recommAnchorList)
                            items.add(recommHotAnchorItem)
                        }
                    }
                }
                // 关注未开播主播列表
                if (userFollowAnchorNotLiveList.isNotEmpty()) {
                    // The branches are exclusive: not-live anchors first, then an empty box when
                    // the user follows someone, then the new-live grid, then an empty box.
                    val title = BaseApplication.getApplicationContext().resources
                            .getString(R.string.follow_attention_user_follow_anchor_not_live_title)
                    val titleMarTop = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20f)
                    val titleLayout = FollowAttentionSubLiveTitleItem(title, 0, titleMarTop, 0, false)
                    items.add(titleLayout)
                    // Only the first not-live row hides its divider; the flag is set on the stored
                    // item, which is replaced on the next fetch.
                    userFollowAnchorNotLiveList.forEachIndexed { index, item ->
                        if (index == 0) {
                            // 第一项的分割线不显示
                            item.hasDividerLine = false
                        }
                        items.add(FollowAttentionSubLiveUserFollowAnchorNotLiveItem(item))
                    }
                    // Load more is turned on only in this branch; both empty branches and the
                    // new-live branch turn it off.
                    canLoadMore = true
                } else if (userFollowAnchorNum != 0) {
                    // 有关注的主播但未开播列表为空，显示空盒子
                    val title = BaseApplication.getApplicationContext().resources
                            .getString(R.string.follow_attention_user_follow_anchor_not_live_title)
                    val titleMarTop = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20f)
                    val titleMarBottom = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f)
                    val titleLayout = FollowAttentionSubLiveTitleItem(title, 0, titleMarTop, titleMarBottom, false)
                    items.add(titleLayout)
                    items.add(FollowAttentionSubLiveEmptyHolderItem())
                    // 为空，则认为不应触发加载更多
                    canLoadMore = false
                } else if (gameLiveItemList.isNotEmpty()) {
                    // 没有关注的主播时，显示新开播列表
                    canLoadMore = false
                    val title = BaseApplication.getApplicationContext().resources
                            .getString(R.string.follow_attention_recomm_hot_anchor_title)
                    val titleMarTop = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20f)
                    val titleMarBottom = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f)
                    val title2Layout = FollowAttentionSubLiveTitleItem(title, 0, titleMarTop, titleMarBottom, false)
                    items.add(title2Layout)
                    // 其余列表，每行两个
                    var item = FollowAttentionSubLiveNewLiveItem()
                    // Same grid rule as the logged-out list: rows of two from at most the first
                    // NEW_LIVE_PAGESIZE items.
                    gameLiveItemList.forEachIndexed { index, followItem ->
                        if (index < NEW_LIVE_PAGESIZE) {
                            if (item.gameLiveLineItem.size < 2) {
                                item.gameLiveLineItem.add(followItem)
                            }
                            if (item.gameLiveLineItem.size == 2) {
                                items.add(item)
                                // 如果不是最后一项，将会还有新的新开播列表需要装载
                                if (index < gameLiveItemList.size - 1) {
                                    item = FollowAttentionSubLiveNewLiveItem()
                                }
                            } else if (index == gameLiveItemList.size - 1) {
                                // 是最后一项数据，并且前面有直播数据，需将其装入items中
                                if (item.gameLiveLineItem.isNotEmpty()) {
                                    items.add(item)
                                }
                            }
                        }
                    }
                    // 查看更多
                    val moreText = BaseApplication.getApplicationContext().resources
                            .getString(R.string.follow_attention_sub_live_new_live_more)
                    items.add(FollowAttentionSubLiveNewLiveMoreItem(moreText, R.drawable.arrow_right))
                } else {
                    // 既没有关注的主播也没有新开播数据，显示空盒子
                    val title = BaseApplication.getApplicationContext().resources
                            .getString(R.string.follow_attention_user_follow_anchor_not_live_title)
                    val titleMarTop = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20f)
                    val titleMarBottom = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15f)
                    val titleLayout = FollowAttentionSubLiveTitleItem(title, 0, titleMarTop, titleMarBottom, false)
                    items.add(titleLayout)
                    items.add(FollowAttentionSubLiveEmptyHolderItem())
                    // 为空，则认为不应触发加载更多
                    canLoadMore = false
                }
            }
            // Only the new page's rows are added, with no title, and their dividers are left as
            // parsed; an empty page posts an empty list.
            TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_NOT_LIVE -> {
                // 增量数据
                if (userFollowAnchorNotLiveList.isNotEmpty()) {
                    userFollowAnchorNotLiveList.forEach { item ->
                        items.add(FollowAttentionSubLiveUserFollowAnchorNotLiveItem(item))
                    }
                }
            }

            TYPE_REQUEST_DATA_LOAD_MORE_USER_FOLLOW_ANCHOR_LIVE -> {
                // 增量数据
                // 关注开播主播列表
                if (userFollowAnchorLiveList.isNotEmpty()) {
                    // The whole re-fetched live list goes out as one row with its more flag forced
                    // true; an empty result posts an empty list.
                    val loadMoreUserFollowAnchorLiveItem = FollowAttentionSubLiveUserFollowAnchorLiveItem(userFollowAnchorNum,
                            userFollowAnchorLiveIsEnd, true)
                    loadMoreUserFollowAnchorLiveItem.followAttenAnchorList.clear()
                    loadMoreUserFollowAnchorLiveItem.followAttenAnchorList.addAll(userFollowAnchorLiveList)
                    items.add(loadMoreUserFollowAnchorLiveItem)
                }
            }

            TYPE_REQUEST_DATA_REFRESH_USER_FOLLOW_ANCHOR_LIVE -> {
                // Posted when anchors came back, or when the user follows none so the row can show
                // the zero state; otherwise nothing is added and an empty list is posted.
                if (userFollowAnchorLiveList.isNotEmpty() || userFollowAnchorNum == 0) {
                    val refreshUserFollowAnchorLiveItem = FollowAttentionSubLiveUserFollowAnchorLiveItem(userFollowAnchorNum,
                            userFollowAnchorLiveIsEnd, !userFollowAnchorLiveIsEnd && userFollowAnchorLiveList.size >= USER_FOLLOW_ANCHOR_LIVE_PAGESIZE)
                    refreshUserFollowAnchorLiveItem.followAttenAnchorList.clear()
                    refreshUserFollowAnchorLiveItem.followAttenAnchorList.addAll(userFollowAnchorLiveList)
                    items.add(refreshUserFollowAnchorLiveItem)
                }
            }

        }
    }

    /**
     * Synchronized so that one callback's state write and idle check run without interleaving with
     * another's.
     */
    @Synchronized
    private fun updateRequestDataState(key: String, @IntRange(from = STATE_UNNECESSARY_REQUEST_DATA.toLong(),
                                                              to = STATE_FAIL_REQUEST_DATA.toLong()) state: Int) {
        GLog.i(TAG, "${hashCode()}, updateRequestDataState# key: $key, state: $state")
        // 对参数合法性进行校验
        if (key.isEmpty()) {
            GLog.e(TAG, "updateRequestDataState# key is empty!")
            return
        }
        // Unknown keys are dropped; this is how results arriving after assembleItems cleared the
        // map are ignored.
        if (!requestDataStateManager.containsKey(key)) {
            GLog.e(TAG, "updateRequestDataState# key is illegal, please check it!")
            return
        }
        // IntRange is only a lint hint, so the range is checked again at runtime; it accepts any
        // value from 10 to 113, not only the named states.
        if (state < STATE_UNNECESSARY_REQUEST_DATA || state > STATE_FAIL_REQUEST_DATA) {
            GLog.e(TAG, "updateRequestDataState# state is illegal, please check it!")
            return
        }
        requestDataStateManager[key] = state
        // 所有的状态都不是 STATE_START_REQUEST_DATA 或 STATE_WAIT_REQUEST_DATA 时，说明请求都已处理完成
        if (!checkRequesting()) {
            assembleItems()
        }
    }

    override fun onCleared() {
        super.onCleared()
        GLog.i(TAG, "${hashCode()}, onCleared# ")
        // Disposing ends every pending request and the login listener, so their callbacks no
        // longer update the lists.
        subscription.dispose()
    }
}
