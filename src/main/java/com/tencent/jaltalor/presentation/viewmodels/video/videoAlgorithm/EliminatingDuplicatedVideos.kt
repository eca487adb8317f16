/*
 * Keeps, for each integer key, a map from video id to the server time at which that video was
 * recorded as exposed, so callers can skip videos seen within the expiry window. The single lazily
 * created instance restores saved records when it is created and starts a self-rescheduling check.
 * Each run of the check refreshes thresholds from global config and drops records older than
 * `exposuredExpiredTime`. `recordVideoExposured` adds records and sends a report,
 * `filterExposuredVideo` answers whether a video may be shown again, and
 * `writeExposuredVideoDataToDb` saves unexpired records. The foreground and background callbacks
 * restart and stop the check; they share `isForeground` and the subscription under the instance
 * lock.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm

import android.app.Application
import android.os.Build
import com.tencent.jaltalor.app.AppManager
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.entity.VideoExposureEntity
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.video.OperateLocalVideoExposureData
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.qqapi.QQAccount
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class EliminatingDuplicatedVideos private constructor() : AppManager.ApplicationCallbacks {
    companion object {
        const val SCENE_NORMAL_FEEDS = -1
        /**
         * Delay in seconds between two runs of the periodic check, passed to `Observable.timer`.
         */
        const val CHECK_INTERVAL = 30L
        /**
         * Building the instance runs `init`, so the first access starts the storage read and the
         * check.
         */
        val instance: EliminatingDuplicatedVideos by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EliminatingDuplicatedVideos() }
        const val TAG = "EliminatingDuplicatedVideos"
    }
    /**
     * Pending check; it is disposed before each reschedule, so a new check replaces the old one
     * instead of adding to it.
     */
    private var intervalCheckSubscription: Disposable? = null
    private var isForeground = true
    /**
     * The outer key is the caller's key, stored as `exposure_set`; the inner map goes from vid to
     * serverTime. Concurrent maps are used because the check edits them on the heavy-task
     * scheduler while callers read and write.
     */
    private var videoExposureRecordMaps = ConcurrentHashMap<Int, ConcurrentHashMap<String, Long>>()
    private val operateLocalVideoExposureData = OperateLocalVideoExposureData()
    /**
     * Compared against differences of serverTime, so it is in serverTime's unit. Each check
     * reloads it from config, with 300 as the default.
     */
    var exposuredExpiredTime = 300
    var minShowData = 2
    /**
     * The config value is multiplied by 1000; for example, a switch value of 1.5 gives 1500f.
     */
    var minExposuredTime = 1 * 1000f
    val tryGetDataTimeMin = 3
    val tryGetDataTimeMax = 10

    init {
        readExposuredVideoDataFromDb()
        initIntervalAlgorithm()
    }

    fun report(init: ((ReportConfig.Builder) -> Unit)? = null) {
        // The caller's lambda runs after the open id is set, so it can add fields to the report or
        // override them.
        var builder = ReportConfig.newBuilder("200010325")
        var openId = BaseApplication.getIMEI()
        if (AccountUtil.isLogin() && AccountUtil.getAccount() is QQAccount) {
            openId = (AccountUtil.getAccount() as QQAccount).qq.toString()
        }
        builder.setOpenId(openId)
        init?.invoke(builder)
        builder.report()
    }

    /**
     * 写入
     */
    fun writeExposuredVideoDataToDb() {
        val list = mutableListOf<VideoExposureEntity>()
        for (videoExposureRecordMapEntry in videoExposureRecordMaps.entries) {
            // Outer map key, saved as the entity's `exposure_set`.
            val value = videoExposureRecordMapEntry.key
            for (videoMap in videoExposureRecordMapEntry.value.entries) {
                // Only records younger than the window are saved. With serverTime 1000 and a
                // window of 300, a time of 800 is kept (200 < 300) and a time of 600 is dropped.
                if (BaseApplication.getBaseApplication().serverTime - videoMap.value < exposuredExpiredTime) {
                    list.add(VideoExposureEntity(videoMap.key, value, videoMap.value))
                }
            }
        }
        // Avoids a write when nothing is left to save.
        if (list.size > 0) {
            operateLocalVideoExposureData.writeVideoExposureData(list)
                    .subscribe({ GLog.i(TAG, "write to db size : $it") }, { GLog.e(TAG, "write to db error : ${it.message}") })
        }
    }

    private fun readExposuredVideoDataFromDb() {
        operateLocalVideoExposureData.readVideoExposureData()
                .subscribe({
                    // Storage is cleared as soon as the read succeeds, so the restored records
                    // exist only in memory until the next write.
                    clearAllExposuredVideoDataFromDb()
                    it.forEach { videoExposureEntity ->
                        val videoMap = videoExposureRecordMaps.get(videoExposureEntity.exposure_set) ?: ConcurrentHashMap()
                        // The inner map is stored even when every entry has expired, so the key
                        // still exists with an empty map.
                        videoExposureRecordMaps.put(videoExposureEntity.exposure_set, videoMap)
                        if (BaseApplication.getBaseApplication().serverTime - videoExposureEntity.exposure_time < exposuredExpiredTime) {
                            videoMap.put(videoExposureEntity.vid, videoExposureEntity.exposure_time)
                        }
                    }
                    // The map size counts keys; "all size" counts the rows read.
                    GLog.i(TAG, "read exposured record from db map size ${videoExposureRecordMaps.size} , all size ${it.size}")
                }, { GLog.e(TAG, "read from db error : ${it.message}") })
    }

    fun clearAllExposuredVideoDataFromDb() {
        operateLocalVideoExposureData.clearVideoExposureData()
                .subscribe({ GLog.i(TAG, "clear db size: $it") }, { GLog.e(TAG, "clear db error: ${it.message} ") })
    }


    private fun initIntervalAlgorithm() {
        // `true` makes the first run start without waiting for the timer.
        intervalCheckVideosExpired(true)
    }

    @Synchronized
    private fun intervalCheckVideosExpired(immediately: Boolean) {
        // In the background nothing is scheduled; `onApplicationEnterForeground` starts the check
        // again.
        if (!isForeground) {
            return
        }
        intervalCheckSubscription?.dispose()

        // `flatMap` emits at once for an immediate run; otherwise it waits `CHECK_INTERVAL`
        // seconds.
        intervalCheckSubscription = Observable.just(immediately)
                .subscribeOn(RxSchedulers.heavyTask())
                .flatMap {
                    if (it) {
                        Observable.just(0L)
                    } else {
                        Observable.timer(CHECK_INTERVAL, TimeUnit.SECONDS, RxSchedulers.heavyTask())
                    }
                }
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    try {
                        exposuredExpiredTime = GetGlobalConfig.getInstance().getSwitchByType(53)?.toInt() ?: 300
                        minExposuredTime = (GetGlobalConfig.getInstance().getSwitchByType(54)?.toFloat() ?: 1f) * 1000
                        minShowData = GetGlobalConfig.getInstance().getSwitchByType(52)?.toInt() ?: 2
                    } catch (e: Exception) {
                        GLog.e(TAG, "get global config error")
                    }

                    for (videoExposureRecordMapEntry in videoExposureRecordMaps.entries) {
                        // `removeIf` needs API 24 or higher; older devices remove through the
                        // iterator with the same strict `>` test.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            videoExposureRecordMapEntry.value.entries.removeIf {
                                BaseApplication.getBaseApplication().serverTime - it.value > exposuredExpiredTime
                            }
                        } else {
                            val iterator = videoExposureRecordMapEntry.value.entries.iterator()
                            while (iterator.hasNext()) {
                                if (BaseApplication.getBaseApplication().serverTime - iterator.next().value > exposuredExpiredTime) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                    // Each run schedules the next one, so the loop lasts until the subscription is
                    // disposed on entering the background.
                    intervalCheckVideosExpired(false)
                }, {
                    GLog.e(TAG, "intervalCheckVideosExpired error : ${it.message}")
                    // Errors also reschedule, so one failure does not stop the loop.
                    intervalCheckVideosExpired(false)
                })
    }

    fun recordVideoExposured(key: Int, vodDetailItem: VodDetailItem, reportScene: Int) {
        val videoMap = videoExposureRecordMaps.get(key) ?: ConcurrentHashMap()
        videoExposureRecordMaps.put(key, videoMap)
        // Replaces any earlier time for the same vid, which restarts its window.
        videoMap.put(vodDetailItem.id, BaseApplication.getBaseApplication().serverTime)
        report {
            it.setPosition("1")
            it.setGameId(vodDetailItem.appid)
            it.setAnchorId(vodDetailItem.anchorId)
            it.setVideoId(vodDetailItem.id)
            it.setContent(reportScene.toString())
            it.setAlgoFlagInfo(vodDetailItem.algoData)
        }
    }

    fun filterExposuredVideo(key: Int, vid: String): Boolean {
        val videoMap = videoExposureRecordMaps.get(key) ?: ConcurrentHashMap()
        videoExposureRecordMaps.put(key, videoMap)
        val timeMillis = videoMap.get(vid) ?: 0L
        // Returns true for an unseen vid, whose time defaults to 0, and for an expired vid, which
        // is also removed. With serverTime 1000, a window of 300 and a record at 900, 100 is not
        // greater than 300, so the result is false.
        return if (BaseApplication.getBaseApplication().serverTime - timeMillis > exposuredExpiredTime) {
            videoMap.remove(vid)
            true
        } else {
            false
        }
    }

    @Synchronized
    override fun onApplicationEnterForeground(application: Application?) {
        // Set before the call, because `intervalCheckVideosExpired` returns early when not in the
        // foreground.
        isForeground = true
        intervalCheckVideosExpired(true)
    }

    @Synchronized
    override fun onApplicationEnterBackground(application: Application?) {
        isForeground = false
        // Stops the pending timer; the records in memory are kept.
        intervalCheckSubscription?.dispose()
    }
}
