/*
 * Runs the gift-sending flow of a live video room by building a set of gift modules and connecting
 * them. The modules share the inherited eventObserver and subscriberManager. The component also
 * pushes wallet balances and account identity into them whenever the repository or login state
 * changes. A send request passes through verifyGiftSend, then goes to either the jump module or
 * the combo module. Actual purchases come back here through buyGift, which calls the repository
 * and reports the outcome to buyCoreModule. Buy result events reach the inner subscriber, which
 * fires one-shot callbacks and adds delayed banners; onDestroy must be called to release the Rx
 * subscriptions.
 */
package com.tencent.jaltalor.gift.scene

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData
import com.tencent.jaltalor.component.gift.data.face.GiftFaceData
import com.tencent.jaltalor.component.gift.data.guardianbanner.GuardianBannerData
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IGiftBanner
import com.tencent.jaltalor.component.gift.module.IGiftBuyCore
import com.tencent.jaltalor.component.gift.module.IGiftDanmaku
import com.tencent.jaltalor.component.gift.module.IGiftFace
import com.tencent.jaltalor.component.gift.module.IGiftHelperToast
import com.tencent.jaltalor.component.gift.module.IGiftJump
import com.tencent.jaltalor.component.gift.module.IGiftReport
import com.tencent.jaltalor.component.gift.module.IGiftSendBtn
import com.tencent.jaltalor.component.gift.module.IGiftSendCombo
import com.tencent.jaltalor.component.gift.module.IVerifyGiftSend
import com.tencent.jaltalor.component.gift.module.event.BannerViewClickEvent
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.module.impl.GiftBannerModule
import com.tencent.jaltalor.component.gift.module.impl.GiftBuyCoreModule
import com.tencent.jaltalor.component.gift.module.impl.GiftDanmakuModule
import com.tencent.jaltalor.component.gift.module.impl.GiftJumpModule
import com.tencent.jaltalor.component.gift.module.impl.GiftSendBtnModule
import com.tencent.jaltalor.component.gift.module.impl.GiftSendComboModule
import com.tencent.jaltalor.component.gift.scene.BaseSceneComponent
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.data.model.wallet.WalletBalanceInfo
import com.tencent.jaltalor.data.repository.BankRepositoryImpl
import com.tencent.jaltalor.domain.interactor.wallet.GetBankBalance
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.gift.module.impl.GiftFaceModule
import com.tencent.jaltalor.gift.module.impl.GiftHelperToastModule
import com.tencent.jaltalor.gift.module.impl.LiveRoomGiftReportModule
import com.tencent.jaltalor.gift.module.impl.VerifyGiftSendModule
import com.tencent.jaltalor.helper.account.AccountStatusError
import com.tencent.jaltalor.helper.manager.GiftManager
import com.tencent.jaltalor.helper.rxevent.BalanceChangeEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.Vector

/**
 * 直播间送礼组件
 */
class LiveRoomGiftComponent(private val activity: Activity,
                            private val videoModel: VideoRoomViewModel?,
                            private val roomContext: VideoRoomContext?) : BaseSceneComponent(), GiftBuyCoreModule.IBuyGiftDelegate, GiftDanmakuModule.IGetGiftColorDelegate, GiftBannerView.BannerViewClickListener {

    companion object {
        private const val TAG = "Gift.LiveRoomGiftComponent"
    }

    /**
     * 自己的rootview，允许动态add banner图等
     */
    val rootView: FrameLayout by lazy {
        // Created lazily, but the init block hands it to the banner and face modules, so in
        // practice it is built during construction and the modules draw into it.
        val root = FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        root
    }

    // 送礼一次性回调
    interface OnceBuyCallBack {
        /**
         * An object registered with addOnceBuyCallBack is told about at most one finished
         * purchase, because the list is cleared after the first success or failure dispatch.
         */
        fun onBuySuccess(event: GiftBuyCoreEvent)
        fun onBuyFail(event: GiftBuyCoreEvent)
    }

    /**
     * A Vector is used so adds and clears are synchronized. Because it is lazy, the clear in
     * onDestroy creates it even if it was never used.
     */
    private val onceBuyCallBacks by lazy {
        Vector<OnceBuyCallBack>()
    }

    // RxJavaSubscription
    private val subscription = CompositeDisposable()

    /**
     * 购买礼物core模块
     */
    private val buyCoreModule: IGiftBuyCore

    /**
     * Toast相关模块
     */
    private val helperToastModule: IGiftHelperToast

    /**
     * 送礼按钮模块
     */
    private val sendBtnModule: IGiftSendBtn

    /**
     * 连击相关模块
     */
    private val comboModule: IGiftSendCombo

    /**
     * 礼物danmaku模块
     */
    private val danmakuModule: IGiftDanmaku

    /**
     * 横幅模块
     */
    private val bannerModule: IGiftBanner

    /**
     * 主播贴图模块
     */
    private val faceModule: IGiftFace

    /**
     * 上报接口
     */
    private val reportModule: IGiftReport

    /**
     * 礼物跳转模块
     */
    private val giftJumpModule: IGiftJump

    /**
     * 点击礼物按钮验证用户送礼模块
     */
    private val verifyGiftSend: IVerifyGiftSend

    /**
     * Registered with subscriberManager at the end of init, this subscriber is how buy results
     * published as GiftBuyCoreEvent reach this component.
     */
    private val subscriber = object : GiftEventSubscriber() {
        override fun onGiftBuySuccess(event: GiftBuyCoreEvent) {
            // Successes with buyFinish false are ignored, so one-shot callbacks stay pending until
            // the purchase reports that it has finished.
            if (event.buyFinish) {
                handleOnceBuySuccessCallBack(event)
                // 需要延时展示横幅的礼物，购买完成后再添加横幅
                event.buyReq?.let {
                    // Only gifts marked delayShowBanner get a banner here, built from the request
                    // once the purchase is complete.
                    if (it.giftInfo != null && it.giftInfo!!.delayShowBanner) {
                        event.buyReq?.let {
                            val bannerData = generateGiftBannerData(it)
                            addBannerData(bannerData)
                        }
                    }
                }
            }
        }

        override fun onGiftBuyFail(event: GiftBuyCoreEvent) {
            // Unlike success, failure fires and clears the one-shot callbacks whatever the state
            // of buyFinish.
            handleOnceBuyFailCallBack(event)
        }
    }

    init {
        // Passing this as IBuyGiftDelegate routes the core module's purchases to buyGift below.
        // The starting balances are read from the repository singleton now and refreshed later by
        // updateBalance.
        buyCoreModule = GiftBuyCoreModule(eventObserver, subscriberManager, this, BankRepositoryImpl.getInstance().diamondBalance, BankRepositoryImpl.getInstance().goldBalance)
        helperToastModule = GiftHelperToastModule(eventObserver, subscriberManager, activity)
        sendBtnModule = GiftSendBtnModule(eventObserver, subscriberManager, activity)
        // The combo module takes the buy core and send button modules, so it must be constructed
        // after both of them.
        comboModule = GiftSendComboModule(eventObserver, subscriberManager, buyCoreModule, sendBtnModule, BankRepositoryImpl.getInstance().diamondBalance, BankRepositoryImpl.getInstance().goldBalance, AccountUtil.getUid())
        // The nickname falls back to an empty string when there is no user profile, and this acts
        // as the colour delegate for getGiftDanmakuColor.
        danmakuModule = GiftDanmakuModule(eventObserver, subscriberManager, activity.application.applicationContext, AccountUtil.getUid(), AccountUtil.getUserProfile()?.nickName
                ?: "", this)
        // Both the banner module and the face module receive rootView, and the banner module uses
        // this as its click listener.
        bannerModule = GiftBannerModule(eventObserver, subscriberManager, activity, rootView, this)
        faceModule = GiftFaceModule(eventObserver, subscriberManager, activity, rootView, videoModel)
        reportModule = LiveRoomGiftReportModule(eventObserver, subscriberManager, videoModel, roomContext)
        giftJumpModule = GiftJumpModule(eventObserver, subscriberManager, buyCoreModule)
        verifyGiftSend = VerifyGiftSendModule(eventObserver, subscriberManager, activity, BankRepositoryImpl.getInstance().getDiamondBalance(), BankRepositoryImpl.getInstance().getGoldBalance())

        // The same CompositeDisposable is also disposed in onDestroy.
        SubscriptionEvictor.getInstance().register2Evictor(subscription)

        // 注册模块
        modules.add(buyCoreModule)
        modules.add(helperToastModule)
        modules.add(sendBtnModule)
        modules.add(comboModule)
        modules.add(danmakuModule)
        modules.add(bannerModule)
        modules.add(faceModule)

        // 拉取钻石余额
        subscription.add(GetBankBalance().execute()
                .subscribe({
                    // The fetched values are only logged. updateBalance rereads the balances from
                    // BankRepositoryImpl instead of using this object.
                    GLog.i(TAG, "getBalance success, diamondBalance = ${it.diamond}, golden = ${it.gold}")
                    updateBalance()
                }, { GLog.e(TAG, it.toString()) }))

        subscriberManager.add(subscriber)

        registerEventListener()
    }

    /**
     * Both streams go into subscription and end at onDestroy. Under RxJava rules, an error ends a
     * stream after it is logged, so later events would no longer be received.
     */
    private fun registerEventListener() {
        // 注册钻石余额变更通知
        subscription.add(RxBus.getInstance().toObservable(BalanceChangeEvent::class.java)
                .subscribe({
                    updateBalance()
                }, { e ->
                    GLog.e(TAG, e.message.toString())
                }))

        //监听登录事件
        subscription.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
                .subscribe({ event ->
                    if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, event.eventType)) {
                        // Events of other types are ignored, so uid and nickname stay as they were
                        // last set.
                        updateAccount()
                    }
                }, { e -> GLog.e(TAG, "receive LoginEvent error: " + e.message) }))

    }

    /**
     * Refreshes identity only in the two modules that took uid and nickname at construction,
     * reading them again from AccountUtil.
     */
    private fun updateAccount() {
        comboModule.let {
            it.uid = AccountUtil.getUid()
        }
        danmakuModule.let {
            it.uid = AccountUtil.getUid()
            it.nickname = AccountUtil.getUserProfile()?.nickName ?: ""
        }
    }

    /**
     * 更新钻石等余额
     */
    private fun updateBalance() {
        // Each of the three modules that took balances in its constructor is given the current
        // diamond and gold values from the repository singleton.
        buyCoreModule.let {
            it.diamondBalance = BankRepositoryImpl.getInstance().diamondBalance
            it.goldBalance = BankRepositoryImpl.getInstance().goldBalance
        }

        comboModule.let {
            it.diamondBalance = BankRepositoryImpl.getInstance().diamondBalance
            it.goldBalance = BankRepositoryImpl.getInstance().goldBalance
        }

        verifyGiftSend.let {
            it.diamondBalance = BankRepositoryImpl.getInstance().diamondBalance
            it.goldBalance = BankRepositoryImpl.getInstance().goldBalance
        }
    }

    /**
     * 添加横幅控制数据(礼物横幅，开宝箱和守护等横幅产品形态一样)
     *
     * @param bannerData 横幅数据
     */
    fun addBannerData(bannerData: GiftBannerData) {
        bannerModule.addBannerData(bannerData)
    }

    /**
     * 添加贴图控制数据
     *
     * @param faceData 贴图数据
     */
    fun addFaceData(faceData: GiftFaceData) {
        faceModule.addFaceData(faceData)
    }

    /**
     * 组装礼物横幅数据
     *
     * @param buyReq 购买礼物类
     * @return 礼物横幅数据
     */
    private fun generateGiftBannerData(buyReq: GiftBuyReq): GiftBannerData {

        // Banners built here are never marked as self gifts, and setPayType is always given 1.
        val builder = GiftBannerData.newBuilder()
                .setNick(buyReq.nick)
                .setUid(buyReq.uid)
                .setSelfGift(false)
                .setFaceUrl(buyReq.icon)

        var showPrice = buyReq.price

        // valueType 为 2 的礼物，横幅上展示 1/10 的价格
        if (buyReq.giftInfo != null && buyReq.giftInfo!!.valueType == 2) {
            // For example, a price of 500 is shown as 50.
            showPrice = buyReq.price / 10
        }

        builder.setPrice(showPrice)

        // The banner config is looked up by the displayed price, so a valueType 2 gift is matched
        // by its reduced value.
        val bannerConfigInfo = UGiftRepositoryImpl.getBannerConfigInfo(showPrice)
        builder.setDuration(bannerConfigInfo.duration)
                .setType(bannerConfigInfo.type)

        builder
                .setContent(buyReq.giftInfo?.name)
                .setComboId(buyReq.comboId)
                .setComboCount(buyReq.comboTotal)
                .setPayType(1)

        // 连击时展示每次的份数，否则展示总数
        var num = buyReq.giftNum.toString()
        if (buyReq.comboTotal > 0) {
            // For example, giftNum 30 with comboTotal 3 shows "10"; with comboTotal 0 it shows
            // "30".
            num = (buyReq.giftNum / buyReq.comboTotal).toString() + ""
        }
        builder.setNum(num)

        // 拼装主播信息
        if (buyReq.recvKolName.isNotEmpty()) {
            // Receiver anchor fields are set only when recvKolName is non-empty; otherwise the
            // builder keeps its defaults.
            builder.setKolGift(buyReq.recvKolName)
            builder.setKolUid(buyReq.recvKolUid)
        }

        // 礼物是否会下流星雨
        builder.setRainFlag(buyReq.giftInfo?.rainFlag ?: false)

        // 礼物是否允许显示礼物banner
        builder.setBannerFlag(buyReq.giftInfo?.bannerFlag ?: false)

        // 礼物横幅需要展示的图片
        var giftImg = ""
        // The image is used only when it is non-null and non-empty; otherwise an empty string is
        // passed.
        if (buyReq.giftInfo?.imageUrl?.isNotEmpty() == true) {
            giftImg = buyReq.giftInfo?.imageUrl!!
        }
        builder.setGiftImg(giftImg)

        builder.setBoundary(buyReq.boundary)

        return builder.build()
    }

    /**
     * 添加守护横幅
     */
    fun addGuardianBanner(guardianBannerData: GuardianBannerData) {
        bannerModule.addGuardianBanner(guardianBannerData)
    }

    /**
     * 复制一份守护横幅数据，anchorId 取自 uid
     */
    fun transformGuardianBannerData(guardianBannerData: GuardianBannerData): com.tencent.jaltalor.component.gift.data.guardianbanner.GuardianBannerData {
        // Only the six listed fields are copied into a fresh instance. Any other fields keep their
        // no-argument constructor defaults.
        val data = com.tencent.jaltalor.component.gift.data.guardianbanner.GuardianBannerData()
        data.anchorFace = guardianBannerData.anchorFace
        data.userFace = guardianBannerData.userFace
        data.userName = guardianBannerData.userName
        data.timeStr = guardianBannerData.timeStr
        data.uid = guardianBannerData.uid
        data.anchorId = guardianBannerData.uid
        return data
    }

    /**
     * 开始送礼
     *
     * @param buyReq 礼物参数
     */
    fun startSendGift(buyReq: GiftBuyReq) {
        // An anchorId of 0 is treated as unset and filled from the room context. When roomContext
        // is null it stays 0.
        if (buyReq.anchorId == 0L) {
            roomContext?.let {
                buyReq.anchorId = it.anchorId
            }
        }

        // This block is handed to verifyGiftSend as the send callback, so nothing below runs
        // unless that module invokes it.
        verifySend(buyReq) {// 礼物送礼校验通过：
            // 礼物跳转判断
            if (buyReq.giftInfo != null && buyReq.giftInfo!!.canJump()) {
                // 可跳转的礼物交给跳转模块处理
                giftJumpModule.start(buyReq)
            } else {
                // Immersive mode is false whenever videoModel, videoRoom or state is null.
                sendBtnModule.immersive(videoModel?.videoRoom?.state?.needFullScreen()
                        ?: false)
                // 交给连击模块发送
                comboModule.start(buyReq)
            }
        }
    }

    fun verifySend(buyReq: GiftBuyReq,send: () -> Unit){
        // Delegates to the verify module, which decides whether and when send is called.
        verifyGiftSend.verifyGiftSend(buyReq,send)
    }

    /**
     * 涂鸦礼物 发送之前的校验
     */
    fun verifySend(result: GraffitiGift.DrawResult, send:() -> Unit) {
        (verifyGiftSend as VerifyGiftSendModule).verifyGiftSend(result, roomContext?.anchorId ?: 0L,send)
    }

    /**
     * 调整横幅的位置
     *
     * @param topPos 礼物横幅位置
     */
    fun setBannerPosToTop(topPos: Int) {
        bannerModule.setBannerPosToTop(topPos)
    }

    /**
     * 设置流水式横幅展示
     *
     * @param visible 横幅是否显示
     */
    fun setRecvBannerVisible(visible: Boolean) {
        // Besides toggling the banner, visibility changes are reported when the report module is a
        // LiveRoomGiftReportModule, which is the type created in init.
        bannerModule.setRecvBannerVisible(visible)

        (reportModule as? LiveRoomGiftReportModule)?.reportGiftAnimVisible(visible)
    }

    /**
     * The answer comes from the combo module's own state.
     */
    fun isComboBegin(): Boolean = comboModule.isComboBegin()

    fun setBannerViewVisible(visible: Boolean) {
        bannerModule.setBannerViewVisible(visible)
    }

    /**
     * 设置连击间隔
     */
    fun setComboInterval(interval: Long) {
        // The new interval takes effect in the combo module.
        comboModule.setComboInterval(interval);
    }

    fun addOnceBuyCallBack(callBack: OnceBuyCallBack?) {
        // A null callback is ignored. Adding the same object twice means it is notified twice.
        callBack?.let {
            onceBuyCallBacks.addElement(callBack)
        }
    }

    private fun handleOnceBuySuccessCallBack(event: GiftBuyCoreEvent) {
        // Listeners are notified first and the list is cleared afterwards, which makes every
        // registration one-shot.
        onceBuyCallBacks.forEach { it.onBuySuccess(event) }
        onceBuyCallBacks.clear()
    }

    private fun handleOnceBuyFailCallBack(event: GiftBuyCoreEvent) {
        onceBuyCallBacks.forEach { it.onBuyFail(event) }
        onceBuyCallBacks.clear()
    }

    /**
     * After dispose, RxJava's CompositeDisposable disposes anything added later at once, so a
     * balance refetch started by buyGiftFail after destroy does not run.
     */
    override fun onDestroy() {
        super.onDestroy()
        onceBuyCallBacks.clear()
        subscription.dispose()
    }

    /**************************************** IBuyGiftDelegate *************************************************/

    override fun buyGift(buyReq: GiftBuyReq) {
        // The purchase subscription is kept in subscriberManager's container rather than in this
        // component's subscription. The outcome is forwarded to buyCoreModule when it is a
        // GiftBuyCoreModule.
        subscriberManager.rxJavaSubscription.add(
                UGiftRepositoryImpl.buyByAnchorId(buyReq)
                        .subscribe({
                            (buyCoreModule as? GiftBuyCoreModule)?.buyGiftSuccess(buyReq, it)
                        }, {
                            // Local error handling, such as logging and a balance refetch, runs
                            // before the core module is told of the failure.
                            buyGiftFail(it)
                            (buyCoreModule as? GiftBuyCoreModule)?.buyGiftFail(buyReq, it)
                        }))
    }

    private fun buyGiftFail(e: Throwable?) {
        // A null throwable is ignored, and exceptions that are not WnsBusinessException are only
        // logged.
        if (e != null) {
            GLog.e(TAG, "buyGiftFail error:" + e.toString())
            if (e is WnsBusinessException) {
                // Error code 1004 starts a new balance fetch; any other business code is checked
                // by AccountStatusError.
                if (e.errorCode == 1004) { // 重新拉取余额
                    // The fetch result is only logged by the two singleton consumers below, and
                    // the subscription joins this component's container.
                    subscription.add(GetBankBalance().execute().subscribe(BalanceSuccessLogger, BalanceErrorLogger))
                } else {
                    // 其它错误码交给 AccountStatusError 校验
                    AccountStatusError.checkErrorCode(e)
                }
            }
        }
    }

    /**
     * A stateless singleton Consumer, reused for every refetch, that logs a fixed success message.
     */
    private object BalanceSuccessLogger : Consumer<WalletBalanceInfo> {
        override fun accept(t: WalletBalanceInfo) {
            logBalance(t)
        }

        private fun logBalance(it: WalletBalanceInfo) {
            GLog.i(TAG, "getBalance success")
        }
    }

    /**
     * A stateless singleton Consumer that logs only the error's message.
     */
    private object BalanceErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }
        private fun logError(it: Throwable) {
            GLog.e(TAG, "error: ${it.message}")
        }
    }

    /**************************************** GetGiftColorDelegate *************************************************/

    override fun getGiftDanmakuColor(giftCost: Int) {
        (danmakuModule as? GiftDanmakuModule)?.setGiftColor(GiftManager.getGiftDanmakuColor(giftCost))
    }

    /**************************************** BannerViewClickListener *************************************************/
    override fun onClick(context: Context, uid: Long, anchorId: Long, reportId: Long, moduleId: Long, bannerViewClickEvent: BannerViewClickEvent?) {
        // Opens the user card for the banner's uid and anchor. Afterwards, when a click event is
        // supplied, it is published through eventObserver so the modules can react to it.
        UserCardDialog.startShow(context, uid, anchorId, reportId, moduleId, false, null, null, null, null, null, false,
                false, null, true, hashMapOf("key_from" to "4"))
        bannerViewClickEvent?.let {
            eventObserver.eventNotify(it)
        }
    }



}
