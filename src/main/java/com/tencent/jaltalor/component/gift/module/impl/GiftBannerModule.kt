/*
 * Shows gift banners, self-combo banners and guardian banners over an activity's content, all
 * inside one full-screen layer that is added lazily to the given root view. Incoming gift data is
 * queued, and a main-thread loop either merges it into a combo that is already playing or starts
 * it on a free banner view. Combo events from the subscriber drive the user's own combo banner.
 * Guardian banners borrow a gift banner view for the time they play and hand it back when they
 * finish. Pause state, receiver visibility and combo state decide whether queued guardian data
 * waits, plays or is dropped.
 */
package com.tencent.jaltalor.component.gift.module.impl

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData
import com.tencent.jaltalor.component.gift.data.banner.GiftComboSection
import com.tencent.jaltalor.component.gift.data.guardianbanner.GuardianBannerData
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IGiftBanner
import com.tencent.jaltalor.component.gift.module.event.BannerShownEvent
import com.tencent.jaltalor.component.gift.module.event.GiftComboSendEvent
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerController
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerQueue
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerView
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerView.BannerShowListener
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerView.BannerViewClickListener
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerView.GiftBannerViewListener
import com.tencent.jaltalor.component.gift.view.guardianbanner.GiftGuardianBannerView
import com.tencent.jaltalor.component.gift.view.guardianbanner.GiftGuardianBannerView.GuardianBannerListener
import com.tencent.jaltalor.component.gift.view.guardianbanner.GiftGuardianController
import com.tencent.jaltalor.component.gift.widget.giftcombo.AnimProjectileView
import com.tencent.jaltalor.component.utils.GLog
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

internal class GiftBannerModule(
        private val eventObserver: GiftEventObserver,
        private val subscriberManager: GiftSubscriberManager,
        private val activity: Activity,
        private val rootView: ViewGroup,
        private val bannerViewClickListener: BannerViewClickListener?) :
        BaseGiftModule(eventObserver, subscriberManager), IGiftBanner {

    companion object {
        private const val TAG = "GiftBannerModule"
    }
    /**
     * The subscriber is registered when the module is constructed, so combo events can arrive as
     * soon as the module exists. Each handler acts only when the request carries gift info and
     * delayShowBanner is false.
     */
    init {
        subscriberManager.add(object : GiftEventSubscriber(){
            override fun onGiftComboStart(event: GiftComboSendEvent) {
                event.buyReq?.giftInfo?.apply {
                    if(!delayShowBanner){
                        comboStart(event)
                    }
                }
            }

            override fun onGiftComboClick(event: GiftComboSendEvent) {
                event.buyReq?.giftInfo?.apply {
                    if(!delayShowBanner){
                        comboClick(event)
                    }
                }
            }

            override fun onGiftComboStop(event: GiftComboSendEvent) {
                event.buyReq?.giftInfo?.apply {
                    if(!delayShowBanner){
                        comboStop(event)
                    }
                }
            }

        })
    }

    /**
     * Holds received gift banner data until looper() can merge it into a running combo or give it
     * a free banner view.
     */
    private val bannerQueue: GiftBannerQueue by lazy { GiftBannerQueue() }
    /**
     * Guardian banner data waiting for a gift banner view to borrow; it is drained by
     * looperGuardianBanner().
     */
    private val guardianBannerQueue: LinkedBlockingQueue<GuardianBannerData> by lazy { LinkedBlockingQueue<GuardianBannerData>() }
    /**
     * Maps each playing guardian view to the gift banner view it displaced, so that the gift
     * banner can be restored when the guardian view finishes. A guardian view that is already a
     * key here is treated as busy.
     */
    private val tempHolderBannerViewMap: HashMap<GiftGuardianBannerView, GiftBannerView> by lazy { HashMap<GiftGuardianBannerView, GiftBannerView>() }

    /**
     * Created on first access, which also attaches it to rootView as a full-size child; both
     * banner containers live inside it.
     */
    private val bannerRootLayout by lazy {
        FrameLayout(activity).also { rootView.addView(it, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
    }

    /**
     * The rain view is added after the banner list, so it draws above the banners. How this
     * container stacks against the guardian container depends on which of the two is created
     * first.
     */
    private val bannerContainerLayout by lazy {
        LinearLayout(activity).also { layout ->
            layout.orientation = LinearLayout.VERTICAL
            bannerRootLayout.addView(layout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            bannerRootLayout.addView(giftRainView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    private val guardianContainerLayout: LinearLayout by lazy {
        LinearLayout(activity).also { layout ->
            layout.orientation = LinearLayout.VERTICAL
            bannerRootLayout.addView(layout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    /**
     * The Lazy delegate is kept as its own field so onDestroy can ask whether the rain view was
     * ever created.
     */
    private val giftRainViewDelegate: Lazy<AnimProjectileView> = lazy { AnimProjectileView(activity) }
    private val giftRainView by giftRainViewDelegate
    private var comboBannerView: GiftBannerView? = null
    /**
     * True between combo start and combo stop. While it is set, guardian data is discarded and the
     * combo banner is not restored after a guardian finishes.
     */
    private var comboStatus = false
    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Guardian data that arrived while paused is left in the queue, so it is retried here.
     */
    override fun onResume() {
        isActivityPause = false
        looperGuardianBanner()
    }

    override fun onPause() {
        isActivityPause = true
    }

    override fun onDestroy() {
        bannerController.destroy()
        if(giftRainViewDelegate.isInitialized()){
            giftRainView.destroy()
        }
        bannerQueue.clear()
    }

    /**
     * Both containers get the same top padding, so gift and guardian banners start at the same
     * offset; for example, topPos 120 pushes each container's content down 120 px.
     */
    override fun setBannerPosToTop(topPos: Int) {
        bannerContainerLayout.setPadding(0, topPos, 0, 0)
        guardianContainerLayout.setPadding(0, topPos, 0, 0)
    }

    /**
     * Takes the controller's self-combo banner, fills it from the buy request and plays it.
     * Receiving guardian banners are then stopped so they do not overlap the user's combo.
     */
    private fun comboStart(event: GiftComboSendEvent) {
        comboStatus = true
        comboBannerView = bannerController.getSelfComboBanner()
        comboBannerView?.apply {
            event.buyReq?.apply {
                refreshData(generateGiftBannerData(this), null)
                playBanner(true)
            }
        }
        guardianController.stopAllRecvBanner()
    }

    /**
     * Copies the buy request field by field into banner data flagged as a self gift. The gift
     * count becomes a string, and the gift name is used as the content text.
     */
    private fun generateGiftBannerData(buyReq: GiftBuyReq): GiftBannerData {
        return GiftBannerData.newBuilder()
                .setSelfGift(true)
                .setUid(buyReq.uid)
                .setGiftId(buyReq.giftId)
                .setNick(buyReq.nick)
                .setContent(buyReq.giftInfo?.name)
                .setFaceUrl(buyReq.icon)
                .setNum(buyReq.giftNum.toString())
                .setPrice(buyReq.price)
                .setGiftImg(buyReq.giftImg)
                .setImageUrl(buyReq.imageUrl)
                .setRainFlag(buyReq.rainFlag)
                .setBannerFlag(buyReq.bannerFlag)
                .setBoundary(buyReq.boundary)
                .setPayType(buyReq.payType)
                .setDuration(buyReq.duration)
                .setType(buyReq.type)
                .setKolGift(buyReq.recvKolName)
                .setForAll(buyReq.forAll, buyReq.forAllUIDs)
                .setAnchorId(buyReq.anchorId)
                .build()
    }

    /**
     * Updates the count on the running combo banner, falling back to 1 when the event has no combo
     * status.
     */
    private fun comboClick(event: GiftComboSendEvent) {
        comboBannerView?.apply {
            playNumber(event.comboStatus?.totalComboCount ?: 1)
        }
    }

    private fun comboStop(event: GiftComboSendEvent) {
        comboStatus = false
        comboBannerView?.apply {
            stopBanner()
        }
    }

    private var bannerVisible = true

    /**
     * Hiding receiver banners stops the ones already playing. Later looper() passes also filter
     * the queue for as long as the flag stays false.
     */
    override fun setRecvBannerVisible(visible: Boolean) {
        bannerVisible = visible
        if (!bannerVisible) {
            bannerController.stopAllRecvBanner()
        }
    }

    override fun setBannerViewVisible(visible: Boolean) {
        bannerRootLayout.visibility = if(visible)View.VISIBLE else View.INVISIBLE
    }

    /**
     * Data whose bannerFlag is false is logged and dropped without being queued.
     */
    override fun addBannerData(bannerData: GiftBannerData) {
        if (!bannerData.bannerFlag) {
            GLog.i(TAG, "addBannerData gift=${bannerData.giftId} banner forbidden")
            return
        }
        GLog.i(TAG, "addBannerData comboId=${bannerData.comboId} comboTotal=${bannerData.comboTotal} comboCount=${bannerData.comboCount}")
        bannerQueue.addBannerData(bannerData)
        looper()
    }

    /**
     * Returns null when no queued entry has this comboId. Otherwise it removes that entry and
     * returns its combo sections, so a playing banner can take them over and they are not played a
     * second time.
     */
    private fun getMoreComboSectionAndRemove(comboId: String?): List<GiftComboSection>? {
        val bannerData = bannerQueue.getBannerDataByComboIdAndRemove(comboId) ?: return null
        return getMoreComboSection(bannerData)
    }

    /**
     * A null bannerData, or one without a section set, gives an empty list rather than null.
     */
    private fun getMoreComboSection(bannerData: GiftBannerData?): MutableList<GiftComboSection> {
        val comboSectionList = arrayListOf<GiftComboSection>()
        bannerData?.getComboSectionSet()?.forEach {
            comboSectionList.add(it.getComboSection())
        }
        return comboSectionList
    }

    /**
     * All queue draining and view work is posted to the main looper, so callers on any thread
     * reach the views only on the UI thread.
     */
    val uiHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Handles at most the head of the queue on each pass. If no banner view is free, the head
     * stays queued; onBannerPlayFinish calls looper() again when a view frees up.
     */
    private fun looper() {
        uiHandler.post {
            if (!bannerVisible) {
                bannerQueue.filterBanner()
            }
            val bannerData = bannerQueue.peek() ?: return@post
            // When the controller accepts the head's sections into a combo that is already
            // showing, the head is only removed from the queue.
            if (bannerController.addComboSection(getMoreComboSection(bannerData))) {
                // 更新连击段成功
                bannerQueue.poll()
            } else {
                // 更新连击段数据失败, 需要播放新的连击
                val bannerView = bannerController.getAvailableGiftBanner()
                bannerView?.apply {
                    // Polling only after a free view is found keeps the data queued while every
                    // view is busy.
                    val queueData = bannerQueue.poll()
                    queueData?.apply {
                        refreshData(this, getMoreComboSection(this))
                        playBanner()
                    }
                    GLog.i(TAG, "looper poll comboId=${queueData?.comboId} comboTotal=${queueData?.comboTotal} comboCount=${queueData?.comboCount}")
                }
            }
        }
    }

    /**
     * Queued even while the activity is paused; looperGuardianBanner decides later whether it
     * plays.
     */
    override fun addGuardianBanner(bannerData: GuardianBannerData) {
        GLog.i(TAG, "addGuardianBanner $bannerData")
        guardianBannerQueue.add(bannerData)
        looperGuardianBanner()
    }

    /**
     * Handles at most one guardian entry per pass. The entry is polled only once a gift view has
     * been taken and a matching guardian view is free; in every other case the taken gift view is
     * restored and the entry stays queued.
     */
    private fun looperGuardianBanner() {
        uiHandler.post {
            GLog.i(TAG, "looperGuardianBanner size=${guardianBannerQueue.size}")
            if (isActivityPause) {
                return@post
            }
            if (!bannerVisible || comboStatus) {
                // 只要横幅不可见，或者 连击状态，就清空队列中的数据
                guardianBannerQueue.clear()
                return@post
            }
            val guardianBannerData = guardianBannerQueue.peek()
            if (guardianBannerData != null) {
                // 播放守护横幅时, 需要抢占Gift横幅, 如果存在空闲的横幅, 就去抢占, 然后再去播放
                val forbiddenBannerView = bannerController.forceForbiddenBanner()
                forbiddenBannerView?.let { bannerView ->
                    GLog.i(TAG, "bannerView bannerType=${bannerView.bannerType} ${bannerView.hashCode()}")
                    // The guardian view is chosen by the displaced banner's type, so it takes the
                    // same slot.
                    val guardianBanner = guardianController.getAvailableGuardianBanner(bannerView.bannerType)
                    guardianBanner?.apply {
                        GLog.i(TAG, "guardianBanner bannerType=$bannerType ${hashCode()}")
                        if (!tempHolderBannerViewMap.containsKey(this)) {
                            tempHolderBannerViewMap[this] = bannerView
                            val queueData = guardianBannerQueue.poll()
                            playGuardianBanner(queueData)
                        } else {
                            bannerController.restoreForbiddenBanner(bannerView)
                        }
                    } ?: bannerController.restoreForbiddenBanner(bannerView)
                }
            }
        }
    }

    /**
     * The finish callback releases the borrowed gift banner and then runs the guardian loop again,
     * so the next queued guardian entry gets a turn.
     */
    private val guardianController: GiftGuardianController by lazy {
        GiftGuardianController(
                subscriberManager.rxJavaSubscription,
                activity,
                guardianContainerLayout,
                object : GuardianBannerListener {
                    override fun onBannerPlayFinish(guardianBannerView: GiftGuardianBannerView) {
                        // 播放完毕, 需要释放被抢占的GiftBanner
                        val forbiddenBanner = tempHolderBannerViewMap.remove(guardianBannerView)
                        // During a combo, the banner showing the combo is left forbidden and is
                        // not restored here; any other borrowed banner is restored.
                        forbiddenBanner?.let {
                            // 连击状态下, 正在连击的横幅不释放
                            if (!comboStatus || comboBannerView != it) {
                                bannerController.restoreForbiddenBanner(it)
                            }
                        }
                        looperGuardianBanner()
                    }
                },
                bannerViewClickListener)
    }
    /**
     * Receives the show and playback listeners below, which feed section look-ups and play-finish
     * events back into this module's queue.
     */
    private val bannerController: GiftBannerController by lazy {
        GiftBannerController(
                subscriberManager.rxJavaSubscription,
                activity,
                bannerContainerLayout,
                giftRainView,
                bannerViewListener,
                bannerShowListener,
                bannerViewClickListener)
    }

    /**
     * Passes each shown banner and its combo number to the event observer as a BannerShownEvent.
     */
    private val bannerShowListener = object: BannerShowListener{
        override fun onBannerShow(combo: Int, data: GiftBannerData) {
            eventObserver.eventNotify(BannerShownEvent(combo, data))
        }
    }

    private val bannerViewListener by lazy {
        object : GiftBannerViewListener {
            /**
             * Lets a playing banner pull queued sections of its own combo, which removes them from
             * the queue.
             */
            override fun checkMoreComboSection(comboId: String?): List<GiftComboSection>? {
                return getMoreComboSectionAndRemove(comboId)
            }

            override fun onBannerPlayFinish() {
                looper()
            }
        }
    }
    /**
     * Set by onPause and cleared by onResume; while it is set, looperGuardianBanner leaves the
     * guardian queue untouched.
     */
    private var isActivityPause = false
}
