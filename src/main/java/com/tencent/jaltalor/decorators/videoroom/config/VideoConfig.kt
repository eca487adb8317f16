/*
 * Holds the playback settings that every player configuration shares, and picks the concrete
 * subclass for a room. The companion's generateConfig chooses a vod, live or Thumb subclass from
 * the play type and player type. It then attaches the adapter, copies the room fields through
 * updateConfig, and overrides the provider and transport flags from the chosen stream data. Later,
 * checkRoomContextChange compares a new room context against the stored playerType, then against
 * the subclass's checkPlayUrlChange, to report whether the room's source differs from this config.
 */
package com.tencent.jaltalor.decorators.videoroom.config

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoPlayAdapter
import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.utils.getRealPlayerType
import com.tencent.jaltalor.decorators.videoroom.utils.isTXCloudPlayerType
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.VideoUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.setting.StreamInfo
import com.tencent.jaltalor.presentation.widget.video.controller.VideoDefnPanel
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.player.IAiStatisticsReport
import com.tencent.jaltalor.presentation.widget.video.player.resolver.UrlResolverStrategy

abstract class VideoConfig {
    /**
     * Player type code, default 4; updateCommonConfig narrows it to 2 or 4 before
     * checkRoomContextChange compares it with the room's real player type.
     */
    var playerType = 4
    var anchorId: Long = 0
    var programId = ""
    var traceId = ""
    var hasPrintNum = 5 // 控制推流打印次数
    var roomStyle = 0
    var videoPlayType: Int = 0
    /**
     * Buffering limits copied from the room context; the defaults are 3 stalls and a time
     * threshold of 60 * 1000 = 60000.
     */
    var bufferCountThreshold = 3
    var bufferTimeThreshold = 60 * 1000
    /**
     * Clarity levels scanned by getHighestClarify; while the list is empty, that method returns
     * null.
     */
    var clarifyList: ArrayList<ClarifyInfo> = ArrayList()
    var isSupportQuiz = false
    var adapter: IVideoPlayAdapter? = null // 业务通过{adapter}透传进来的参数
    var curClarify: ClarifyInfo? = null // 当前清晰度对象
    var tempCurSwitchClarify: ClarifyInfo? = null  // 当前切换的清晰度对象
    var videoOrientation: Int = 0 // 主播方直播间视频方向
    var isPrePlay = false // 是否是预播
    var defaultClarifyIdx = 0
    var secondBufferStartTimes: MutableList<Long> = ArrayList()
    var svrIp: String = "" // 服务器ip
    var gameId = "" // 游戏id
    var isWeexMode = false // weex模式
    var isInVideoTab = false // 视频tab内播放
    // 视频信息源
    var videoInfoSource = VideoRoomContext.NORMAL_VIDEO_INFO_SOURCE
    /**
     * 是否强制使用单一路流
     */
    var forceUseSingleStream = false
    // 是否是回播
    var isReplay = false

    // 是否静音
    var isMute = false

    /**
     * 是否收到第一个I帧秒开
     */
    var recvFirstIFrame =false

    /**
     * Stream provider code; updateCommonConfig copies the room's provider, and generateConfig then
     * overwrites it with the selected stream's provider.
     */
    var provider: Int = 0
    /**
     * 解析策略
     */
    var resolverStrategy: UrlResolverStrategy? = null

    /**
     * 主分辨率
     */
    var resolution_x: Int = 0

    /**
     * 副分辨率
     */
    var resolution_y: Int = 0

    /**
     * The base version only copies the common room fields; completeUpdate is not read here.
     */
    open fun updateConfig(roomContext: VideoRoomContext, completeUpdate: Boolean = true) {
        updateCommonConfig(roomContext)
    }

    /**
     * The base returns null, so there is no AI statistics report unless a subclass supplies one.
     */
    open fun getIAiStatReport() : IAiStatisticsReport? {
        return null
    }

    /**
     * Copies room fields into this config; nullable ids become empty strings, so getReportBuilder
     * never passes null ids.
     */
    private fun updateCommonConfig(roomContext: VideoRoomContext) {
        provider = roomContext.videoProvider
        videoPlayType = roomContext.videoPlayType
        // Any room player type other than 4 is stored as 2; for example, 3 becomes 2.
        playerType = if (roomContext.videoPlayerType != 4) {
            2
        } else {
            4
        }
        roomStyle = roomContext.roomStyle
        isSupportQuiz = roomContext.isSupportQuiz
        bufferCountThreshold = roomContext.bufferCountThreshold
        bufferTimeThreshold = roomContext.bufferTimeThreshold
        anchorId = roomContext.anchorId
        programId = roomContext.programId ?: ""
        traceId = roomContext.traceId ?: ""
        gameId = roomContext.gameId ?: ""
        isMute = roomContext.isMute
        isWeexMode = roomContext.isWeexMode
        isInVideoTab = roomContext.isInVideoTab
        videoInfoSource = roomContext.videoInfoSource
        forceUseSingleStream = roomContext.forceUseSingleStream
        isReplay = roomContext.isReplay
    }


    /**
     * Subclasses decide whether the room's play address differs from this config's;
     * checkRoomContextChange uses it when the player type is unchanged.
     */
    abstract fun checkPlayUrlChange(roomContext: VideoRoomContext): Boolean

    abstract fun generateUrl(): String

    abstract fun generatePlayer(): IVideoPlayerDelegate

    /**
     * Defaults for subclasses: no P2P, zero duration, an empty vod id, no QUIC, and configProgress
     * ignores the seek.
     */
    open fun isUseP2p() : Boolean {
        return false
    }

    open fun getVideoDuration(): Int {
        return 0
    }

    open fun fetchVodId(): String {
        return ""
    }

    open fun isQuic() = false

    open fun configProgress(seek: Long) {

    }

    /**
     * Fills a report builder with this config's ids; extras is "0" when roomStyle is 1 and "1" for
     * any other style.
     */
    fun getReportBuilder(operId: String): ReportConfig.Builder {
        val builder = ReportConfig.newBuilder(operId)
        builder.setAnchorId(anchorId)
        builder.setExtras(if (roomStyle == 1) "0" else "1")
        builder.setProgramId(programId)
        builder.setGameId(gameId)
        builder.setTraceId(traceId)
        return builder
    }

    /**
     * 获取当前清晰度的最高等级
     */
    fun getHighestClarify(): ClarifyInfo? {
        // Keeps the entry with the largest levelType below 100, and the first one on ties. Because
        // the search starts from 0, a level of 0 or less never wins. For example, levels 10, 30
        // and 120 give 30.
        var highestClarify: ClarifyInfo? = null
        for (info in clarifyList) {
            if (info.levelType < 100
                    && info.levelType > (highestClarify?.levelType ?: 0)) {
                highestClarify = info
            }
        }
        return highestClarify
    }


    /**
     * 检测roomContext视频源信息，与当前config是否有差异
     * 如果与当前player实例使用的播放器不同
     */
    fun checkRoomContextChange(roomContext: VideoRoomContext): Boolean {
        // The player type check runs first, so the URL comparison only decides when the player
        // types match.
        if (checkPlayerTypeChange(playerType, getRealPlayerType(roomContext))) {
            GLog.i(TAG, "room context change, player type change")
            return true
        }
        return checkPlayUrlChange(roomContext)
    }

    private fun checkPlayerTypeChange(old: Int, cur: Int): Boolean{
        // Two TX cloud types count as the same player even when their codes differ; any other
        // difference is a change.
        val playerTypeChange = if (isTXCloudPlayerType(old) && isTXCloudPlayerType(cur)) {
            false
        } else old != cur
        return playerTypeChange
    }

    /**
     * Only the adapter reference is cleared; every other field keeps its value.
     */
    fun reset(){
        adapter = null
    }


    companion object {
        const val TAG = "VideoConfig"

        /**
         * Passes null stream info, so the stream data comes from the adapter's default clarity, if
         * there is one.
         */
        fun generateConfig(roomContext: VideoRoomContext, adapter: IVideoPlayAdapter? = null): VideoConfig {
            return generateConfig(roomContext, null, adapter)
        }

        fun generateConfig(roomContext: VideoRoomContext, streamInfo: StreamInfo? =null, adapter: IVideoPlayAdapter? = null): VideoConfig {
            val videoPlayType = roomContext.videoPlayType
            // Explicit stream info wins over the adapter's default stream; with neither,
            // streamData is null.
            val streamData: VideoDefnPanel.StreamParams? = when {
                streamInfo != null -> streamInfo.streamData
                adapter != null -> adapter.getClarifyAdapter()?.getDefaultStreamInfo()
                else -> null
            }

            // enableBackup decides whether the stream's provider replaces the room's. A matching
            // provider is always allowed. Provider 1 also needs a playId and a vodId, multi-stream
            // rooms need only hasBackupStream, and other rooms need an http play URL. For example,
            // stream provider 1 in a room with provider 2 and no vodId gives false, so provider 2
            // is kept.
            val enableBackup = if (streamData?.provider != roomContext.videoProvider) {
                if (streamData?.provider == 1) {
                    //备份路需要有playId、vodId
                    roomContext.hasBackupStream && !(roomContext.videoPlayId.isNullOrEmpty() || roomContext.vodId.isNullOrEmpty())
                } else if (roomContext.videoStreamInfos != null) {
                    //存在视频多路流（动态码率）
                    roomContext.hasBackupStream
                } else {
                    //播放地址切流分支
                    roomContext.hasBackupStream && !roomContext.playUrl.isNullOrEmpty() && roomContext.playUrl.startsWith("http")
                }
            } else {
                //主备流一致
                true
            }
            // When streamData is null, the branch above can still run, but the room's provider is
            // used here anyway.
            val streamProvider = if (enableBackup && streamData != null) {
                streamData.provider
            } else {
                roomContext.videoProvider
            }

            // Before the Thumb SDK is initialized, player type 4 is forced, so no Thumb config can
            // be built.
            val playerTypeForConfig = if (!VideoUtil.thumbSdkInit) 4 else roomContext.videoPlayerType

            // Play type 4 builds vod configs and 3 builds live ones; any other play type gets
            // JaltaLorLiveVideoConfig. Within each, only player type 2 picks the Thumb config.
            val config = when (videoPlayType) {
                4 -> {
                    when (playerTypeForConfig) {
                        2 -> {
                            ThumbVodConfig()
                        } 4 -> {
                            JaltaLorVodVideoConfig()
                        }   else -> {
                            JaltaLorVodVideoConfig()
                        }
                    }
                }
                3 -> {
                    when (playerTypeForConfig) {
                        2 -> {
                            ThumbVideoConfig()
                        } 4 -> {
                            JaltaLorLiveVideoConfig()
                        }   else -> {
                            JaltaLorLiveVideoConfig()
                        }
                    }
                }

                else -> {
                    JaltaLorLiveVideoConfig()
                }
            }
            // The adapter is attached before updateConfig, so it is already present while
            // updateConfig runs.
            config.adapter = adapter
            // The provider and the stream-data flags below are applied after updateConfig, so they
            // are the values the returned config carries.
            config.updateConfig(roomContext)
            config.provider = streamProvider
            streamData?.let {
                config.useHttps = streamData.useHttps
                config.useHttpDns = streamData.useHttpDns
                config.directConnect = streamData.directConnect
                config.useQuick = streamData.useQuic
                // playFlag is a bit field: 16 sets forceDisableP2P and 1 sets force264. For
                // example, playFlag 17 sets both, and 16 sets only the first.
                config.forceDisableP2P = streamData.playFlag and 16 == 16
                config.force264 = streamData.playFlag and 1 == 1
            }
            return config
        }
    }
}
