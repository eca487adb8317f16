/*
 * Runs the highlight-moment overlay in a video room: a large bar and a small bar, each created
 * lazily inside one full-size FrameLayout layer on the room's outer foreground view. startMoment
 * stores the moment, starts a per-second countdown and expands the large bar, and updateMoment
 * refreshes progress only for the same momentId. Callbacks from the two bars switch the status
 * between large and small and trigger gift sending. Every show or hide decision, apart from the
 * final hide at countdown end, goes through layerVisible, which combines status, commonVisible,
 * the gift-sending flag and the screen type. The countdown subscription is held in a
 * CompositeDisposable that destroy clears.
 */
package com.tencent.jaltalor.presentation.widget.highlight

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.highlight.HighLightMoment
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * 高能时刻总的管理类，负责切换大小条和显示隐藏逻辑
 * 包含2个bar的Lazy代理和点击关闭"发送"按钮之间的触发逻辑和计数逻辑
 */
class HighLightBarWidget(videoViewModel: VideoRoomViewModel, private val videoRoomContext: VideoRoomContext) {

    internal val videoViewModel: VideoRoomViewModel = videoViewModel

    /**
     * Chooses which bar layerVisible shows, unless the gift-sending flag overrides it.
     */
    enum class WidgetStatus(val i: Int) {
        BIG_SHOW(1),
        SMALL_SHOW(2),
    }

    /* 最近一次高能时刻消息 */
    private var moment: HighLightMoment? = null

    /* 订阅管理 */
    private val subscription: CompositeDisposable by lazy { CompositeDisposable() }

    /* 当前样式 */
    internal var status: WidgetStatus = WidgetStatus.BIG_SHOW

    /* 是否可见 */
    internal var commonVisible: Boolean = false

    /* 高能时刻是否进行中 */
    private var isMomentActive = false

    /*是否在赠送礼物状态中*/
    private var isMomentGiftSendStatus = false

    /**
     * Margins are converted from dp to px once, on first access, with the application context.
     */
    companion object {
        private const val TAG = "HighLightBarWidget"

        /* 大bar底边距 */
        private val BIG_BAR_MB: Int by lazy { DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 70F) }

        /* 小bar横屏底边距 */
        private val SMALL_LAND_BAR_MB: Int by lazy { DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 59F) }

        /* 小bar竖屏底边距 */
        private val SMALL_PORTRAIT_BAR_MB: Int by lazy { DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 93F) }

    }

    /**
     * 初始化视图
     */
    private val layer: FrameLayout by lazy {
        // The layer is created and added only once, on first access, which happens when either bar
        // is first built.
        val context = videoViewModel.roomBaseLayout.outerForegroundView
        val layer = FrameLayout(context.context)
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        context.addLayerView(layer, 31, lp)
        layer
    }

    /**
     * 大条Lazy代理
     */
    private val bigBarDelegate = lazy {
        // Reading layer here makes sure the layer exists before the bar is added to it.
        val layer = layer
        val ctx = layer.context
        val bar = HighLightLargeBar(ctx)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Screen type 0 centres the bar with no margin, the same layout switchScreen gives for
        // landscape; any other type puts it at the bottom, raised by BIG_BAR_MB (70dp).
        if (videoRoomContext.getVideoScreenType(videoViewModel.context) == 0) {
            lp.bottomMargin = 0
            lp.gravity = Gravity.CENTER
        } else {
            lp.bottomMargin = BIG_BAR_MB
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER
        }
        bar.layoutParams = lp
        layer.addView(bar, bar.layoutParams)
        // Bars start invisible; only layerVisible or hideBar change this afterwards.
        bar.visibility = View.INVISIBLE
        bar.videoViewModel = videoViewModel
        bar.videoRoomContext = videoRoomContext
        bar.actionCallBack = bigBarActionCallBack
        bar
    }

    /**
     * The delegate is kept as its own field so switchScreen can ask isInitialized without building
     * the bar.
     */
    private val bigBar: HighLightLargeBar by bigBarDelegate

    /**
     * 小条Lazy代理 需要根据屏幕类型调整位置
     */
    private val smallBarDelegate = lazy {
        val layer = layer
        val ctx = layer.context
        val bar = HighLightSmallBar(ctx)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.LEFT or Gravity.BOTTOM
        // Screen type 0 uses the 59dp margin, any other type the 93dp one, matching switchScreen's
        // landscape and portrait values.
        lp.bottomMargin = if (videoRoomContext.getVideoScreenType(videoViewModel.context)
                == 0) SMALL_LAND_BAR_MB else SMALL_PORTRAIT_BAR_MB
        bar.layoutParams = lp
        layer.addView(bar, bar.layoutParams)
        bar.visibility = View.INVISIBLE
        bar.videoViewModel = videoViewModel
        bar.videoRoomContext = videoRoomContext
        bar.actionCallBack = smallBarActionCallBack
        bar
    }

    internal val smallBar: HighLightSmallBar by smallBarDelegate

    /**
     * 视频横竖屏切换时触发
     * @param isLand true横屏 false竖屏
     */
    fun switchScreen(isLand: Boolean) {
        // Only bars already built are re-laid out; a bar built later reads the screen type itself
        // when it is created.
        if (bigBarDelegate.isInitialized()) {
            val bLP: FrameLayout.LayoutParams? = bigBar.layoutParams as? FrameLayout.LayoutParams
            bLP?.let {
                if (isLand) {
                    it.bottomMargin = 0
                    it.gravity = Gravity.CENTER
                } else {
                    it.bottomMargin = BIG_BAR_MB
                    it.gravity = Gravity.BOTTOM or Gravity.CENTER
                }
            }
            // Assigning layoutParams again makes the view lay out with the changed margin and
            // gravity.
            bigBar.layoutParams = bLP
            bigBar.darkMode(isLand)
        }
        if (smallBarDelegate.isInitialized()) {
            val sLP = smallBar.layoutParams as? FrameLayout.LayoutParams
            sLP?.let {
                it.bottomMargin = if (isLand) SMALL_LAND_BAR_MB else SMALL_PORTRAIT_BAR_MB
            }
            smallBar.layoutParams = sLP
            smallBar.darkMode(isLand)
        }
        // Visibility is recomputed only while a moment runs, because layerVisible would otherwise
        // build both bars.
        if (isMomentActive) {
            layerVisible(commonVisible)
        }
    }

    /**
     * 外部主动启动高能时刻逻辑，计数和展示
     * @param moment 最后一条高能时刻消息
     */
    fun startMoment(moment: HighLightMoment?, visible: Boolean) {
        // While a moment is active, a new start is ignored entirely, including its visible flag.
        if(isMomentActive){
            return
        }
        GLog.i(TAG, "startMoment")
        ReportConfig.newBuilder("1000504101")
                .setAnchorId(videoRoomContext.anchorId)
                .setGameId(videoRoomContext.gameId)
                .report()
        // The flag is stored even when moment is null, in which case nothing is shown.
        this@HighLightBarWidget.commonVisible = visible
        if (moment != null) {
            val oMoment = this.moment
            // The moment is replaced before the id check, so a repeated momentId swaps the stored
            // object without restarting the countdown.
            this.moment = moment
            if (TextUtils.equals(oMoment?.momentId, moment.momentId)) {
                return
            }
            // startCountDown fails only when exactly zero time remains; the moment stays stored,
            // but the active flag stays false.
            if (startCountDown()) {
                bigBarShow()
                update()
                isMomentActive =true
                GLog.i(TAG, "isMomentActive=$isMomentActive")
            }
        }
    }

    /**
     * 统一管理大小条的显示隐藏
     * @param visible 是否可见
     */
    fun layerVisible(visible: Boolean) {
        this@HighLightBarWidget.commonVisible = visible
        val screenType = videoRoomContext.getVideoScreenType(videoViewModel.context)
        GLog.i(TAG, "layerVisible:visible=$visible,type=$screenType,status=$status,isMomentGiftSendStatus=$isMomentGiftSendStatus")
        // While a matching gift is being sent, the small bar is pinned, whatever the visible flag
        // and status are.
        if (isMomentGiftSendStatus) {
            // 送礼过程中
            bigBar.hide()
            smallBar.show()
            return
        }
        // Screen type 2 hides both bars when visible is false. For other types the large style
        // ignores visible, so status BIG_SHOW with visible false still shows the large bar, while
        // the small style follows visible.
        when (screenType) {
            2 -> {
                if (visible) {
                    if (status == WidgetStatus.BIG_SHOW) {
                        bigBar.show()
                        smallBar.hide()
                    } else {
                        bigBar.hide()
                        smallBar.show()
                    }
                } else {
                    bigBar.hide()
                    smallBar.hide()
                }
            }
            else -> {
                if (status == WidgetStatus.BIG_SHOW) {
                    bigBar.show()
                    smallBar.hide()
                } else {
                    if (visible) {
                        bigBar.hide()

                        smallBar.show()
                    } else {
                        bigBar.hide()
                        smallBar.hide()
                    }
                }
            }
        }
    }

    fun isMomentActive():Boolean{
        return isMomentActive
    }

    /**
     * 同一高能时刻的消息只刷新进度
     * @param moment 最新的高能时刻消息
     */
    fun updateMoment(moment: HighLightMoment?) {
        // Progress messages are dropped when no moment is running.
        if (!isMomentActive) {
            return
        }
        if (moment != null) {
            // A message with a different momentId is ignored here, not started.
            if (TextUtils.equals(this.moment?.momentId, moment.momentId)) {
                updateProgress(moment)
            }
        }
    }

    /**
     * 大条的回调
     */
    private val bigBarActionCallBack: IHighLightViewAction by lazy {
        object : IHighLightViewAction {

            override fun onBodyClick() {
            }

            /**
             * Collapses to the small bar, then sends. The small bar's send button is hidden only
             * when sendGift returns true, that is when the user is logged in.
             */
            override fun onSendGift() {
                GLog.i(TAG, "actionCallBack onSendGift:"+commonVisible+",status:"+status.toString())
                smallBarShow()
                GLog.i(TAG, "actionCallBack onSendGift:"+commonVisible+",status:"+status.toString())
                val isSend = sendGift()
                if (isSend) {
                    smallBar.hideSendBtn()
                }
            }

            override fun onClose() {
                GLog.i(TAG, "actionCallBack onClickClose:"+commonVisible+",status:"+status.toString())
                smallBarShow()
                GLog.i(TAG, "actionCallBack onClickClose:"+commonVisible+",status:"+status.toString())
                // Closing the large bar collapses it and shows the room controller again.
                videoViewModel.roomDecorators.controllerView?.setControllerVisible(View.VISIBLE)
            }
        }
    }

    /**
     * 小条的回调
     */
    private val smallBarActionCallBack: IHighLightViewAction by lazy {
        object : IHighLightViewAction {

            override fun onClose() {
            }

            override fun onSendGift() {
                sendGift()
            }

            override fun onBodyClick() {
                // Tapping the small bar's body expands back to the large bar.
                bigBarShow()
            }
        }
    }

    //*********************
    // Util Method  START
    //*********************

    /**
     * 刷新文案
     */
    private fun update() {
        // Reads the stored moment, so it must follow the assignment in startMoment.
        bigBar.update(moment)
        smallBar.update(moment)
    }

    /**
     * 刷新进度
     */
    private fun updateProgress(m: HighLightMoment) {
        bigBar.updateProgress(m)
        smallBar.updateProgress(m)
    }

    /**
     * 开始倒计时，剩余时间为0时直接返回false
     */
    private fun startCountDown(): Boolean {
        // Remaining time is start plus total minus server time. Example: start 100, total 30,
        // server time 110 gives 20. setCountDown(20) runs at once, then the interval emits 0, 1, …
        // mapped to 20, 19, …, 0, and take(21) stops after 0 arrives at about 21 seconds.
        var target = (moment?.momentStartTime ?: 0L) + (moment?.totalTime ?: 0L)
        target -= BaseApplication.getBaseApplication().serverTime
        // A moment already past is clamped to 1, so the bars show briefly and hide after about two
        // ticks.
        if (target < 0L) {
            target = 1
        }
        if (target == 0L) {
            return false
        }
        setCountDown(target)
        // Ticks run on the lightTask scheduler and are observed on the main thread; an error is
        // only logged and leaves the moment active.
        subscription.add(Observable.interval(1, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .map { it -> target - it }
                .take(target.toInt() + 1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setCountDown(it)
                    // At zero the bars are hidden and the active flag is cleared, so the next
                    // startMoment is accepted; status is left as it was.
                    if (it == 0L) {
                        hideBar()
                        isMomentActive=false
                        GLog.i(TAG, "isMomentActive=$isMomentActive")
                    }
                }, {
                    GLog.e(TAG, "startCountDown:$it")
                }))
        return true
    }

    /**
     * 更新倒计时数值
     */
    private fun setCountDown(countDown: Long) {
        bigBar.countDown(countDown)
        smallBar.countDown(countDown)
    }

    /**
     * 展开大条
     */
    internal fun bigBarShow() {
        // Sets the status first, so the visibility pass that follows already uses it.
        status = WidgetStatus.BIG_SHOW
        layerVisible(commonVisible)
    }

    /**
     * 展开小条
     */
    internal fun smallBarShow() {
        status = WidgetStatus.SMALL_SHOW
        layerVisible(commonVisible)
    }

    /**
     * 隐藏
     */
    private fun hideBar() {
        // Hides both bars directly, bypassing layerVisible and its flags.
        bigBar.hide()
        smallBar.hide()
    }

    /**
     * 发送礼物
     */
    internal fun sendGift(): Boolean {
        GLog.i(TAG, "sendGift")
        ReportConfig.newBuilder("1000504102")
                .setAnchorId(videoRoomContext.anchorId)
                .report()
        // Without login, the login flow is opened and false is returned, so the large bar's
        // callback keeps the small bar's send button.
        if (!AccountUtil.isLogin()) {
            GLog.i(TAG, "sendGift is not login")
            AccountUtil.loginAction(videoViewModel.context, SceneTypeLogin.SCENE_TYPE_GIFT)
            return false
        }
        // With no stored moment nothing is sent, yet true is still returned.
        moment?.let {
            val builder = GiftBuyReq.newBuilder()
                    .setGiftId(it.giftId)
                    .setGiftNum(1)
                    .setHighLightId(it.momentId ?: "")
                    .setUid(AccountUtil.getUid())
                    .setNick(AccountUtil.getUserProfile().nickName)
                    .setIcon(AccountUtil.getUserProfile().defaultFaceUrl)
                    .setGiftImg(UGiftRepositoryImpl.getGiftIconUrl(it.giftId))

            // When no gift info is found, the request carries price 0, false flags, an empty image
            // URL, an empty boundary list and no gift info.
            val giftInfo = UGiftRepositoryImpl.getGift(it.giftId)
            var price = 0
            var bannerFlag = false
            var rainFlag = false
            var imageUrl = ""
            var boundary = ArrayList<Int>()
            giftInfo?.let {
                builder.setGiftInfo(it)
                price = it.price
                bannerFlag = it.bannerFlag
                rainFlag = it.rainFlag
                imageUrl = it.imageUrl
                boundary = it.boundary
            }
            builder.setBannerFlag(bannerFlag)
            builder.setRainFlag(rainFlag)
            builder.setImageUrl(imageUrl)
            builder.setBoundary(boundary)
            // The gift count is fixed at 1, so the total equals the unit price.
            val totalPrice = (price * 1)
            builder.setPrice(totalPrice)

            // The banner duration and type are chosen from the total price.
            val config = UGiftRepositoryImpl.getBannerConfigInfo(totalPrice)
            builder.setDuration(config.duration).setType(config.type)

            // The built request is handed to the room decorators to send.
            videoViewModel.roomDecorators.sendGift(builder.build())
        }
        return true
    }

    /**
     * Acts only when the stored moment's gift id matches, and sets the flag that makes
     * layerVisible pin the small bar.
     */
    fun sendGiftStart(giftId: Int) {
        if(moment==null){
            return
        }
        moment?.let {
            if(it.giftId!=giftId){
                return
            }
            isMomentGiftSendStatus = true
            smallBar.hideSendBtn()
            if (isMomentActive) {
                layerVisible(commonVisible)
            }
        }
    }

    /**
     * Clears the pinning flag and restores the send button, again only for the matching gift id.
     */
    fun sendGiftFinish(giftId: Int) {
        if(moment==null){
            return
        }
        moment?.let {
            if(it.giftId!=giftId){
                return
            }
            isMomentGiftSendStatus = false
            smallBar.showSendBtn()
            if (isMomentActive) {
                layerVisible(commonVisible)
            }
        }
    }


//*********************
// Util Method  END
//*********************

    fun destroy(){
        // clear disposes the running countdown while the composite stays usable for later
        // subscriptions.
        subscription.clear()
    }

}
