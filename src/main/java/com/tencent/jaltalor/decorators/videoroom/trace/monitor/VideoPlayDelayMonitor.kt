/*
 * Reports live-stream delay statistics for two sources, host-to-viewer and server-to-viewer, each
 * as a minimum, average, maximum and count. The only entry point is doAction, and it sends nothing
 * when neither group is complete. Otherwise it gathers three reports into one
 * LinkerQualityMonitorReport and gives a recorder the application's server time. It then writes
 * all eight values as int fields into a VideoPlayBufferMonitor and executes that monitor.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig

/**
 * 直播延迟统计
 * CM:220000495 CMQualityMonitorReport
 */
class VideoPlayDelayMonitor(cloudVideoConfig: CloudVideoConfig, report: com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitorReport, recorder: com.tencent.jaltalor.decorators.videoroom.trace.monitor.TimeRecorder) : com.tencent.jaltalor.decorators.videoroom.trace.monitor.CommonVideoMonitor(cloudVideoConfig, report, recorder) {

    companion object {
        /**
         * 主播-视频延迟统计次数
         */
        private const val NUM = "num"
        /**
         * 主播-视频延迟均值
         */
        private const val AVG_DELAY = "avg_delay"
        /**
         * 主播-视频延迟最小值
         */
        private const val MIN_DELAY = "min_delay"
        /**
         * 主播-视频延迟最大值
         */
        private const val MAX_DELAY = "max_delay"

        /**
         * Sample count for the server group, the counterpart of NUM for the host group.
         */
        private const val NUM_SERVER = "num_server"
        /**
         * 服务器-视频延迟均值
         */
        private const val AVG_DELAY_SERVER = "avg_delay_server"
        /**
         * 服务器-视频延迟最小值
         */
        private const val MIN_DELAY_SERVER = "min_delay_server"
        /**
         * 服务器-视频延迟最大值
         */
        private const val MAX_DELAY_SERVER = "max_delay_server"

        fun doAction(cloudVideoConfig: CloudVideoConfig, min: Long, avg: Long, max: Long, num: Long, minS: Long, avgS: Long, maxS: Long, numS: Long) {
            // Returns early only when each group has at least one zero among min, avg and max. For
            // example, min=0, avg=30, max=50 with minS=10, avgS=20, maxS=40 still reports, because
            // the server group is fully nonzero, and the host fields are sent as given.
            if ((min == 0L || avg == 0L || max == 0L) && (minS == 0L || avgS == 0L || maxS == 0L)) {
                return
            }

            val reports = arrayListOf<QualityMonitorReport>(
                    LocalMonitorReport("直播延迟统计(220000495)"),
                    HaBoQualityMonitorReport("dc05407"),
                    CMQualityMonitorReport("220000495", 0, "04500027736")
            )
            // The three report targets are passed together into a single linked report, so the
            // monitor is built with just one report object.
            val report = LinkerQualityMonitorReport(reports)
            // The cast assumes the application object is a BaseApplication, and its server time
            // seeds the recorder.
            val serverTime = (BaseApplication.getBaseApplication() as BaseApplication).serverTime
            val recorder = CommonTimeRecorder(serverTime)
            val param = VideoPlayBufferMonitor(cloudVideoConfig, report, recorder)
            param.putInt(AVG_DELAY, avg)
            param.putInt(MIN_DELAY, if (min == 10000L) 0 else min)
            param.putInt(MAX_DELAY, max)
            param.putInt(NUM, num)

            param.putInt(AVG_DELAY_SERVER, avgS)
            param.putInt(MIN_DELAY_SERVER, if (minS == 10000L) 0 else minS)
            param.putInt(MAX_DELAY_SERVER, maxS)
            param.putInt(NUM_SERVER, numS)
            param.exec()
        }
    }
}
