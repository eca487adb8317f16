/*
 * Holds process-wide state for the live home page in one singleton: a one-time preload of the home
 * frame list, later loads, conversion of frames into view configs and per-game-tab caches.
 * preloadMainData zips GetLiveFrameList with GameManagerConfig. Its consumers store a
 * LiveMainDataLoadedEvent, move mPreloadState to PRELOAD_FINISH and post the event on RxBus.
 * initMainData later re-posts that stored event, starts a fresh load, or waits for the pending
 * preload. Every request's subscription goes into one CompositeDisposable that clearSubscriptions
 * empties. The game tab section keeps PageGameCache objects by appId in a map, plus a direct
 * reference for the shown tab, and a pending, refreshing, complete flag sequence tied to that tab.
 */
package com.tencent.jaltalor.helper.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils

import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.FrameDataItem
import com.tencent.jaltalor.data.FrameDataSimple
import com.tencent.jaltalor.data.model.basevideo.VodTagData
import com.tencent.jaltalor.data.model.live.AllLiveListData
import com.tencent.jaltalor.data.model.live.BannerData
import com.tencent.jaltalor.data.model.live.CategoryIconItem
import com.tencent.jaltalor.data.model.live.GameData
import com.tencent.jaltalor.data.model.live.GameLayoutData
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.decorators.fragment.tab.cache.LiveTabData
import com.tencent.jaltalor.decorators.fragment.tab.cache.PageGameCache
import com.tencent.jaltalor.decorators.fragment.tab.cache.VideoTabData
import com.tencent.jaltalor.domain.interactor.gamemanager.GameManagerConfig
import com.tencent.jaltalor.domain.interactor.live.ClearFrescoImgCache
import com.tencent.jaltalor.domain.interactor.live.GetLiveFrameList
import com.tencent.jaltalor.domain.interactor.live.GetSecondFloor
import com.tencent.jaltalor.domain.interactor.live.GetSecondFloorInfo
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.rxevent.LiveMainDataLoadedEvent
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.presentation.viewmodels.BaseDataToViewData
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.jaltalor.presentation.widget.video.index.data.IndexLineDividerItem
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3

import java.util.Properties

/**
 * 直播首页数据的缓存和复用
 * 种类: 1:首页预加载数据，2:首页数据加载，3: 游戏tab页
 */
object LiveDataManager {
    private const val TAG = "LiveDataManager"

    /* 首页挂件数据预加载逻辑  *-S-*/
    var reportSpa = false
    /**
     * Filled by BaseDataToViewData during parseFrameDataItems and cleared at the start of each
     * parse. loadMainData passes these URLs to clearLiveImageCache, so it always works on the
     * images of the most recent parse.
     */
    private val mLiveImageUrls = arrayListOf<String?>()

    /**
     * NONE until preloadMainData runs, PRELOADING while its request is in flight, and
     * PRELOAD_FINISH once either preload consumer has run, whether the request succeeded or
     * failed. resetPreload is the only way back to NONE.
     */
    internal enum class PreloadState { NONE, PRELOADING, PRELOAD_FINISH }

    /**
     * Read by preloadMainData to allow a single start and by initMainData to choose among its four
     * branches.
     */
    private var mPreloadState = PreloadState.NONE
    /**
     * Shared by preload, load and addDisposable callers. CompositeDisposable.clear disposes the
     * current entries but leaves the container usable, so requests can still be added after
     * clearSubscriptions.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private val mClearCache = ClearFrescoImgCache()
    /**
     * Result of the last preload, success or failure. It stays set after posting so that
     * initMainData can post it again for subscribers that register later. It is null before a
     * preload finishes and after resetPreload.
     */
    private var mLiveMainDataLoadedEvent: LiveMainDataLoadedEvent? = null

    fun preloadMainData() {
        // Only a call made in state NONE starts a request. While PRELOADING or after
        // PRELOAD_FINISH, the call just logs, so the preload runs once until resetPreload is
        // called.
        if (mPreloadState != PreloadState.NONE) {
            GLog.e(TAG, "preloadMainData: --> Already started")
            return
        }

        GLog.i(TAG, "preloadMainData: --> mPreloadState: $mPreloadState")

        // The state moves to PRELOADING before the request is built, so an initMainData call
        // during the flight takes the wait branch and relies on the consumer's later post.
        updateCurDataLoadState(PreloadState.PRELOADING)

        // Built with the same arguments as in loadMainData, so the preload and a normal load ask
        // for the same list.
        val getData = GetLiveFrameList(LiveRepositoryImpl.getInstance(), true, 0.toDouble(), 0.toDouble())
        GLog.i(TAG, "Data_HomePage : 开始预加载 >>> ")
        val preloadRequest = getData.execute()
                .observeOn(RxSchedulers.heavyTask())
        preloadRequest(preloadRequest)
    }
     @SuppressLint("RxLeakedSubscription")
    private fun preloadRequest(preloadRequest: Observable<List<FrameDataItem>>) {
        val gameManagerConfig = GameManagerConfig().config
        mCompositeDisposable.add(
                Observable.zip(preloadRequest, gameManagerConfig, FrameListCombiner)
                        .subscribe(PreloadSuccessConsumer, PreloadErrorConsumer)
        )
    }

    /**
     * Success path of the preload. It stores the event, finishes the state, posts the event, and
     * then starts image prefetching.
     */
    private object PreloadSuccessConsumer : Consumer<List<FrameDataItem>?> {
        override fun accept(t: List<FrameDataItem>?) {
            onPreloadSucceed(t)
        }

        private fun onPreloadSucceed(frameItems: List<FrameDataItem>?) {
            GLog.i(TAG, "Data_HomePage : 预加载完成; preloadMainData: --> preload succeed " + Thread.currentThread())
            // Locks the same monitor as the @Synchronized initMainData. initMainData therefore
            // sees either PRELOADING with no event, or PRELOAD_FINISH with the event already
            // stored, and never a state in between.
            synchronized(LiveDataManager) {
            mLiveMainDataLoadedEvent = LiveMainDataLoadedEvent(LiveMainDataLoadedEvent.DataLoadType.TYPE_PRELOAD,
                    true, frameItems, null)
            reportSpa = true
            updateCurDataLoadState(PreloadState.PRELOAD_FINISH)
            postDataLoadEvent(mLiveMainDataLoadedEvent)
            }
            // Image prefetching runs outside the lock, after the event has been posted. A null
            // list skips it.
            frameItems?.run {
                preloadImages(this)
            }
        }
    }

    /**
     * Failure path of the preload. The stored event has success false and a null list, and the
     * state still becomes PRELOAD_FINISH. initMainData then sees an empty list and reloads,
     * reporting preload_type "2".
     */
    private object PreloadErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onPreloadError(t)
        }

        private fun onPreloadError(throwable: Throwable) {
            GLog.e(TAG, "preloadMainData: --> preload error:$throwable " + Thread.currentThread())
            synchronized(LiveDataManager) {
            mLiveMainDataLoadedEvent = LiveMainDataLoadedEvent(LiveMainDataLoadedEvent.DataLoadType.TYPE_PRELOAD,
                    false, null, throwable)
            updateCurDataLoadState(PreloadState.PRELOAD_FINISH)
            postDataLoadEvent(mLiveMainDataLoadedEvent)
            }
        }
    }

    /**
     * Clears only the stored event and the state. Subscriptions already held in
     * mCompositeDisposable are left as they are.
     */
    fun resetPreload() {
        GLog.i(TAG, "resetPreload: --> ")
        mLiveMainDataLoadedEvent = null
        updateCurDataLoadState(PreloadState.NONE)
    }

    internal fun updateCurDataLoadState(newState: PreloadState) {
        GLog.i(TAG, "updateCurDataLoadState: --> cur: $mPreloadState, new: $newState")
        mPreloadState = newState
    }

    /**
     * Every load outcome reaches the page through this RxBus post. Subscribers distinguish preload
     * from load by dataLoadType and check the success flag.
     */
    internal fun postDataLoadEvent(event: LiveMainDataLoadedEvent?) {
        RxBus.getInstance().post(event)
        GLog.i(TAG, "postDataLoadEvent: --> event = " + event?.dataLoadType)
    }

    /**
     * Four branches, each reported as preload_type. Finished with a non-empty list gives "0" and
     * re-posts the cached event. Finished but empty or failed gives "2", which resets and loads
     * again. PRELOADING gives "1" and does nothing, because the preload consumer will post. NONE
     * gives "3" and loads directly. For example, a failed preload followed by initMainData sets
     * the state to NONE and then starts a TYPE_LOAD request.
     */
    @Synchronized
    fun initMainData() {
        val properties = Properties()
        GLog.i(TAG, "preloaded state: " + mPreloadState)
        if (PreloadState.NONE != mPreloadState) {
            if (PreloadState.PRELOAD_FINISH == mPreloadState) {
                if ((mLiveMainDataLoadedEvent != null) && !Checker.isEmpty(mLiveMainDataLoadedEvent?.frameDataItemList)) {
                    properties["preload_type"] = "0"
                    GLog.i(TAG, "preloadMainData: --> post preloaded cache event trigger by biz, see initMainData() call stack")
                    postDataLoadEvent(mLiveMainDataLoadedEvent)
                } else {
                    properties["preload_type"] = "2" // 预加载失败 重新加载
                    resetPreload()
                    loadMainData()
                }
            } else {
                properties["preload_type"] = "1"
            }
        } else {
            properties["preload_type"] = "3" // 不预加载
            loadMainData()
        }
        GLog.i(TAG, "initMainData: --> preload state: " + properties.get("preload_type"))
        ReportUtil.mtaEvent("jaltalor_main_preload", properties)
    }

    private fun loadMainData() {
        // The clear-cache observable is built from the URLs of the last parse before the new frame
        // request is made. request zips the two together.
        val clearCache = mClearCache.clearLiveImageCache(mLiveImageUrls)
        val getData = GetLiveFrameList(LiveRepositoryImpl.getInstance(), true, 0.toDouble(), 0.toDouble())
        GLog.i(TAG, "Data_HomePage : 加载首页 >>>")
        request(getData.execute(), clearCache, LiveMainDataLoadedEvent.DataLoadType.TYPE_LOAD)
    }

    /**
     * Callers may pass their own observables and type. The success event carries the given type,
     * but LoadErrorConsumer always posts TYPE_LOAD whatever type was passed. Neither consumer
     * changes mPreloadState.
     */
    fun request(getData: Observable<List<FrameDataItem>>, clearCache: Observable<Boolean>, type: LiveMainDataLoadedEvent.DataLoadType) {
        val gameManagerConfig = GameManagerConfig().config
        mCompositeDisposable.add(
                Observable.zip(getData, clearCache, gameManagerConfig, ThreeWayFrameListCombiner)
                        .subscribe(LoadSuccessConsumer(type), LoadErrorConsumer))
    }

    /**
     * Returns the frame list as it is and ignores the cache-clear result and the config. Through
     * zip, it makes the posted list wait for all three sources, and the first error from any
     * source reaches LoadErrorConsumer.
     */
    private object ThreeWayFrameListCombiner : Function3<List<FrameDataItem>, Boolean, Any, List<FrameDataItem>> {

        /**
         * Applies this function to the given arguments.
         *
         * @param t1 the first function argument
         * @param t2 the second function argument
         * @param t3 the third function argument
         * @return the function result
         * @throws Exception on error
         */
        @Throws(Exception::class)
        override fun apply(t1: List<FrameDataItem>, t2: Boolean, t3: Any): List<FrameDataItem> {
            return combine(t1, t2, t3)
        }

        private fun combine(t1: List<FrameDataItem>, t2: Boolean?, t3: Any?): List<FrameDataItem> {
            return t1
        }
    }

    /**
     * A class rather than an object, because each request needs its own instance to carry the
     * DataLoadType into the posted event.
     */
    private class LoadSuccessConsumer(private val type: LiveMainDataLoadedEvent.DataLoadType) : Consumer<List<FrameDataItem>?> {
        override fun accept(t: List<FrameDataItem>?) {
            onLoadSucceed(t)
        }

        /**
         * Called when the main data request completes with success.
         *
         * @param frameDataItems the new data.
         */
        private fun onLoadSucceed(frameDataItems: List<FrameDataItem>?) {
            GLog.i(TAG, "Data_HomePage : 加载完成; loadMainData: --> request succeed " + Thread.currentThread())
            // Set on a successful load just as on a successful preload. Nothing in this object
            // resets it.
            reportSpa = true
            postDataLoadEvent(LiveMainDataLoadedEvent(type, true, frameDataItems, null))
        }
    }

    private object LoadErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onLoadError(t)
        }

        /**
         * Logs the message, then the full stack trace from android.util.Log, then posts a failed
         * TYPE_LOAD event with a null list.
         */
        private fun onLoadError(throwable: Throwable) {
            GLog.e(TAG, "loadMainData: --> request error:$throwable " + Thread.currentThread())
            val stackTraceString = android.util.Log.getStackTraceString(throwable)
            GLog.e(TAG, stackTraceString)
            postDataLoadEvent(LiveMainDataLoadedEvent(LiveMainDataLoadedEvent.DataLoadType.TYPE_LOAD,
                    false, null, throwable))
        }
    }

    /**
     * 预加载图片
     * @param frameDataItemList
     */
    private fun preloadImages(frameDataItemList: List<FrameDataItem>) {
        val baseApplication = BaseApplication.getBaseApplication()
        // Prefetching happens only on a Wi-Fi connection. Otherwise the method returns before
        // touching the image pipeline.
        if (!NetInfoUtil.isWifiConn(baseApplication.getApplication())) {
            //如果不是wifi,就不预下载
            return
        }
        val preDownUrlList = arrayListOf<String>() //预下载头图
        val preFetchUrlList = arrayListOf<String>() //预加载头图,图片进内存

        // Sorts image URLs into a memory prefetch list and a disk download list. Frames with other
        // styleType values add nothing.
        frameDataItemList.forEach {
            when (it.styleType) {
                1 -> {
                    // A styleType 1 frame must carry BannerData in objData, or this cast throws.
                    val bannerData = it.objData as BannerData
                    if (!Checker.isEmpty(bannerData.dataList)) {
                        bannerData.dataList.forEach {
                            if (it.videoInfo.videoType == 1) {
                                val realUrl = it.videoInfo.url
                                //筛掉重复的头图
                                if (!preDownUrlList.contains(realUrl) && !preFetchUrlList.contains(realUrl)) {
                                    // Of the unique banner URLs with videoType 1, only the first
                                    // goes to memory and the rest go to disk. For example, banner
                                    // URLs A, B, A give fetch [A] and down [B].
                                    if (preFetchUrlList.size > 0) {
                                        preDownUrlList.add(realUrl)
                                    } else {
                                        preFetchUrlList.add(realUrl)
                                    }
                                }
                            }
                        }
                    }
                }

                3, 4 -> {
                    // Frames with styleType 3 or 4 must carry GameLayoutData. Only GameLiveItem
                    // entries with videoType 1 add a URL, and entries of other types are skipped.
                    val gameLayoutData = it.objData as GameLayoutData
                    gameLayoutData.data.forEach {
                        val data = it.data
                        when (data) {
                            is GameLiveData.GameLiveItem -> {
                                if (data.videoCardInfo.videoType == 1) {
                                    // The provider is appended after "###" to the URL string. No
                                    // duplicate check is made here, unlike the banner branch.
                                    val url = data.videoCardInfo.url + "###" + "provider=" + data.videoCardInfo.provider
                                    //前5张图到内存
                                    if (preFetchUrlList.size >= 5) {
                                        preDownUrlList.add(url)
                                    } else {
                                        preFetchUrlList.add(url)
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }

        //加载图片
        val imagePipelineFactory = JaltaLorFresco.getImagePipelineFactory()
        val imagePipeline = imagePipelineFactory.getImagePipeline()
        // The string behind switch type 8 is parsed below as a total image budget covering both
        // lists.
        val configValue = GetGlobalConfig.getInstance().getSwitchByType(8)
        // Both lists pass through clearLIveImageCacheSyn before any prefetch request is issued.
        ClearFrescoImgCache.clearLIveImageCacheSyn(preDownUrlList)
        ClearFrescoImgCache.clearLIveImageCacheSyn(preFetchUrlList)
        // Every memory-list URL is prefetched into the bitmap cache, with rotation applied at
        // render time. This happens before the budget is parsed, so these prefetches run even if
        // the config is not a number.
        for (index in 0 until preFetchUrlList.size) {
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(preFetchUrlList[index]))
                    .setRotationOptions(RotationOptions.autoRotateAtRenderTime())
                    .build()
            imagePipeline.prefetchToBitmapCache(imageRequest, null)
        }
        //下载图片，进入硬盘
        try {
            // The disk budget is the configured count minus the memory list size. For example,
            // count 8 with 5 fetched and 10 queued downloads the first 3. If the count is at most
            // the memory list size, the loop runs zero times.
            val count = Integer.parseInt(configValue)
            val max = count - preFetchUrlList.size
            for (i in 0 until max) {
                if (i >= preDownUrlList.size) {
                    break
                }
                val realUrl = preDownUrlList[i]
                //预下载头图
                GLog.i(TAG, "preDownUrl = ${preDownUrlList[i]}")
                imagePipeline.prefetchToDiskCache(ImageRequest.fromUri(realUrl), null)
            }
        } catch (e: NumberFormatException) {
            GLog.e(TAG, "get count NumberFormatException countStr = $configValue")
        }

    }

    /**
     * Two-source combiner for the preload. It returns the frame list unchanged and ignores the
     * config value.
     */
    private object FrameListCombiner : BiFunction<List<FrameDataItem>, Any, List<FrameDataItem>> {

        /**
         * Calculates a value based on the given arguments
         *
         * @param t1 the first value
         * @param t2 the second value
         * @return the value calculated from the given arguments
         * @throws Exception if anything wrong happens during the computation
         */
        @Throws(Exception::class)
        override fun apply(t1: List<FrameDataItem>, t2: Any): List<FrameDataItem> {
            return combine(t1, t2)
        }

        private fun combine(t1: List<FrameDataItem>, t2: Any?): List<FrameDataItem> {
            return t1
        }
    }

    /**
     * Lets outside code tie its subscriptions to the same container, so clearSubscriptions
     * disposes them too.
     */
    fun addDisposable(subscription: io.reactivex.disposables.Disposable) {
        mCompositeDisposable.add(subscription)
    }

    /**
     * Disposes every subscription held, including a preload or load still in flight. Their
     * consumers then do not run.
     */
    fun clearSubscriptions() {
        GLog.i(TAG, "clearSubscriptions: --> ")
        mCompositeDisposable.clear()
    }
    /* 首页挂件数据预加载逻辑  *-E-*/

    const val MAX_TAB_COUNT = 9
    /**
     * Holds only tabs whose source equals 1, filled by either setter below. checkTabIsInteresting
     * searches it.
     */
    val mUserTabList: MutableList<TopGameTabItem> = arrayListOf()
    /**
     * Full tab list, searched by checkAppidInTabList.
     */
    private val mTabList = arrayListOf<TopGameTabItem>()
    /**
     * Both values are written by checkCanLoadMore after each parse.
     */
    var liveShowNum = 0
    var canLoadMore = false
    // 记录当前游戏tab的名字和id
    private var mCurTopGameTabItem: TopGameTabItem? = null

    /**
     * Replaces the list with the input tabs whose source is 1, keeping their order.
     */
    fun setUserTabListFromTab(tabList: List<TopGameTabItem>) {
        GLog.i(TAG, "setUserTabListFromTab")
        mUserTabList.clear()
        tabList.forEach {
            if (it.source == 1) {
                mUserTabList.add(it)
            }
        }
    }

    /**
     * Replaces the list with one new TopGameTabItem per icon whose mSource is 1, built from the
     * icon's app id and text.
     */
    fun setUserTabListFromIcon(tabList: MutableList<CategoryIconItem>) {
        GLog.i(TAG, "setUserTabListFromIcon icon size = ${tabList.size} list = $tabList")
        mUserTabList.clear()
        tabList.forEach {
            if (it.mSource == 1) {
                val topGameTabItem = TopGameTabItem(it.mAppId, it.mText, 0)
                mUserTabList.add(topGameTabItem)
            }
        }
    }

    /**
     * Copies the items, so later changes to the caller's list do not affect the lookups.
     */
    fun setTabList(tabList: List<TopGameTabItem>) {
        mTabList.clear()
        mTabList.addAll(tabList)
    }

    /**
     * Linear search comparing each tabId with appid, returning at the first match.
     */
    fun checkAppidInTabList(appid: String): Boolean {
        mTabList.forEach {
            if (it.tabId == appid) {
                return true
            }
        }
        return false
    }

    fun checkTabIsInteresting(appid: String): Boolean {
        mUserTabList.forEach {
            if (it.tabId == appid) {
                return true
            }
        }
        return false
    }

    /**
     * 首屏数据解析
     */
    fun parseFrameDataItems(activity: Activity, frameDataItems: List<FrameDataItem>): List<ItemViewConfig>? {
        val start = SystemClock.elapsedRealtime()
        if (frameDataItems.isEmpty()) {
            GLog.w(TAG, "initData err, get size = 0")
            return null
        }
        val gameDataItemList = arrayListOf<FrameDataSimple>()
        //重置晶石数据
        GetLiveFrameList.bottomCrackBananerData = null
        //获取游戏列表
        for (item in frameDataItems) {
            // Only the first frame with styleType 12 is examined. The loop stops there even if
            // that frame holds no GameData or no games.
            if (item.styleType == 12) {
                if (item.objData is GameData) {
                    val gameData = item.objData as GameData

                    if (gameData.dataList != null && gameData.dataList.size > 0) {
                        for (game in gameData.dataList) {
                            // Each game is recorded with its name, appId and the frame's
                            // styleType. The list is handed to every frame's conversion below.
                            gameDataItemList.add(FrameDataSimple(game.name, game.appId, item.styleType))
                        }
                    }
                }
                break
            }
        }
        val list = arrayListOf<ItemViewConfig>()
        // Emptied before the conversions refill it, so it ends up holding only this parse's image
        // URLs.
        mLiveImageUrls.clear()
        for ((pos ,item) in frameDataItems.withIndex()) {
            // Each frame is converted with its position and the value 20.
            val viewData = BaseDataToViewData(activity, item, mLiveImageUrls, gameDataItemList, pos, 20)
                    .viewData
            if (viewData != null) {
                // Frames with layoutId "crack_banner" or "program_reserve" get a view type 9
                // divider, 10dp tall in blank_color, placed before their own items.
                if (TextUtils.equals(item.layoutId, "crack_banner") || TextUtils.equals(item.layoutId, "program_reserve")) {
                    list.add(ItemViewConfig(
                            9, IndexLineDividerItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f),
                            BaseApplication.getColor(R.color.blank_color))))
                }
                list.addAll(viewData)
            }
        }
        checkCanLoadMore(list)
        GLog.i(TAG, "parseFrameDataItems cost=${SystemClock.elapsedRealtime() - start}ms")
        return list
    }

    /**
     * Walks the items from last to first. Any all-live-list title sets canLoadMore. Because later
     * writes win, liveShowNum ends up with the mShowNum of the title nearest the front. For
     * example, titles at index 3 and 7 leave the value from index 3. With no title, canLoadMore is
     * false and liveShowNum keeps its old value.
     */
    private fun checkCanLoadMore(newItems: ArrayList<ItemViewConfig>) {
        canLoadMore = false
        for (i in (newItems.size - 1) downTo 0) {
            val itemViewConfig = newItems[i]
            if (itemViewConfig.viewType == ItemViewConfig.VIEW_TYPE_ALL_LIVE_LIST_TITLE) {
                canLoadMore = true
                if (itemViewConfig.data is AllLiveListData) {
                    val itemData: AllLiveListData = itemViewConfig.data as AllLiveListData
                    liveShowNum = itemData.mShowNum
                }
            }
        }
        GLog.i(TAG, "got all live list module:$canLoadMore")
    }

    /* 游戏tab缓存数据保留  *-S-* */

    private var mIsGameTabShowing = false // 当前是在游戏tab
    /**
     * Set only through setPendRefresh, and cleared by startRefreshing or refreshComplete.
     */
    private var mIsPendingRefresh = false // 待下拉加载
    private var mIsRefreshing = false // 是否正在刷新
    /**
     * Direct reference for the shown tab, preferred by getGameCache over the map. It is not
     * cleared by evitGameCache or clearGameCache.
     */
    private var mCurGamePageCache: PageGameCache? = null
    /**
     * Per-appId caches, created on demand by the cacheGame* methods.
     */
    private val mGameCacheData = hashMapOf<String, PageGameCache>()

    /**
     * Records whether a game tab is shown and which tab it is, then points the direct cache at
     * that tab's map entry. The entry is null when the tab has no cache yet or topGameTabItem is
     * null.
     */
    fun setCurGameTab(isGameTab: Boolean, topGameTabItem: TopGameTabItem?) {
        GLog.i(TAG, "setCurGameTab: --> isGameTab: " + isGameTab + ", tab: " + topGameTabItem?.tabId)
        mIsGameTabShowing = isGameTab
        mCurTopGameTabItem = topGameTabItem
        setCurPageCache(mGameCacheData[mCurTopGameTabItem?.tabId])
    }

    private fun setCurPageCache(cache: PageGameCache?) {
        GLog.i(TAG, "setCurPageCache: --> " + cache)
        mCurGamePageCache = cache
    }

    /**
     * Null when no tab has been set.
     */
    fun getCurGameTabItemId() = mCurTopGameTabItem?.tabId

    fun getCurGameTabItemName() = mCurTopGameTabItem?.title

    /**
     * False for a null appId or when no tab is current. Otherwise it compares appId with the
     * current tabId.
     */
    private fun isCurrentTab(appId: String?) = appId?.equals(mCurTopGameTabItem?.tabId) ?: false


    fun curTabPreloadable(): Boolean {
        // True only when a game tab is showing and it has a non-null tabId.
        val preloadable = mIsGameTabShowing && (mCurTopGameTabItem?.tabId != null)
        GLog.i(TAG, "curTabPreloadable: --> $preloadable")
        return preloadable
    }

    fun setPendRefresh() {
        // Copies the showing flag, so a call made outside a game tab clears any pending refresh
        // instead of setting one.
        mIsPendingRefresh = mIsGameTabShowing
        GLog.i(TAG, "setPendRefresh: --> mIsPendingRefresh: $mIsPendingRefresh")
    }

    /**
     * The pending and refreshing flags are not kept per tab. They count only when appId is the
     * current tab.
     */
    fun isPendingRefresh(appId: String?): Boolean {
        return isCurrentTab(appId) && mIsPendingRefresh
    }

    /**
     * Moves from pending to refreshing only for the current tab with a pending refresh. Other
     * calls change nothing.
     */
    fun startRefreshing(appId: String?) {
        GLog.i(TAG, "startRefreshing: --> appId: $appId")
        if (isPendingRefresh(appId)) {
            GLog.i(TAG, "startRefreshing: --> cur tab start to refresh")
            mIsPendingRefresh = false
            mIsRefreshing = true
        }
    }

    fun isRefreshing(appId: String?): Boolean = isCurrentTab(appId) && mIsRefreshing

    /**
     * Clears both flags only when the current tab is refreshing, so a completion for any other
     * appId is ignored.
     */
    fun refreshComplete(appId: String?) {
        GLog.i(TAG, "refreshComplete: --> tabId: $appId")
        if (isRefreshing(appId)) {
            GLog.i(TAG, "refreshComplete: --> cur tab completed")
            mIsPendingRefresh = false
            mIsRefreshing = false
        }
    }

    /*Cache*/
    fun cacheGameTabState(appId: String?, tabPager: Int,
                          appBarState: Parcelable?,
                          liveTabState: Parcelable?,
                          videoTabState: Parcelable?) {
        GLog.i(TAG, "cacheGameTabState: --> appId: $appId")
        // 获取不到缓存时, 当前展示的tab使用当前页面缓存
        val gameCache = mGameCacheData[appId] ?: if (isCurrentTab(appId)) mCurGamePageCache else null
        gameCache?.let { cache ->
            cache.tabPager = tabPager
            cache.appBarState = appBarState
            cache.liveTabData?.recycleViewState = liveTabState
            cache.videoTabData?.recycleViewState = videoTabState
            // 刷新缓存的就是当前展示的，则需要更新缓存
            if (isCurrentTab(appId)) {
                setCurPageCache(cache)
            }
        }
    }

    /**
     * 清理对应appid的gameCache
     * @param appId appId
     */
    fun evitGameCache(appId: String){
        // Removes only the map entry. If appId is the shown tab, the direct cache still holds the
        // old PageGameCache, and getGameCache keeps returning it.
        mGameCacheData.remove(appId)
    }

    /**
     * A null appId is logged and ignored. Otherwise the entry is created if missing and both tab
     * data objects are ensured.
     */
    fun cacheGameLiveData(appId: String?, secondLevelLiveData: SecondLevelLiveData, nextPage: Int) {
        if (null == appId) {
            GLog.e(TAG, "cacheGameLiveData: --> Error: appId: $appId")
            return
        }
        GLog.i(TAG, "cacheGameLiveData: --> appId: $appId, nextPage: $nextPage")
        val cache = mGameCacheData[appId] ?: PageGameCache().apply {
            mGameCacheData[appId] = this
        }
        if (cache.liveTabData == null) {
            cache.liveTabData = LiveTabData()
        }
        if (cache.videoTabData == null) {
            cache.videoTabData = VideoTabData()
        }
        // Page 1 replaces the live data fields. The cached tag list is taken from the input only
        // while it is empty, and after that only selectedId is updated. Any other page appends to
        // the existing live list. For example, nextPage 1 then nextPage 2 gives page 1's items
        // followed by page 2's.
        if (nextPage == 1) {
            if (Checker.isEmpty(cache.liveTabData.tagData.dataList)) {
                cache.liveTabData.tagData = secondLevelLiveData.tagData
            } else {
                cache.liveTabData.tagData.selectedId = secondLevelLiveData.tagData.selectedId
            }
            cache.liveTabData.crackBanner = secondLevelLiveData.crackBanner
            cache.liveTabData.liveData = secondLevelLiveData.liveData
            cache.liveTabData.heroNavData = secondLevelLiveData.heroNavData
            cache.liveTabData.interactiveButtonData = secondLevelLiveData.interactiveButtonData
        } else {
            cache.liveTabData.liveData.dataList.addAll(secondLevelLiveData.liveData.dataList)
        }
        // isEnd and nextPage are overwritten on every call, whatever the page.
        cache.liveTabData.isEnd = secondLevelLiveData.isEnd
        cache.liveTabData.nextPage = nextPage
        if (isCurrentTab(appId)) {
            setCurPageCache(cache)
        }
    }

    /**
     * Same steps as cacheGameLiveData, except that page 1 also replaces the banner, rank banner,
     * atmosphere style, reward and tab data from secondLevelOtherData.
     */
    fun cacheGameAllData(appId: String?, secondLevelOtherData: SecondLevelOtherData, secondLevelLiveData: SecondLevelLiveData, nextPage: Int) {
        if (null == appId) {
            GLog.e(TAG, "cacheGameLiveData: --> Error: appId: $appId")
            return
        }
        GLog.i(TAG, "cacheGameLiveData: --> appId: $appId, nextPage: $nextPage")
        val cache = mGameCacheData[appId] ?: PageGameCache().apply {
            mGameCacheData[appId] = this
        }
        if (cache.liveTabData == null) {
            cache.liveTabData = LiveTabData()
        }
        if (cache.videoTabData == null) {
            cache.videoTabData = VideoTabData()
        }
        if (nextPage == 1) {
            cache.bannerData = secondLevelOtherData.bannerData
            cache.rankBannerData = secondLevelOtherData.rankBannerData
            cache.atmosphereStyle = secondLevelOtherData.atmosphereStyle
            cache.gameReward = secondLevelOtherData.gameReward
            cache.tabData = secondLevelOtherData.tabData
            //livedata
            if (Checker.isEmpty(cache.liveTabData.tagData.dataList)) {
                cache.liveTabData.tagData = secondLevelLiveData.tagData
            } else {
                cache.liveTabData.tagData.selectedId = secondLevelLiveData.tagData.selectedId
            }
            cache.liveTabData.crackBanner = secondLevelLiveData.crackBanner
            cache.liveTabData.liveData = secondLevelLiveData.liveData
            cache.liveTabData.heroNavData = secondLevelLiveData.heroNavData
            cache.liveTabData.interactiveButtonData  = secondLevelLiveData.interactiveButtonData

        } else {
            cache.liveTabData.liveData.dataList.addAll(secondLevelLiveData.liveData.dataList)
        }
        cache.liveTabData.isEnd = secondLevelLiveData.isEnd
        cache.liveTabData.nextPage = nextPage
        if (isCurrentTab(appId)) {
            setCurPageCache(cache)
        }
    }

    fun cacheGameVideoData(appId: String?, data: List<VodDetailItem>, tagData: VodTagData?, nextPage: Int, isEnd: Boolean, append2Header: Boolean) {
        if (null == appId) {
            GLog.e(TAG, "cacheGameVideoData: --> appId: $appId")
            return
        }
        GLog.i(TAG, "cacheGameVideoData: --> appId: $appId, nextPage: $nextPage, isEnd: $isEnd")
        val cache = mGameCacheData[appId] ?: PageGameCache().apply {
            mGameCacheData[appId] = this
        }
        if (cache.liveTabData == null) {
            cache.liveTabData = LiveTabData()
        }
        if (cache.videoTabData == null) {
            cache.videoTabData = VideoTabData()
        }
        var isTagChange = false
        // Tags count only when non-empty. The first set is stored whole, and later sets only
        // update selectedId. isTagChange records whether that id differed, for example cached "A"
        // and incoming "B".
        if (tagData != null && !Checker.isEmpty(tagData.vodTagItems)) {
            if (cache.videoTabData.tagData == null) {
                cache.videoTabData.tagData = tagData
            } else {
                isTagChange = cache.videoTabData.tagData.selectedId != tagData.selectedId
                cache.videoTabData.tagData.selectedId = tagData.selectedId
            }
        }
        // The item list is replaced when none is cached or the tag changed. Otherwise the data is
        // prepended when append2Header is true, or appended when it is false.
        if (cache.videoTabData.vodDetailItems == null || isTagChange) {
            cache.videoTabData.vodDetailItems = data
        } else {
            if (append2Header) {
                cache.videoTabData.vodDetailItems.addAll(0, data)
            } else {
                cache.videoTabData.vodDetailItems.addAll(data)
            }
        }
        cache.videoTabData.isEnd = isEnd
        cache.videoTabData.nextPage = nextPage
        if (isCurrentTab(appId)) {
            setCurPageCache(cache)
        }
    }

    /**
     * Updates only the tag data, with the same first-store-then-selectedId rule. The item list,
     * isEnd and nextPage are left untouched.
     */
    fun cacheGameVideoTagList(appId: String?, tagData: VodTagData?) {
        if (null == appId) {
            GLog.e(TAG, "cacheGameVideoData: --> appId: $appId")
            return
        }
        val cache = mGameCacheData[appId] ?: PageGameCache().apply {
            mGameCacheData[appId] = this
        }
        if (cache.liveTabData == null) {
            cache.liveTabData = LiveTabData()
        }
        if (cache.videoTabData == null) {
            cache.videoTabData = VideoTabData()
        }
        if (tagData != null && !Checker.isEmpty(tagData.vodTagItems)) {
            if (cache.videoTabData.tagData == null) {
                cache.videoTabData.tagData = tagData
            } else {
                cache.videoTabData.tagData.selectedId = tagData.selectedId
            }
        }

        if (isCurrentTab(appId)) {
            setCurPageCache(cache)
        }
    }

    fun clearGameCache() {
        GLog.i(TAG, "clearGameCache: -->")
        // Empties the map only, and the direct cache of the shown tab survives.
        mGameCacheData.clear()
    }

    fun getGameCache(appId: String?): PageGameCache? {
        GLog.i(TAG, "getGameCache: --> appId: $appId")
        // For the shown tab, a non-null direct cache wins over the map entry. For any other appId,
        // only the map is consulted.
        return if (isCurrentTab(appId) && mCurGamePageCache != null) {
            GLog.w(TAG, "getGameCache: --> use direct cache $mCurGamePageCache")
            mCurGamePageCache
        } else {
            val cache = mGameCacheData[appId]
            GLog.w(TAG, "getGameCache: --> use data cache $cache")
            cache
        }
    }
    /* 游戏tab缓存数据保留  *-E-* */

    /*
    * 游戏tab二楼
    * */
    fun getSecondFloor(empty: String) = GetSecondFloor(LiveRepositoryImpl.getInstance(), empty)
    /**
     * Both this method and getSecondFloor return a new use-case object built on LiveRepositoryImpl
     * with the given string. No request is started here.
     */
    fun getSecondFloorInfo(empty: String) = GetSecondFloorInfo(LiveRepositoryImpl.getInstance(), empty)

}
