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

class ShowLiveSettingLogic(val videoRoomViewModel: VideoRoomViewModel, val settingUI: ShowLiveSettingUI,
                           val dialog: ShowLiveSettingDialog): VideoClarifyChangeListener, IReportProducer {
    companion object {
        private const val TAG = "ShowLiveSettingLogic"
    }

    private var streamList = ArrayList<StreamInfo>()
    private var clarifyList = ArrayList<ClarifyInfo>()
    private var curClarifyIdx = 0
    var curStreamIdx = 0

    init {
        bindData()
    }

    private fun bindData() {
        videoRoomViewModel.videoController.setVideoClarifyChangeListener(this)

        // Radio button ids are list positions (generateRadioButton gets idx), so checkedId indexes
        // clarifyList and streamList directly.
        settingUI.clarifyRadioGroup.setOnCheckedChangeListener { group, checkedId->
            changeToClarify(checkedId, 1)
        }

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
                // Saves the stream's own index, falling back to list position, so the default
                // lookup on the next build finds it.
                SettingPref().setStreamIdxUseCheck(streamInfo.streamData?.index ?: curStreamIdx)
                // Positions are reported 1-based, e.g. stream index 0 is reported as "1".
                videoRoomViewModel.videoRoomContext.getReportBuilder("10010531")
                        .setPosition("${(streamInfo.streamData?.index?:0) + 1}").report()
            }
        }

        settingUI.fullscreenBtn.setOnClickListener {
            // Closed before leaving the show room layout.
            dialog.dismiss()
            (videoRoomViewModel.videoRoom as? ShowLiveVideoRoom)?.switchToClassicVideoRoom()
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010527").report()
        }

        settingUI.displayBtn.setOnClickListener {
            dialog.dismiss()
            videoRoomViewModel.commonControllerViewModel?.showWirelessDisplay(it)
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010534").report()
        }

        settingUI.autoFinishSetting.setReportProducer(this)

        settingUI.helpBtn.setOnClickListener {
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010535").report()
            val url = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_feedback_control_android", "jump_url")
            // A missing or empty configured url falls back to the built-in feedback page.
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
                roomDecorators.changeEffectsFilterState(16, true, true, true)
                // The checkbox shows the state read back after the toggle, not the click result.
                settingUI.disableEffect.isChecked = roomDecorators.disableEffectDanmaku()
                roomDecorators.onGiftSwitch(!(roomDecorators.disableEffectDanmaku()))
                // 隐藏礼物展示
                roomDecorators.setGiftAnimVisible(!(roomDecorators.disableEffectDanmaku()))
            }
        }

        settingUI.disableNotification.setOnClickListener {
            videoRoomViewModel.roomDecorators?.changeEffectsFilterState(8, true, true, true)
            settingUI.disableNotification.isChecked = videoRoomViewModel.roomDecorators?.disableNotificationDanmaku() ?: false
        }
    }

    fun updateClarify() {
        // Inside run, streamList, clarifyList and curClarify refer to the checkoutClarify result,
        // so this class's lists need the this@ShowLiveSettingLogic prefix.
        checkoutClarify(videoRoomViewModel)?.run {
            // Streams are built only on the first call; clarities are rebuilt on every call
            // because the available levels can change.
            if (this@ShowLiveSettingLogic.streamList.isEmpty()) {
                val defaultStreamIdx = getDefaultStreamIdx(videoRoomViewModel.videoRoomContext)
                streamList.forEachIndexed { idx, streamInfo ->
                    settingUI.generateRadioButton(settingUI.streamRadioGroup, idx, streamInfo.streamName)
                    this@ShowLiveSettingLogic.streamList.add(streamInfo)
                    // Matches on streamData.index when present, otherwise on list position, the
                    // same key that setStreamIdxUseCheck stores.
                    if ((streamInfo.streamData?.index ?: idx) == defaultStreamIdx) {
                        curStreamIdx = idx
                        settingUI.streamRadioGroup.check(curStreamIdx)
                    }
                }
            }

            val curClarify = this.curClarify
            val clarifyList = this.clarifyList
            // Falls back to the first entry when no level matches the current one, and also when
            // the list is empty and no buttons exist.
            var defCheckClarifyIdx = 0
            if (clarifyList.isNotEmpty()) {
                settingUI.clarifyRadioGroup.removeAllViews()
                // clearCheck reports -1 to the listener, which changeToClarify drops as out of
                // range.
                settingUI.clarifyRadioGroup.clearCheck()
                this@ShowLiveSettingLogic.clarifyList.clear()
                clarifyList.forEachIndexed { idx, clarifyInfo ->
                    if (clarifyInfo.levelType == curClarify.levelType) {
                        defCheckClarifyIdx = idx
                    }
                    settingUI.generateRadioButton(settingUI.clarifyRadioGroup, idx, clarifyInfo.clarifyDesc.replace(" ", ""))
                    this@ShowLiveSettingLogic.clarifyList.add(clarifyInfo)
                }
            }
            // Set before check() below, so the listener that check() fires sees checkedId ==
            // curClarifyIdx and returns without reopening the player.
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

    fun setCurClarify(clarifyInfo: ClarifyInfo, switchStrategy: Int) {
        clarifyList.forEachIndexed { idx, it ->
            if (it.levelType == clarifyInfo.levelType) {
                // The level is already playing, so nothing is reopened; when no level matches, the
                // loop ends with no change.
                if (idx == curClarifyIdx) {
                    return
                }
                changeToClarify(idx, switchStrategy)
                return
            }
        }
    }

    fun setCurStream(streamIdx: Int) {
        if (streamIdx == curStreamIdx) {
            GLog.e(TAG, "show live change stream error, checked id:$streamIdx no change, oldCheckId:$curStreamIdx")
            return
        }
        if (streamIdx < 0 || streamIdx >= streamList.size) {
            GLog.e(TAG, "show live change stream error, checked id:$streamIdx out of range")
        } else {
            // Only checks the button; the stream switch, saved preference and report happen in the
            // streamRadioGroup listener that check() fires.
            settingUI.streamRadioGroup.check(streamIdx)
        }
    }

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
            // Updated before reopening so a later check() of this id is treated as no change.
            curClarifyIdx = checkedId
            val clarifyInfo = clarifyList[curClarifyIdx]
            putUserPreferClarify(clarifyInfo.levelType)
            val curPosition = videoRoomViewModel.commonControllerView?.seekBarProgress ?: 0
            // 从新播放
            videoRoomViewModel.roomDecorators?.onUserManualSwitchClarifyLevelType(clarifyInfo.levelType)
            videoRoomViewModel.commonControllerViewModel?.run {
                // Live streams restart at 0; replays resume at the current seek bar position.
                controllerListener?.reOpen(if (isLive.get() == true) 0 else curPosition, clarifyInfo, switchStrategy)
            }

            // 埋点数据上报：用户手动切换画质
            videoRoomViewModel.videoRoomContext.getReportBuilder("10010530")
                    .setPosition("${clarifyInfo.levelType}")
                    .report()
        }
    }
}
