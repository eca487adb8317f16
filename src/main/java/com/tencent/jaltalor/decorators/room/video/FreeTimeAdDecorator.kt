/*
 * Runs idle-time ad loading for a video room. Heartbeat events passed to onFreeTimeAdStatus decide
 * whether ads are loaded or unloaded, and a Handler schedules the opposite action for when the
 * event's valid duration runs out. Ads are handled only when the room's game id is in a JSON list
 * read from the global switch config. The loader is created lazily, and its listener sends reports
 * for load, click, completion and error. Video info supplies the channel id, from the info itself
 * or from the first stream URL's file name, and ad download results flow back to the loader
 * through DownloadCallback.
 */
package com.tencent.jaltalor.decorators.room.video

import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import com.google.gson.annotations.SerializedName
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.downloader.DownloadRequest
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.AppParams
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.domain.interactor.personal.FeatureFlagsConfigManager
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.download.NoticeDownloadListener
import com.tencent.jaltalor.helper.download.NoticeDownloader
import com.tencent.jaltalor.helper.manager.WnsSwitchManager
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.xadlibrary.AD
import com.tencent.xadlibrary.ADListener
import com.tencent.xadlibrary.XVADMgr
import org.json.JSONArray

/**
 * 空闲时间物料拉取Decorator
 */
class FreeTimeAdDecorator : RoomDecorator(), RoomDecorator.FreeTimeAdInstigator {

    companion object {
        private const val TAG = "FreeTimeAdDecorator"

        // 心跳事件类型定义-- 空闲任务
        private const val taskTypeRoom = 105  // 直播间维度
        private const val taskTypeUser = 106  // 用户维度

        private const val statusFlagOn = 1  // 空闲打开
        private const val statusFlagClose = 0  // 空闲关闭

        // 空闲任务回调事件
        private const val eventDownloadError = 0 //下载任务失败
        private const val eventInstallError = 1   //安装失败
        private const val eventInstallSuccess = 2  //安装成功
        private const val eventUnknow = 3  // 未知事件

        // 拉取广告错误码定义
        private const val fetchAdError = 10003
        private const val fetchStreamInfoError = 10007
    }


    /**
     * Latest heartbeat of each task type. Both are kept so that each new event is judged together
     * with the most recent event of the other kind.
     */
    private var lastRoomEvent: AdHeartBeatEvent? = null
    private var lastUserEvent: AdHeartBeatEvent? = null

    /**
     * Set in onGetVideoInfoSuccess. While it is null, curRoomSupportFreeTimeAd returns false, so
     * heartbeats are ignored and progress is not forwarded.
     */
    private var videoInfo: VideoInfo? = null

    // 后台开关下发的支持空闲广告的游戏ID
    private val supportGameIds: List<String> by lazy {
        // Read once, on first access, so later config changes are not seen by this instance. A
        // parse failure yields an empty list, which turns idle ads off for every room.
        val switchString = GetGlobalConfig.getInstance().getSwitchByType(67)
        handlerArray(switchString)
    }

    /**
     * Holds at most one pending reverse action, because each handled heartbeat and
     * destroyVideoRoom clear it with removeCallbacksAndMessages(null) first.
     */
    private val handler = Handler()

    // 广告加载完成的时间
    private var startShowTime: Long = 0

    /**
     * One shared instance is registered with the downloader on every download and is removed again
     * in destroyVideoRoom.
     */
    private val callBack: DownloadCallback by lazy {
        DownloadCallback(this.adMgr)
    }

    // 物料拉取管理类
    private val adMgr: XVADMgr by lazy {
        val bizId = if (WnsSwitchManager.getCurEnv() == 5) "3954" else "4004"
        GLog.i(TAG, "bizId=$bizId")
        XVADMgr(decorators.videoModel.context, 1251883823, bizId).apply {
            setListener(object : ADListener {
                override fun onAdCompleted(ad: AD?, status: Int) {
                    GLog.i(TAG, "ad completed:$status")
                    val posId = ad?.posId ?: ""
                    // 展示超过3秒才上报播放完成
                    if (System.currentTimeMillis() - startShowTime >= 3000)
                        decorators.roomContext.getReportBuilder("29210302").setPosition(posId).report()

                    if (status == 1) {
                        decorators.roomContext.getReportBuilder("29210304").setPosition(posId).report()
                    } else {
                        decorators.roomContext.getReportBuilder("29210306").setPosition(posId).report()
                    }
                }

                override fun onAdEvent(ad: AD?, eventType: Int) {
                    val posId = ad?.posId
                    // Only event type 0 with a non-null ad starts a download and shows the toast;
                    // every other event type is ignored.
                    if (eventType == 0) {
                        ad?.let {
                            handlerDownloadAction(it)
                            QQToast.makeText(decorators.videoModel.context, R.string.compete_register_start_download, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onAdClicked(ad: AD?) {
                    val posId = ad?.posId ?: ""
                    GLog.i(TAG, "ad clicked")
                    decorators.roomContext.getReportBuilder("29210303").setPosition(posId).report()
                }

                override fun onError(ad: AD?, code: Int) {
                    val posId = ad?.posId ?: ""
                    GLog.i(TAG, "ad error: code = $code")
                    // Only fetchAdError is reported. Other codes, fetchStreamInfoError included,
                    // are just logged.
                    if (code == fetchAdError) {
                        decorators.roomContext.getReportBuilder("29210305").setPosition(posId).setFlagInfo(code.toString()).report()
                    }
                }

                override fun onAdLoaded(ad: AD?) {
                    val posId = ad?.posId ?: ""
                    GLog.i(TAG, "ad loaded")
                    decorators.roomContext.getReportBuilder("29210301").setPosition(posId).report()
                    // Stamped after the load report so that onAdCompleted can measure how long the
                    // ad was shown.
                    startShowTime = System.currentTimeMillis()
                }
            })

        }
    }

    /**
     * 处理广告下载事件
     * @param ad
     */
    fun handlerDownloadAction(ad: AD) {
        val url = ad.downloadUrl
        GLog.i(TAG, "Get Download Url $url")
        // The id is the URL's hash as decimal text; for a null URL the safe call gives null and
        // toString turns it into the text "null".
        val params = AppParams(url, url?.hashCode().toString(), "")
        NoticeDownloader.getInstance().startDownload(params
        )
        // The callback keeps only the latest ad, so a newer download replaces the URL used in all
        // later result reports.
        callBack.setDownloadAd(ad)
        NoticeDownloader.getInstance().addDownloadListener(callBack)
    }

    override fun initVideoRoom() {
        super.initVideoRoom()
        XVADMgr.enableLog(false)
    }

    /**
     * Turns a JSON array of ids into strings, for example ["12","34"] becomes [12, 34]. Entries
     * added before an exception are kept, and text that is not a JSON array gives an empty list.
     */
    private fun handlerArray(gameIds: String): List<String> {
        val gameIdArray = mutableListOf<String>()
        try {
            val jsonArray = JSONArray(gameIds)
            for (i in 0 until jsonArray.length()) {
                val gameId = jsonArray.getString(i)
                gameIdArray.add(gameId)
            }
        } catch (e: Exception) {
            GLog.e(TAG, "Parse Error ${e.message}")
        }
        return gameIdArray
    }

    /**
     * 当前直播间是否支持空闲时间广告
     * @return
     */
    private fun curRoomSupportFreeTimeAd(): Boolean {
        // True only when videoInfo is set and its gameId appears in supportGameIds.
        return videoInfo?.let {
            return supportGameIds.contains(it.gameId)
        } ?: false

    }


    /**
     * 接收并处理空闲事件
     * @param event
     */
    override fun onFreeTimeAdStatus(event: AdHeartBeatEvent) {
        val curRoomSupportFreeTimeAd = curRoomSupportFreeTimeAd()
        if (!curRoomSupportFreeTimeAd) {
            GLog.i(TAG, "not support cur room: gameId=${videoInfo?.gameId} supportGameIds=${supportGameIds.joinToString()}")
            return
        }
        // Drops the earlier event's pending reverse action so only the newest event's timer runs.
        // Unsupported rooms return before this line, so their earlier timers are left in place.
        handler.removeCallbacksAndMessages(null)

        // 当前时间加上间隔时间为事件结束时间
        event.endTime = System.currentTimeMillis() + event.duration * 1000
        // The end_time value read from JSON is overwritten at this point, so only the valid
        // duration counts.
        GLog.i(TAG, event.toString())

        // Type 105 is stored as the room event; any other type is treated as a user event.
        if (event.type == taskTypeRoom) {
            lastRoomEvent = event
        } else {
            lastUserEvent = event
        }
        // The room side counts as closed when the last room event was "on" and its window has
        // passed, or while a room "close" event's window is still running.
        val roomClose = lastRoomEvent?.let {
            // 打开事件的结束时间 < 当前时间
            return@let (it.status == statusFlagOn && it.endTime < System.currentTimeMillis()) || (it.status == statusFlagClose && it.endTime > System.currentTimeMillis())
        } ?: false

        // The user side closes only while a user close event's window is running. A user on event,
        // or a close event whose window has expired, never closes.
        val userClose = lastUserEvent?.let {
            // 关闭事件的结束时间 > 当前时间
            return@let it.status == statusFlagClose && it.endTime > System.currentTimeMillis()
        } ?: false

        // 房间事件关闭或用户事件关闭，则最终事件关闭
        val isFinalClose = roomClose || userClose
        // Example: a room on event with a duration of 60 arrives with no user event. Its endTime
        // is now + 60000, so roomClose and userClose are both false. Ads start, and
        // closeAdPullAction is scheduled to run 60 s later.
        GLog.i(TAG, "room close:$roomClose user close:$userClose final close:$isFinalClose")

        // 有效时长结束后执行相反的动作
        val pendingAction: () -> Unit
        if (isFinalClose) {
            closeAdPullAction()
            pendingAction = { startAdPullAction() }
        } else {
            startAdPullAction()
            pendingAction = { closeAdPullAction() }
        }
        // When the delay fires, the opposite action runs without checking the stored events again.
        handler.postDelayed(pendingAction, (event.duration * 1000).toLong())
    }

    private fun startAdPullAction() {
        // Nothing loads unless video info, a channel id and the foreground container are all
        // present.
        videoInfo?.let { videoInfo ->

            // 没有下发ChannelId时，尝试从流地址获取ChannelId
            val channelId = getChannelId(videoInfo)

            channelId?.let {
                GLog.i(TAG, "XAD Get Channel $it")
                val realContainer = decorators.videoModel?.roomBaseLayout?.innerForegroundView
                realContainer?.let {
                    // A/B测试
                    val featureVersion: Int = if (FeatureFlagsConfigManager.isActive("feature_free_time_ad")) {
                        val featureParam = FeatureFlagsConfigManager.getFeatureParam("feature_free_time_ad", "def_ui")
                        if (featureParam != null) {
                            try {
                                featureParam as Int
                            } catch (e: Exception) {
                                0
                            }
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                    GLog.i(TAG, "XAD Get ABTest $featureVersion")
                    adMgr.setContainer(realContainer).loadIdleAD("/pp/egame", "_tfp_59_391", false, featureVersion)

                }
            }
        }
    }

    /**
     * 关闭拉取
     */
    private fun closeAdPullAction() {
        GLog.i(TAG, "close ad")
        adMgr.unload()
    }

    /**
     * Reading adMgr here creates the loader on the first video info whose channel id can be
     * resolved.
     */
    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        super.onGetVideoInfoSuccess(videoInfo)
        this.videoInfo = videoInfo
        videoInfo?.let {
            getChannelId(it)?.let { channelId ->
                adMgr.setChannel(channelId)
            }
        }
    }

    /**
     * 进度改变
     * @param progress 直播流进度
     */
    override fun onVideoProgressChange(progress: Int, duration: Int) {
        if (curRoomSupportFreeTimeAd()) {
            // Progress arrives in seconds and is passed on in milliseconds, for example 12 becomes
            // 12000.
            adMgr.onTimestamp(progress * 1000L)
        }
    }

    private fun getChannelId(videoInfo: VideoInfo): String? {
        // A non-empty channelId wins. Otherwise the first stream's videoUrl is used, or mHevcUrl
        // when videoUrl is empty.
        if (!TextUtils.isEmpty(videoInfo.channelId)) {
            return videoInfo.channelId
        } else {
            val videoStreamInfo = videoInfo.videoStreamInfos?.firstOrNull()
            val realUrl = videoStreamInfo?.let {
                if (!TextUtils.isEmpty(it.videoUrl)) it.videoUrl else videoStreamInfo.mHevcUrl
            }
            return getChannel(realUrl)
        }
    }

    /**
     * 获取ChannelID
     * @param hevcUrl
     * @return
     */
    private fun getChannel(hevcUrl: String?): String? {
        // Example: a/live/abc123.flv gives abc123. A last path segment without a dot, or a null
        // URL, gives null.
        hevcUrl?.let {
            val lastIndexOf = it.lastIndexOf('/')
            var channel = it.substring(lastIndexOf + 1, it.length)
            // 没有下发channel时，取地址中的文件名（去掉扩展名）
            val endChannel = channel.lastIndexOf('.')
            if (endChannel == -1) return null
            channel = channel.substring(0, endChannel)
            return channel
        }
        return null
    }

    /**
     * 流完毕后释放资源
     */
    override fun onVideoCompletion() {
        super.onVideoCompletion()
        closeAdPullAction()
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)
        // Pending timers are removed before unloading so that a queued start cannot load ads again
        // after the room is gone. After that, the container and listener are detached.
        NoticeDownloader.getInstance().removeDownloadListener(callBack)
        handler.removeCallbacksAndMessages(null)
        closeAdPullAction()
        adMgr.setContainer(null)
        adMgr.setListener(null)
    }

    /**
     * 心跳事件，包含任务类型、开关状态、有效时长和结束时间
     */
    data class AdHeartBeatEvent(
        @SerializedName("task_type") val type: Int,
        @SerializedName("switch") val status: Int,
        @SerializedName("valid_duration") val duration: Int,
        @SerializedName("end_time") var endTime: Long) {
    }

    /**
     * 广告下载任务的回调实现
     */
    private class DownloadCallback(val adMgr: XVADMgr) : NoticeDownloadListener<AppParams> {
        /**
         * Stays null until setDownloadAd is called; reports sent before that pass null URLs.
         */
        private var downloadAd: AD? = null

        override fun onDownloadComplete(request: DownloadRequest<AppParams>?) {
            GLog.i(TAG, "Download Complete")
        }

        override fun onDownloadPaused(request: DownloadRequest<AppParams>?) {
            GLog.i(TAG, "Download Paused")
        }

        override fun onDownloadFailed(request: DownloadRequest<AppParams>?, errorCode: Int, errorMsg: String?) {
            reportDownloadResult(eventDownloadError)
        }

        override fun onInstall(installType: Int, packageName: String?) {
            // Only installType 6 is reported, as a success; every other type sends nothing.
            if (6 == installType) {
                reportDownloadResult(eventInstallSuccess)
            }
        }

        override fun onAppVerify(result: Int, appParams: AppParams?) {
            GLog.i(TAG, "app verify : $result")
            // Any non-zero verification result is reported as a download error.
            if (result != 0) {
                reportDownloadResult(eventDownloadError)
            }
        }

        private fun reportDownloadResult(i: Int) {
            // The same download URL is passed as both of the first two arguments.
            adMgr.downloadReport(downloadAd?.downloadUrl, downloadAd?.downloadUrl, i)
        }

        fun setDownloadAd(ad: AD) {
            this.downloadAd = ad

        }

        override fun onProgress(request: DownloadRequest<AppParams>?, bytesDone: Long, bytesTotal: Long, percent: Int) {
        }
    }
}
