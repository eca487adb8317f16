/*
 * Plays room entrance animations for mounts, guardians and nobles by turning incoming danmaku
 * batches into playing items on a PlayingQueue. Two flags gate new danmaku: the gift switch sets
 * enabled, and pause/resume sets stopped. Turning off or pausing clears the queue, while turning
 * on, resuming, turning the screen or getting a lux gift event calls tryPlay. Danmaku handling
 * runs in a runnable posted to BaseApplication.sUiHandler rather than on the calling thread. It
 * can also show a mount name banner that removes itself after three seconds and, when tapped,
 * opens a mount detail page.
 */
package com.tencent.jaltalor.decorators.room

import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.tencent.hybrid.utils.DisplayUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.entity.NobleEnterRoomInfoEntity
import com.tencent.jaltalor.component.danmaku.business.model.DanmakuExt
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.repository.HorseRepositoryImpl
import com.tencent.jaltalor.databinding.HorseSupernatantViewBinding
import com.tencent.jaltalor.domain.interactor.horse.GetZuoqiList
import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import com.tencent.jaltalor.presentation.widget.enteranim.PlayingQueue
import com.tencent.jaltalor.presentation.widget.enteranim.guardian.GuardianPlayingItem
import com.tencent.jaltalor.presentation.widget.enteranim.horse.HorsePlayingItem
import com.tencent.jaltalor.presentation.widget.enteranim.horse.HorsePlayingStyle
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class EnterAnimDecorator : RoomDecorator(),
        RoomDecorator.EnterAnimInstigator, RoomDecorator.GiftSwitchInstigator {

    /**
     * Set to true by onPause and to false by onResume; while it is true, onDispatchDanmakus drops
     * incoming batches.
     */
    private var stopped = false
    /**
     * Holds the last gift switch value and starts as true, so entrances play before any switch
     * call arrives.
     */
    private var enabled = true
    /**
     * Lazy, so decorators.videoModel is read on first use of the queue rather than when the
     * decorator is built.
     */
    private val queue by lazy {
        PlayingQueue(decorators.videoModel)
    }

    override fun initVideoRoom() {
        super.initVideoRoom()

        // init Zuoqi List
        decorators.subscriptions.add(GetZuoqiList().execute().subscribe(ZuoqiListResponseConsumer, ZuoqiListErrorConsumer))

        // Only "looper" events pass, and they are delivered on the main thread; both subscriptions
        // go into decorators.subscriptions.
        decorators.subscriptions.add(RxBus.getInstance().toObservable(LuxGiftEvent::class.java)
                .filter(LuxLooperEventFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<LuxGiftEvent> {
                    onLuxGiftEvent(it)
                }, LuxEventErrorConsumer))
    }


    override fun onGiftSwitch(isSwitchOn: Boolean) {
        // The all flag is only logged, so both overloads act the same way.
        onGiftSwitch(isSwitchOn, false)
    }

    override fun onGiftSwitch(isSwitchOn: Boolean, all: Boolean) {
        GLog.i(TAG, "onGiftSwitch: isSwitchOn=$isSwitchOn,all=$all")
        enabled = isSwitchOn
        if (isSwitchOn) {
            queue.tryPlay()
        } else {
            queue.clear()
        }
    }

    /**
     * Stopping and then calling tryPlay restarts playback so it can pick up the new orientation.
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        GLog.i(TAG, "onSwitchOrientation: orien=$orien")
        queue.stop()
        queue.tryPlay()
    }

    override fun onDispatchDanmakus(type: Int, videoDanmakus: List<VideoDanmaku>) {
        // Both flags are read once, when the batch arrives, and are not checked again when the
        // posted runnable runs. Types other than the three below are ignored.
        if (enabled && !stopped && !Checker.isEmpty(videoDanmakus)) {
            when (type) {
                VideoDanmaku.MESSAGE_TYPE_HORSE -> {
                    //座驾入场图
                    GLog.i(TAG, "horse entrance danmaku: ${videoDanmakus}")
                    BaseApplication.sUiHandler.post {
                        videoDanmakus.forEach {
                            handleHorseDanmaku(it)
                        }
                    }
                }
                VideoDanmaku.MESSAGE_TYPE_GUARDIAN_ENTRANCE -> {
                    // 亲密度入场图
                    GLog.i(TAG, "guardian entrance danmaku: ${videoDanmakus}")
                    BaseApplication.sUiHandler.post {
                        videoDanmakus.forEach {
                            handleGuardianDanmaku(it)
                        }
                    }
                }
                VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM -> {
                    //贵族入场
                    GLog.i(TAG, "enter room danmaku: ${videoDanmakus}")
                    BaseApplication.sUiHandler.post {
                        videoDanmakus.forEach {
                            handleEnterRoomDanmaku(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * A noble entry that has no stored info gets a null mask and bg and a 5-second time. For
     * example, an unknown nobleLevel with enterRoomType 2 queues a NobleBanner item with time 5.
     */
    private fun handleEnterRoomDanmaku(danmaku: VideoDanmaku) {
        val nobleEnterRoomInfoEntity: NobleEnterRoomInfoEntity? = NobleEffectReposityImpl.getNobleEnterRoomInfoEntity(danmaku.nobleLevel)
        val time: Int? = nobleEnterRoomInfoEntity?.time
        val animationMask: String? = nobleEnterRoomInfoEntity?.animationMask
        val bg: String? = nobleEnterRoomInfoEntity?.bg
        val nobleLevel: Int = danmaku.nobleLevel
        val faceUrl = danmaku.getFaceUrl()
        val ext = DanmakuExt.createDanmkuExt(danmaku)
        val horse = HorseRepositoryImpl.getItem(ext.zuoqiId);
        // Types 1 and 4 reuse the plain horse and guardian handlers, and 2 and 3 build noble
        // items. Any other enterRoomType enqueues nothing.
        if (danmaku.enterRoomType == 1) {
            handleHorseDanmaku(danmaku)
        } else if (danmaku.enterRoomType == 2) {
            if (danmaku.showNobleBanner()) {
                // A banner-only item has no mount name, and a null nick becomes "".
                queue.enqueue(HorsePlayingItem(danmaku.nick ?: "", "", faceUrl, HorsePlayingStyle.NobleBanner, animationMask, bg, time
                        ?: 5, nobleLevel, horse))
            }
        } else if (danmaku.enterRoomType == 3) {
            // A noble mount entry needs the mount to be found by zuoqiId. Otherwise it is only
            // logged and nothing plays.
            if (horse != null) {
                queue.enqueue(HorsePlayingItem(danmaku.nick, ext.zuoqiName?:"", faceUrl, HorsePlayingStyle.NobleHorseWithBanner, animationMask, bg, time
                        ?: 5, nobleLevel, horse))
            } else {
                GLog.e(TAG, "horse[id=${ext.zuoqiId}] not found")
            }
        } else if (danmaku.enterRoomType == 4) {
            handleGuardianDanmaku(danmaku)
        }
    }

    /**
     * No lookup is needed here, so every guardian danmaku that reaches this method is enqueued.
     */
    private fun handleGuardianDanmaku(danmaku: VideoDanmaku) {
        val ext = DanmakuExt.createDanmkuExt(danmaku)
        queue.enqueue(GuardianPlayingItem(danmaku.nick, ext.guardianEntranceFace, ext.guardianEntranceLevel))
    }

    /**
     * The mount must be in HorseRepositoryImpl; -1 for time and noble level marks a non-noble
     * HorseWithBanner item with no mask or bg.
     */
    private fun handleHorseDanmaku(danmaku: VideoDanmaku) {
        val ext = DanmakuExt.createDanmkuExt(danmaku)
        val horse = HorseRepositoryImpl.getItem(ext.zuoqiId)
        if (horse != null) {
            queue.enqueue(HorsePlayingItem(danmaku.nick ?: "",
                    ext.zuoqiName ?: "",
                    danmaku.faceUrl ?: "",
                    HorsePlayingStyle.HorseWithBanner,
                    null,
                    null,
                    -1, -1, horse))
        } else {
            GLog.e(TAG, "horse[id=${ext.zuoqiId}] not found")
        }
    }

    override fun onPause() {
        GLog.i(TAG, "onPause")
        stopped = true
        // The queue is emptied rather than paused, so entrances that arrived before the pause do
        // not play after onResume.
        queue.clear()
    }

    override fun onResume() {
        GLog.i(TAG, "onResume")
        stopped = false
        queue.tryPlay()
    }

    /**
     * The event contents are not used; refreshing the material first lets items that were waiting
     * for a download become playable before tryPlay.
     */
    private fun onLuxGiftEvent(it: LuxGiftEvent) {
        queue.refreshNotDownloadedMaterial()
        queue.tryPlay()
    }

    /**
     * Builds a banner 44dp high, centered horizontally, 65dp above the bottom of
     * outerForegroundView. horseName fills the text and mountId is used only when the banner is
     * tapped.
     */
    override fun addHorseSupernatantView(horseName: String?, mountId: String?) {
        decorators.videoModel.run {
            val context = context
            val supernatantViewBinding = DataBindingUtil.inflate<HorseSupernatantViewBinding>(LayoutInflater.from(context), R.layout.horse_supernatant_view, null, false)
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(context, 44f))
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.bottomMargin = DisplayUtil.dip2px(context, 65f)

            supernatantViewBinding.zuoqiNameTv.setText(horseName)

            val outerForegroundView: LayerRelativeLayout = roomBaseLayout.outerForegroundView
            // 21 is the layer passed to LayerRelativeLayout for this banner.
            outerForegroundView.addLayerView(supernatantViewBinding.root, 21, params)

            // remove the banner again after three seconds
            ThreadManager.getUIHandler().postDelayed(Runnable {
                // The parent check is needed because a tap may already have removed the banner
                // before the delayed removal runs.
                if (supernatantViewBinding.root.parent != null) {
                    roomBaseLayout.outerForegroundView.removeView(supernatantViewBinding.root)
                }
            }, 3000)

            // A tap is reported first. It then stops with a toast when there is no network, or
            // starts login when signed out, leaving the banner shown in both cases.
            supernatantViewBinding.root.setOnClickListener {
                ReportConfig.newBuilder("1000110112").report()
                if (!NetInfoUtil.isNetSupport(context)) {
                    ToastUtil.showToast(R.string.horse_detail_load_error)
                    return@setOnClickListener
                }
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(context, SceneTypeLogin.SCENE_TYPE_GIFT)
                    return@setOnClickListener
                }
                if (supernatantViewBinding.root.parent != null) {
                    roomBaseLayout.outerForegroundView.removeView(supernatantViewBinding.root)
                }
                // These placeholder/value pairs are handed both to the config lookup and to the
                // opened page.
                val mountspn: ArrayList<WebViewHelper.MatcherPattern> = arrayListOf()
                mountspn.add(WebViewHelper.MatcherPattern("{mountid}", mountId))
                // Screen type 0 maps to portrait "0", and 1 or 2 map to "1". Any other value adds
                // no {portrait} pair.
                when (videoRoomContext.getVideoScreenType(context)) {
                    0 -> mountspn.add(WebViewHelper.MatcherPattern("{portrait}", "0"))
                    1, 2 -> mountspn.add(WebViewHelper.MatcherPattern("{portrait}", "1"))
                }
                if (videoRoomContext.isLive) {
                    mountspn.add(WebViewHelper.MatcherPattern("{islive}", "1"))
                } else {
                    mountspn.add(WebViewHelper.MatcherPattern("{islive}", "0"))
                }
                val mounts = WebViewHelper.getInstance().getWeexConfigByType("mounts-detail", mountspn)
                // The label is needed because, inside run on videoModel, the call has to reach
                // this decorator's decorators.
                this@EnterAnimDecorator.decorators.openWeexOrH5View(true, "mounts-detail", mounts.jsBundle, mountspn, 0, true, true)
            }

        }

    }

    companion object {
        private const val TAG = "EnterAnimDecorator"
    }
}
