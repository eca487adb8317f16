/*
 * Keeps a fixed set of gift-panel feature modules, all built on the shared store, and has them
 * exist only while a user is logged in. At construction it listens for login events on the main
 * thread: a login builds every module, and a logout tears them down and nulls the typed
 * references. Most public methods forward to one module through its nullable reference, so calls
 * made while logged out do nothing or return a default. Opening the panel, selecting a gift and
 * selecting a tab first check login and start the login flow instead when needed. Opening the
 * panel also re-validates the account before the view module opens it.
 */
package com.tencent.jaltalor.component.giftpanel

import android.content.Context

import com.tencent.jaltalor.component.account.AccountManager
import com.tencent.jaltalor.component.account.core.Account
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelEventListener
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelRepository
import com.tencent.jaltalor.component.giftpanel.module.impl.ActiveTipModule
import com.tencent.jaltalor.component.giftpanel.module.impl.BankBalanceModule
import com.tencent.jaltalor.component.giftpanel.module.impl.DiamondRedPacketModule
import com.tencent.jaltalor.component.giftpanel.module.impl.FirstRechargeModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GetNameGiftInfoModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GiftBroadcastModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GiftDetailLayerModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GiftJumpModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GiftPanelListModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GiftPanelTabModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GiftPanelViewModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GiftRadioModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GraffitiGiftPanelModule
import com.tencent.jaltalor.component.giftpanel.module.impl.GuardianModule
import com.tencent.jaltalor.component.giftpanel.module.impl.LiveRoomReportModule
import com.tencent.jaltalor.component.giftpanel.module.impl.PKStatusModule
import com.tencent.jaltalor.component.giftpanel.module.impl.PkCardModule
import com.tencent.jaltalor.component.giftpanel.module.impl.TicketGiftModule
import com.tencent.jaltalor.component.giftpanel.module.impl.TopActiveBarModule
import com.tencent.jaltalor.component.giftpanel.module.impl.UserPrivilegeModule
import com.tencent.jaltalor.component.giftpanel.module.impl.VoiceModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IActiveTipModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IBankBalanceModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IDiamondRedPacketModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IFirstRechargeModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGetNameGiftInfoModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftBroadcastModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftDetailLayerModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftJumpModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftPanelListModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftPanelTabModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftPanelViewModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftRadioModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGraffitiGiftPanelModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGuardianModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IPkCardModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IReportModule
import com.tencent.jaltalor.component.giftpanel.module.inter.ITopActiveBarModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IVoiceModule
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.store.state.TicketPayDesc
import com.tencent.jaltalor.component.giftpanel.widget.IExtendViewCreator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.data.model.gift.GiftList
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus
import com.tencent.jaltalor.data.repository.AccountRepositoryImpl
import com.tencent.jaltalor.domain.interactor.account.LoginAuth
import com.tencent.jaltalor.helper.account.AccountStatusError
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayTicket

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.ArrayList

/**
 * contextState is kept as a private field as well as passed to BaseComponent; the login paths
 * below read its activity, scene and anchorId.
 */
class GiftPanelComponent(private val contextState: ContextState) : BaseComponent(contextState) {

    companion object {
        const val TAG = "GiftPanelComponent"
    }

    /**
     * Each typed module field below holds the same instance that initModule registers through
     * addModule. It is null before the first login and after a logout, which is why every access
     * uses ?.
     */
    private var pkCardModule: IPkCardModule? = null

    private var bankBalanceModule: IBankBalanceModule? = null

    private var giftPanelViewModule: IGiftPanelViewModule? = null

    private var activeTipModule: IActiveTipModule? = null

    private var guardianModule: IGuardianModule? = null

    private var giftPanelTabModule: IGiftPanelTabModule? = null

    private var giftDetailLayerModule : IGiftDetailLayerModule? = null

    private var firstRechargeModule : IFirstRechargeModule? = null

    private var userPrivilegeModule : UserPrivilegeModule? = null

    private var giftBroadcastModule : IGiftBroadcastModule? = null

    private var giftPanelListModule : IGiftPanelListModule? = null

    private var reportModule : IReportModule? = null

    private var giftRadioModel: IGiftRadioModule? = null

    private var pkStatusModule: PKStatusModule? = null

    private var ticketGiftModule: TicketGiftModule? = null

    private var giftJumpModule: IGiftJumpModule? = null

    private var topActiveBarModule: ITopActiveBarModule? = null

    private var graffitiGiftPanelModule: IGraffitiGiftPanelModule? = null

    private var nameGiftInfoModule: IGetNameGiftInfoModule? = null

    private var voiceModule: IVoiceModule? = null

    private var diamondRedPacketModule : IDiamondRedPacketModule? = null

    /**
     * The subscription goes into store.rxJavaSubscription so it shares the store's subscription
     * lifetime. observeOn keeps module creation and teardown on the main thread. The error
     * consumer only logs, and an RxJava error ends the stream, so no later login events are
     * handled after one.
     */
    init {
        store.rxJavaSubscription.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Event types other than login and logout fall through and are ignored.
                    when (it.eventType) {
                        LoginEvent.EVENT_TYPE_LOGIN -> {
                            // true marks a login that happened after construction, so initModule
                            // also calls onCreate and drains delayWorkQueue.
                            initModule(true)
                        }
                        LoginEvent.EVENT_TYPE_LOGOUT -> {
                            destroyModule()
                        }
                    }
                }, {
                    GLog.e(TAG, it.toString())
                }))
        // A user who is already logged in gets the modules at once with false. This skips the
        // onCreate call and queue drain that the login-event path performs.
        val isLogin = AccountUtil.isLogin()
        GLog.i(TAG, "init isLogin=${isLogin}")
        if (isLogin) {
            initModule(false)
        }
    }

    /**
     * Each lifecycle override only logs, then delegates to BaseComponent.
     */
    override fun onCreate() {
        GLog.i(TAG, "onCreate")
        super.onCreate()
    }

    override fun onResume() {
        GLog.i(TAG, "onResume")
        super.onResume()
    }

    override fun onPause() {
        GLog.i(TAG, "onPause")
        super.onPause()
    }

    override fun onDestroy() {
        GLog.i(TAG, "onDestroy")
        super.onDestroy()
    }

    /**
     * isModuleInit is set before any module is built. Every module is constructed on the same
     * store and registered with addModule in the order written, and a typed reference is kept for
     * forwarding.
     */
    private fun initModule(isDelayLogin:Boolean) {
        isModuleInit = true
        GLog.i(TAG, "initModule isDelayLogin=${isDelayLogin}")
        val giftPanelList = GiftPanelListModule(store)
        addModule(giftPanelList)
        giftPanelListModule = giftPanelList

        val pkCardModuleIn = PkCardModule(store)
        addModule(pkCardModuleIn)
        pkCardModule = pkCardModuleIn

        val bankBalanceModuleIn = BankBalanceModule(store)
        addModule(bankBalanceModuleIn)
        bankBalanceModule = bankBalanceModuleIn

        val giftPanelViewModuleIn = GiftPanelViewModule(store)
        addModule(giftPanelViewModuleIn)
        giftPanelViewModule = giftPanelViewModuleIn

        val activeTipModuleIn = ActiveTipModule(store)
        addModule(activeTipModuleIn)
        activeTipModule = activeTipModuleIn

        val guardianModuleIn = GuardianModule(store)
        addModule(guardianModuleIn)
        guardianModule = guardianModuleIn

        val giftPanelTabModuleIn = GiftPanelTabModule(store)
        addModule(giftPanelTabModuleIn)
        giftPanelTabModule = giftPanelTabModuleIn

        val giftDetailLayerModuleIn = GiftDetailLayerModule(store)
        addModule(giftDetailLayerModuleIn)
        giftDetailLayerModule = giftDetailLayerModuleIn

        val firstRechargeModuleIn = FirstRechargeModule(store)
        addModule(firstRechargeModuleIn)
        firstRechargeModule = firstRechargeModuleIn

        val userPrivilegeModuleIn = UserPrivilegeModule(store)
        addModule(userPrivilegeModuleIn)
        userPrivilegeModule = userPrivilegeModuleIn

        val giftBroadcastModuleIn = GiftBroadcastModule(store)
        addModule(giftBroadcastModuleIn)
        giftBroadcastModule = giftBroadcastModuleIn

        val reportModuleIn = LiveRoomReportModule(store)
        addModule(reportModuleIn)
        reportModule = reportModuleIn

        val giftRadioModuleIn = GiftRadioModule(store)
        addModule(giftRadioModuleIn)
        giftRadioModel = giftRadioModuleIn

        val ticketGiftModuleIn = TicketGiftModule(store)
        addModule(ticketGiftModuleIn)
        ticketGiftModule = ticketGiftModuleIn

        val pkStatusModuleIn = PKStatusModule(store)
        addModule(pkStatusModuleIn)
        pkStatusModule = pkStatusModuleIn

        val giftJumpModuleIn = GiftJumpModule(store)
        addModule(giftJumpModuleIn)
        giftJumpModule = giftJumpModuleIn

        val topActiveBarModuleIn = TopActiveBarModule(store)
        addModule(topActiveBarModuleIn)
        topActiveBarModule = topActiveBarModuleIn

        val graffitiGiftPanelModuleIn = GraffitiGiftPanelModule(store)
        addModule(graffitiGiftPanelModuleIn)
        graffitiGiftPanelModule = graffitiGiftPanelModuleIn

        val nameGiftInfoModuleIn = GetNameGiftInfoModule(store)
        addModule(nameGiftInfoModuleIn)
        nameGiftInfoModule = nameGiftInfoModuleIn

        val voiceModuleIn = VoiceModule(store)
        addModule(voiceModuleIn)
        voiceModule = voiceModuleIn


        val diamondRedPacketModuleIn = DiamondRedPacketModule(store)
        addModule(diamondRedPacketModuleIn)
        diamondRedPacketModule = diamondRedPacketModuleIn

        // onCreate runs before the queued items so they see a created component. The queue is
        // cleared afterwards so no item runs twice on a later login.
        if (isDelayLogin) {
            // 如果用户在创建component时未登录,在这里执行延迟的任务
            onCreate()
            for (item in delayWorkQueue) {
                item.invoke()
            }
            delayWorkQueue.clear()
        }
    }

    /**
     * The flag is cleared before teardown, and the typed fields are reset to null afterwards.
     */
    private fun destroyModule(){
        isModuleInit = false
        GLog.i(TAG, "destroyModule login out")
        // Teardown of the registered modules is left to onDestroyModule. The nulling that follows
        // makes every forwarding method a no-op until the next login.
        onDestroyModule()
        pkCardModule = null
        bankBalanceModule = null
        giftPanelViewModule = null
        activeTipModule = null
        guardianModule = null
        giftPanelTabModule = null
        giftDetailLayerModule = null
        firstRechargeModule = null
        userPrivilegeModule = null
        giftBroadcastModule = null
        giftPanelListModule = null
        reportModule = null
        giftRadioModel = null
        pkStatusModule = null
        ticketGiftModule = null
        giftJumpModule = null
        topActiveBarModule = null
        graffitiGiftPanelModule = null
        nameGiftInfoModule = null
        voiceModule = null
        diamondRedPacketModule = null
    }

    /**
     * Opens the panel only for a logged-in user. Otherwise it starts login and returns, and
     * nothing here reopens the panel once login completes.
     */
    fun openGiftPanel() {
        if (!AccountUtil.isLogin()) {
            if (contextState.scene.isLiveRoom) {
                // In a live room the login call carries the anchor id and an extra parameter with
                // request code 100. Elsewhere the plain overload is used.
                AccountUtil.loginAction(store.contextState.activity as Context, hashMapOf("aid" to contextState.anchorId.toString(), "ext_18" to "3"), 100)
            } else {
                AccountUtil.loginAction(store.contextState.activity as Context)
            }
            // The same report id is sent from autoSelectGift and autoSelectTab when they find the
            // user logged out.
            ReportConfig.newBuilder("100010401").setAnchorId(contextState.anchorId).report()
            return
        }

        // Even when the local check says logged in, the account is re-validated asynchronously
        // before anything opens.
        checkLoginStatus()
    }

    /**
     * Builds a LoginAuth from the repository singleton and the current account. The result
     * subscription goes into the store container like the login-event one.
     */
    private fun checkLoginStatus() {
        val accountAuth = LoginAuth(AccountRepositoryImpl.getInstance(), AccountManager.getInstance().getAccount())
        store.rxJavaSubscription.add(accountAuth.execute().subscribe(Consumer<Account?> {
            if (it != null) {
                GLog.i("Account.AccountAuthImpl", "checkLoginStatus success")
                // Only a non-null account opens the panel. A null account only logs a warning, so
                // the panel stays closed.
                giftPanelViewModule?.openGiftPanel()
            } else {
                GLog.w("Account.AccountAuthImpl", "checkLoginStatus fail account is null")
            }
        }, Consumer<Throwable> { throwable ->
            if (throwable is WnsBusinessException) {
                // Only WnsBusinessException is passed to AccountStatusError. Any other error is
                // dropped without logging.
                AccountStatusError.checkErrorCode(throwable)
            }
        }))
    }

    /**
     * There is no login check. When logged out the view module is null and this does nothing.
     */
    fun closeGiftPanel() {
        giftPanelViewModule?.closeGiftPanel()
    }

    /**
     * 自动选中礼物
     * @param giftId
     */
    fun autoSelectGift(giftId: Int) {
        // 还未登录，先拉起登录界面，登录成功需要业务方重新调用这个接口
        if (!AccountUtil.isLogin()) {
            // Unlike openGiftPanel, this uses the gift login scene type instead of anchor
            // parameters.
            AccountUtil.loginAction(store.contextState.activity as Context, SceneTypeLogin.SCENE_TYPE_GIFT)
            ReportConfig.newBuilder("100010401").setAnchorId(contextState.anchorId).report()
            return
        }
        // The gift id is passed through unchanged. It is ignored if the view module is absent.
        giftPanelViewModule?.autoSelectGift(giftId)
    }

    /**
     * 自动选中指定 tab
     * @param tab
     */
    fun autoSelectTab(tab: GiftPanelTabState.Tab) {
        // 还未登录，先拉起登录界面，登录成功需要业务方重新调用这个接口
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(store.contextState.activity as Context, SceneTypeLogin.SCENE_TYPE_GIFT)
            ReportConfig.newBuilder("100010401").setAnchorId(contextState.anchorId).report()
            return
        }
        // Forwards the tab unchanged. It does nothing if the view module is absent.
        giftPanelViewModule?.autoSelectTab(tab)
    }

    fun forceRefreshPanel() {
        // Does nothing while logged out, because the list module only exists after login.
        giftPanelListModule?.forceRefreshPanel()
    }

    fun notifyGuardianStatus(status: FansGuardianStatus) {
        // The status is dropped if it arrives while no guardian module exists.
        guardianModule?.notifyGuardianStatus(status)
    }

    /**
     * Four modules react to a purchase. giftInfo may be null and is passed on unchanged to the
     * list module only.
     */
    fun notifyGiftBuySuccess(giftInfo: GiftInfo?) {
        giftPanelListModule?.onGiftBuySuccess(giftInfo)
        bankBalanceModule?.onGiftBuySuccess()
        userPrivilegeModule?.onGiftBuySuccess()
        guardianModule?.onGiftBuySuccess()
    }

    fun notifyGiftBalanceNotEnough(event: GiftBuyCoreEvent) {
        // The event is forwarded whole to the bank balance module and only to it.
        bankBalanceModule?.giftBalanceNotEnoughg(event)
    }

    fun setGiftPanelRepository(repo: IGiftPanelRepository) {
        // This and the two listener methods delegate to BaseComponent and do not depend on login
        // state or modules.
        setRepository(repo)
    }

    fun addGiftLPanelEventListener(l: IGiftPanelEventListener) {
        addListener(l)
    }

    fun removeGiftLPanelEventListener(l: IGiftPanelEventListener) {
        removeListener(l)
    }

    fun setExtendView(creator: IExtendViewCreator) {
        // This is the only public method routed through addWorkQueue. The lambda reads
        // giftPanelViewModule when it runs, not when queued, so work drained after a login reaches
        // the newly built view module.
        addWorkQueue {
            giftPanelViewModule?.setExtendView(creator)
        }
    }

    fun setGiftRadio(radio: Int, forAll: Boolean) {
        // The update goes to the field named giftRadioModel, which holds the GiftRadioModule
        // instance.
        giftRadioModel?.updateRadio(radio, forAll)
    }

    fun getFirstPkCardId(): Int {
        // Returns 0 when the pk card module is absent, for example while logged out.
        return pkCardModule?.getFirstPkCardId() ?: 0
    }

    fun updateTicketInfo(ticketCanUse: Boolean,
                         ticketCost: Int,
                         ticketPayed: Int,
                         ticketGiftList: ArrayList<SLivePayTicket>,
                         ticketPayDesc: TicketPayDesc) {
        // All five ticket values are forwarded unchanged to the ticket gift module.
        ticketGiftModule?.updateTicketGiftInfo(ticketCanUse, ticketCost, ticketPayed, ticketGiftList, ticketPayDesc)
    }

    fun updatePKStatus(isPKing: Boolean) {
        // Does nothing if the pk status module is absent.
        pkStatusModule?.updatePKStatus(isPKing)
    }

    fun getUserGiftList(): GiftList? {
        // Returns null when logged out as well as whenever the list module itself returns null.
        return giftPanelListModule?.getUserGiftList()
    }

    fun setVoiceTargetUid(uid: Long) {
        // The uid is forwarded as is. It is lost if no voice module exists yet.
        voiceModule?.setVoiceTargetUid(uid)
    }

    fun clearVoiceTargetUid() {
        // Does nothing if the voice module is absent.
        voiceModule?.clearVoiceTargetUid()
    }

}
