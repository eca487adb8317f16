/*
 * Plays an ad animation over the video room's outer foreground layer and reports what happens to
 * it. playAdvRyt checks the repository gate and, on a background scheduler, whether the animation
 * file exists. It then hands the moment to realPlayAdvRyt on the main thread, which records the
 * moment, sizes the widget for the current screen type and starts the player. This class is the
 * player's own listener: onVideoStart marks playback, and completion or destroy reports the finish
 * once per moment and hides the view. Pause, orientation change and the close button all go
 * through stopAdvRyt.
 */
package com.tencent.jaltalor.presentation.widget.adv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.animplayer.AnimConfig
import com.tencent.jaltalor.animplayer.inter.IAnimListener
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.ad.AdvRytMoment
import com.tencent.jaltalor.data.repository.AdvRytRepositoryImpl
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl
import com.tencent.jaltalor.databinding.AdvRytLayoutBinding
import com.tencent.jaltalor.helper.report.JaltaLorAdReporter
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * Plays the RYT ad animation on the video room's foreground layer.
 */
class AdvRytWidget(
    private val videoViewModel: VideoRoomViewModel,
    private val videoRoomContext: VideoRoomContext) : IAnimListener {

    /**
     * Every size is a fixed fraction of the display width W or height H, truncated to Int. For
     * example, with a 1080×2340 display, PORT_ROOT_WIDTH is 1080*0.4=432 and PORT_ROOT_HEIGHT is
     * 2340*0.14092954≈329.8, which truncates to 329.
     */
    companion object {
        private const val TAG = "AdvRytDecorator.AdvRytWidget"

        /**
         * W and H are read once, on first use, and then kept for the life of the process. Later
         * changes to the display size update none of the values below.
         */
        private val W by lazy {
            DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()).toLong()
        }
        private val H by lazy {
            DeviceInfoUtil.getDisplayHeight(BaseApplication.getApplicationContext()).toLong()
        }

        /**
         * The landscape set multiplies H for horizontal sizes and W for vertical ones, which is
         * the reverse of the portrait set.
         */
        private val LAND_ROOT_WIDTH by lazy {
            (H * 0.39730135f).toInt()
        }

        /**
         * 88/200 is 0.44, so a W of 1080 gives 475.2, truncated to 475.
         */
        private val LAND_ROOT_HEIGHT by lazy {
            (W * (88.0f / 200)).toInt()
        }
        private val LAND_MARGIN_TOP by lazy {
            (W * 0.31466666f).toInt()
        }

        private val LAND_CLICK_AREA_MARGIN_TB by lazy {
            (W * 0.1f).toInt()
        }

        private val LAND_CLICK_AREA_MARGIN_R by lazy {
            (H * 0.09745128f).toInt()
        }

        private val LAND_AD_TAG_WIDTH by lazy {
            (H * 0.025487257f).toInt()
        }

        private val LAND_AD_TAG_HEIGHT by lazy {
            (W * 0.026666667f).toInt()
        }

        private val LAND_AD_TAG_MARGIN_L by lazy {
            (H * 0.014992503f).toInt()
        }
        private val LAND_AD_TAG_MARGIN_B by lazy {
            LAND_CLICK_AREA_MARGIN_TB
        }

        private val PORT_ROOT_WIDTH by lazy {
            (W * 0.4f).toInt()
        }

        private val PORT_ROOT_HEIGHT by lazy {
            (H * 0.14092954f).toInt()
        }
        private val PORT_MARGIN_TOP by lazy {
            (H * 0.10044978f).toInt()
        }

        private val PORT_CLICK_AREA_MARGIN_TB by lazy {
            (H * 0.035232384f).toInt()
        }

        /**
         * 24/200 is 0.12, so a W of 1080 gives 129.6, truncated to 129.
         */
        private val PORT_CLICK_AREA_MARGIN_R by lazy {
            (W * (24.0f / 200)).toInt()
        }

        private val PORT_AD_TAG_WIDTH by lazy {
            (W * (15.0f / 625)).toInt()
        }

        private val PORT_AD_TAG_HEIGHT by lazy {
            (H * 0.0074962517f).toInt()
        }

        private val PORT_AD_TAG_MARGIN_L by lazy {
            (W * 0.013333334f).toInt()
        }
        private val PORT_AD_TAG_MARGIN_B by lazy {
            PORT_CLICK_AREA_MARGIN_TB
        }
    }

    /**
     * This is the same container that playAdvRyt reaches directly through
     * videoViewModel.roomDecorators.
     */
    private val subscriptions by lazy {
        videoViewModel.roomDecorators.subscriptions
    }

    /**
     * Set by onVideoStart and cleared on completion or destroy. It decides whether stopAdvRyt
     * calls stopPlay.
     */
    private var isPlaying = false

    /**
     * Holds the ad currently or last shown. It is set in realPlayAdvRyt and never cleared, and it
     * is read by both click handlers and by the landscape close-button rule.
     */
    private var advRytMoment: AdvRytMoment? = null

    /**
     * First access inflates the layout, hides it, gives it RelativeLayout params, adds it to the
     * foreground layer and registers this class as the player listener. All of this happens once.
     * The layout methods below rely on these params being castable to MarginLayoutParams.
     */
    private val binding by lazy {
        val layer = videoViewModel.roomBaseLayout.outerForegroundView
        val b = DataBindingUtil.inflate<AdvRytLayoutBinding>(
            LayoutInflater.from(layer.context), R.layout.adv_ryt_layout, null, false)
        b.advRytWidget.visibility = View.GONE
        b.advRytWidget.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        layer.addLayerView(b.advRytWidget, 11)
        b.rytPlayView.setAnimListener(this)
        initClickListener(b)
        b
    }

    /** 页面生命周期 */
    fun onPause() {
        // Touching binding here inflates and attaches the layout if no ad has played yet.
        stopAdvRyt()
    }

    /** 横竖屏抑制 */
    fun switchOrientation(orien: Int) {
        // The orien argument is not read. The new orientation's layout is applied on the next
        // play, through checkScreenType.
        stopAdvRyt()
    }

    /**
     * In portrait the close button is always hidden, whatever the show type.
     */
    private fun switchToPortrait() {
        binding.advRytWidget.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.width = PORT_ROOT_WIDTH
            lp.height = PORT_ROOT_HEIGHT
            lp.topMargin = PORT_MARGIN_TOP
            layoutParams = lp
        }
        binding.rytClickArea.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = PORT_CLICK_AREA_MARGIN_TB
            lp.bottomMargin = PORT_CLICK_AREA_MARGIN_TB
            lp.rightMargin = PORT_CLICK_AREA_MARGIN_R
            layoutParams = lp
        }
        binding.adTag.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.width = PORT_AD_TAG_WIDTH
            lp.height = PORT_AD_TAG_HEIGHT
            lp.leftMargin = PORT_AD_TAG_MARGIN_L
            lp.bottomMargin = PORT_AD_TAG_MARGIN_B
            layoutParams = lp
        }
        binding.closeBtn.visibility = View.GONE
    }

    private fun switchToLandscape() {
        binding.advRytWidget.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.width = LAND_ROOT_WIDTH
            lp.height = LAND_ROOT_HEIGHT
            lp.topMargin = LAND_MARGIN_TOP
            layoutParams = lp
        }
        binding.rytClickArea.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = LAND_CLICK_AREA_MARGIN_TB
            lp.bottomMargin = LAND_CLICK_AREA_MARGIN_TB
            lp.rightMargin = LAND_CLICK_AREA_MARGIN_R
            layoutParams = lp
        }
        binding.adTag.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.width = LAND_AD_TAG_WIDTH
            lp.height = LAND_AD_TAG_HEIGHT
            lp.leftMargin = LAND_AD_TAG_MARGIN_L
            lp.bottomMargin = LAND_AD_TAG_MARGIN_B
            layoutParams = lp
        }
        // The close button reuses the click area's right and top margins.
        binding.closeBtn.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.rightMargin = LAND_CLICK_AREA_MARGIN_R
            lp.topMargin = LAND_CLICK_AREA_MARGIN_TB
            layoutParams = lp
        }
        // The close button is visible only for TYPE_1. Because this reads advRytMoment,
        // realPlayAdvRyt must store the moment before it calls checkScreenType.
        binding.closeBtn.visibility = if (advRytMoment?.advShowType == AdvRytMoment.ShowType.TYPE_1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initClickListener(b: AdvRytLayoutBinding) {
        b.rytClickArea.setOnClickListener {
            advRytMoment?.also {
                // For TYPE_0, taps do nothing at all: there is no jump and no report.
                if (it.advShowType == AdvRytMoment.ShowType.TYPE_0) {
                    // 永不点击
                    return@setOnClickListener
                }
                if (it.jumpUrl.isNotEmpty()) {
                    JumpActivity.doJumpAction(b.root.context, it.jumpUrl, 0)
                }
                // The click is reported even when jumpUrl is empty and no jump happens.
                report("29210702", advRytMoment)
            }
        }

        b.closeBtn.setOnClickListener {
            report("29210703", advRytMoment)

            // isReportFinish is shared with onVideoComplete and onVideoDestroy. As a result, each
            // moment triggers at most one of clickClose or advFinish, even if stopping playback
            // fires those callbacks afterwards.
            advRytMoment?.also {
                if (!it.isReportFinish) {
                    it.isReportFinish = true
                    AdvRytRepositoryImpl.clickClose()
                }
            }
            stopAdvRyt()
        }
    }

    fun playAdvRyt(advRytMoment: AdvRytMoment) {
        // When the repository gate refuses, nothing is loaded, reported or shown.
        if (!AdvRytRepositoryImpl.canShowRyt()) {
            GLog.i(TAG, "playAdvRyt can't show")
            return
        }
        videoViewModel.roomDecorators.subscriptions.add(
            Observable.just(advRytMoment)
                .filter {
                    // Because of subscribeOn, this filter runs on the lightTask scheduler. A
                    // missing file reports a failure and ends the chain without emitting, so
                    // realPlayAdvRyt is never reached.
                    val fileExist = LuxGiftRepositoryImpl.getInstance().checkLuxGiftExist(it.luxGiftItem)
                    GLog.i(TAG, "playAdvRyt fileExist=$fileExist")
                    if (!fileExist) {
                        report("29210704", it)
                    }
                    return@filter fileExist
                }
                .subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This runs on the main thread. Errors from the check are only logged.
                    realPlayAdvRyt(it)
                }, {
                    GLog.e(TAG, "playAdvRyt e=$it", it)
                }))
    }

    private fun realPlayAdvRyt(b: AdvRytMoment) {
        GLog.i(TAG, "realPlayAdvRyt")
        // The moment must be stored before checkScreenType, because the landscape layout reads it.
        advRytMoment = b
        AdvRytRepositoryImpl.advShow()
        binding.advRytWidget.visibility = View.VISIBLE
        checkScreenType()
        // observeOn moves the player setup and startPlay onto the lightTask scheduler. A moment
        // without a gift item is neither reported nor played.
        subscriptions.add(Observable.just(b)
            .observeOn(RxSchedulers.lightTask())
            .subscribe({
                val giftItem = it.luxGiftItem
                if (giftItem != null) {
                    report("29210701", b)
                    // A non-positive fps leaves the player's existing fps unchanged.
                    if (giftItem.fps > 0) {
                        binding.rytPlayView.fps = giftItem.fps
                    }
                    binding.rytPlayView.videoMode = giftItem.align
                    binding.rytPlayView.startPlay(File(giftItem.luxGiftFilePath))
                }
            }, {
                GLog.e(TAG, "realPlayAdvRyt e=$it", it)
            }))
    }

    private fun checkScreenType() {
        // A value of 0 selects landscape. Every other value, including unexpected ones, falls back
        // to portrait.
        when (videoRoomContext.getVideoScreenType(videoViewModel.context)) {
            0 -> {
                switchToLandscape()
            }
            else -> {
                switchToPortrait()
            }
        }
    }

    private fun stopAdvRyt() {
        // stopPlay is called only after onVideoStart has set isPlaying. The widget is hidden
        // either way.
        if (isPlaying) {
            binding.rytPlayView.stopPlay()
        }
        ui {
            binding.advRytWidget.visibility = View.GONE
        }
    }

    override fun onVideoStart() {
        GLog.i(TAG, "onVideoStart")
        isPlaying = true
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
        GLog.i(TAG, "onVideoComplete")
        // The finish report is sent at most once per moment, guarded by the same flag the close
        // button uses.
        advRytMoment?.also {
            if (!it.isReportFinish) {
                it.isReportFinish = true
                AdvRytRepositoryImpl.advFinish()
            }
        }
        isPlaying = false
        stopAdvRyt()
    }

    /**
     * This does the same work as onVideoComplete, so whichever callback arrives first sends
     * advFinish.
     */
    override fun onVideoDestroy() {
        GLog.i(TAG, "onVideoDestroy")
        advRytMoment?.also {
            if (!it.isReportFinish) {
                it.isReportFinish = true
                AdvRytRepositoryImpl.advFinish()
            }
        }
        isPlaying = false
        stopAdvRyt()
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }

    /**
     * Each event is sent through two reporting channels. A null moment or null advId is reported
     * as "0" in both.
     */
    private fun report(operId: String, advRytMoment: AdvRytMoment?) {
        ReportConfig.newBuilder(operId)
            .setContent(advRytMoment?.advId?.toString() ?: "0")
            .setAnchorId(videoRoomContext.anchorId)
            .report()

        JaltaLorAdReporter.reportWithRetry(
            JaltaLorAdReporter.Builder(operId).apply {
                setId(advRytMoment?.advId ?: "0")
                // The server time is multiplied by 1000 before it is set as the operation time.
                setOperTime(BaseApplication.getBaseApplication().serverTime * 1000)
                setType("1")
                setOrderId("")
                addReport("oper_id", operId)
                addReport("ext1", advRytMoment?.advId ?: "0")
                addReport("ext6", videoRoomContext.anchorId.toString())
            }
        )
    }
}
