/*
 * Watches profile samples from software H.265 playback and decides when a switch to H.264 is
 * advised. Each valid sample scores 1 if CPU or frame rate is over its limit, and the scores go
 * into a 5-slot ring. After every fifth valid sample, the window counts as over if at least 4
 * slots are 1. Three such windows in a row make shouldSwitch264 true, so that needs at least 15
 * valid samples. Limits come from global config, read once in the constructor.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import android.os.Build
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.kotlin.extensions.i
import com.tencent.qgplayer.rtmpsdk.QGAVProfile

/**
 * H265 软解时 CPU/帧率 性能监控，持续超过设定值时建议切换为 264
 */
class HevcPerformanceMontior(globalConfig: GetGlobalConfig) {

    companion object {
        private const val performancePercent = 0.8F  //超过性能的百分比
        private const val collectionTime = 5  //收集时间

        private const val maxPerformanceOverTime = 3  //连续超过性能的次数阈值
    }

    var sourceDefFps = 30
        set(value) {
            field = value
            GLog.i("HevcPerformanceMontior", "source fps = $value")
        }
    private var invokeTime = 0

    private val data = IntArray(collectionTime) { 0 }

    private val fpsPercent : Float
    private val cpuPercent : Float
    private val videoBufferMinSize : Int
    private var performanceOverTime = 0

    /**
     * Config values are percentages. A missing value defaults to 70, which becomes 0.7.
     * videoBufferMinSize defaults to 5.
     */
    init {
        //将配置放入缓存
        fpsPercent = (globalConfig.getSwitchByType(39)?.toFloat()
                ?: 70f) / 100f
        cpuPercent = (globalConfig.getSwitchByType(38)?.toFloat()
                ?: 70f) / 100f
        videoBufferMinSize = globalConfig.getSwitchByType(40)?.toInt() ?: 5
    }

    /**
     * 是否应该切换为 264
     */
    fun shouldSwitch264() : Boolean {
        // performanceOverTime counts consecutive over windows and is reset by any window that is
        // not over.
        return performanceOverTime >= maxPerformanceOverTime
    }

    /**
     * Averages the slots filled so far, with at most 5 in view. Since n ≤ 5, k/n > 0.8 only when
     * every sample in view is 1. For example, 4/5 gives 0.8 and returns false. The result is false
     * before any sample and once 15 valid samples are reached.
     */
    fun isPerformanceOver() : Boolean {
        val tTime = invokeTime
        if (tTime >= 15 || tTime == 0) {
            return false
        }
        val rate = data.sum().toFloat() / minOf(tTime, collectionTime)
        return rate > 0.8f
    }

    fun invoke(profile: QGAVProfile) {
        if (!valid(profile)) {
            return
        }
        // Invalid samples return early, so they neither fill a slot nor advance invokeTime. By
        // each fifth sample, all 5 slots hold the latest window.
        data[invokeTime % collectionTime] = if (isCpuOverPerformance(profile) || isFpsOverPerformance(profile)) 1 else 0
        invokeTime++
        if (invokeTime % collectionTime == 0) {
            if (isOverPerformance(data)) {
                performanceOverTime++
            } else {
                performanceOverTime = 0
            }
        }
    }

    /**
     * cpu 性能是否超标
     */
    private fun isCpuOverPerformance(profile: QGAVProfile) : Boolean {
        // The text before the first "/" is parsed as a float and compared with cpuPercent, which
        // is a fraction. If it is missing or cannot be parsed, the CPU check counts as not over.
        return if (!Checker.isEmpty(profile.cpuUsage)) {
            try {
                val ss = profile.cpuUsage.split("/".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                if (ss.isEmpty()) {
                    return false
                }
                val aCpu = ss[0].toFloat()
                aCpu > cpuPercent
            }catch (e : Exception) {
                i("Parse CPU Error")
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    /**
     * fps 性能是否超标
     */
    private fun isFpsOverPerformance(profile: QGAVProfile) : Boolean {
        // With sourceDefFps 30 and fpsPercent 0.7, any fps below 21 counts as over.
        return profile.fps < sourceDefFps * fpsPercent
    }

    /**
     * Profile 数据是否有效
     */
    private fun valid(profile: QGAVProfile) : Boolean {
        // A sample is only used on SDK N or lower, for H.265 with software decoding, with positive
        // fps, and with a video buffer above videoBufferMinSize.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N
                && profile.isH265 && !profile.isVideoHwDecoder
                && profile.fps > 0 && profile.videoBufferSize > videoBufferMinSize
    }

    private fun isOverPerformance(data : IntArray) : Boolean {
        val overTime = data.sum()
        // 5 × 0.8 = 4, so 4 or 5 marked slots make the window over.
        val configMaxTime = collectionTime * performancePercent
        val overPerformance = overTime >= configMaxTime
        GLog.i("HevcPerformanceMontior", "isOverPerformance = $overPerformance , overTime = $overTime " +
                ", totalTime = $collectionTime , configMaxTime = $configMaxTime")
        return overPerformance
    }
}
