/*
 * Sends ad-analytics events for videos that carry a SPA ad, to an MTA-style report through
 * ReportConfig and to an ad report through JaltaLorAdReporter. Every entry point first checks
 * isSpaVideo, spaAdInfo and advertiserInfo, and stops if any check fails. playStart saves the
 * playback position in videoStartTs before reporting, and playEnd reads that saved position and
 * then deletes it, so calling playStart before playEnd gives a real start value. report sends the
 * exposure event to the ad reporter only once per item. playEnd builds an exposure URL that
 * carries a JSON "video" parameter.
 */
package com.tencent.jaltalor.helper.util

import com.google.gson.Gson
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.RetryWithDelay
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.helper.report.JaltaLorAdReporter
import okhttp3.HttpUrl
import kotlin.math.abs

object VideoSpaReportUtil {

    private const val TAG = "VideoSpaReportUtil"

    // 只有以下操作上报时带上报URL，其它操作URL置空
    private val Need_Report_Url_OperIds = listOf(
            "29210401",
            "29210407",
            "29210408",
            "29210409",
            "29210410",

            "29210209",
            "29210211")

    /**
     * The LinkedHashMap keeps insertion order, so the JSON keys come out in the order put2 was
     * called.
     */
    private class ParamBuilder {
        private val map = LinkedHashMap<String, String>()

        fun put2(key: String, value: String) {
            map[key] = value
        }

        fun toJson2(): String {
            return Gson().toJson(map)
        }
    }

    @JvmStatic
    fun report(videoInfo: VodDetailItem?, operaId: String, duration: Float? = null) {
        // The "!= true" check covers both a null videoInfo and a non-SPA video.
        if (videoInfo?.isSpaVideo() != true) {
            return
        }
        val spaInfo = videoInfo.spaAdInfo
        if (spaInfo == null) {
            GLog.w(TAG, "reportSpa, spaInfo null videoCardInfo=$videoInfo")
            return
        }
        val adverInfo = spaInfo.advertiserInfo
        if (adverInfo == null) {
            GLog.w(TAG, "reportSpa, advertiserInfo null videoCardInfo=$videoInfo")
            return
        }
        val adId = adverInfo.advertiserId
        // spaExposed is set before the ad report goes out, so a second call for the same item
        // returns here and sends neither report again.
        if (operaId == "29210401") { // 曝光只上报一次
            if (videoInfo.spaExposed) {
                return
            }
            videoInfo.spaExposed = true
            reportAd(videoInfo.id, adId, operaId, spaInfo.reportInfo.exposureUrl)
        }
        reportMta(videoInfo, operaId, adId, duration)
    }

    private fun reportMta(videoInfo: VodDetailItem, operaId: String, adId: Long, duration: Float? = null) {
        val builder = ReportConfig.newBuilder(operaId)
        builder.setContent(adId.toString())
        builder.setExt2("1")
        builder.setVideoId(videoInfo.id.toString())
        if (duration != null) {
            builder.setVideoDuration(duration.toString())
        }
        builder.report()
    }

    private fun reportAd(vid: String, adId: Long, operaId: String, url: String) {
        // For example, "29210405" is not in the list, so reportUrl becomes "".
        val reportUrl = if (Need_Report_Url_OperIds.contains(operaId)) url else ""
        if (AppSetting.isBetaVersion) {
            GLog.v(TAG, "reportAd: vid=$vid, adId=$adId, operaId=$operaId, url=$reportUrl")
        }
        val builder = JaltaLorAdReporter.Builder(operaId)
        builder.setReportUrl(reportUrl)
        builder.setId(adId.toString())
        builder.setOperTime(System.currentTimeMillis())
        builder.setType("1")
        builder.setOrderId("")
        builder.addReport("oper_id", operaId)
        builder.addReport("ext1", adId.toString())
        builder.addReport("ext2", "1")
        builder.addReport("id", adId.toString())
        builder.addReport("ext8", vid)
        builder.addReport("content_type", "1")
        builder.addReport("content_category", "1")
        // Errors pass through RetryWithDelay(3, 2000), and a final failure is only logged, so
        // callers never see the result.
        JaltaLorAdReporter.report(builder)
                .retryWhen(RetryWithDelay(3, 2000))
                .subscribe({ }, { e -> GLog.w(TAG, "reportAd $operaId failed", e) })
    }

    /**
     * Maps each video id to the start position that playStart takes from
     * VideoUtil.globalPlaybackProgress; playEnd reads the entry and then removes it.
     */
    private val videoStartTs = HashMap<String, Int>()

    @JvmStatic
    fun playStart(videoInfo: VodDetailItem?, fromFeed: Boolean) {
        if (videoInfo?.isSpaVideo() != true) {
            return
        }
        // If no progress is recorded, no entry is stored, and playEnd later uses 0.
        val startTs = VideoUtil.globalPlaybackProgress[videoInfo.id]
        if (startTs != null) {
            videoStartTs[videoInfo.id] = startTs
        }
        // The start id is 29210405 from the feed, 29210207 for FROM_HOT_GRID and 29210406
        // otherwise.
        report(videoInfo, if (fromFeed) "29210405" else if (videoInfo.from == VodDetailItem.FROM_HOT_GRID) "29210207" else "29210406") // 视频开始播放
    }

    /**
     * playEnd treats any reason other than PAUSE or ERROR as a normal end.
     */
    const val END_REASON_PAUSE = 0
    const val END_REASON_NORMAL = 1
    const val END_REASON_ERROR = 2

    @JvmStatic
    fun playEnd(videoInfo: VodDetailItem?, videoController: VideoController, duration: Float?, fromFeed: Boolean, reason: Int) {
        if (videoInfo?.isSpaVideo() != true) {
            return
        }
        val spaInfo = videoInfo.spaAdInfo
        if (spaInfo == null) {
            GLog.w(TAG, "reportSpa, spaInfo null videoCardInfo=$videoInfo")
            return
        }
        val adverInfo = spaInfo.advertiserInfo
        if (adverInfo == null) {
            GLog.w(TAG, "reportSpa, advertiserInfo null videoCardInfo=$videoInfo")
            return
        }
        val adId = adverInfo.advertiserId
        // The generic end event 29210411 is sent for every end, before the event that depends on
        // the reason.
        reportMta(videoInfo, "29210411", adId, duration)
        // For example, reason 0 with fromFeed false and from == FROM_HOT_GRID gives "29210209".
        val operaId = when {
            reason == END_REASON_ERROR -> "29210412" // 播放错误
            reason == END_REASON_PAUSE ->
                when {
                    fromFeed -> "29210407"
                    videoInfo.from == VodDetailItem.FROM_HOT_GRID -> "29210209"
                    else -> "29210408"
                }
            else -> // 视频正常播放结束
                when {
                    fromFeed -> "29210409"
                    videoInfo.from == VodDetailItem.FROM_HOT_GRID -> "29210211"
                    else -> "29210410"
                }
        }
        reportMta(videoInfo, operaId, adId, duration) // 播放结束，上报到MTA
        try {
            val vurl = spaInfo.reportInfo.exposureUrl
            // HttpUrl.parse gives null for an unparseable URL, and then the raw vurl is reported
            // with no parameters.
            val urlBuilder = HttpUrl.parse(vurl)?.newBuilder()
            val startTs = videoStartTs[videoInfo.id] ?: 0
            val endTs = videoController.curProgress
            if (urlBuilder != null) { // 带参数的URL
                val param = ParamBuilder()
                // Positions are multiplied by 1000, so a startTs of 5 gives "5000".
                param.put2("bt", (startTs * 1000).toString())
                param.put2("et", (endTs * 1000).toString())
                // bf is "1" when the start is 0, and that includes a video with no saved start.
                param.put2("bf", if (startTs == 0) "1" else "0")
                // ef is "1" when the end is within 1 of curDuration, so an endTs of 29 with a
                // duration of 30 gives "1".
                param.put2("ef", if (abs(endTs - videoController.curDuration) <= 1) "1" else "0")
                param.put2("pp", if (fromFeed) "1" else "2")
                if (reason == END_REASON_ERROR) {
                    param.put2("pa", "4")
                } else {
                    param.put2("pa", "0")
                }
                // This adds something like
                // {"bt":"0","et":"29000","bf":"1","ef":"1","pp":"2","pa":"0"} as the "video" query
                // parameter.
                urlBuilder.addQueryParameter("video", param.toJson2())
            }
            reportAd(videoInfo.id, adId, operaId, urlBuilder?.toString() ?: vurl) // 上报到QGameAdReporter
        } catch (t: Throwable) {
            GLog.w(TAG, "failed to onUploadLogFile ad", t)
        }
        // Removing the entry stops a later play of the same id from reusing this start position.
        videoStartTs.remove(videoInfo.id)
    }
}
