/*
 * Builds the playback funnel monitor and defines the key names for the playback fields it carries.
 * getPlayMonitor wires a new monitor to three report targets and a server-time recorder, but does
 * not run it. The caller fills the fields through the inherited put methods and then calls exec.
 * The exec override drops the whole report when the stored total play time is above a fixed limit.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig

/**
 * 视频播放漏斗
 * CM:220000472
 */
class VideoPlayMonitor(cloudVideoConfig: CloudVideoConfig, report: QualityMonitorReport, recorder: TimeRecorder) : com.tencent.jaltalor.decorators.videoroom.trace.monitor.CommonVideoMonitor(cloudVideoConfig, report, recorder) {
    /**
     * Public keys under which callers store values with the inherited put methods; exec reads
     * PLAY_TOTAL_TIME back through getInt.
     */
    companion object {
        //统计当前Play阶段, 是否发生了enterError
        const val IS_ERROR = "error_occur"

        //累计播放时长
        const val PLAY_TOTAL_TIME = "play_total_time"

        //播放缓冲发生次数
        const val PLAY_BUFFER_CNT = "play_buffer_cnt"

        //首次缓冲时长
        const val FIRST_BUFFER_TIME = "first_buffer_time"

        //累计播放缓冲时长
        const val PLAY_BUFFER_TOTAL_TIME = "play_buffer_total_time"

        //累计低fps时长
        const val LOW_FPS_TOTAL_TIME = "low_fps_total_time"

        //平均fps
        const val AVG_FPS = "avg_fps"

        //平均比特率
        const val AVG_BITRATE = "avg_bitrate"

        //重试次数
        const val RETRY_TIMES = "retry_times"

        //DNS解析时长
        const val DNS_COST_TIME = "dns_cost_time"

        /**
         * Returns a fresh, empty monitor on each call, and nothing is reported until the caller
         * calls exec on it.
         */
        fun getPlayMonitor(cloudVideoConfig: CloudVideoConfig): com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitor {
            val reports = arrayListOf<QualityMonitorReport>(
                    LocalMonitorReport("直播播放统计(220000472)"),
                    HaBoQualityMonitorReport("dc05410"),
                    CMQualityMonitorReport("220000472", 0, "02200027738")
            )
            val report = LinkerQualityMonitorReport(reports)
            val serverTime = (BaseApplication.getBaseApplication() as BaseApplication).serverTime

            val monitor = VideoPlayMonitor(cloudVideoConfig, report,
                    CommonTimeRecorder(serverTime))

            return monitor
        }
    }

    override fun exec() {
        // The check is strictly greater than, so a total of 18000 is still reported and 18001 is
        // discarded; on that path super.exec is never reached.
        if (getInt(PLAY_TOTAL_TIME) > 18000) {
            return
        }
        super.exec()
    }

}
