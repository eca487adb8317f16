/*
 * Runs the show-live settings dialog. It wires the ShowLiveSettingUI controls to the video room
 * view model so they switch stream route and clarity, save the chosen stream, toggle the effect
 * and notification danmaku filters and send reports. The top-level functions build the stream
 * options, map a stream index to StreamParams flags, pick the default index from the saved
 * preference or remote config, and apply StreamParams to the player's config. ShowLiveSettingLogic
 * keeps its own copies of the stream and clarity lists and the selected positions. Radio-group
 * checked ids are read as positions in those lists, so a position must be stored before its group
 * is checked in code, or the listener would switch again.
 */
package com.tencent.jaltalor.presentation.widget.setting

import android.content.res.Configuration
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoClarifyChangeListener
import com.tencent.jaltalor.decorators.videoroom.utils.putUserPreferClarify
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.ShowLiveVideoRoom
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.setting.IReportProducer
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.CloudVodVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.decorators.videoroom.utils.getReplayUrl
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.controller.VideoDefnPanel

/**
 * Acts as the controller's clarity-change listener and as the report producer for the auto-finish
 * setting; wiring happens once, in init.
 */
class ShowLiveSettingLogic(val videoRoomViewModel: VideoRoomViewModel, val settingUI: ShowLiveSettingUI,
                           val dialog: ShowLiveSettingDialog): VideoClarifyChangeListener, IReportProducer {
    companion object {
        private const val TAG = "ShowLiveSettingLogic"
    }

    /**
     * Filled only on the first updateClarify that sees it empty, so the stream radio buttons are
     * built once per dialog logic instance.
     */
    private var streamList = ArrayList<StreamInfo>()
    /**
     * Local copy of the controller's clarity list, rebuilt on every updateClarify so positions
     * match the radio buttons.
     */
    private var clarifyList = ArrayList<ClarifyInfo>()
    /**
     * Radio position of the active clarity; changeToClarify returns early when the checked id
     * equals it.
     */
    private var curClarifyIdx = 0
    /**
     * Position in streamList, not the stream index itself, because skipped routes shift positions.
     */
    var curStreamIdx = 0

    init {
        bindData()
    }

    private fun bindData() {
        // Registering here makes every clarity change in the controller rebuild the clarity radio
        // group through onVideoClarifyChange.
        videoRoomViewModel.videoController.videoClarifyChangeListener = this

        // Strategy 1 marks a switch made by tapping the radio group; setCurClarify passes its
        // caller's strategy instead.
        settingUI.clarifyRadioGroup.setOnCheckedChangeListener { group, checkedId->
            changeToClarify(checkedId, 1)
        }

        // Also reached from setCurStream, which checks a button so that every stream switch goes
        // through this one path.
        settingUI.streamRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == curStreamIdx) {
                GLog.e(TAG, "show live change stream error, checked id:$checkedId no change, oldCheckId:$curStreamIdx")
                return@setOnCheckedChangeListener
            }
            if (checkedId < 0 || checkedId >= streamList.size) {
                GLog.e(TAG, "show live change stream error, checked id:$checkedId out of range")
            } else {
                curStreamIdx = checkedId
                val streamInfo = streamList[curStreamIdx]
                changeStream(streamInfo.streamData, videoRoomViewModel)
                // Stores the real stream index, not the radio position, so getDefaultStreamIdx can
                // restore the same route even when fewer options are shown next time.
                SettingPref().streamIdxUseCheck = streamInfo.streamData?.index ?: curStreamIdx
                // The reported position is the stream index plus one, matching the number in the
                // button label from getStreamDescByIdx.
                videoRoomViewModel.videoRoomContext.getReportBuilder("10010531")
                        .setPosition("${(streamInfo.streamData?.index?:0) + 1}").report()
            }
        }

        settingUI.fullscreenBtn.setOnClickListener {
            // The dialog is dismissed before the room switches layout.
            dialog.dismiss()
            (videoRoomViewModel.videoRoom as? ShowLiveVideoRoom)?.switchToClassicVideoRoom()
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010527").report()
        }

        settingUI.displayBtn.setOnClickListener {
            dialog.dismiss()
            videoRoomViewModel.commonControllerViewModel?.showWirelessDisplay(it)
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010534").report()
        }

        settingUI.autoFinishSetting.reportProducer = this

        settingUI.helpBtn.setOnClickListener {
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010535").report()
            // When the remote config gives no jump URL, the built-in feedback page opens instead.
            val url = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_feedback_control_android", "jump_url")
            if (TextUtils.isEmpty(url)) {
                BrowserActivity.startByPage(it.context, "feedback")
            } else {
                BrowserActivity.start(it.context, url)
            }
            dialog.dismiss()
        }

        settingUI.reportBtn.setOnClickListener {
            videoRoomViewModel.commonControllerViewModel.report()
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010536").report()
            dialog.dismiss()
        }

        settingUI.disableEffect.setOnClickListener {
            val roomDecorators = videoRoomViewModel.roomDecorators
            if (roomDecorators != null) {
                // After toggling the filter, the checkbox, gift switch and gift animation are all
                // synced by reading the disabled state back, not by inverting the old checkbox
                // value.
                roomDecorators.changeEffectsFilterState(16, true, true, true)
                settingUI.disableEffect.isChecked = roomDecorators.disableEffectDanmaku()
                roomDecorators.onGiftSwitch(!(roomDecorators.disableEffectDanmaku()))
                // 隐藏礼物展示
                roomDecorators.setGiftAnimVisible(!(roomDecorators.disableEffectDanmaku()))
            }
        }

        settingUI.disableNotification.setOnClickListener {
            // The checkbox falls back to unchecked when there are no room decorators.
            videoRoomViewModel.roomDecorators?.changeEffectsFilterState(8, true, true, true)
            settingUI.disableNotification.isChecked = videoRoomViewModel.roomDecorators?.disableNotificationDanmaku() ?: false
        }
    }

    /**
     * Does nothing while the controller has no current clarity, because checkoutClarify then
     * returns null.
     */
    fun updateClarify() {
        checkoutClarify(videoRoomViewModel)?.run {
            if (this@ShowLiveSettingLogic.streamList.isEmpty()) {
                // The button whose stream index equals the default is checked. curStreamIdx is set
                // before check(), so the stream listener sees no change and does not switch the
                // stream.
                val defaultStreamIdx = getDefaultStreamIdx(videoRoomViewModel.videoRoomContext)
                streamList.forEachIndexed { idx, streamInfo ->
                    settingUI.generateRadioButton(settingUI.streamRadioGroup, idx, streamInfo.streamName)
                    this@ShowLiveSettingLogic.streamList.add(streamInfo)
                    // Positions and indices differ when routes are skipped. For example, with P2P
                    // and the backup stream hidden, options 0,1,2,5,8 sit at positions 0 to 4, so
                    // index 5 is at position 3.
                    if ((streamInfo.streamData?.index ?: idx) == defaultStreamIdx) {
                        curStreamIdx = idx
                        settingUI.streamRadioGroup.check(curStreamIdx)
                    }
                }
            }

            val curClarify = this.curClarify
            val clarifyList = this.clarifyList
            var defCheckClarifyIdx = 0
            // An empty clarity list keeps the existing buttons, but the check below still resets
            // the selection to position 0.
            if (clarifyList.isNotEmpty()) {
                settingUI.clarifyRadioGroup.removeAllViews()
                settingUI.clarifyRadioGroup.clearCheck()
                this@ShowLiveSettingLogic.clarifyList.clear()
                // If several entries share the current level type, the last one wins; with no
                // match the first position is checked.
                clarifyList.forEachIndexed { idx, clarifyInfo ->
                    if (clarifyInfo.levelType == curClarify.levelType) {
                        defCheckClarifyIdx = idx
                    }
                    settingUI.generateRadioButton(settingUI.clarifyRadioGroup, idx, clarifyInfo.clarifyDesc.replace(" ", ""))
                    this@ShowLiveSettingLogic.clarifyList.add(clarifyInfo)
                }
            }
            // Stored before check() so that the clarity listener returns early and the player is
            // not reopened for a selection made in code.
            this@ShowLiveSettingLogic.curClarifyIdx = defCheckClarifyIdx
            settingUI.clarifyRadioGroup.check(defCheckClarifyIdx)
        }
    }

    override fun onVideoClarifyChange() {
        updateClarify()
    }

    fun updateReplay() {
        videoRoomViewModel.videoRoomContext.isReplay.run {
            settingUI.changeReplayState(this)
        }
    }

    fun updateUi() {
        videoRoomViewModel.videoRoomContext.run {
            settingUI.showOrHideFullscreen(videoOrientation != Configuration.ORIENTATION_PORTRAIT)
        }
        settingUI.disableEffect.isChecked = videoRoomViewModel.roomDecorators.disableEffectDanmaku()
        settingUI.disableNotification.isChecked = videoRoomViewModel.roomDecorators.disableNotificationDanmaku()
    }

    override fun fetchReportBuilder(operId: String): ReportConfig.Builder? {
        return videoRoomViewModel.videoRoomContext.getReportBuilder(operId)
    }

    /**
     * Only the first entry with a matching level type is used. An unknown level type, or one
     * already active, does nothing.
     */
    fun setCurClarify(clarifyInfo: ClarifyInfo, switchStrategy: Int) {
        clarifyList.forEachIndexed { idx, it ->
            if (it.levelType == clarifyInfo.levelType) {
                if (idx == curClarifyIdx) {
                    return
                }
                changeToClarify(idx, switchStrategy)
                return
            }
        }
    }

    /**
     * Only checks the radio button; the actual switch, preference save and report happen in the
     * stream group's listener.
     */
    fun setCurStream(streamIdx: Int) {
        if (streamIdx == curStreamIdx) {
            GLog.e(TAG, "show live change stream error, checked id:$streamIdx no change, oldCheckId:$curStreamIdx")
            return
        }
        if (streamIdx < 0 || streamIdx >= streamList.size) {
            GLog.e(TAG, "show live change stream error, checked id:$streamIdx out of range")
        } else {
            settingUI.streamRadioGroup.check(streamIdx)
        }
    }

    /**
     * checkedId is a position in clarifyList, not a level type.
     */
    private fun changeToClarify(checkedId: Int, switchStrategy: Int) {
        if (checkedId == curClarifyIdx) {
            GLog.e(TAG, "show live change clarify error, checked id:$checkedId no change, oldCheckId:$curClarifyIdx")
            return
        }
        if (checkedId < 0 || checkedId >= clarifyList.size) {
            GLog.e(TAG, "show live change clarify error, checked id:$checkedId out of range")
        } else {
            // 埋点数据上报：用户手动切换画质
            videoRoomViewModel.videoRoomContext.getReportBuilder("10020553")
                    .report()
            curClarifyIdx = checkedId
            val clarifyInfo = clarifyList[curClarifyIdx]
            // The chosen level type is saved as the user's preferred clarity before the player
            // reopens.
            putUserPreferClarify(clarifyInfo.levelType)
            val curPosition = videoRoomViewModel.commonControllerView?.seekBarProgress ?: 0
            // 从新播放
            videoRoomViewModel.roomDecorators?.onUserManualSwitchClarifyLevelType(clarifyInfo.levelType)
            videoRoomViewModel.commonControllerViewModel?.run {
                // Live streams reopen from position 0, while replays resume from the seek bar
                // progress (0 when there is no controller view).
                controllerListener?.reOpen(if (isLive.get() == true) 0 else curPosition, clarifyInfo, switchStrategy)
            }

            // 埋点数据上报：用户手动切换画质
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010530")
                    .setPosition("${clarifyInfo.levelType}")
                    .report()
        }
    }
}

const val STREAM_IDX_INVALID = -1
const val STREAM_IDX_MAIN = 0 //主流
const val STREAM_IDX_OC_DIRECT = 1 //OC直连
const val STREAM_IDX_HTTPDNS = 2 //HttpDns
const val STREAM_IDX_P2P = 3 //P2P流量
const val STREAM_IDX_WEBRTC = 4 //WebRtc
const val STREAM_IDX_HTTPS = 5 //Https
const val STREAM_IDX_TENCENT_VIDEO = 6 //腾讯视频告警流 provider= 1
const val STREAM_IDX_BLACK = 7 //黑科技
const val STREAM_IDX_QUICK = 8 //Quic
const val STREAM_IDX_MAX = 9

/**
 * 获取展示的清晰度及视频流信息，当前清晰度为空时返回null
 */
fun checkoutClarify(videoRoomViewModel: VideoRoomViewModel): VideoRoomClarifyInfo? {
    val currentClarify = videoRoomViewModel.videoController.curClarify
    val clarifyList = videoRoomViewModel.videoController.clarifyList
    val streamList = arrayListOf<StreamInfo>()
    val clarifyInfoList = arrayListOf<ClarifyInfo>()
    if (currentClarify != null) {
        for(idx in STREAM_IDX_MAIN until STREAM_IDX_MAX) {
            if(idx != STREAM_IDX_BLACK && idx != STREAM_IDX_WEBRTC
                    && !(idx == STREAM_IDX_P2P && !CloudVideoConfig.checkP2P(videoRoomViewModel.videoRoomContext.videoPlayType,videoRoomViewModel.videoRoomContext.useP2P,videoRoomViewModel.videoRoomContext.isReplay))
                    && !(idx == STREAM_IDX_TENCENT_VIDEO && !videoRoomViewModel.videoRoomContext.hasBackupStream)
                    && !(idx == STREAM_IDX_QUICK && !CloudVideoConfig.checkQuic(videoRoomViewModel.videoRoomContext.isReplay, currentClarify, videoRoomViewModel.videoRoomContext.videoPlayerType))
                    && !(idx == STREAM_IDX_HTTPS && !CloudVideoConfig.checkHttps(videoRoomViewModel.videoRoomContext.videoPlayerType))) {
                // Each entry's streamData.index keeps the loop index, so later code can recover
                // the stream index after filtering. MAIN, OC_DIRECT and HTTPDNS are always
                // included; BLACK and WEBRTC never are.
                streamList.add(StreamInfo().apply {
                    streamName = getStreamDescByIdx(idx)
                    streamData = getStreamParamsByIdx(videoRoomViewModel.videoRoomContext.videoProvider, idx)
                })
            }
        }
        if (clarifyList != null) {
            clarifyInfoList.addAll(clarifyList)
        }
        // The stream count passed on is the size after filtering, not STREAM_IDX_MAX.
        return VideoRoomClarifyInfo(currentClarify,streamList,clarifyInfoList,streamList.size,videoRoomViewModel.videoRoomContext.hasBackupStream,videoRoomViewModel.videoRoomContext.videoPlayType,videoRoomViewModel.videoRoomContext.useP2P,videoRoomViewModel.videoRoomContext.isReplay,videoRoomViewModel.videoRoomContext.videoPlayerType)
    }
    return null
}

/**
 * 获取流的描述文本
 */
fun getStreamDescByIdx(streamIdx: Int): String {
    // Labels count from one: index 0 shows suffix 1 and index 5 shows suffix 6.
    return string(R.string.stream_name).toString() + (streamIdx + 1)
}

/**
 * 切流
 */
fun changeStream(streamParams: VideoDefnPanel.StreamParams?, videoRoomViewModel: VideoRoomViewModel) {
    //直接修改videoController中的config
    val config = videoRoomViewModel.videoController.config
    // Nullable params keep the config's current value. The two playFlag bits, however, are always
    // rewritten: with null params both become false; playFlag 17 (16 or 1) sets both to true.
    if (config is CloudVideoConfig) {
        config.useHttps = if (streamParams?.useHttps != null) streamParams.useHttps else config.useHttps
        config.useHttpDns = if (streamParams?.useHttpDns != null) streamParams.useHttpDns else config.useHttpDns
        config.directConnect = if (streamParams?.directConnect != null) streamParams.directConnect else config.directConnect
        config.forceDisableP2P = streamParams != null && streamParams.playFlag and 16 == 16
        config.force264 = streamParams != null && streamParams.playFlag and 1 == 1
        config.useQuick = if (streamParams?.useQuic != null) streamParams.useQuic else config.useQuick
    }

    // Not an else branch, so both blocks run if a config satisfies both type checks. The replay
    // position comes from the context's video progress.
    if (config is CloudVodVideoConfig) {
        val videoRoomContext = videoRoomViewModel.videoRoomContext
        config.videoProgress = videoRoomContext.videoProgress.toLong()
        if (config.curClarify != null) {
            if (videoRoomContext.isLive) {
                //直播中，设置回放
                videoRoomContext.videoPlayType = 3
                // While live, the H.264 replay URL is combined with the current progress;
                // otherwise only the play type changes.
                val live = config.curClarify!!.clarifyH264ReplayUrl
                config.flvUrl = getReplayUrl(
                        live,
                        videoRoomContext.videoProgress.toInt())
            } else {
                videoRoomContext.videoPlayType = 4
            }
            videoRoomViewModel.roomDecorators?.apply { setReplayStartTime(videoRoomContext.videoProgress) }
        }
    }

    // The provider is switched only when params exist and their provider is not
    // STREAM_IDX_INVALID. Params from getStreamParamsByIdx always carry 1 or 2.
    val provider = streamParams?.provider ?: STREAM_IDX_INVALID
    if (provider != STREAM_IDX_INVALID) {
        videoRoomViewModel.videoRoom?.switchProvider(provider)
    }
}

/**
 * 获取StreamInfo对应的播放地址
 */
fun getPlayUrlByStreamInfo(videoRoomContext: VideoRoomContext, streamInfo: StreamInfo): String {

    val config = VideoConfig.generateConfig(videoRoomContext, streamInfo)
    // Gives an empty string when the generated config is not a CloudVideoConfig or has no flv URL.
    return (config as? CloudVideoConfig)?.flvUrl ?: ""
}


/**
 * 默认的视频流id
 */
fun getDefaultStreamIdx(videoRoomContext: VideoRoomContext): Int {
    // Only the first entry of videoStreamInfos serves as the clarity for the QUIC check; with no
    // entries the QUIC check fails.
    return getDefaultStreamIdx(videoRoomContext.useP2P, videoRoomContext.videoPlayType, videoRoomContext.isReplay,
            if (!Checker.isEmpty(videoRoomContext.videoStreamInfos)) ClarifyInfo(videoRoomContext.videoStreamInfos[0]) else null,
            videoRoomContext.videoPlayerType)
}

fun getDefaultStreamIdx(useP2P: Boolean, videoPlayType: Int, isReply: Boolean, curClarify: ClarifyInfo?, videoPlayerType: Int): Int {
    // The remote config value is used only when no valid saved choice exists.
    var index = GrayFeaturesConfigManager.getInstance().getConfigIntValue("egame_httpdns_config", "use_httpdns")
    val checkStreamIdx = SettingPref().streamIdxUseCheck
    //指定的流不满足使用条件时回退到主流
    if (checkStreamIdx == STREAM_IDX_P2P && !CloudVideoConfig.checkP2P(videoPlayType, useP2P, isReply)) {
        return STREAM_IDX_MAIN
    }
    if (checkStreamIdx == STREAM_IDX_QUICK && (curClarify == null || !CloudVideoConfig.checkQuic(isReply, curClarify, videoPlayerType))) {
        return STREAM_IDX_MAIN
    }
    if (checkStreamIdx == STREAM_IDX_HTTPS && !CloudVideoConfig.checkHttps(videoPlayerType)) {
        return STREAM_IDX_MAIN
    }
    // Example: saved value -1 with remote value 2 gives 2; saved -1 with remote 12 gives MAIN;
    // saved 5, with HTTPS allowed, gives 5.
    if (checkStreamIdx in STREAM_IDX_MAIN until STREAM_IDX_MAX) {
        //如果处于合理范围（即中间的一些开关选项）选择用户指定结果
        index = checkStreamIdx
    } else if (index !in STREAM_IDX_MAIN until STREAM_IDX_MAX) {
        //如果超出范围（如线上配置的值不合理），则重置为主流。
        index = STREAM_IDX_MAIN
    }
    return index
}

/**
 * Builds the default route's params from the same index selection that the dialog uses to pick its
 * checked stream.
 */
fun getVideoRoomDefaultStreamInfo(videoRoomContext: VideoRoomContext): VideoDefnPanel.StreamParams {
    return getStreamParamsByIdx(videoRoomContext.videoProvider, getDefaultStreamIdx(videoRoomContext))
}


private fun getStreamParamsByIdx(oldProvider: Int,index:Int):VideoDefnPanel.StreamParams {
    // Defaults give provider 2 with P2P disabled, so MAIN and any index not handled below (BLACK,
    // WEBRTC) get playFlag 16.
    var provider:Int = 2
    var useHttps:Boolean = false
    var useHttpDns:Boolean = false
    var directConnect:Boolean = false
    var forceDisableP2P:Boolean = true
    var force264:Boolean = false
    var useQuic:Boolean = false

        // Each index turns on only its own option. P2P clears the disable flag, giving playFlag 0,
        // and HTTPS also forces H.264, giving playFlag 17.
        when (index) {
            STREAM_IDX_OC_DIRECT -> {
                directConnect = true
            }

            STREAM_IDX_HTTPDNS -> {
                useHttpDns = true
            }

            STREAM_IDX_P2P -> {
                forceDisableP2P = false
            }

            STREAM_IDX_HTTPS -> {
                useHttps = true
                force264 = true
            }

            STREAM_IDX_QUICK -> {
                useQuic = true
            }

            STREAM_IDX_TENCENT_VIDEO -> {
                provider = 1
            }

    }
    // playFlag packs forceDisableP2P as bit 16 and force264 as bit 1; changeStream decodes the
    // same bits back.
    return VideoDefnPanel.StreamParams(provider, useHttps, (if(forceDisableP2P) 16 else 0) or (if(force264) 1 else 0), index, useHttpDns, directConnect, useQuic)
}
