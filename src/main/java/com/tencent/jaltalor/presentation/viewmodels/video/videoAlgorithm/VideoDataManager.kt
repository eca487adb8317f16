/*
 * Keeps a feed of recommended videos that leaves out videos already shown, and keeps a file cache
 * of video lists. filterExposuredVideo adds every fetched block item to a temporary feed. It
 * copies into a show feed only non-video items and the videos that the duplicate checker passes,
 * then chooses which feed to return from the video counts and the number of tries. Both feeds and
 * the try counter last across calls until resetExposuredVideoData is called. preloadData decodes
 * the cached JSON into videoCachedList off the main thread, cacheVideo writes at most 50 items as
 * JSON, and reportHit sends hit statistics with device and account properties.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.model.video.recomm.v3.VideoFeedsComplexData
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportUtil

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.lang.reflect.Type
import java.util.Properties

@Suppress("NestedLambdaShadowedImplicitParameter")
/**
 * video数据预拉取与解缓存
 */
object VideoDataManager {

    private const val TAG = "VideoDataManager"
    private const val MTA_REPORT_REMOTE = 2
    private const val MTA_REPORT_LOCAL = 1
    private const val MTA_REPORT_ERROR = 3
    private const val MTA_REPORT_LOCAL_HIT = 1
    private const val MTA_REPORT_REMOTE_HIT = 2

    /**
     * Counts calls to filterExposuredVideo since the last reset; the duplicate checker's min and
     * max try limits are compared against it.
     */
    private var tryPullTime: Int = 0
    /**
     * Holds the pending local cache load so clearPreloadData can cancel it; it is registered with
     * the evictor at init.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Set by the local preload to the decoded list; it is null until a load finishes and again
     * after clearPreloadData.
     */
    var videoCachedList: List<VodDetailItem>? = null
    /**
     * tempComplexData gathers every fetched item without filtering, showComplexData only the items
     * that pass the duplicate check; both keep growing across calls until reset.
     */
    private val tempComplexData: VideoFeedsComplexData
    private val showComplexData: VideoFeedsComplexData

    init {
        SubscriptionEvictor.getInstance().register2Evictor(subscriptions)
        tempComplexData = VideoFeedsComplexData(ArrayList(), null)
        showComplexData = VideoFeedsComplexData(ArrayList(), null)
    }

    /**
     * Call before a new round of fetching; otherwise the items and try count from the previous
     * round carry into the new one.
     */
    fun resetExposuredVideoData() {
        tryPullTime = 0
        tempComplexData.clear()
        showComplexData.clear()
    }

    fun clearPreloadData() {
        // clear disposes pending loads but leaves the container usable, so preloadData can run
        // again later.
        subscriptions.clear()
        videoCachedList = null
    }

    /**
     * 对比数据去重
     */
    fun filterExposuredVideo(complexData: VideoFeedsComplexData?): VideoFeedsComplexData? {
        //如果是正常的网络数据需要开启去重
        complexData?.apply {
            // Both feeds take the transMap of the latest input, replacing the earlier one.
            tempComplexData.transMap = transMap
            showComplexData.transMap = transMap
            for (item in blockItemList) {
                tempComplexData.blockItemList.add(item)
                // Non-video blocks skip the duplicate check and always go into the show feed.
                if (item !is VodDetailItem) {
                    showComplexData.blockItemList.add(item)
                    continue
                }
                // Only videos for which the checker returns true are shown; every video, passed or
                // not, is already in the temporary feed.
                if (EliminatingDuplicatedVideos.instance.filterExposuredVideo(-1, item.id)) {
                    showComplexData.blockItemList.add(item)
                }
            }
        }
        // Counted even when complexData is null.
        tryPullTime++
        return when {
            //有足够的数据
            showComplexData.getVideoCount() >= EliminatingDuplicatedVideos.instance.minShowData -> {
                // The branches are checked in order, so enough filtered videos wins regardless of
                // how many tries have run.
                showComplexData
            }
            //如果推荐列表拿不到数据并且可以用已有的数据,先用着
            tryPullTime > EliminatingDuplicatedVideos.instance.tryGetDataTimeMin && showComplexData.getVideoCount() <= 0 && tempComplexData.getVideoCount() > 0 -> {
                // Reached only after more than the min tries, when every fetched video was
                // filtered out but at least one unfiltered video exists.
                tempComplexData
            }
            //数据已经获取超过次数,直接使用拉取的数据
            tryPullTime > EliminatingDuplicatedVideos.instance.tryGetDataTimeMax -> {
                // After more than the max tries, the unfiltered feed is used even if it holds no
                // videos.
                tempComplexData
            }
            //初始数据不足直接返回原始数据继续拿数据
            else -> {
                // Returns the caller's own input unchanged, possibly null, so the caller keeps
                // fetching; both feeds keep what they gathered.
                complexData
            }
        }
    }

    private fun loadLocalData() {
        // Decoding errors end up in LoadErrorLogger and leave videoCachedList as it was.
        subscriptions.add(
            CacheVideoInfos.getInstance().getReadFromFileObservable()
                //如果需要其他解码装换,可以在这里将其他解码替换当前对象
                .flatMap(DeCacheTrigger)
                .subscribe(
                    VideoListSetter
                    , LoadErrorLogger
                )
        )
    }

    fun preloadData() {
        loadLocalData()
    }


    /**
     * 从文件缓存解码
     */
    fun deCacheVideo(key: String): Observable<ArrayList<VodDetailItem>> {
        // An empty or missing cache returns an empty list at once, without switching threads.
        if (TextUtils.isEmpty(CacheVideoInfos.getInstance().getVideoInfosCache(key))) {
            return Observable.just(arrayListOf())
        }
        // Decoding runs on the heavy-task scheduler, and results are delivered there too.
        return Observable.just(0).subscribeOn(RxSchedulers.heavyTask()).flatMap(CacheDecoder(key)).observeOn(RxSchedulers.heavyTask())
    }

    /**
     * 存到文件缓存
     */
    fun cacheVideo(key: String, videoCachedList: ArrayList<VodDetailItem>) {
        val start = SystemClock.elapsedRealtime()
        if (!videoCachedList.isEmpty()) {
            // The list is capped at 50 items: with 80 items the first 50 are saved, with 30 all 30
            // are saved. An empty list writes nothing, so the old cache stays.
            CacheVideoInfos.getInstance().saveVideoInfo(
                key, JSON.toJSONString(
                    videoCachedList.subList(0, if (videoCachedList.size < 50) videoCachedList.size else 50)
                )
            )
        }
        // Logs the elapsed milliseconds and the full list size, not the number of items saved.
        GLog.i(TAG, "$key : cacheVideo ${SystemClock.elapsedRealtime() - start}, size : ${videoCachedList.size}")
    }

    fun reportHit(type: Int) {
        reportPreloadHitMta {
            put("preload_hit", type)
        }
    }

    /**
     * 统计预加载命中率
     */
    private fun reportPreloadHitMta(
        init: (Properties.() -> Unit)? = null
    ) {
        // The fixed properties are set first, so init can add keys or overwrite them before the
        // event is sent.
        val property = Properties()
        property.put("app_ver", AppSetting.VERSION_NAME ?: "invalidVersion")
        property.put("device", Build.MODEL ?: "modelEmpty")
        property.put("sys_ver", Build.VERSION.SDK_INT)
        property.put("net_type", NetInfoUtil.getNetWorkTypeString(BaseApplication.getBaseApplication().application))
        property.put("login_id", AccountUtil.getUid().toString())
        init?.invoke(property)
        ReportUtil.mtaEvent("video_preload_hit", property)
    }


    private object DeCacheTrigger : Function<Boolean, Observable<ArrayList<VodDetailItem>>> {
        override fun apply(t: Boolean): Observable<ArrayList<VodDetailItem>> {
            // Ignores the emitted value and always decodes the recommendation cache key.
            return deCacheVideo("key_video_recomm_info")
        }
    }


    private object VideoListSetter : Consumer<ArrayList<VodDetailItem>> {
        override fun accept(t: ArrayList<VodDetailItem>) {
            videoCachedList = t
        }
    }

    private object LoadErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            GLog.e(TAG, "load local data error")
        }

    }

    private class CacheDecoder(val key: String) : Function<Int, Observable<ArrayList<VodDetailItem>>> {
        override fun apply(t: Int): Observable<ArrayList<VodDetailItem>> {
            val start = SystemClock.elapsedRealtime()
            // Stays an empty list if parsing throws, so a bad cache gives an empty result instead
            // of an error.
            var fromJson: List<VodDetailItem> = ArrayList()
            val cached = CacheVideoInfos.getInstance().getVideoInfosCache(key)
            if (!cached.isEmpty()) {
                try {
                    val gson = Gson()
                    // The TypeToken keeps the generic element type, so Gson builds VodDetailItem
                    // objects.
                    val type: Type = object : TypeToken<List<VodDetailItem?>?>() {}.type
                    fromJson = gson.fromJson(
                        cached,
                        type
                    )
                } catch (e: Exception) {
                    GLog.e(TAG, "deCache Video error $e")
                }

                GLog.i(TAG, "$key : deCacheVideo ${SystemClock.elapsedRealtime() - start} ,size : ${fromJson.size}")
            }
            return Observable.just(fromJson as ArrayList<VodDetailItem>)
        }

    }

}
