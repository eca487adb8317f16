/*
 * Plays a room entry effect made of three stacked children: a gift video in giftView, an
 * atmosphere image in sceneView and a text banner in bannerView. play() checks the item, builds
 * matching enter and exit AnimatorSets through a banner generator, sizes and starts the video, and
 * video frame callbacks then start the enter set at the start frame and the exit set at the end
 * frame. Noble styles add a freeze timer that holds the banner after entering and then triggers
 * the exit. playingItem is the shared state: it stays non-null while an item plays, and completion
 * or failure is reported once through callback.
 */
package com.tencent.jaltalor.presentation.widget.enteranim.horse

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.jaltalor.animplayer.AnimConfig
import com.tencent.jaltalor.animplayer.inter.IAnimListener
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.extensions.isPort
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem
import com.tencent.jaltalor.data.repository.HorseRepositoryImpl
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.invisible
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import com.tencent.jaltalor.presentation.widget.QgAnimView
import com.tencent.jaltalor.presentation.widget.WrapContentDraweeView
import com.tencent.jaltalor.presentation.widget.enteranim.BezierInterpolator
import com.tencent.jaltalor.presentation.widget.enteranim.EnterView
import com.tencent.jaltalor.presentation.widget.enteranim.PlayingCallback
import com.tencent.jaltalor.presentation.widget.enteranim.ScaleBothProperty
import com.tencent.jaltalor.presentation.widget.enteranim.horse.animator.BannerAnimatorGenerator
import com.tencent.jaltalor.presentation.widget.enteranim.horse.animator.IBannerAnimator
import com.tencent.jaltalor.presentation.widget.enteranim.horse.animator.NobleBannerAnimatorGenerator

@SuppressLint("ViewConstructor")
class HorseEnterView(context: Context, private val viewModel: VideoRoomViewModel, override val callback: PlayingCallback) : RelativeLayout(context), View.OnClickListener, IAnimListener, EnterView<HorsePlayingItem> {

    /**
     * Hosts the gift video; init registers this view as its listener, so its frame, complete,
     * destroy and failure events reach the overrides below.
     */
    private val giftView = QgAnimView(context)
    private val bannerView = BannerView(context)
    private val sceneView = WrapContentDraweeView(context)
    /**
     * Remembered from the last play() and used only by onClick for the plain horse style.
     */
    private var horseName: String? = null
    private var horseId: String? = null

    companion object {
        @JvmStatic
        private var TAG = "HorseEnterView"
    }

    private var bannerFreezeSeconds: Int = -1
    /**
     * Both sets start empty, so isRunning and cancel can be called on them before the first play()
     * builds real ones.
     */
    private var exitAnimator: AnimatorSet = AnimatorSet()
    private var enterAnimator: AnimatorSet = AnimatorSet()
    /**
     * Non-null from play() until stop() or a finished exit clears it; isPlaying and the click
     * handler read it.
     */
    private var playingItem: HorsePlayingItem? = null
    /**
     * Null for the plain horse style. For noble styles it is built in play(), started when the
     * enter set ends, and set back to null when it finishes; onVideoRender and onVideoComplete
     * check it before they exit or complete.
     */
    private var bannerFreezeAnimator: Animator? = null

    override fun onVideoStart() {
    }

    val isPlaying: Boolean
        get() {
            return playingItem != null
        }

    /**
     * Children are added scene, gift, banner, so the banner draws above the video and the video
     * above the scene image; the scene and banner stay hidden until an enter animation shows them.
     */
    init {
        sceneView.hide()
        bannerView.hide()
        resetLayoutParams()
        addView(sceneView)
        addView(giftView)
        addView(bannerView)
        //点击事件
        bannerView.setOnClickListener(this)
        giftView.animListener = this
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    override val view: View get() {
        return this
    }

    /**
     * Fades the scene out over 1100 ms after a 500 ms delay, alongside the generator's banner exit
     * animators.
     */
    private fun genExitAnimator(generator: IBannerAnimator): AnimatorSet {
        val exitAnimator = AnimatorSet()
        val animatorList = mutableListOf<Animator>()

        ObjectAnimator.ofFloat(sceneView, "alpha", 1f, 0f).apply {
            startDelay = 500
            duration = 1100
            interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    sceneView.hide()
                }
            })
        }.let {
            animatorList.add(it)
        }
        animatorList.addAll(generator.genExitAnimators(bannerView))
        exitAnimator.playTogether(animatorList)
        exitAnimator.addListener(object : AnimatorListenerAdapter() {
            // Reset on every start, so a cancel from an earlier run does not suppress a later
            // natural end; Android also calls onAnimationEnd after onAnimationCancel, and this
            // flag makes that call return early.
            private var canceled = false

            override fun onAnimationStart(animation: Animator?) {
                canceled = false
            }

            override fun onAnimationEnd(animation: Animator?) {
                GLog.i(TAG, "exit onAnimationEnd")
                if (canceled) {
                    return
                }
                // If the video is still running, only the views are hidden and completion is left
                // to onVideoComplete. Otherwise the item is cleared and onComplete is posted with
                // the captured item, which still holds it even though the field is already null.
                playingItem?.let { playingItem ->
                    if (!giftView.isRunning) {
                        this@HorseEnterView.playingItem = null
                        bannerView.release()
                        ThreadManager.getUIHandler().post {
                            callback.onComplete(this@HorseEnterView, playingItem)
                        }
                    }
                    sceneView.hide()
                    bannerView.hide()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                GLog.w(TAG, "exit animator canceled")
                canceled = true
                sceneView.hide()
                bannerView.hide()
            }
        })
        return exitAnimator
    }

    /**
     * The old sets are canceled before they are replaced, because once the field is overwritten
     * they can no longer be reached; their cancel listeners hide the scene and banner.
     */
    private fun updateAnimators(generator: IBannerAnimator) {
        if (enterAnimator.isRunning) {
            enterAnimator.cancel()
        }
        enterAnimator = genEnterAnimator(generator)

        if (exitAnimator.isRunning) {
            exitAnimator.cancel()
        }
        exitAnimator = genExitAnimator(generator)
    }

    /**
     * Fades the scene in over 500 ms after a 100 ms delay, showing it on start, alongside the
     * generator's banner enter animators.
     */
    private fun genEnterAnimator(generator: IBannerAnimator): AnimatorSet {
        val enterAnimator = AnimatorSet()
        val animatorList = mutableListOf<Animator>()
        ObjectAnimator.ofFloat(sceneView, "alpha", 0f, 1f).apply {
            duration = 500
            startDelay = 100
            interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    sceneView.show()
                }
            })
        }.let {
            animatorList.add(it)
        }

        animatorList.addAll(generator.genEnterAnimators(bannerView))
        enterAnimator.playTogether(animatorList)
        enterAnimator.addListener(object : AnimatorListenerAdapter() {
            private var canceled = false

            override fun onAnimationStart(animation: Animator?) {
                canceled = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                GLog.w(TAG, "enter animator canceled")
                canceled = true
                sceneView.hide()
                bannerView.hide()
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                if (canceled) {
                    return
                }
                // The freeze countdown begins only after the banner has fully entered; for the
                // plain style this is null and nothing starts.
                bannerFreezeAnimator?.start()
            }
        })
        return enterAnimator
    }

    /**
     * Margins are fractions of display height in portrait and of display width in landscape. For
     * example, a portrait height of 2000 px gives top margins of 494 for the gift, 1160 for the
     * scene and 1310 for the banner. The banner height falls back to 20 dp when no item is set, as
     * happens in init.
     */
    private fun resetLayoutParams() {
        val displayHeightInPx = DeviceInfoUtil.getDisplayHeight(context).toInt()
        val displayWidthInPx = DeviceInfoUtil.getDisplayWidth(context).toInt()

        resources.isPort().let {
            //礼物框
            giftView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = if (it) (displayHeightInPx * 0.2474f).toInt() else 0
                width = if (it) ViewGroup.LayoutParams.WRAP_CONTENT else displayWidthInPx
                addRule(ALIGN_PARENT_RIGHT)
            }

            sceneView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.dp2pxInt(80f)).apply {
                topMargin = if (it) (displayHeightInPx * 0.5802f).toInt() else (displayWidthInPx * 0.592f).toInt()
                addRule(ALIGN_PARENT_RIGHT)
            }

            //横条
            bannerView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.dp2pxInt(playingItem?.bannerBgHeightInDp ?: 20f)).apply {
                topMargin = if (it) (displayHeightInPx * 0.65519994f).toInt() else (displayWidthInPx * 0.7253f).toInt()
                addRule(ALIGN_PARENT_RIGHT)
            }

            bannerView.invisible()
        }
    }

    /**
     * Added full size at layer 19 and hidden right away.
     */
    override fun attach(parent: LayerRelativeLayout) {
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parent.addLayerView(this, 19, lp)
        this.hide()
    }


    /**
     * Noble styles need a banner background, or the item fails before anything starts. NobleBanner
     * has no video, so it starts its enter animation here. The other styles wait for
     * onVideoRender.
     */
    override fun play(item: HorsePlayingItem) {
        playingItem = item
        resetLayoutParams()
        GLog.i(TAG, "play item:$item")

        horseName = item.horseName
        val entity = item.entity
        when (item.style) {
            HorsePlayingStyle.HorseWithBanner -> {
                bannerFreezeSeconds = -1
                updateAnimators(BannerAnimatorGenerator())
                // Without a freeze animator, the end frame of the video alone triggers the exit.
                bannerFreezeAnimator = null
            }
            HorsePlayingStyle.NobleHorseWithBanner, HorsePlayingStyle.NobleBanner -> {
                if (item.preferBannerBgUrl.isNullOrEmpty()) {
                    GLog.e(TAG, "Background is null!, item:$item")
                    callback.onError(this, item, IllegalArgumentException("noble background is null!"))
                    return
                }
                // Built before the animators are replaced; it is only started by the enter set's
                // end listener.
                startBannerFreezeAnimator(item)
                bannerFreezeSeconds = item.bannerFreezeSecs
                updateAnimators(NobleBannerAnimatorGenerator())
                if (item.style == HorsePlayingStyle.NobleBanner) {
                    playEnterAnim()
                }
            }
        }
        if (item.style == HorsePlayingStyle.NobleHorseWithBanner || item.style == HorsePlayingStyle.NobleBanner) {
            //上报爵位横条展示
            ReportConfig.newBuilder("1000150201")
                    .setContent(item.nobleLevel.toString())
                    .report()
        }

        horseId = entity?.id.toString()

        // Banner-only items return before the entity check. The freeze animator's start calls
        // onStart again later.
        if (item.style == HorsePlayingStyle.NobleBanner) {
            giftView.invisible()
            bannerView.update(item)
            callback.onStart(this, item)
            return
        }

        if (entity == null) {
            GLog.e(TAG, "entity is null!")
            callback.onError(this, item, IllegalArgumentException("entity is null!"))
            return
        }

        val materialInfo = HorseRepositoryImpl.getMaterialInfo(entity.id)
            ?: run {
                callback.onError(this, item, IllegalArgumentException("material info is null!"))
                return
            }

        // The material for the current orientation is preferred, and the other one is used when it
        // is missing.
        val material: LuxGiftItem?
        material = if (resources.isPort()) {
            materialInfo.portrait ?: materialInfo.landscape
        } else {
            materialInfo.landscape ?: materialInfo.portrait
        }
        if (material == null) {
            GLog.w(TAG, "illegal item: item=$item")
            callback.onError(this, item, IllegalArgumentException("material is null!"))
            return
        }
        item.material = material

        // The video is scaled to the full display width, keeping the material's aspect ratio. For
        // example, 750x1334 material on a 1080 px wide display gives a ratio of 0.5622 and a
        // height of 1920.
        giftView.layoutParams.let { lp ->
            val displayWidthInPx = DeviceInfoUtil.getDisplayWidth(context).toInt()
            val ratio = material.width * 1.0f / material.height
            lp.width = displayWidthInPx
            lp.height = (displayWidthInPx / ratio).toInt()
            giftView.layoutParams = lp
        }


        //播放视频
        giftView.show()
        GLog.i(TAG, "play luxId=${material.luxId}}")

        sceneView.setImageURI(entity.effectsAtmosphereUrl)
        callback.onStart(this, item)

        //更新text
        bannerView.update(item)

        // Video setup and start run on the file thread; the frame callbacks they produce then
        // drive the enter and exit animations.
        ThreadManager.executeOnFileThread {
            giftView.setVideoMode(material.align)
            giftView.startPlayByLuxId(material.luxId)
        }
    }

    private fun playEnterAnim() {
        GLog.i(TAG, "playEnterAnim")
        // Hiding first means the fade-in starts from a hidden view; a running exit is canceled so
        // the two sets never overlap.
        sceneView.hide()
        bannerView.hide()
        if (exitAnimator.isRunning) {
            exitAnimator.cancel()
        }
        enterAnimator.start()
    }

    private fun playExitAnim() {
        // isShown is false when this view or any ancestor is not visible or not attached. In that
        // case no exit runs, so the exit listener never reports completion and onVideoComplete is
        // left to do it.
        if (!this.isShown) {
            return
        }
        GLog.i(TAG, "playExitAnim")
        if (enterAnimator.isRunning) {
            enterAnimator.cancel()
        }
        exitAnimator.start()
    }

    private fun startBannerFreezeAnimator(item: HorsePlayingItem) {
        bannerFreezeAnimator?.cancel()
        // The int animator only acts as a timer: bannerFreezeSecs of 5 lasts 5000 ms. In parallel,
        // the avatar scales from 0 to 1 over 500 ms, after a 2500 ms delay.
        bannerFreezeAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofInt(0, 1).apply {
                    duration = item.bannerFreezeSecs * 1000L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            super.onAnimationStart(animation)
                            callback.onStart(this@HorseEnterView, item)
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            // Cleared before the exit starts, so onVideoRender and onVideoComplete
                            // no longer treat the freeze as pending.
                            bannerFreezeAnimator = null
                            playExitAnim()
                        }
                    })
                },
                ObjectAnimator.ofFloat(bannerView.avatarView, ScaleBothProperty(), 0f, 1f).apply {
                    duration = 500
                    startDelay = 2500
                    interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
                }
            )
        }
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        // Missing or non-positive frames become 1. For example, a start of 0 and an end of 120
        // start the enter at frame 1 and the exit at frame 120. If both are equal, only the exit
        // branch can match.
        val endFrame = playingItem?.material?.bannerEndFrame ?: 1
        val startFrame = playingItem?.material?.bannerStartFrame ?: 1
        val adjStartFrame = if (startFrame <= 0) {
            1
        } else startFrame

        val adjEndFrame = if (endFrame <= 0) {
            1
        } else endFrame

        if (frameIndex == adjEndFrame && !exitAnimator.isRunning) {
            // The state is checked again inside ui, because the animators or the freeze timer may
            // change before the block runs. The exit waits while a freeze animator exists.
            ui {
                if (!exitAnimator.isRunning && bannerFreezeAnimator == null) {
                    playExitAnim()
                }
            }
        } else if (frameIndex == adjStartFrame && !enterAnimator.isRunning) {
            ui {
                if (!enterAnimator.isRunning) {
                    if (playingItem?.style != HorsePlayingStyle.NobleBanner) {
                        playEnterAnim()
                    }
                }
            }
        }
    }

    override fun onVideoComplete() {
        GLog.i(TAG, "onVideoComplete")
        // Completes only when neither set is running and no freeze animator is running. A freeze
        // animator that exists but has not started yet does not block completion.
        if (!exitAnimator.isRunning && !enterAnimator.isRunning) {
            //完全结束或者播放头像呆一段时间结束
            if (bannerFreezeAnimator != null && bannerFreezeAnimator?.isRunning != false) {
                return
            }
            ui {
                // stop() clears playingItem, so the item is kept here to pass to onComplete.
                val tmp = playingItem
                stop()
                if (tmp != null) {
                    bannerView.release()
                    callback.onComplete(this, tmp)
                }
            }
        }
    }


    /**
     * Stops without reporting through callback.
     */
    override fun onVideoDestroy() {
        GLog.w(TAG, "onVideoDestroy")
        ui {
            stop()
        }
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        GLog.e(TAG, "onFailed: errorType=$errorType, errorMsg=$errorMsg")
        ui {
            // Acts only while an item is set. Unlike stop(), stopAnim leaves playingItem set.
            this.playingItem?.let {
                stopAnim()
                bannerView.release()
                callback.onError(this@HorseEnterView, it, Exception("error occur during playing gift, errorType=$errorType, errorMsg=$errorMsg"))
            }
        }
    }

    private fun stopAnim() {
        if (giftView.isRunning) {
            giftView.stopPlay()
        }
        if (enterAnimator.isRunning) {
            enterAnimator.cancel()
        }

        // The exit set is checked after the freeze animator, because the freeze animator's end
        // listener can start the exit.
        if (bannerFreezeAnimator != null && bannerFreezeAnimator!!.isRunning) {
            bannerFreezeAnimator?.cancel()
        }

        if (exitAnimator.isRunning) {
            exitAnimator.cancel()
        }
        sceneView.hide()
        bannerView.hide()
    }

    /**
     * Ends any playback silently: no callback is made, the item is cleared and all three children
     * are hidden.
     */
    override fun stop() {
        GLog.i(TAG, "stop")
        stopAnim()
        playingItem = null
        sceneView.hide()
        bannerView.hide()
        giftView.hide()
    }

    override fun onClick(v: View?) {
        // Noble styles open the noble page with {aid} replaced by the anchor id, if a config
        // exists. Other styles report the click and open the horse view with the name and id from
        // the last play().
        if (playingItem?.style == HorsePlayingStyle.NobleBanner || playingItem?.style == HorsePlayingStyle.NobleHorseWithBanner) {
            val list = listOf(WebViewHelper.MatcherPattern("{aid}", "${viewModel.videoRoomContext.anchorId}"))
            WebViewHelper.getInstance().getWeexConfigByType("noble", list)?.let {
                BrowserActivity.startWeex(context, it.jsBundle, it.webUrl)
            }
            //上报爵位跑马灯横条点击事件
            ReportConfig.newBuilder("1000150202")
                    .setContent(playingItem?.nobleLevel.toString())
                    .report()
        } else {
            ReportConfig
                    .newBuilder("1000110111")
                    .report()
            viewModel.roomDecorators.addHorseSupernatantView(horseName, horseId)
        }
    }
}
