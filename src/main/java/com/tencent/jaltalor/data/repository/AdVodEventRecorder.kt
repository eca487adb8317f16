/*
 * Keeps one event record per non-empty video id in an insertion-ordered map guarded by one lock,
 * so updates, report copies and cache reads and writes from different threads don't interleave.
 * updateEvent inserts or advances a record, getReqList hands out copies for a report request, and
 * writeFileCache and readFileCache persist the map as JSON under one cache key. When readFileCache
 * finds cached data, it replaces the whole map, so events recorded before it are dropped.
 */
package com.tencent.jaltalor.data.repository

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.CacheVideoInfos

/**
 * 记录广告视频点击已看/已看完的event事件
 **/
object AdVodEventRecorder {
    const val TAG = "AdVodEventRecorder"

    const val EVENT_UNWATCH = 1 //点击
    const val EVENT_WATCHED = 2 //看完
    const val EVENT_EXPOSED = 3

    /**
     * Keyed by video id; it is a var because readFileCache swaps in a new map.
     */
    private var mAdEventMap = LinkedHashMap<String, AdVodEventItem>()
    private val mMutex = Any()

    @JvmStatic
    fun updateEvent(vodDetailItem: VodDetailItem, event: Int) {
        val vid = vodDetailItem.id
        if (TextUtils.isEmpty(vid)) {
            return
        }
        GLog.i(TAG, "update:$vid, event:$event")

        synchronized(mMutex) {
            val item: AdVodEventItem? = mAdEventMap[vid]
            item?.let {
                //已看完(2)之后不再更新状态
                if (event != it.event && (it.event == EVENT_UNWATCH || it.event != EVENT_WATCHED)) {
                    item.event = event
                    if (AppSetting.isBetaVersion && event != EVENT_UNWATCH) {
                        GLog.i(TAG, "updateEvent: vid=$vid, item=$item")
                    }
                }
            } ?: run {
                mAdEventMap[vid] = AdVodEventItem(vid, event, getFlag(vodDetailItem))
            }
        }
    }

    private fun getFlag(vod: VodDetailItem): Int {
        // Bit 0 marks ad, bit 1 portrait and bit 2 spa, so an ad portrait video gives 0b011 = 3.
        var flag = 0
        if (vod.isAdVideo) {
            flag = flag or 0b01
        }
        if (vod.isPortraitVideo) {
            flag = flag or 0b10
        }
        if (vod.isSpaVideo){
            flag = flag or 0b100
        }
        return flag
    }

    /**
     * 返回所有event的副本列表，用于请求上报
     */
    @JvmStatic
    fun getReqList(): ArrayList<AdVodEventItem> {
        val tmpList = ArrayList<AdVodEventItem>()
        synchronized(mMutex) {
            mAdEventMap.entries.forEach {
                // Builds new items in insertion order so callers can't change stored records; the
                // map is not cleared.
                tmpList.add(AdVodEventItem(it.key, it.value.event, it.value.flag))
            }
        }
        GLog.i(TAG, "req size:${tmpList.size}, $tmpList")
        return tmpList
    }

    /**
     * 往json文件写数据
     */
    @JvmStatic
    fun writeFileCache() {
        synchronized(mMutex) {
            val infoData = JSON.toJSONString(mAdEventMap)
            CacheVideoInfos.getInstance().saveVideoInfo("key_video_recomm_ad", infoData)
            GLog.i(TAG, "writeCache $infoData")
        }
    }

    /**
     * 拿json文件缓存
     */
    @JvmStatic
    fun readFileCache() {
        synchronized(mMutex) {
            val infoData = CacheVideoInfos.getInstance().getVideoInfosCache("key_video_recomm_ad")
            if (!TextUtils.isEmpty(infoData)) {
                mAdEventMap = try {
                    JSON.parseObject(infoData, object : TypeReference<LinkedHashMap<String, AdVodEventItem>>() {}) as LinkedHashMap<String, AdVodEventItem>
                } catch (e: Throwable) {
                    GLog.e(TAG, e.toString())
                    // If the cached data can't be parsed, the map becomes empty instead of keeping
                    // its earlier entries.
                    LinkedHashMap()
                }
            }
            GLog.i(TAG, "readCache $mAdEventMap")
        }
    }

}
