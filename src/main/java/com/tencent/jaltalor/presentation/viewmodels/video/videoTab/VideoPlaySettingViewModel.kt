/*
 * Runs the video-room settings side panel: a data-bound layout in a dialog that controls danmaku
 * transparency, font size and masking, brightness, volume, render mode, an auto-finish timer and
 * danmaku blocking. showSettingDialog inflates the views lazily, wires every widget through
 * configListener, sizes the window with configDialog and then shows it. Each listener writes the
 * new value into the shared VideoPlaySettingDataModel and passes it on to the room decorators, the
 * video controller or the report builders. Shield words are edited in a second dialog opened from
 * the panel, and both the level and the words live in the repository's blockSettings, which
 * updateBlackSetting uploads. Both dialogs open only when getVideoScreenType returns 0, and
 * destroy detaches their dismiss listeners.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.media.AudioManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexboxLayoutManager
import com.jaltalor.danmaku.FileUtil
import com.jaltalor.danmaku.FontManager
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.app.startup.step.JaltalorDanmakuStep
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.recomm.DanmakuBlackSettingRspData
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.databinding.VideoPlaySettingDanmakuShieldWordsLayoutBinding
import com.tencent.jaltalor.databinding.VideoPlaySettingLayoutBinding
import com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator.DanmakuFontSize
import com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator.DanmakuPosition
import com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator.MaskDanmakuSwitch
import com.tencent.jaltalor.decorators.videoroom.SettingDecorator
import com.tencent.jaltalor.decorators.videoroom.utils.NormalGuideUtils
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.domain.interactor.video.UpdateDanmakuBlackSetting
import com.tencent.jaltalor.helper.rxevent.AutoFinishRoomEvent
import com.tencent.jaltalor.helper.rxevent.RxDanmakuEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.AutoFinishRoomUtil
import com.tencent.jaltalor.helper.util.getLight
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.kotlin.extensions.hideWithAnim
import com.tencent.jaltalor.kotlin.extensions.showWithAnim
import com.tencent.jaltalor.kotlin.extensions.toHMS
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.test.TestWidgetModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.adapter.DanmakuShieldWordsAdapter
import com.tencent.jaltalor.presentation.widget.InputDialog
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin

import io.reactivex.android.schedulers.AndroidSchedulers

import org.jetbrains.anko.AnkoContext

/**
 * videoRoomViewModel supplies the decorators, room context and subscription set, while viewModel
 * is the object both layouts bind to. getter is asked for the danmaku scale after each font-size
 * change. Construction only reads the current brightness, volume and transparency into viewModel;
 * every view and dialog is created on first use.
 */
@SuppressLint("HardcodedStringDetector")
class VideoPlaySettingViewModel(private val videoRoomViewModel: VideoRoomViewModel,
                                private val viewModel: VideoPlaySettingDataModel,
                                private val ctx: Context,
                                private val getter: RoomDecorator.VideoSettingInstigator) {

    /**
     * The cale helpers map 0..100 slider progress onto other ranges. The binding adapters move a
     * RadioGroup to whichever button id is stored on the bound enum value.
     */
    companion object {
        private const val TAG:String = "VideoPlaySettingViewModel"

        /**
         * The range is 0..100 again, so the value keeps its scale and only loses its fraction; for
         * example, 37 gives 37.0, which becomes 37.
         */
        fun caleVoice(x: Int): Int = cale(x, 0F, 100F).toInt()
        /**
         * Maps 0..100 onto 0.1..1, so danmaku never become fully transparent. For example, 50
         * gives 0.9 * 0.5 + 0.1 = 0.55, and 0 gives 0.1.
         */
        fun caleTransparent(x: Int): Float = cale(x, 0.1F, 1F)
        /**
         * Maps a 0..255 brightness onto 0..1; for example, 128 gives about 0.502.
         */
        fun caleLight(x: Int): Float = x / 255F
        /**
         * Linear interpolation with no clamping, so progress outside 0..100 gives a result outside
         * min..max. For example, current 150 with min 0.1 and max 1 gives 1.45.
         */
        private fun cale(current: Int, min: Float, max: Float): Float = (max - min) * (current / 100F) + min
        /**
         * RadioGroup.check fires the group's OnCheckedChangeListener when the selection changes.
         * Once configListener has attached that listener, a model-driven update runs the same
         * report and model write as a user tap.
         */
        @JvmStatic
        @BindingAdapter("android:font_size")
        fun RadioGroup.checkFontSize(position: DanmakuFontSize) = check(position.bindId)
        /**
         * Keeps the mask radio group on the button id of the bound MaskDanmakuSwitch value.
         */
        @JvmStatic
        @BindingAdapter("android:mask_danmaku_switch")
        fun RadioGroup.checkMaskDanmakuSwitch(position: MaskDanmakuSwitch) = check(position.bindId)
        /**
         * Logs the bound mode before checking its button. The group's listener in configListener
         * then forwards the mode to the video controller.
         */
        @JvmStatic
        @BindingAdapter("android:render_mode")
        fun RadioGroup.checkRenderMode(position: SettingDecorator.RenderMode) {
            GLog.i(TAG, "renderModeGroup 02 position.bindId:${position}.bindId")
            check(position.bindId)
        }
    }

    /**
     * Set when the shield-word dialog opens and cleared by its dismiss listener.
     * closeSettingDialog and destroy check it before they touch that dialog.
     */
    private var isShieldWordsDialogShowing = false

    /**
     * configListener runs on every opening of the panel, so this flag keeps the RxBus subscription
     * for auto-finish events to a single instance.
     */
    private var isAutoFinishCountdownRegistered = false

    /**
     * Lazy because it casts the room context to Activity. The cast only runs when the first
     * auto-finish guide is shown.
     */
    private val guideUtils : NormalGuideUtils by lazy {
        NormalGuideUtils(videoRoomViewModel.getContext() as Activity)
    }

    /**
     * Built once with Anko on the application context. It is used as the content view of the
     * auto-finish guide popup.
     */
    private val popTipsUI by lazy {
        PopTipsUI().createView(AnkoContext.create(BaseApplication.getApplicationContext(), false))
    }

    /**
     * Inflated without a parent. showSettingDialog detaches the root and sets it as the dialog
     * content on each opening.
     */
    private val binding: VideoPlaySettingLayoutBinding
            by lazy {
                DataBindingUtil.inflate<VideoPlaySettingLayoutBinding>(
                        LayoutInflater.from(ctx),
                        R.layout.video_play_setting_layout,
                        null,
                        false)
            }

    private val shieldWordsBinding: VideoPlaySettingDanmakuShieldWordsLayoutBinding by lazy {
        DataBindingUtil.inflate<VideoPlaySettingDanmakuShieldWordsLayoutBinding>(
            LayoutInflater.from(ctx),
            R.layout.video_play_setting_danmaku_shield_words_layout,
            null,
            false
        )
    }

    /**
     * Every dismiss, whether from an outside touch, a manage or report tap, or closeSettingDialog,
     * sends a report until destroy removes the listener.
     */
    private val dialog: BaseDialog  by lazy {
        BaseDialog(ctx, R.style.TransDialog)
                .apply {
                    setCanceledOnTouchOutside(true)
                    setOnDismissListener {
                        report("10021339")
                    }
                }
    }

    /**
     * The done button adds the typed word through addShieldWord, and each content callback mirrors
     * the current text into danmakuShieldAddContent.
     */
    private val inputDialog by lazy {
        InputDialog(ctx).apply {
            initDialog(object: InputDialog.InputContentCallback{
                override fun onInputDoneClick(inputContent: String) {
                    addShieldWord(inputContent)
                }

                override fun onInputContentCallback(inputContent: String) {
                    viewModel.danmakuShieldAddContent.set(inputContent)
                }

            })
        }
    }

    /**
     * Its dismiss listener clears isShieldWordsDialogShowing, so closeSettingDialog does not try
     * to dismiss it a second time.
     */
    private val shieldWordsDialog by lazy {
        BaseDialog(ctx, R.style.LiveRecommendDialog)
            .apply {
                setCanceledOnTouchOutside(true)
                setOnDismissListener { isShieldWordsDialogShowing = false }
            }
    }

    private val shieldWordsAdapter by lazy {
        DanmakuShieldWordsAdapter(ctx)
    }

    /**
     * Only added to the panel in debug builds that support the danmaku step. A click first empties
     * the dynamic texture directory of plain files, keeping subdirectories, or deletes that path
     * if it is a file. It then asks FontManager for a texture image and shows a toast.
     */
    private val jaltalorDanmakuDebugView by lazy {
        BaseTextView(ctx).apply {
            id = R.id.jaltalor_danmaku_debug
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2pxInt(ctx, 44f))
            text = "获取纹理快照"
            textSize = 20F
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setOnClickListener {
                val f = FileUtil.getDynamicTextureDirectory()
                if (f.exists()) {
                    if (f.isDirectory) {
                        val subFiles = f.listFiles()
                        subFiles.forEach { file -> if (file.isFile) file.delete()}
                    }
                    else
                        f.delete()
                }
                FontManager.getTextureImage()
                QQToast.makeText(ctx, "获取纹理快照", 0).show()
            }
        }
    }

    /**
     * The safe cast leaves this null if the service is not an AudioManager. In that case defVoice
     * reads a volume of 0.
     */
    private val audioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    // a reported maximum of 0 falls back to 10
    private val maxAudio by lazy {
        audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.takeIf { it != 0 } ?: 10
    }
    /**
     * A getter, so each read queries the current brightness again. The value is truncated to Int.
     */
    private val defLight: Int
    get() = getLight(ctx).toInt()
    /**
     * The current music-stream volume as a percentage of maxAudio, truncated. For example, volume
     * 7 of a maximum of 15 gives 700 / 15 = 46.67, which becomes 46.
     */
    private val defVoice: Int
    get() = ((audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0) * 100f / maxAudio).toInt()

    /**
     * Seeds the bound model from the device before any view exists. showSettingDialog refreshes
     * light and voice again on each call.
     */
    init {
        viewModel.light.set(defLight)
        viewModel.voice.set(defVoice)
        // The stored transparent value is mapped from 0..100, multiplied by 100 and
        // truncated to an Int for display.
        viewModel.transparentValue.set((caleTransparent(viewModel.transparent.getValue()) * 100).toInt())
    }

    /**
     * Restores the radio selection from AutoFinishRoomUtil.checkId, and any unknown id falls back
     * to the close option. configListener calls this before it attaches the group listener in the
     * same pass.
     */
    private fun initAutoFinishChecked() {
        val id = AutoFinishRoomUtil.checkId
        when (id) {
            R.id.auto_finish_close -> binding.autoFinish.autoFinishSettingUI.autoFinishClose.isChecked =
                true
            R.id.auto_finish_15 -> binding.autoFinish.autoFinishSettingUI.autoFinish15.isChecked =
                true
            R.id.auto_finish_30 -> binding.autoFinish.autoFinishSettingUI.autoFinish30.isChecked =
                true
            R.id.auto_finish_45 -> binding.autoFinish.autoFinishSettingUI.autoFinish45.isChecked =
                true
            R.id.auto_finish_60 -> binding.autoFinish.autoFinishSettingUI.autoFinish60.isChecked =
                true
            else -> binding.autoFinish.autoFinishSettingUI.autoFinishClose.isChecked = true
        }
    }

    /**
     * Events arrive on the main thread, and the subscription is held in roomSubscriptions. A
     * positive countDown shows the tip with the remaining time. A value from -499 to 0 hides the
     * tip and checks the close button. A value of -500 or below only hides the tip, without
     * changing the selection.
     */
    private fun initAutoFinishCountdown() {
        if (isAutoFinishCountdownRegistered) return
        isAutoFinishCountdownRegistered = true
        videoRoomViewModel.roomSubscriptions.add(RxBus.getInstance().toObservable(AutoFinishRoomEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                val timer = it.countDown
                if (timer > 0 ) {
                    binding.autoFinish.autoFinishSettingUI.timerTips.showWithAnim(200L)
                    binding.autoFinish.autoFinishSettingUI.timerTips.text = timer.toHMS()
                } else if (timer > -500){
                    binding.autoFinish.autoFinishSettingUI.timerTips.hideWithAnim(200L)
                    // Checking the close button fires the group listener set in configListener.
                    // That listener reports and calls tryAutoFinishStart with -1000.
                    binding.autoFinish.autoFinishSettingUI.autoFinishGroup.check(R.id.auto_finish_close)
                } else {
                    binding.autoFinish.autoFinishSettingUI.timerTips.hideWithAnim(200L)
                }
            }, {
                GLog.e("PortraitAutoFinishViewModel", "register auto finish room event exception:$it")
            }))
    }

    /**
     * Waits one second, then anchors the guide popup on timerTips. The popup is given the key
     * string and the main dialog's window width and height, and either size is null if the window
     * is missing.
     */
    private fun showAutoFinishPopupTips(){
        BaseApplication.sUiHandler.postDelayed({
            guideUtils.showGuide(binding.autoFinish.autoFinishSettingUI.timerTips,popTipsUI.rootView,"key_auto_finish_guide_is_shown",
                null,dialog.window?.attributes?.width,dialog.window?.attributes?.height,null)
        },1000)
    }

    /**
     * Runs each time the panel opens, and every setOn...Listener call replaces the listener from
     * the previous opening. gameId and anchorId are captured once per call for the report builders
     * below.
     */
    private fun configListener() {
        val gameId = videoRoomViewModel.videoRoomContext.gameId
        val anchorId = videoRoomViewModel.videoRoomContext.anchorId
        // manage is only ever set to true here. A missing auth list or a missing 4001 entry leaves
        // the earlier value in place.
        videoRoomViewModel.videoRoomContext.roomAuthConfig.userAuthList?.let {
            if (it.hasUserAuth(4001)) {
                viewModel.manage.set(true)
            }
        }
        //判断意见区显示隐藏
        if (GrayFeaturesConfigManager.getInstance().getConfigBooleanValue("jaltalor_feedback_control_android", "entrance_show")) {
            // As with manage, this only switches the flag on; a false config value does not hide
            // it again.
            viewModel.feedbackVisible.set(true)
        }
        // While the slider is dragged, only the bound values change. The decorator update and the
        // report wait for onStopTrackingTouch.
        binding.danmakuTransparency.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        viewModel.transparent.set(progress)
                        viewModel.transparentValue.set(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        val x = seekBar.progress
                        // Progress runs through caleTransparent; for example, 50 gives 0.55 and
                        // 100 gives 1.0.
                        videoRoomViewModel.roomDecorators.setDanmakuTransparency(caleTransparent(x))
                        videoRoomViewModel.videoRoomContext.getReportBuilder("10021306")
                                .setAnchorId(anchorId)
                                .setGameId(gameId)
                                .report()
                    }
                })

        // The subscription and the restored radio state come before the group listener below, so
        // restoring the selection on the first opening does not restart the timer.
        initAutoFinishCountdown()
        initAutoFinishChecked()

        // A time of -1000 is the value for switching off; any other choice is a minute count times
        // the test interval. The guide tip appears only when a timer is being set.
        binding.autoFinish.autoFinishSettingUI.autoFinishGroup.setOnCheckedChangeListener { _, checkedId ->
            val interval = TestWidgetModel.getAutoFinishCountDownTime()
            val time = when (checkedId) {
                R.id.auto_finish_close -> {
                    ReportConfig.newBuilder("10020360").report()
                    -1000L
                }
                R.id.auto_finish_15 -> {
                    ReportConfig.newBuilder("10020361").report()
                    // The minute count multiplies the test-configurable interval. For example,
                    // with an interval of 60 this gives 900.
                    15L * interval
                }
                R.id.auto_finish_30 -> {
                    ReportConfig.newBuilder("10020362").report()
                    30L * interval
                }
                R.id.auto_finish_45 -> {
                    ReportConfig.newBuilder("10020363").report()
                    45L * interval
                }
                R.id.auto_finish_60 -> {
                    ReportConfig.newBuilder("10020364").report()
                    60L * interval
                }
                else -> {
                    ReportConfig.newBuilder("10020360").report()
                    -1000L
                }
            }
            if(time != -1000L){
               showAutoFinishPopupTips()
            }
            AutoFinishRoomUtil.tryAutoFinishStart(time, checkedId)
        }

        // report runs before viewModel.size is updated, so its ext3 field carries the size that
        // was selected before this change. Any unknown id falls back to NORMAL.
        binding.danmakuFontSizeGroup.setOnCheckedChangeListener { _, checkedId ->
            val size = when (checkedId) {
                R.id.danmaku_font_size_big -> DanmakuFontSize.BIG
                R.id.danmaku_font_size_small -> DanmakuFontSize.SMALL
                R.id.danmaku_font_size_normal -> DanmakuFontSize.NORMAL
                else -> DanmakuFontSize.NORMAL
            }
            report(size.report)
            viewModel.size.set(size)
            // The scale is requested from getter only after the model holds the new size.
            videoRoomViewModel.roomDecorators.setScaleTextSize(getter.getDanmakuScaleSize())
        }

        // Turning masking on reaches the decorator only when the model currently says OFF. An
        // anchor PK view or a multi-chat session blocks it with a toast. Turning it off always
        // reaches the decorator, and in every branch the model ends up holding the chosen value.
        binding.danmakuMaskSwitchRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val enable = when(checkedId) {
                R.id.danmaku_mask_on -> MaskDanmakuSwitch.ON
                R.id.danmaku_mask_off -> MaskDanmakuSwitch.OFF
                else -> MaskDanmakuSwitch.OFF
            }
            if (enable.enable) {
                // The comparison with false means a null current value does not count as off, so
                // the decorator is not called.
                if (viewModel.maskDanmakuEnable.get()?.enable == false) {
                    when {
                        videoRoomViewModel.roomDecorators.isAnchorPkViewShowing -> {
                            ToastUtil.showToast(R.string.mask_danmaku_pk)
                        }
                        videoRoomViewModel.roomDecorators.isInMultiChat -> {
                            ToastUtil.showToast(R.string.mask_danmaku_multichat)
                        }
                        else -> {
                            videoRoomViewModel.roomDecorators.setMaskDanmakuSwitch(enable.enable)
                            ReportConfig.newBuilder("230020210291")
                                .setAnchorId(videoRoomViewModel.videoRoomContext.anchorId)
                                .setGameId(videoRoomViewModel.videoRoomContext.gameId)
                                .report()
                        }
                    }
                }
            } else {
                videoRoomViewModel.roomDecorators.setMaskDanmakuSwitch(enable.enable)
            }
            viewModel.maskDanmakuEnable.set(enable)
        }

        // Unlike transparency, the decorator update and the report both run on every progress
        // change, including programmatic ones. For example, progress 40 sets the light to 0.4.
        binding.videoBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.light.set(progress)
                videoRoomViewModel.roomDecorators.setLight(progress / 100F)
                videoRoomViewModel.videoRoomContext.getReportBuilder("10021309")
                        .setAnchorId(anchorId)
                        .setGameId(gameId)
                        .report()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Volume is applied on every progress change as progress / 100, while the report waits
        // until the drag ends.
        binding.videoVoice.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.voice.set(progress)
                videoRoomViewModel.roomDecorators.setVoice(progress / 100F)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                videoRoomViewModel.videoRoomContext.getReportBuilder("10021308")
                        .setAnchorId(anchorId)
                        .setGameId(gameId)
                        .report()
            }
        })

        // Unknown ids fall back to DEFAULT. The mode's value is passed straight to the video
        // controller, after the model is updated.
        binding.renderModeGroup.setOnCheckedChangeListener({ _, checkId ->
            GLog.i(TAG,"renderModeGroup 01 checkedId:$checkId")
            val currentVal = when(checkId) {
                R.id.render_mode_default -> SettingDecorator.RenderMode.DEFAULT
                R.id.render_mode_center_crop -> SettingDecorator.RenderMode.CENTER_CROP
                R.id.render_mode_fix_xy -> SettingDecorator.RenderMode.FIX_XY
                else -> SettingDecorator.RenderMode.DEFAULT
            }
            report(currentVal.report)

            viewModel.renderMode.set(currentVal)
            videoRoomViewModel.videoController.setRenderMode(currentVal.value)
        })

        // The panel closes after the manage action, which also triggers the dismiss report.
        binding.videoManage.setOnClickListener {
            videoRoomViewModel.commonControllerViewModel.manage()
            videoRoomViewModel.videoRoomContext.getReportBuilder("10021311")
                    .setAnchorId(anchorId)
                    .setGameId(gameId)
                    .report()
            dismiss()
        }

        // Same order as manage: run the report action, send the click report, then close the
        // panel.
        binding.videoReport.setOnClickListener {
            videoRoomViewModel.commonControllerViewModel.report()
            videoRoomViewModel.videoRoomContext.getReportBuilder("10021310")
                    .setAnchorId(anchorId)
                    .setGameId(gameId)
                    .report()
            dismiss()
        }

        // Restores full position, normal size and opacity 100. caleTransparent(100) gives 1.0, and
        // the text scale is set directly to 1.
        binding.danmakuConfigReset.setOnClickListener {
            viewModel.position.set(DanmakuPosition.FULL)
            viewModel.size.set(DanmakuFontSize.NORMAL)
            viewModel.transparent.set(100)
            videoRoomViewModel.roomDecorators.setDanmakuTransparency(caleTransparent(viewModel.transparent.getValue()))
            videoRoomViewModel.roomDecorators.setScaleTextSize(1f)
        }

        // Sends the test-field texts unparsed as one event on the room bus, with transparency
        // fixed at "100".
        binding.testDanmakeOk.setOnClickListener {
            val speed = binding.testDanmakeSpeed.text.toString()
            val trajectory = binding.testDanmakeTrajectory.text.toString()
            val transparency = "100"
            val overlapping = binding.testDanmakeOverlapping.text.toString()
            val version = binding.testDanmakeVersion.text.toString()
            val speeds = binding.testDanmakeSpeeds.text.toString()
            val num = binding.testDanmakeNum.text.toString()
            videoRoomViewModel.rxBus.post(RxDanmakuEvent.factor(speed, trajectory,
                transparency, overlapping, version, speeds, num))
        }

        // TextUtils.isEmpty treats a null url as empty, so either case opens the built-in feedback
        // page.
        binding.helpAndFeedback.setOnClickListener {
            ReportConfig.newBuilder("10020598").setAnchorId(videoRoomViewModel.videoRoomContext.anchorId).report()
            val url = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_feedback_control_android", "jump_url")
            if (TextUtils.isEmpty(url)) {
                BrowserActivity.startByPage(ctx, "feedback")
            } else {
                BrowserActivity.start(ctx, url)
            }
        }

        // Every progress change writes the level to the model and to the repository. The safe call
        // skips the repository write if blockSettings is null. The upload happens only when the
        // drag ends.
        binding.danmakuShieldLv.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    GLog.i(TAG, "onProgressChanged $progress")
                    viewModel.danmakuShieldLevelNum.set(progress)
                    VideoRepositoryImpl.getInstance().blockSettings?.level = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Setting the progress to 0 for a logged-out user fires onProgressChanged again,
                // which also writes level 0 to the repository before returning.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // 如果用户未登录则采用loginAction函数
                    if(!AccountUtil.isLogin()){
                        AccountUtil.loginAction(ctx, SceneTypeLogin.SCENE_TYPE_COMMON)
                        seekBar?.progress = 0
                        return
                    }
                    updateBlackSetting(false)
                }
            }
        )

        binding.danmakuShieldReset.setOnClickListener {
            ReportConfig.newBuilder("230020020041").report()
            resetDanmakuShield()
        }

        binding.danmakuShieldWord.setOnClickListener {
            ReportConfig.newBuilder("230020020021").report()
            showShieldWordsEditDialog()
        }

        // show shield seekbar progress
        VideoRepositoryImpl.getInstance().blockSettings.let {
            viewModel.danmakuShieldLevelSeek.set(it.level)
        }
    }

    /**
     * Runs on every opening of the word dialog. It reattaches click listeners, registers the
     * delete callback, sets up the list and reloads the words from the repository.
     */
    private fun configShieldDialog() {
        shieldWordsBinding.shieldWordsBack.setOnClickListener {
            if (shieldWordsDialog.isShowing()) {
                shieldWordsDialog.dismiss()
            }
        }

        // Adding a word requires login; otherwise the login flow starts and the input dialog stays
        // closed.
        shieldWordsBinding.shieldWordAdd.setOnClickListener {
            ReportConfig.newBuilder("230020020031").report()
            if(!AccountUtil.isLogin()){
                AccountUtil.loginAction(ctx, SceneTypeLogin.SCENE_TYPE_COMMON)
            }else{
                inputDialog.showInput()
            }

        }

        shieldWordsBinding.shieldWordsInputArea.setOnClickListener {
            if(!AccountUtil.isLogin()){
                AccountUtil.loginAction(ctx, SceneTypeLogin.SCENE_TYPE_COMMON)
            }else{
                inputDialog.showInput()
            }
        }

        // The bound count is taken from the adapter. The repository entry is removed only when
        // wordIndex is within its list, and the remaining settings are then uploaded.
        shieldWordsAdapter.addWordDeleteListener(object: DanmakuShieldWordsAdapter.DanmakuShieldWordsCallback{
            override fun onDelete(wordIndex: Int) {
                viewModel.danmakuShieldWordsCount.set(shieldWordsAdapter.itemCount)
                VideoRepositoryImpl.getInstance().blockSettings.let {
                    if(it.shieldWords.size > wordIndex){
                        it.shieldWords.removeAt(wordIndex)
                    }
                }

                updateBlackSetting(false)
            }

        })

        // Flexbox lays the word chips out in wrapping rows.
        shieldWordsBinding.shieldWordsRv.apply {
            layoutManager = FlexboxLayoutManager(ctx)
            adapter = shieldWordsAdapter
        }

        setShieldWords()
    }

    private fun dismiss() {
        if (dialog.isShowing)
            dialog.dismiss()
    }

    /**
     * Only screen type 0 changes the window: 300 dp wide, full height, on the right with the
     * landscape animation. Both callers return early for any other type, while the zero padding
     * applies in every case.
     */
    @SuppressLint("RtlHardcoded")
    private fun configDialog(dialog: BaseDialog) {
        dialog.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            when (videoRoomViewModel.videoRoomContext.getVideoScreenType(ctx)) {
                0 -> {
                    lp.width = ctx.dp2pxInt(300F)
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT
                    it.setGravity(Gravity.RIGHT)
                    it.setWindowAnimations(R.style.AnimationLandRankWindow)
                }
            }
            it.attributes = lp
        }
    }


    /**
     * A view that already has a parent cannot be set as dialog content, so the root is removed
     * from any earlier parent first.
     */
    private fun View.disAttach() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Light and voice are refreshed on every call, even while the dialog is open. The listener
     * wiring, binding and showing happen only when it is closed.
     */
    fun showSettingDialog() {

        if (videoRoomViewModel.videoRoomContext.getVideoScreenType(ctx) != 0) return

        // The findViewById check keeps the debug view from being added twice. Index 0 puts it at
        // the top of the root layout.
        if (AppSetting.isDebugVersion && JaltalorDanmakuStep.jaltalorDanmakuSupported()
                && binding.rootLayout.findViewById<TextView>(R.id.jaltalor_danmaku_debug) == null) {
            binding.rootLayout.addView(jaltalorDanmakuDebugView, 0)
        }

        viewModel.light.set(defLight)
        viewModel.voice.set(defVoice)
        if (!dialog.isShowing) {
            configListener()
            binding.viewModel = viewModel
            configDialog(dialog)
            binding.root.disAttach()
            dialog.setContentView(binding.root)
            dialog.show()
            report("10021301")
        }
    }

    /**
     * Same screen-type gate as the main panel. The flag is set before the dialog shows, so its
     * dismiss listener can clear it.
     */
    private fun showShieldWordsEditDialog(){
        if (videoRoomViewModel.videoRoomContext.getVideoScreenType(ctx) != 0) return
        if (!shieldWordsDialog.isShowing) {
            isShieldWordsDialogShowing = true
            configShieldDialog()
            shieldWordsBinding.viewModel = viewModel
            configDialog(shieldWordsDialog)
            shieldWordsBinding.root.disAttach()
            shieldWordsDialog.setContentView(shieldWordsBinding.root)
            shieldWordsDialog.show()
        }
    }

    /**
     * The shield dialog is dismissed only when both the flag and isShowing agree. The flag is
     * cleared first.
     */
    fun closeSettingDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }

        if (isShieldWordsDialogShowing && shieldWordsDialog.isShowing) {
            isShieldWordsDialogShowing = false
            shieldWordsDialog.dismiss()
        }

    }

    /**
     * ext3 is the current font size's ordinal plus one, or "0" when no size is set. For example,
     * ordinal 1 gives "2".
     */
    private fun report(operId: String) {
        ReportConfig.newBuilder(operId)
                .setGameId(videoRoomViewModel.videoRoomContext.gameId)
                .setExt3((viewModel.size.get()?.ordinal ?: -1).plus(1).toString())
                .setAnchorId(videoRoomViewModel.videoRoomContext.anchorId)
                .report()
    }

    /**
     * The shield dialog's listener is removed only when the flag says that dialog is showing. The
     * main dialog's listener is always removed.
     */
    fun destroy() {
        dialog.setOnDismissListener(null)
        if (isShieldWordsDialogShowing) {
            isShieldWordsDialogShowing = false
            shieldWordsDialog.setOnDismissListener(null)
        }
    }

    /**
     * Requires login, then asks for confirmation. Only the OK button clears and uploads the
     * settings, and the body height is set to 300 raw pixels.
     */
    private fun resetDanmakuShield(){
        if (!AccountUtil.isLogin()) { // 如果用户未登录则采用loginAction函数
            AccountUtil.loginAction(ctx, SceneTypeLogin.SCENE_TYPE_COMMON)
            return
        }
        val dialog = DialogUtil.createCustomDialog(ctx, "",
            BaseApplication.getString(R.string.danmaku_shield_reset_dialog_text),
            R.string.cancel, R.string.ok,
            DialogInterface.OnClickListener { _, _ ->

                // update black list setting
                updateBlackSetting(true)

            }, null)

        dialog.setMessageGravity(Gravity.CENTER)
        dialog.bodyLayout.layoutParams.height = 300
        dialog.show()
    }

    /**
     * The adapter receives the repository's word list, and the bound count follows the adapter's
     * item count.
     */
    private fun setShieldWords(){
        VideoRepositoryImpl.getInstance().blockSettings.shieldWords.let {words ->
            shieldWordsAdapter.setData(words)
            viewModel.danmakuShieldWordsCount.set(shieldWordsAdapter.itemCount)
        }
    }

    // update black list setting
    private fun addShieldWord(content:String){
        // The list is capped at 30 words, and further words are logged and dropped. Empty or
        // duplicate content is not checked here.
        if(shieldWordsAdapter.itemCount >= 30){
            GLog.e(TAG,"addShieldWord failed : shieldWordsAdapter.itemCount = " + shieldWordsAdapter.itemCount)
            return
        }
        shieldWordsAdapter.addData(content)
        shieldWordsAdapter.itemCount.let {
            viewModel.danmakuShieldWordsCount.set(it)
            if(it > 0 && shieldWordsBinding.danmakuShieldEmpty.visibility == View.VISIBLE){
                shieldWordsBinding.danmakuShieldEmpty.visibility = View.GONE
            }
        }


        // Scrolls to the word just added, then appends it to the repository list and uploads the
        // full settings.
        shieldWordsBinding.shieldWordsRv.scrollToPosition(shieldWordsAdapter.itemCount - 1)
        VideoRepositoryImpl.getInstance().blockSettings.shieldWords.add(content)
        updateBlackSetting(false)
    }

    /**
     * With isClear set, the seek model, slider, stored level and word list are zeroed before the
     * request is built. Setting the slider progress also fires its onProgressChanged with 0. The
     * request always carries the repository's current level and words. Both results are only
     * logged, on the main thread.
     */
    private fun updateBlackSetting(isClear: Boolean){
        if(isClear){
            viewModel.danmakuShieldLevelSeek.set(0)
            binding.danmakuShieldLv.progress = 0
            VideoRepositoryImpl.getInstance().blockSettings.level = 0
            VideoRepositoryImpl.getInstance().blockSettings.shieldWords.clear()
        }
        val updateDanmakuBlackSetting = UpdateDanmakuBlackSetting(
            isCLear = isClear,
            DanmakuBlackSettingRspData(VideoRepositoryImpl.getInstance().blockSettings.level,
                VideoRepositoryImpl.getInstance().blockSettings.shieldWords)
        )
        videoRoomViewModel.roomSubscriptions.add(updateDanmakuBlackSetting.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                GLog.i(TAG, "updateBlackSetting success, $it")
            },{
                GLog.i(TAG, "updateBlackSetting error, throwable=$it")
            })
        )
    }


}
