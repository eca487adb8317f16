/*
 * Turns a VideoRoomContext into the playback settings for a cloud video stream: cache and mode
 * values, the clarify (quality level) list, P2P and HEVC choices, and the play URL. updateConfig
 * is the entry point and runs a fixed sequence of private update steps. Writing flvUrl or the
 * force flags sends the URL back through setters, and subclasses supply the URL choice, timestamp
 * comparison and trace creation. During playback, handleExtraData parses SEI side data and passes
 * server times or raw SEI on through the adapter and playProfileTrace. The companion holds
 * process-wide HEVC and decode flags that every instance reads and writes.
 */
package com.tencent.jaltalor.decorators.videoroom.config

import android.os.Build
import android.text.TextUtils
import android.webkit.URLUtil
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.ai.AiConfig
import com.tencent.jaltalor.data.model.live.NetAccelerationReqInfo
import com.tencent.jaltalor.data.model.video.VideoStreamInfo
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.trace.QGPlayBaseReport
import com.tencent.jaltalor.decorators.videoroom.utils.fetchPureCloudUrl
import com.tencent.jaltalor.decorators.videoroom.utils.getDefaultClarify
import com.tencent.jaltalor.decorators.videoroom.utils.getHevcErrorNum
import com.tencent.jaltalor.decorators.videoroom.utils.isSupportHevc
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.domain.interactor.report.VideoSteamReport
import com.tencent.jaltalor.helper.constant.VideoConstant
import com.tencent.jaltalor.helper.util.PlayInfo
import com.tencent.jaltalor.helper.util.ReportPlayerConnectUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.player.HevcPerformanceMontior
import com.tencent.jaltalor.presentation.widget.video.player.IAiStatisticsReport
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer
import com.tencent.qgplayer.rtmpsdk.QGAVProfile
import com.tencent.qgplayer.rtmpsdk.QGMediaStream
import org.json.JSONException
import org.json.JSONObject
import java.net.URL
import java.text.SimpleDateFormat

/**
 * cloud video config
 * 云端视频配置基类
 *
 */
abstract class CloudVideoConfig : VideoConfig(), IAiStatisticsReport {
    //云端视频配置

    /**
     * flv 播放地址
     */
    var flvUrl: String = ""
        set(value) {
            field = value
            // The setter only ever sets lowBitrate to true and never clears it. A later URL
            // without the marker leaves an earlier true in place. Example: "abc123t.flv" has
            // ".flv" at index 7, and the character at index 6 is 't', so lowBitrate becomes true.
            if (field.isNotEmpty()) {
                /** 视频地址中.flv前一个字符为t，表明是低码率 */
                val index = field.indexOf(".flv")
                // index > 0 rejects both a missing ".flv" (-1) and one at position 0, where there
                // is no preceding character to check.
                if (index > 0 && 't' == field[index - 1]) {
                    lowBitrate = true
                }
            }
            GLog.i(TAG, "lowBitrate : $lowBitrate , flvUrl : $field")
        }
    /** 是否有低码率的地址: 例如地址以xxxt.flv结尾 */
    var lowBitrate = false
    /** 码率 */
    var videoBitRate = 0
    /** 最小缓存 */
    var minCacheTime = 0
    /** 最大缓存 */
    var maxCacheTime = 0
    /** 云端视频模式(低时延或流畅) */
    var cloudVideoMode = 0
    /** 云流分辨率 */
    var cloudVideoResolution = ""
    /** 辅助信息 如fps */
    var liveAssistConfig = ""
    /** 是否有单独的流(低码率、流畅高清等) */
    var hasBackupStream = false
    /** 最小帧率 */
    var minFps = 0
    /** span id*/
    var spanId = ""
    /** 当前流状态 */
    var streamStatus = VideoConstant.PUSH_STREAM_UNKNOWN
    /** 是否能使用P2P */
    var cloudUseP2P = false
    /** 默认不使用 p2p Config */
    var useP2P = false
        set(value) {
            field = value
            GLog.i(TAG, "use p2p: $field")
        }
    /** p2p代理地址是否获取成功 **/
    @Volatile
    var p2pProxyUrlSuccess = false
    /** 已经获取到conf数据 **/
    @Volatile
    var isHasConfData = false
    @Volatile
    private var useP2PConfData = false
    /** 使用P2P后的缓存控制时间 最小 */
    var minCacheTimeByP2P = 5
    /** 使用P2P后的缓存控制时间 最大 */
    var maxCacheTimeByP2P = 5
    /** 使用P2P后的缓存策略 */
    var cloudVideoModeByP2P = 0
    /** 打印信息的config数据 */
    var confData = ""
    /** 视频模式，极速，流畅 */
    var videoMode = 0
    /** 进入一段时间后可以恢复到的视频模式 */
    var tempVideoMode = -1000
    /** 是否硬解(来自业务配置) 当前生效 */
    var isHardwareDecode = true
    /** 用来暂时降级成软解 */
    var tempIsHardwareDecode = true
    /** 是否是CDN缓存 */
    @Volatile
    var isCDNBuffer = true
    /** 是否打印playProfile */
    var needPrintPlayProfile = false
    /** curClarify對應的video data size */
    var videoDataSize = 0L
    /** curClarify对应的 audio data size */
    var audioDataSize = 0L
    /** 上线上报统计 */
    var playProfileTrace: QGPlayBaseReport? = null
    /** performance manager*/
    var performanceMontior: HevcPerformanceMontior? = null
    /** P2P预取播放器实例 **/
    var cachePlayer: P2PLivePlayer? = null
    /** 解码失败最大次数 */
    private var maxH26xTryCount = 5

    //腾讯云播放器配置
    /** 是否使用https */
    var useHttps = false
    /** 是否使用httpDns */
    var useHttpDns = false
    /** 是否使用直连 */
    var directConnect = false
    /** 是否使用quick协议 */
    var useQuick = false
    /** 强制用264 */
    var force264 = false
        set(value) {
            // Assigning flvUrl runs its setter, so toggling force264 also re-runs the low-bitrate
            // check. selectPlayUrl is abstract, so the subclass must be able to produce a URL
            // whenever this flag is written.
            field = value
            flvUrl = selectPlayUrl()
            GLog.i(TAG, "force 264 $value $flvUrl")
        }
    /** 强制关闭p2p */
    var forceDisableP2P= false
        set(value) {
            // Like force264, this only recomputes the URL. useP2P itself is re-evaluated against
            // this flag in handleP2P.
            field = value
            flvUrl = selectPlayUrl()
            GLog.i(TAG, "force disable p2p $value $flvUrl")
        }

    /** 多清晰的播放地址 */
    protected var clarifyStreamInfos = emptyArray<QGMediaStream>()

    /** Ai 配置 */
    protected var aiConfig: AiConfig? = null

    /** 是否需要更新tvk url */
    var needChangeTvkUrl = false

    /**
     * tvk播放id
     */
    var tvkPlayId = ""

    /**
     * Created on first access and then reused for the lifetime of this instance.
     */
    val debugDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MM-dd HH:mm")
    }

    /**
     * The order matters. aiConfig is captured before the base update. liveAssistConfig (set in
     * updateVideoModeConfig) and clarifyList/curClarify (set in updateVideoClarify) must exist
     * before updateProfileConfig reads them. updateH26XConfig must run before generateMediaStreams
     * because it sets sIsCanPlayHevc, which chooses HEVC or plain stream URLs.
     */
    override fun updateConfig(roomContext: VideoRoomContext, completeUpdate: Boolean) {
        aiConfig = roomContext.aiConfig

        super.updateConfig(roomContext, completeUpdate)

        // On a partial update the existing playProfileTrace is kept, and the later steps report
        // into it.
        if (completeUpdate) {
            generatePlayProfileTrace()
        }
        updateTvkId(roomContext)
        updateVideoModeConfig(roomContext)
        updateP2PConfig(roomContext)
        updateH26XConfig()
        updateVideoClarify(roomContext)
        updateProfileConfig(roomContext, completeUpdate)

        // 生成多清晰度流
        generateMediaStreams(roomContext.videoStreamInfos)
    }

    private fun updateH26XConfig() {
        try {
            // Reads global switch 23 as the failure limit. If parsing fails, the previous value
            // stays in place (5 at first).
            maxH26xTryCount = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(23).toInt()
        } catch (e : NumberFormatException) {
            GLog.e(TAG, "parse H26X_Fail_Limit error : $e")
        }
        GLog.i(TAG, "MAX_H26X_TRY_COUNT = $maxH26xTryCount")
        // sIsCanPlayHevc lives in the companion, so this write changes the HEVC choice for every
        // instance. Example with a limit of 5: 4 recorded errors gives true, 5 gives false.
        sIsCanPlayHevc = isCanPlayHevc(getHevcErrorNum())
    }

    private fun updateTvkId(roomContext: VideoRoomContext) {
        // Only provider 1 gets a play id. It is the channel id for videoPlayType 3 and the vod id
        // otherwise. needChangeTvkUrl stays true until updateTVKPlayInfo clears it.
        if (provider == 1) {
            tvkPlayId = if (videoPlayType == 3) {
                roomContext.channelId
            } else {
                roomContext.vodId
            }

            needChangeTvkUrl = true
        }
    }

    private fun updateVideoModeConfig(roomContext: VideoRoomContext) {
        minCacheTime = roomContext.minCacheTime
        maxCacheTime = roomContext.maxCacheTime
        cloudVideoMode = roomContext.cloudVideoMode
        videoBitRate = roomContext.videoBitRate
        // ensureNotNull maps a null from the context to "", so these fields are never null.
        cloudVideoResolution = roomContext.cloudVideoResolution.ensureNotNull()
        hasBackupStream = roomContext.hasBackupStream
        liveAssistConfig = roomContext.liveAssistConfig.ensureNotNull()
        minFps = roomContext.minFps
    }

    /**
     * Clears the pending flag first, then rebuilds clarifies from the play info. The play info's
     * curDefn is used as the default index. An empty clarifyList leaves every other setting
     * unchanged.
     */
    fun updateTVKPlayInfo(playInfo: PlayInfo) {
        needChangeTvkUrl = false
        updateVideoClarifyInner(playInfo.curDefn, playInfo.clarifyList)
    }

    private fun updateProfileConfig(roomContext: VideoRoomContext, completeUpdate: Boolean) {
        // Printing is enabled only when switch 4 is exactly the string "true".
        needPrintPlayProfile = TextUtils.equals(GlobalConfigRepositoryImpl.getInstance().
                getSwitchByType(4),"true")
        val playProfileTraceRef = playProfileTrace
        val globalConfig = GetGlobalConfig.getInstance()
        // A new monitor replaces any previous one on every call, so its state does not carry over
        // between updates.
        performanceMontior = HevcPerformanceMontior(globalConfig)
        var fps = parseFps(liveAssistConfig)
        /** 点播时fps=24 */
        if (videoPlayType == 4) {
            fps = DEFAULT_VOD_FPS
        }
        performanceMontior?.sourceDefFps = fps
        if (playProfileTraceRef != null) {
            // clarifyLevelTypes builds a fresh list on each access, so this removal only affects
            // the copy sent to the trace. Only the first 100 is removed. Example: levels [100, 1,
            // 2] give the trace [1, 2].
            val clarifys = clarifyLevelTypes
            for (i in 0 until clarifys.size) {
                val item = clarifys[i]
                if (item != null && item == 100) {
                    clarifys.removeAt(i)
                    break
                }
            }
            playProfileTraceRef.initClarify(clarifys, curClarify?.levelType ?: 0)
            // Calls the getter again, so it still sees level 100 even after the removal above. A
            // null aiConfig makes this false.
            playProfileTraceRef.setEnableAiClarifySwitch(aiConfig?.reportSwitch == 0 && clarifyLevelTypes.contains(100))
            playProfileTraceRef.setPushFlowFps(fps)
            playProfileTraceRef.setBizId()
            playProfileTraceRef.setVideoType(videoPlayType)
            playProfileTraceRef.initDefLimit(videoMode, isHardwareDecode, completeUpdate)
        }
    }

    /**
     * Returns a new list of levelType values in clarifyList order, or an empty list when
     * clarifyList is empty. Callers may modify it freely.
     */
    val clarifyLevelTypes: ArrayList<Int>
        get() {
            val clarifyLevelTypes = ArrayList<Int>()
            if (!Checker.isEmpty(clarifyList)) {
                for (clarify in clarifyList) {
                    clarifyLevelTypes.add(clarify.levelType)
                }
            }
            return clarifyLevelTypes
        }

    /**
     * 辅助信息json解析fps，默认30
     */
    private fun parseFps(jsonStr: String): Int {
        // 30 is kept only for an empty string or invalid JSON. Valid JSON without "fps" yields
        // optInt's 0. Example: {"fps":25} gives 25, {} gives 0, "" gives 30.
        var fps = 30
        if (!Checker.isEmpty(jsonStr)) {
            try {
                val json = JSONObject(jsonStr)
                fps = json.optInt("fps")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return fps
    }

    private fun updateVideoClarify(roomContext: VideoRoomContext) {
        val videoStreamInfos = roomContext.videoStreamInfos
        // A positive targetClarify takes precedence over the context's defaultClarify.
        defaultClarifyIdx = if (roomContext.targetClarify > 0) roomContext.targetClarify else roomContext.defaultClarify
        // This URL is provisional. When stream infos exist, updateVideoClarifyInner overwrites it
        // with selectPlayUrl.
        flvUrl = roomContext.playUrl ?: ""

        var maxBandWidth = 0
        // With no stream infos, maxBandWidth stays 0 and the trace is still given 0. Example:
        // bitrates 800, 2000, 1200 give 2000.
        videoStreamInfos?.let {
            if (videoStreamInfos.isNotEmpty()) {
                val tempClarifyList = ArrayList<ClarifyInfo>()
                for (i in videoStreamInfos.indices) {
                    val tempClarify = ClarifyInfo(videoStreamInfos[i])
                    GLog.i(TAG, "tempClarify= $tempClarify")
                    if (tempClarify.bitrate > maxBandWidth) {
                        maxBandWidth = tempClarify.bitrate
                    }
                    tempClarifyList.add(tempClarify)
                }

                updateVideoClarifyInner(defaultClarifyIdx, tempClarifyList)
            }
        }

        val playProfileTraceRef = playProfileTrace
        playProfileTraceRef?.setMaxLevelBitrate(maxBandWidth.toLong())
    }

    /**
     * An empty list is ignored, so the current clarifies, URL and bitrate survive. Otherwise
     * clarifyList is replaced in place, and curClarify is chosen before selectPlayUrl runs so the
     * subclass can use it. The adapter is told whether more than one level exists.
     */
    private fun updateVideoClarifyInner(defaultClarifyIdx: Int, newClarifyList: List<ClarifyInfo>) {
        if (!newClarifyList.isEmpty()) {
            clarifyList.clear()
            for (index in newClarifyList.indices) {
                val tempClarify = newClarifyList[index]
                GLog.i(TAG, "tempClarify= $tempClarify")
                clarifyList.add(tempClarify)
            }
            curClarify = getDefaultClarify(clarifyList, defaultClarifyIdx)
            tempCurSwitchClarify = curClarify
            videoBitRate = curClarify?.bitrate ?: 0
            flvUrl = selectPlayUrl()

            adapter?.getClarifyAdapter()?.afterUpdateClarifys(clarifyList.size > 1)

            playProfileTrace?.setClarifyInfo(curClarify)
            playProfileTrace?.setSrcBitRate((curClarify?.bitrate ?: 0).toLong())

        }
    }

    open fun fetchIsReplay(): Boolean {
        return false
    }

    /**
     * isReplay comes from the base class, and the checks themselves live in the companion's
     * checkP2P.
     */
    private fun checkUseP2P(): Boolean {
        return checkP2P(videoPlayType, cloudUseP2P, isReplay)
    }

    /**
     * cloudUseP2P must be assigned before checkUseP2P, which reads it. This path does not apply
     * forceDisableP2P, which handleP2P does.
     */
    private fun updateP2PConfig(roomContext: VideoRoomContext) {
        cloudUseP2P = roomContext.useP2P
        minCacheTimeByP2P = roomContext.minCacheTimeByP2P
        maxCacheTimeByP2P = roomContext.maxCacheTimeByP2P
        cloudVideoModeByP2P = roomContext.cloudVideoModeByP2P
        useP2P = checkUseP2P()
    }

    open fun canUseH265SoftDecode(): Boolean {
        return sCanUseH265SoftDecode
    }

    /**
     * 配置HEVC url流
     */
    protected fun generateMediaStreams(videoStreamInfos: List<VideoStreamInfo>?) {
        // A null list produces an empty array. Level 100 entries are left out. The HEVC URL is
        // used only when sIsCanPlayHevc is set and that entry has one. levelType is copied into
        // both levelType and clarify.
        val streams = arrayListOf<QGMediaStream>()
        videoStreamInfos?.forEach {
            if (it.levelType != 100) {
                val videoStream = QGMediaStream()
                videoStream.url = if (sIsCanPlayHevc && !Checker.isEmpty(it.mHevcUrl)) {
                    it.mHevcUrl
                } else {
                    it.videoUrl
                }
                videoStream.bandWidth = it.bitrate
                videoStream.levelType = it.levelType
                videoStream.clarify = it.levelType

                streams.add(videoStream)
            }
        }

        clarifyStreamInfos = streams.toTypedArray()
    }

    /**
     * Returns true only when useP2P actually changed. Example: useP2P true with forceDisableP2P
     * set gives newUseP2P false, and the call returns true.
     */
    fun handleP2P(): Boolean {
        val prevUseP2P = useP2P
        val canUseP2P = checkUseP2P()
        val newUseP2P = canUseP2P && !forceDisableP2P
        if (useP2P != newUseP2P) {
            useP2P = newUseP2P
        }

        return prevUseP2P != useP2P
    }

    abstract fun onPlayerInit(player: P2PLivePlayer?)
    /**
     * Requires device HEVC support, which is computed once per process, and an error count below
     * maxH26xTryCount.
     */
    open fun checkCanPlayHevc(errorNum: Int): Boolean {
        return sIsSupportHevcByDevice && isCanPlayHevc(errorNum)
    }

    private fun isCanPlayHevc(errorNum: Int): Boolean {
        return errorNum < maxH26xTryCount
    }
    open fun getMediaStream()  : Array<QGMediaStream> = clarifyStreamInfos
    /**
     * 处理额外数据
     */
    fun handleExtraData(pts: Long, data: ByteArray) {
        // The first byte must be 5 and the buffer longer than 16 bytes. The payload length follows
        // as a run of 0xFF bytes, each adding 255, closed by one byte added as-is. Example: bytes
        // 5, 0xFF, 0x14 give length 255 + 20 = 275 with index at 2.
        if (data.size > 16 && getUnsignedInt(data[0]) == 5) {
            var length = 0 // sei数据长度
            var index = 1
            while (index < data.size && getUnsignedInt(data[index]) == 255) {
                length += 255
                ++index
            }
            if (index < data.size) {
                length += getUnsignedInt(data[index])
            }

            // Requires room for at least a 16-byte identifier plus data. The increment moves index
            // past the closing length byte to the first payload byte. Data begins 16 bytes later,
            // after an identifier compared byte by byte below.
            if (length > 16 && index + length < data.size) {//长度判断true
                ++index
                if (isWonderfulMoment(data, index)) {
                    val offset = index + 16

                    // realLength drops the 16 identifier bytes, and one more when the buffer's
                    // last byte is 0. Example: length 24 with a non-zero last byte gives 8, and
                    // with a zero last byte gives 7.
                    val realLength = getRealPayloadLength(length, data.last())

                    if (realLength == 8 && offset < data.size && offset + realLength <= data.size) {
                        // Assembles the 8 bytes big-endian into one value, with each byte widened
                        // to Long before shifting. Example: bytes 00 00 00 00 00 00 01 00 give
                        // 256.
                        val serverTime = ((getUnsignedByte(data[offset]) shl 56) +
                                (getUnsignedByte(data[offset + 1]) shl 48) +
                                (getUnsignedByte(data[offset + 2]) shl 40) +
                                (getUnsignedByte(data[offset + 3]) shl 32) +
                                (getUnsignedByte(data[offset + 4]) shl 24) +
                                (getUnsignedByte(data[offset + 5]) shl 16) +
                                (getUnsignedByte(data[offset + 6]) shl 8) +
                                getUnsignedByte(data[offset + 7])).toLong()
                        // compareStreamTime is supplied by the subclass. Negative results are
                        // dropped and reach neither the adapter nor the trace.
                        val result = compareStreamTime(serverTime)
                        if (result >= 0) {
                            val isDebug = AppSetting.isDebugVersion
                            adapter?.getDataHandleAdapter()?.updateStreamTime(result)

                            playProfileTrace?.onLiveServerDelayRecord(result)
                        }
                    }
                } else if (isShowLive(data, index)) {
                    var offset = index + 16
                    val realLength = getRealPayloadLength(length, data.last())

                    if (offset < data.size && offset + realLength <= data.size) {
                        // Kotlin's String(ByteArray, Int, Int) decodes the bytes as UTF-8.
                        val extraData = String(data, offset, realLength)
                        playProfileTrace?.onLiveDelayRecord(extraData)
                    }
                } else {
                    // Unrecognised SEI is forwarded whole: length bytes starting after the length
                    // byte, identifier included. The earlier bounds check guarantees index +
                    // length <= data.size here.
                    val seiData = data.sliceArray(index until (index + length))
                    adapter?.getDataHandleAdapter()?.onReceiveVideoSEI(pts, seiData)
                }
            }
        } else if (data.size == 8) {
            val serverTime = ((getUnsignedByte(data[0]) shl 56) +
                    (getUnsignedByte(data[1]) shl 48) +
                    (getUnsignedByte(data[2]) shl 40) +
                    (getUnsignedByte(data[3]) shl 32) +
                    (getUnsignedByte(data[4]) shl 24) +
                    (getUnsignedByte(data[5]) shl 16) +
                    (getUnsignedByte(data[6]) shl 8) +
                    getUnsignedByte(data[7])).toLong()
            val result = compareStreamTime(serverTime)
            if (result >= 0) {
                adapter?.getDataHandleAdapter()?.updateStreamTime(result)
                playProfileTrace?.onLiveServerDelayRecord(result)
            }
        }
    }
    private fun getRealPayloadLength(payloadSize: Int, char_last: Byte) : Int {
        val isLongPayload: Boolean = getUnsignedInt(char_last) == 0
        var realLength = payloadSize

        if (isLongPayload) {
            realLength -= 17 // 结尾额外1byte

        } else {
            realLength -= 16
        }
        return realLength
    }
    @Deprecated("replace with VideoSeiDecorator")
    private fun isWonderfulMoment(data: ByteArray, offset: Int): Boolean {
        return offset < data.size && offset + 15 < data.size &&
                getUnsignedInt(data[offset]) == 239 && getUnsignedInt(data[offset + 1]) == 104 &&
                getUnsignedInt(data[offset + 2]) == 40 && getUnsignedInt(data[offset + 3]) == 125 &&
                getUnsignedInt(data[offset + 4]) == 175 && getUnsignedInt(data[offset + 5]) == 214 &&
                getUnsignedInt(data[offset + 6]) == 64 && getUnsignedInt(data[offset + 7]) == 67 &&
                getUnsignedInt(data[offset + 8]) == 162 && getUnsignedInt(data[offset + 9]) == 244 &&
                getUnsignedInt(data[offset + 10]) == 0 && getUnsignedInt(data[offset + 11]) == 113 &&
                getUnsignedInt(data[offset + 12]) == 65 && getUnsignedInt(data[offset + 13]) == 120 &&
                getUnsignedInt(data[offset + 14]) == 27 && getUnsignedInt(data[offset + 15]) == 234
    }

    @Deprecated("replace with VideoSeiDecorator")
    private fun isShowLive(data: ByteArray, offset: Int): Boolean {
        return offset < data.size && offset + 15 < data.size &&
                getUnsignedInt(data[offset]) == 125 && getUnsignedInt(data[offset + 1]) == 182 &&
                getUnsignedInt(data[offset + 2]) == 1 && getUnsignedInt(data[offset + 3]) == 83 &&
                getUnsignedInt(data[offset + 4]) == 53 && getUnsignedInt(data[offset + 5]) == 174 &&
                getUnsignedInt(data[offset + 6]) == 71 && getUnsignedInt(data[offset + 7]) == 235 &&
                getUnsignedInt(data[offset + 8]) == 154 && getUnsignedInt(data[offset + 9]) == 233 &&
                getUnsignedInt(data[offset + 10]) == 228 && getUnsignedInt(data[offset + 11]) == 21 &&
                getUnsignedInt(data[offset + 12]) == 50 && getUnsignedInt(data[offset + 13]) == 170 &&
                getUnsignedInt(data[offset + 14]) == 149 && getUnsignedInt(data[offset + 15]) == 223
    }

    /**
     * Maps null to "" so the String fields assigned from the context stay non-null.
     */
    private fun String?.ensureNotNull(): String {
        return this ?: ""
    }

    /**
     * Masking with 0xFF undoes sign extension, so byte -1 becomes 255 rather than -1.
     */
    private fun getUnsignedByte(data: Byte): Long {
        return (data.toInt() and 0xFF).toLong()
    }

    private fun getUnsignedInt(byte: Byte): Int {
        return (byte.toInt() and 0xFF)
    }

    /**
     * 对比流上的时间戳
     */
    abstract fun compareStreamTime(time: Long): Long
    fun onNewServerIp(svrIp: String) {
        // Empty IPs and repeats of the current svrIp are ignored, so reporting happens once per
        // distinct server. The report uses programId, or flvUrl when programId is empty.
        if (!TextUtils.isEmpty(svrIp) && !TextUtils.equals(this.svrIp, svrIp)) {
            GLog.i(TAG, "serverIp = $svrIp, anchorId = $anchorId")
            this.svrIp = svrIp
            VideoSteamReport(if (TextUtils.isEmpty(programId)) flvUrl else programId, svrIp).report()
            adapter?.getDataHandleAdapter()?.onNewServerIp(svrIp, playProfileTrace)
        }
    }

    fun updatePlayerConnectInfo(serverIp: String, serverPort: Int, localIp: String, localPort: Int) {
        GLog.i(TAG, "serverIp = $serverIp, serverPort = $serverPort, localIp = $localIp, localPort = $localPort")
        // The details are logged first, but nothing is forwarded unless both IPs are non-empty and
        // both ports are positive.
        if (TextUtils.isEmpty(serverIp) || serverPort <= 0 || TextUtils.isEmpty(localIp) || localPort <= 0) return
        val connect = NetAccelerationReqInfo(localIp, localPort, serverIp, serverPort)
        adapter?.getDataHandleAdapter()?.updatePlayerConnectInfo(connect)
    }

    /**
     * 选择播放的地址
     */
    abstract fun selectPlayUrl(): String
    /**
     * p2p状态改变，上报使用
     */
    abstract fun onP2PStatusSwitch(useP2P: Boolean)

    /**
     * P2P缓存大小上报
     */
    abstract fun onNewBufferSize(newBufferSize: Float)

    abstract fun changeP2POrCDNConfig(useP2P: Boolean, player: P2PLivePlayer?)

    /**
     * 生成播放上报trace
     */
    abstract fun generatePlayProfileTrace()
    abstract fun generateProfileStr(profile:Any) : String

    /**
     * A null profile is only logged, and the last reported bitrate stays as it was.
     */
    fun onStatusChanged(profile: QGAVProfile?) {
        if (profile != null) {
            ReportPlayerConnectUtil.setVideoBitrate(profile.videoBitrate)
        } else {
            GLog.e(TAG, "profile is null!")
        }
    }

    fun onNewVideoISPInfo(ispInfo: String) {
        playProfileTrace?.setVideoISPInfo(ispInfo)
    }

    /**
     * 累计playProfile打印次数
     */
    fun countPrintNum() {
        // The count stops at NEED_PRINT_TIME (5) and does not advance at all while printing is
        // disabled.
        if (hasPrintNum >= NEED_PRINT_TIME || !needPrintPlayProfile) {
            return
        }
        hasPrintNum++
    }

    /**
     * 对比 配置和VideoRoomContext 中的Url是否一致
     * true:表示不一致
     */
    override fun checkPlayUrlChange(roomContext: VideoRoomContext): Boolean {
        // Returns false as soon as any stream's HEVC URL (when HEVC is allowed), its H.264 URL, or
        // the default URL equals the current flvUrl once both are passed through
        // fetchPureCloudUrl. The default-URL check sits inside the loop, so an empty infos list
        // always returns true.
        val defaultUrl = roomContext.playUrl ?: ""
        val infos = roomContext.videoStreamInfos
        infos.forEach { info ->
            //hevc对比
            if (sIsCanPlayHevc && !Checker.isEmpty(info.mHevcUrl)) {
                val url = fetchPureCloudUrl(flvUrl)
                val newUrl = fetchPureCloudUrl(info.mHevcUrl)
                if (TextUtils.equals(url, newUrl)) {
                    GLog.i("VideoConfig", "cloud play url not change(hevc), preLevelType=${info.levelType}, defaultLevalType=${roomContext.defaultClarify}  preUrl=$flvUrl, newUrl=${info.mHevcUrl}")
                    return false
                }
            }
            info.videoUrl?.let {
                //264对比
                val url = fetchPureCloudUrl(flvUrl)
                val newUrl = fetchPureCloudUrl(it)
                if (TextUtils.equals(url, newUrl)) {
                    GLog.i("VideoConfig", "cloud play url not change(evc), preLevelType=${info.levelType}, defaultLevalType=${roomContext.defaultClarify}  preUrl=$flvUrl, newUrl=${it}")
                    return false
                }
            }

            //对比默认流
            if (!defaultUrl.isEmpty() && TextUtils.equals(fetchPureCloudUrl(flvUrl), fetchPureCloudUrl(defaultUrl))) {
                GLog.i("VideoConfig", "cloud play url not change(default), preLevelType=${info.levelType}, defaultLevalType=${roomContext.defaultClarify}  preUrl=$flvUrl, newUrl=$defaultUrl")
                return false
            }
        }

        GLog.i("VideoConfig", "room context change, cloud play url change, preUrl=$flvUrl, newUrl=$defaultUrl")
        return true
    }

    /**
     * Returns this instance as the AI statistics sink. The callbacks below forward to
     * playProfileTrace and do nothing while it is null.
     */
    override fun getIAiStatReport(): IAiStatisticsReport? {
        return this
    }

    override fun onAiQuery() {
        playProfileTrace?.onAiQuery()
    }

    override fun onAiQueryResult(success: Boolean, passTime: Long) {
        playProfileTrace?.onAiQueryResult(success, passTime)
    }

    override fun onAiLevelChange(levelUp: Boolean) {
        playProfileTrace?.onAiLevelChannge(levelUp)
    }

    override fun isQuic(): Boolean {
        return useQuick
    }

    /**
     * All three conditions must hold: the server allows P2P, local checks passed, and the proxy
     * URL was obtained.
     */
    override fun isUseP2p(): Boolean {
        return cloudUseP2P && useP2P && p2pProxyUrlSuccess
    }

    override fun generateUrl(): String {
        if (useHttps && !flvUrl.startsWith("https")) {
                flvUrl = flvUrl.replace("http", "https")

        }

        if (useQuick) {
            flvUrl = buildQuick(flvUrl)
        }

        return flvUrl
    }

    /**
     * Hosts already containing "quic", or matching neither prefix, come back unchanged. The two
     * prefixes map to fixed QUIC hosts. The URL constructor throws MalformedURLException for an
     * unparsable string, and this method does not catch it.
     */
    private fun buildQuick(flvUrl: String): String {
        val url = URL(flvUrl)
        val host = url.host

        var newUrl = flvUrl

        if (!host.contains("quic")) {
            //非quic域名时,判断是否支持替换quic域名。如果支持，把url链接替换成quic域名
            if (host.startsWith("3954")) {
                newUrl = flvUrl.replace(host, "3954-quic.liveplay.myqcloud.com")
            } else if (host.startsWith("flv265-3954")) {
                newUrl = flvUrl.replace(host, "265-3954-quic.liveplay.myqcloud.com")
            }
        }

        return newUrl

    }

    /**
     * These open hooks do nothing by default, and fetchReopenSeek returns 0. Subclasses override
     * only the ones they need.
     */
    open fun prepareTraceReport(isReplay: Boolean) {

    }
    /**
     * 准备recordReopen用的参数
     */
    open fun recordReopenSeek() {

    }
    open fun resetReopenSeek() {

    }
    open fun fetchReopenSeek() : Int {
        return 0
    }

    open fun resetDuration() {

    }
    /**
     * Companion state is shared by every instance in the process. The flags here are read and
     * written by whichever config updates last.
     */
    companion object {
        private const val TAG = "CloudVideoConfig"
        /** 软解支持打印时间 */
        const val NEED_PRINT_TIME = 5
        /** 点播默认帧率 */
        const val DEFAULT_VOD_FPS = 24
        /** 是否默认硬解码 */
        var sDefaultHardwareDecode = true
        /** 是否能使用软解码 */
        var sCanUseH265SoftDecode = Build.VERSION.SDK_INT >= 21
        /** 是否能播放HEVC */
        var sIsCanPlayHevc = false

        const val VIDEO_H264 = 0
        const val VIDEO_H265 = 1

        /**
         * Evaluated once on first access. The companion's init block forces that access through
         * preInit's log line.
         */
        private val sIsSupportHevcByDevice: Boolean by lazy {
            isSupportHevc()
        }

        init {
            preInit()
        }

        fun preInit() {
            GLog.i(TAG, "isSupportHevcByDevice : $sIsSupportHevcByDevice")
        }

        /**
         * All five conditions must hold: Wi-Fi, server permission, videoPlayType 3 that is not a
         * replay, API 23 or above, and the gray config value equal to "true". Example: on mobile
         * data this returns false regardless of the other inputs.
         */
        fun checkP2P(videoPlayType: Int, cloudUseP2P: Boolean, isReplay: Boolean):Boolean {
            val isWifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
            val targetType = videoPlayType == 3 && isReplay.not()
            val targetApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            val isP2PUser: Boolean = TextUtils.equals(GrayFeaturesConfigManager.getInstance().getConfigValue("android_p2p_config", "use_p2p_live"), "true")
            GLog.i(TAG, "checkUseP2P wifi=$isWifi,cloudUseP2P=$cloudUseP2P,isLive=$targetType,isReplay=$isReplay,videoPlayType=$videoPlayType,targetApi=$targetApi,isP2PUser=$isP2PUser")
            return isWifi && cloudUseP2P && targetType && targetApi && isP2PUser
        }

        /**
         * Only playerType 4 outside replay is considered. A valid H.265 URL decides the result
         * even when its host does not match, and the H.264 URL is then not checked. Any exception
         * leaves the result false.
         */
        fun checkQuic(
            isReplay: Boolean,
            curClarify: ClarifyInfo,
            playerType: Int
        ): Boolean {
            if (playerType != 4) {
                return false
            }
            if (isReplay) {
                return false
            }

            var useQuic = false

            try {
                //优先判断265地址
                if (!Checker.isBlank(curClarify.clarifyH265Url) && URLUtil.isValidUrl(curClarify.clarifyH265Url)) {
                    val url = URL(curClarify.clarifyH265Url)
                    val host = url.host
                    useQuic = host.startsWith("flv265-3954")
                } else if (!Checker.isBlank(curClarify.clarifyH264Url) && URLUtil.isValidUrl(curClarify.clarifyH264Url)) {
                    val url = URL(curClarify.clarifyH264Url)
                    val host = url.host
                    useQuic = host.startsWith("3954")
                }
            } catch (e: Exception) {
                GLog.e(TAG, "check quick error:$e")
            }
            return useQuic
        }

        /**
         * HTTPS is chosen only for playerType 4.
         */
        fun checkHttps(playerType: Int): Boolean {
            return playerType == 4
        }

    }
}
