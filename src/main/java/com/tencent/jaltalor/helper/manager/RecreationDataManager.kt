/*
 * Loads the entertainment page's frame list and turns it into row configurations for a list view.
 * loadMainData clears cached images for the URLs collected by the previous parse, then subscribes
 * to the frame-list request. postData publishes success or failure as a RecreationDataLoadedEvent
 * on RxBus and keeps the Disposable in a shared CompositeDisposable that clearSubscriptions
 * empties. parseFrameDataItems converts a frame list into ItemViewConfig rows, refilling the
 * shared URL list, adding divider rows before certain modules and recording in canLoadMore whether
 * an all-live-list title row is present.
 */
package com.tencent.jaltalor.helper.manager

import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.FrameDataItem
import com.tencent.jaltalor.data.FrameDataSimple
import com.tencent.jaltalor.data.model.live.GameData
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.domain.interactor.live.ClearFrescoImgCache
import com.tencent.jaltalor.domain.interactor.live.GetLiveFrameList
import com.tencent.jaltalor.domain.interactor.live.GetRecreationFrameList
import com.tencent.jaltalor.helper.rxevent.RecreationDataLoadedEvent
import com.tencent.jaltalor.presentation.viewmodels.BaseDataToViewData
import com.tencent.jaltalor.presentation.widget.video.index.data.IndexLineDividerItem
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object RecreationDataManager {
    private var TAG = "RecreationDataManager"

    /**
     * Passed to every BaseDataToViewData during parsing and handed to the cache clearer at the
     * start of the next load.
     */
    private val mLiveImageUrls: ArrayList<String> = ArrayList()
    private val mEventSubscription = CompositeDisposable()
    private val mClearCache = ClearFrescoImgCache()

    /**
     * True only if the last non-empty parse produced an all-live-list title row.
     */
    private var canLoadMore = false

    fun loadMainData() {
        // Runs before the new request, so it acts on URLs gathered by the previous parse.
        mClearCache.clearLiveImageCache(mLiveImageUrls)

        val getBannerList = GetRecreationFrameList(LiveRepositoryImpl.getInstance(), true, 0.0, 0.0)
        GLog.i(TAG, "Data_HomePage : 开始获取娱乐页 >>> ")
        postData(getBannerList.execute())
    }

    /**
     * Success and failure both post a TYPE_LOAD event: success carries the items and no error,
     * failure carries no items and the throwable.
     */
    private fun postData(getData: Observable<List<FrameDataItem>>) {
        val disposable: Disposable = getData
                .subscribe({ frameDataItems: List<FrameDataItem> ->
                    GLog.i(TAG, "Data_HomePage : 获取娱乐页完成; loadMainData: --> request succeed " + Thread.currentThread())
                    postDataLoadEvent(RecreationDataLoadedEvent(RecreationDataLoadedEvent.DataLoadType.TYPE_LOAD, true, frameDataItems, null))
                }, { throwable: Throwable ->
                    GLog.e(TAG, "loadMainData: --> request error:$throwable ${Thread.currentThread()}")
                    GLog.e(TAG, Log.getStackTraceString(throwable))
                    postDataLoadEvent(RecreationDataLoadedEvent(RecreationDataLoadedEvent.DataLoadType.TYPE_LOAD, false, null, throwable))
                })
        // Held so clearSubscriptions can cancel it; CompositeDisposable.clear disposes the members
        // but leaves the container usable for later adds.
        addSubscription(disposable)
    }

    /**
     * Posts the event as given, including null.
     */
    internal fun postDataLoadEvent(event: RecreationDataLoadedEvent?) {
        RxBus.getInstance().post(event)
        GLog.i(TAG, "postDataLoadEvent: --> event = ${event?.dataLoadType}")
    }

    /**
     * 添加事件订阅
     */
    fun addSubscription(subscription: Disposable) {
        mEventSubscription.add(subscription)
    }
    /**
     * 清除事件订阅
     */
    fun clearSubscriptions() {
        GLog.i(TAG, "clearSubscriptions: --> ")
        mEventSubscription.clear()
    }

    fun parseFrameDataItems(activity: Activity, frameDataItems: List<FrameDataItem>): List<ItemViewConfig>? {
        val time = SystemClock.elapsedRealtime()
        // 过滤无效数据
        if (frameDataItems.isEmpty()) {
            GLog.w(TAG, "initData err, get size = 0")
            return null
        }
        // 这里定义游戏资源，方便进行类型转换，游戏数据的解析
        var simpleList: MutableList<FrameDataSimple> = ArrayList()
        // Reset on every non-empty parse, before any item is converted.
        GetLiveFrameList.bottomCrackBananerData = null

        // Only the first item with styleType 12 is examined; the loop stops there even when its
        // data is not GameData or holds no samples.
        for (frameDataItem in frameDataItems) {
            if (frameDataItem.styleType == 12) {
                if (frameDataItem.objData is GameData) {
                    val gameData = frameDataItem.objData as GameData
                    if (gameData.dataList != null && gameData.dataList.size > 0) {
                        for (sample in gameData.dataList) {
                            simpleList.add(FrameDataSimple(sample.name, sample.appId, frameDataItem.styleType))
                        }
                    }
                }
                break
            }
        }

        // 数据转换
        val newItems: MutableList<ItemViewConfig> = ArrayList()

        // Cleared before conversion so it holds only URLs from this frame list.
        mLiveImageUrls.clear()

        for (i in frameDataItems.indices) {
            val frameDataItem = frameDataItems[i]

            val baseDataToViewData = BaseDataToViewData(activity, frameDataItem, mLiveImageUrls, simpleList, i, 71)
            val viewData = baseDataToViewData.viewData

            if (viewData != null) {
                // A 10dp divider goes before crack_banner and program_reserve modules, and only
                // when that item produced view data.
                if (TextUtils.equals(frameDataItem.layoutId, "crack_banner") || TextUtils.equals(frameDataItem.layoutId, "program_reserve")) {
                    // 这两类模块前需要增加间隔
                    newItems.add(ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE, IndexLineDividerItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f), BaseApplication.getColor(R.color.blank_color))))
                }
                newItems.addAll(viewData)
            }
        }

        checkCanLoadMore(newItems)

        GLog.i(TAG, "parseFrameDataItems cost=" + (SystemClock.elapsedRealtime() - time) + "ms" )
        GLog.i(TAG, "newItems.size = " + newItems.size)
        GLog.i(TAG, "newItems.toString = " + newItems)
        return newItems
    }

    /**
     * Reset to false, then set to true if any row, wherever it sits in the list, is an
     * all-live-list title.
     */
    private fun checkCanLoadMore(newItems: MutableList<ItemViewConfig>){
        canLoadMore = false
        for (index in newItems.size -1 downTo 0) {
            if (newItems[index].viewType == ItemViewConfig.VIEW_TYPE_ALL_LIVE_LIST_TITLE) {
                canLoadMore = true
            }
        }
        GLog.i(TAG, "got all recreation list module:" + canLoadMore)
    }

}
