/*
 * A hand-driven test screen for the gift module: it hosts a LiveRoomGiftComponent inside the
 * giftRoot frame and a GiftPanelComponent, and wires buttons to send buy requests, simulate
 * incoming gift danmaku, toggle layout and visibility, and play animations from LuxAnimRepository.
 * A sent gift becomes a GiftBuyRequest passed to giftComponent.sendGift, either from the send
 * button or from the panel's onSendGift, and successful GiftBuyEvents are handed back to the panel
 * through onGiftBought. Simulated gifts are built as a VideoDanmaku, converted to a GiftBannerInfo
 * and fed to onReceiveGift every three seconds until the stop button clears compositeDisposable.
 * The activity forwards onCreate, onResume, onPause and onDestroy to both components.
 */
package com.tencent.jaltalor.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.GiftDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.gift.data.banner.GiftBannerInfo
import com.tencent.jaltalor.component.gift.data.guardian.GuardianInfo
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.data.request.GiftBuyRequest
import com.tencent.jaltalor.component.gift.event.model.GiftBuyEvent
import com.tencent.jaltalor.component.gift.event.model.GiftShowEvent
import com.tencent.jaltalor.component.gift.listener.GiftEventListener
import com.tencent.jaltalor.component.giftpanel.GiftPanelComponent
import com.tencent.jaltalor.component.giftpanel.callback.GiftPanelListener
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.widget.ExtendViewProvider
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.thread.SchedulerProvider
import com.tencent.jaltalor.data.repository.LuxAnimRepository
import com.tencent.jaltalor.gift.config.data.cache.GiftConfigCache
import com.tencent.jaltalor.gift.scene.LiveRoomGiftComponent
import com.tencent.jaltalor.helper.manager.DanmakuSenderHelper
import com.tencent.jaltalor.helper.manager.EnvironmentManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.anko.HandlerUtil
import com.tencent.jaltalor.presentation.widget.QgAnimView
import io.reactivex.Observable
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * 用于测试礼物模块功能
 */
@SuppressLint("ActivityRouterAnnotationDetector")
class TestGiftActivity : IphoneTitleBarActivity() {

    companion object {
        private const val TAG = "TextGiftActivity"
    }

    /**
     * 房间id
     */
    public val roomId = if (EnvironmentManager.isTestEnv()) 246L else 100357L

    /**
     * Created on first access, which is the rootView read in onCreate, so the top margin of 500 is
     * set before the component's own onCreate runs; changeTopBtn later switches between 200 and
     * this value.
     */
    private val giftComponent by lazy {
        LiveRoomGiftComponent(this, null, null).apply {
            setTopMargin(500)
        }
    }

    /**
     * The panel is bound to this activity as its context, in the live video room scene, with the
     * same roomId that the buy requests use.
     */
    private val giftPanelComponent by lazy {
        GiftPanelComponent(ContextState(this, ContextState.Scene.LIVE_VIDEO_ROOM, roomId))
    }

    /**
     * 首次赠送礼物时注册一键购买回调的标记
     **/
    private var sendAllowed:Boolean = true

    /**
     * 打开横竖屏标记
     */
    var landscape = true

    /**
     * 连击状态
     */
    private var comboEnabled = true

    /**
     * 礼物模块位置切换标记
     */
    private var topEnabled = false

    /**
     * 配置直播间角标的显示与隐藏
     */
    private var recvBannerVisible = true

    /**
     * 配置礼物视图的显示与隐藏
     */
    private var giftViewVisible = true

    /**
     * 每次赠送的礼物个数
     */
    private var sendCount = 1


    /**
     * Everything here runs once per activity instance. The component view must be attached to
     * giftRoot and both components created before any button can reach them, and the panel and
     * gift listeners are registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.i(TAG, "TextGiftActivity onCreate ${this.hashCode()}")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_gift)
        val giftRoot = findViewById<FrameLayout>(R.id.giftRoot)
        giftRoot.addView(giftComponent.rootView)
        giftComponent.onCreate()
        giftPanelComponent.onCreate()

        // 设置横竖屏
        val orienBtn = findViewById<Button>(R.id.orienBtn)
        // Each click flips the flag and then asks the system to rotate, which normally recreates
        // the activity, so the other toggle flags start again from their initial values.
        orienBtn.setOnClickListener {
            landscape = !landscape
            requestedOrientation = if (landscape) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // 赠送礼物
        val sendBtn = findViewById<Button>(R.id.sendBtn)
        // The OnceBuyCallback is registered on the first click only, before the gift id is
        // checked, so it is registered even if that first click sends nothing.
        sendBtn.setOnClickListener {
            if (sendAllowed) {
                sendAllowed = false
                giftComponent.setOnceBuyCallback(OnceBuyCallback())
            }
            val giftIdEdit = findViewById<EditText>(R.id.giftIdEdit);
            // An empty or non-numeric gift id field ends the click without sending.
            val giftId = giftIdEdit.text.toString().toIntOrNull() ?: return@setOnClickListener
            val info = GiftBuyRequest.builder()
                .roomId(roomId).giftId(giftId).giftNum(sendCount)
                .uid(AccountUtil.getUid())
                .nickName(AccountUtil.getUserProfile().nickName)
                .faceUrl(AccountUtil.getUserProfile().defaultFaceUrl).build();
            giftComponent.sendGift(info)

        }

        // 设置礼物送多少个
        val sendBtn1 = findViewById<Button>(R.id.sendBtn1)
        // All five buttons share one listener, which sets sendCount from the clicked view's id;
        // the count is used by the next real send and by the next combo simulation that is
        // started.
        sendBtn1.setOnClickListener(giftSendClickListener)
        val sendBtn2 = findViewById<Button>(R.id.sendBtn2)
        sendBtn2.setOnClickListener(giftSendClickListener)
        val sendBtn3 = findViewById<Button>(R.id.sendBtn3)
        sendBtn3.setOnClickListener(giftSendClickListener)
        val sendBtn4 = findViewById<Button>(R.id.sendBtn4)
        sendBtn4.setOnClickListener(giftSendClickListener)
        val sendBtn5 = findViewById<Button>(R.id.sendBtn5)
        sendBtn5.setOnClickListener(giftSendClickListener)

        // 设置礼物模拟连击
        val comboSwitch = findViewById<Button>(R.id.comboSwitch)
        comboSwitch.setOnClickListener {
            comboEnabled = !comboEnabled
            comboSwitch.text = if (comboEnabled) "combo ON" else "combo OFF"
        }

        // 开始连击
        val startSendDanmaku = findViewById<Button>(R.id.startSendDanmaku)
        // Each start click picks a new random combo id in 0 to 9999 and starts a new chain at
        // round 0. Chains already running are not stopped, so several can run at once until
        // stopDanmaku clears them all.
        startSendDanmaku.setOnClickListener {
            val rendomId = Random().nextInt(10000).toString()
            val sendDanSpeed = findViewById<EditText>(R.id.sendDanSpeed);
            // An empty or non-numeric speed field ends the click without starting a combo. A
            // speed of 0 gives rounds with comboCount 0.
            val speed = sendDanSpeed.text.toString().toIntOrNull() ?: return@setOnClickListener
            sendDanmakuRepeatedly(comboEnabled, rendomId, sendCount, speed, 0)
        }
        // 停止连击
        val stopSendDanmaku = findViewById<Button>(R.id.stopSendDanmaku)
        stopSendDanmaku.setOnClickListener {
            // Clearing disposes every pending timer in compositeDisposable, so no further round
            // runs and no next round is scheduled; the composite stays usable for later starts.
            compositeDisposable.clear()
        }

        // 延迟模拟守护信息
        val startSendGuardian = findViewById<Button>(R.id.startSendGuardian)
        startSendGuardian.setOnClickListener {
            // The guardian is shown after 3000 ms on the main thread, and each access to
            // guardianInfo builds a fresh object.
            HandlerUtil.getMainHandler().postDelayed({
                giftComponent.showGuardian(guardianInfo)
            }, 3000)
        }

        // 设置礼物模块切换位置的按钮
        val changeTopBtn = findViewById<Button>(R.id.changeTopBtn)
        changeTopBtn.setOnClickListener {
            topEnabled = !topEnabled
            giftComponent.setTopMargin(if (topEnabled) 200 else 500)
        }

        // 手动配置礼物角标视图的显示与隐藏
        val recvBannerVisibleBtn = findViewById<Button>(R.id.recvBannerVisibleBtn)
        recvBannerVisibleBtn.setOnClickListener {
            recvBannerVisible = !recvBannerVisible
            // The flag is flipped before it is pushed to the component, so the button label always
            // matches the state the component was given.
            giftComponent.setRecvBannerVisible(recvBannerVisible)
            recvBannerVisibleBtn.text = if (recvBannerVisible) "recv_ba_on" else "recv_ba_off"
        }

        //手动配置礼物视图的显示与隐藏
        val giftViewVisibleBtn = findViewById<Button>(R.id.giftViewVisibleBtn)
        giftViewVisibleBtn.setOnClickListener {
            giftViewVisible = !giftViewVisible
            giftComponent.setGiftViewVisible(giftViewVisible)
            giftViewVisibleBtn.text = if (giftViewVisible) "gift_view_on" else "gift_view_off"
        }

        // 动画测试
        val animView = findViewById<QgAnimView>(R.id.animView)
        animView.setAutoResize(true)
        val animViewPlayBtn = findViewById<Button>(R.id.animViewPlayBtn)
        animViewPlayBtn.setOnClickListener {
            val allAnim = LuxAnimRepository.getInstance().animConfigs
            if (allAnim.isEmpty()) return@setOnClickListener
            // The index stays in 0 until size minus 1, because adding 1 and then calling dec()
            // cancel out. With 5 configs, nextInt gives 0 to 4, +1 gives 1 to 5, and dec() gives 0
            // to 4 again. If no configs are loaded, the click does nothing.
            val currentAnim = allAnim.values.elementAtOrNull(Random().let {
                it.nextInt(allAnim.size) + 1
            }.dec())
            if (currentAnim != null) {
                val animView = findViewById<QgAnimView>(R.id.animView)
                animView.playAnim(currentAnim.luxId)
            }
        }

        // 打开礼物面板
        val giftPanel = findViewById<Button>(R.id.giftPanel)
        giftPanel.setOnClickListener {
            giftPanelComponent.show()
        }

        // 打开礼物面板，自动选择礼物
        val giftPanelAutoSelect = findViewById<Button>(R.id.giftPanelAutoSelect)
        giftPanelAutoSelect.setOnClickListener {
            // If the gift id field is empty or not a number, the click does nothing; otherwise the
            // panel is asked to select that gift id.
            findViewById<EditText>(R.id.giftIdEdit).text.toString().toIntOrNull()?.let { giftPanelComponent.selectGift(it) }
        }

        // 打开礼物面板，自动选中背包Tab
        val giftPanelAutoSelectTab = findViewById<Button>(R.id.giftPanelAutoSelectTab)
        giftPanelAutoSelectTab.setOnClickListener {
            giftPanelComponent.selectTab(GiftPanelTabState.Tab.PACK_TAB)
        }

        giftPanelComponent.addPanelListener(object : GiftPanelListener {
            // The panel is hidden before the request is sent. The gift count comes from the
            // panel's GiftExt rather than from sendCount.
            override fun onSendGift(giftInfo: GiftInfo, giftExt: GiftExt) {
                giftPanelComponent.hide()
                val info = GiftBuyRequest.builder()
                    .roomId(roomId).giftId(giftInfo.giftId).giftNum(giftExt.count)
                    .uid(AccountUtil.getUid())
                    .nickName(AccountUtil.getUserProfile().nickName)
                    .faceUrl(AccountUtil.getUserProfile().defaultFaceUrl).build();
                giftComponent.sendGift(info)
            }
        })

        giftPanelComponent.setExtendViewProvider(object : ExtendViewProvider {
            // isHorizontal is ignored, and the same lazily created TextView instance is returned
            // for both orientations.
            override fun createExtendView(context: Context, isHorizontal: Boolean): View? = testExtendView
        })

        subscribeGiftEvents()
    }

    private fun subscribeGiftEvents() {
        giftComponent.addGiftEventListener(object : GiftEventListener {

            override fun onGiftShow(event: GiftShowEvent) {
                // 礼物展示时追加文本日志
                val giftShowInfo = event.giftShowInfo
                // When the event carries no show info, the count falls back to 1, so no combo
                // suffix is added and the appended text reads "null".
                val comboCount = giftShowInfo?.comboCount ?: 1
                var comboString = if (comboCount > 1) String.format(BaseApplication.getString(R.string.gift_banner_message_combo_count), comboCount) else ""
                val danmakuLog = findViewById<TextView>(R.id.danmakuLog)
                // Each shown gift appends one line to the existing log text, so the log keeps
                // growing for the life of the view.
                danmakuLog.text = "${danmakuLog.text}\n${giftShowInfo?.showText} $comboString"
            }

            override fun onGiftBuy(event: GiftBuyEvent) {
                if (event.isSuccess) {
                    // Only successful purchases reach the panel; failed events are dropped here.
                    giftPanelComponent.onGiftBought(event.request?.buyResult)
                }
            }

        })
    }

    /**
     * 每隔3秒模拟接收一次礼物弹幕，并继续下一轮
     *
     * @param remainCount 已发送的轮次
     * @param speed 每轮增加的连击数
     * @param count 每次赠送的礼物个数
     * @param comboId 连击id
     */
    private fun sendDanmakuRepeatedly(comboEnabled: Boolean, comboId: String, count: Int, speed: Int, remainCount: Int) {
        // Each round schedules exactly one timer and, once it fires on the main thread, schedules
        // the next round from inside its own callback. This gives a chain that is spaced three
        // seconds apart and has no end of its own.
        compositeDisposable.add(
            Observable
                .timer(3000, TimeUnit.MILLISECONDS, SchedulerProvider.background())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    val giftIdEdit = findViewById<EditText>(R.id.giftIdEdit);
                    // The gift id is read again in every round, so editing the field changes the
                    // gift mid-chain. If the text is not an integer, toInt throws, RxJava routes
                    // the exception to the error consumer, which ignores it, and the chain ends
                    // because the recursive call is never reached.
                    val giftId = giftIdEdit.text.toString().toInt()
                    // Round r spans r*speed to (r+1)*speed. With speed 3, round 0 gives 0 to 3 and
                    // round 1 gives 3 to 6, so every round adds speed to the combo and the end
                    // value is the running total.
                    val danmaku = buildDanmaku(giftId, count, comboEnabled, comboId, remainCount * speed, (remainCount + 1) * speed)
                    giftComponent.onReceiveGift(buildDanmakuAll(danmaku))
                    sendDanmakuRepeatedly(comboEnabled, comboId, count, speed, remainCount + 1)
                }, { _ ->
                    //ignoreError
                })
        )
    }

    /**
     * The banner fields are filled from three places: the raw danmaku, the sender's contact entry
     * in GiftConfigCache, and the fields that GiftDanmaku.parse extracts from the extras. Gift
     * display flags come from the cached gift config.
     */
    private fun buildDanmakuAll(danmaku: VideoDanmaku): GiftBannerInfo {
        val builder = GiftBannerInfo.builder()
            .content(danmaku.content)
            .msgType(danmaku.msgType)
            .msgTime(danmaku.msgTime)
            .isSelfSend(false)

        val senderId = DanmakuSenderHelper.getSenderId(danmaku)
        builder.senderId(senderId)

        val contact = GiftConfigCache.getContact(senderId)
        builder.contactName(contact.name).contactAvatar(contact.avatar)

        val barrageInfo = GiftDanmaku.parse(danmaku)
        builder.uid(barrageInfo.uid)
            .nickName(barrageInfo.nickName)
            .comboCount(barrageInfo.comboCount)
            .comboTotal(barrageInfo.comboTotal)
            .comboId(barrageInfo.comboId)
            .giftId(barrageInfo.giftId)
            .faceUrl(barrageInfo.faceUrl)
            .giftType(GiftConfigCache.getGiftType(barrageInfo.giftId))

        // The unit text is the per-combo gift count. With giftNum 30 and comboCount 3 it is "10",
        // and when comboCount is 0, as with speed 0, the whole giftNum is used to avoid dividing
        // by zero.
        builder.unitCountText(if (barrageInfo.comboCount > 0) "" + (barrageInfo.giftNum / barrageInfo.comboCount) else barrageInfo.giftNum.toString())
        builder.giftNum(barrageInfo.giftNum)

        // When no config is cached for the gift id, the effect and banner are off, the image URL
        // is empty and the boundary list is empty.
        val giftInfo  = GiftConfigCache.getGiftInfo(barrageInfo.giftId)
        builder.showEffect(giftInfo?.hasEffect ?: false)
        builder.showBanner(giftInfo?.hasBanner ?: false)
        builder.giftImageUrl(giftInfo?.imageUrl ?: "")
        builder.boundary(giftInfo?.boundary ?: ArrayList<Int>())
        return builder.build()
    }

    /**
     * 构造假的礼物弹幕
     * giftId 礼物ID
     * giftCount 礼物个数
     * comboEnabled 是否连击
     * comboId 连击id
     * totalCount 本轮连击起始数
     * totalCost 本轮连击结束数（累计连击数）
     */
    private fun buildDanmaku(giftId: Int, giftCount: Int, comboEnabled: Boolean, comboId: String, totalCount: Int, totalCost: Int): VideoDanmaku {
        val danmaku = VideoDanmaku()
        // This is the combo added in this round, which always equals the speed passed to
        // sendDanmakuRepeatedly, for example 6 - 3 = 3.
        val comboCount = totalCost - totalCount
        danmaku.content =
                if (comboEnabled) {
                    "连击id=$comboId"
                } else {
                    "无连击"
                }
        // The time comes from elapsedRealtime, which counts from device boot and is not wall-clock
        // time.
        danmaku.msgTime = SystemClock.elapsedRealtime()
        val giftInfo = GiftConfigCache.getGiftInfo(giftId)

        val values = danmaku.extras
        values["n"] = giftInfo?.name ?: ""
        // The gift number scales with the round's combo. With giftCount 10 and comboCount 3 it is
        // "30", and with speed 0 it is "0" even in non-combo mode.
        values["gn"] = (giftCount * comboCount).toString()
        // 连击ID
        values["cid"] = if (comboEnabled) comboId else ""
        // 连击数
        values["cn"] = if (comboEnabled) comboCount.toString() else "1"
        // Without combo, both the count and the total are fixed at "1", whatever the speed.
        values["ct"] = if (comboEnabled) totalCost.toString() else "1"
        values["f"] = "http://avatar.example/pghead/face1/140"
        values["giftId"] = giftId.toString()
        // When no gift config is found, Kotlin's nullable toString stores the literal "null" here.
        values["gt"] = giftInfo?.type.toString()
        // The cost is price times comboCount times giftCount, with a price of 1 used when no
        // config exists. For a price of 2, a combo of 3 and 10 gifts, the cost is 60.
        values["giftCost"] = "${(giftInfo?.price ?: 1) * comboCount * giftCount}"
        return danmaku
    }

    // 模拟守护数据
    private val guardianInfo: GuardianInfo
        get(){
            // A new GuardianInfo with fixed sample values is built on every read of the property.
            val info = GuardianInfo()
            info.setGuardianFaceUrl("http://avatar.example/pghead/face1/140")
            info.setAnchorFaceUrl("http://avatar.example/pghead/face2/140")
            info.setGuardianName("守护人姓名")
            info.setGuardText("守护1000年")
            return info
        }

    /**
     * 一键购买回调，仅打印日志
     */
    private inner class OnceBuyCallback : LiveRoomGiftComponent.OnceBuyCallback {
        /**
         * Both callbacks only log, so the callback shows whether the one-time buy path fired,
         * without changing any state.
         */
        override fun onBuySuccess(event: GiftBuyEvent) {
            Logger.i(TAG, "OnceBuyCallBack onBuySuccess")
        }
        override fun onBuyFail(event: GiftBuyEvent) {
            Logger.i(TAG, "OnceBuyCallBack onBuyFail")
        }
    }

    /**
     * This property is initialized during construction, before onCreate uses it. The view id picks
     * the count, and sendBtn1, a null view or any other id falls through to 1.
     */
    private val giftSendClickListener = View.OnClickListener {
        sendCount = when (it?.id ?: 0) {
            R.id.sendBtn2 -> 10
            R.id.sendBtn3 -> 66
            R.id.sendBtn4 -> 520
            R.id.sendBtn5 -> 1314
            else -> 1
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity's own callback runs first, then the callbacks of the gift component and the
        // panel in that order. onPause and onDestroy below follow the same order.
        giftComponent.onResume()
        giftPanelComponent.onResume()
    }

    override fun onPause() {
        super.onPause()
        giftComponent.onPause()
        giftPanelComponent.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        giftComponent.onDestroy()
        giftPanelComponent.onDestroy()
    }

    /**
     * This logs when the garbage collector finalizes the instance. The hashCode matches the one
     * logged in onCreate, so the two lines can be paired to see whether an instance was collected.
     */
    protected fun finalize() {
        Logger.i(TAG, "TextGiftActivity finalize ${this.hashCode()}")
    }

    private var viewCache: HashMap<Int, View>? = null

    fun findCachedView(id: Int): View? {
        // The map is created on the first lookup and stored, so later calls reuse it.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        var result = cache.get(id)
        if (result == null) {
            // On a cache miss the view is looked up with findViewById and stored under its id, so
            // later calls skip that lookup until clearViewCache empties the map.
            result = findViewById(id)
            cache[id] = result
        }
        return result
    }

    /**
     * The view is created once per activity on first use and is the view that the panel's
     * ExtendViewProvider returns.
     */
    val testExtendView: TextView by lazy {
        TextView(this).apply {
            setBackgroundResource(R.color.alpha_cc_black)
            text = "123\n456\nabc"
        }
    }

    fun clearViewCache() {
        // This does nothing if no lookup has created the map yet; otherwise the entries are
        // dropped, and the empty map is kept for reuse.
        viewCache?.clear()
    }
}
