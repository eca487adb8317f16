/*
 * Runs a graffiti gift panel made of a drawing view, a gift picker, a controller view and a send
 * button. The host calls onCreate once to wire the listeners, then show each time the panel opens,
 * which clears the drawing and goes back to the Guide status. Each draw event moves the panel to
 * Draw through dispatchStatus, which sets view visibility and tells the PanelStatusListener, and
 * stores the count and price that refreshTip shows multiplied by baseRadio. User actions are
 * reported through builder, which adds the current gift id, guard level, scene code and anchor id.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.widget.view.style.IGiftPanelStyle
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.databinding.GraffitiGiftDrawPanelBinding
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.LifeCycle
import io.reactivex.disposables.CompositeDisposable

/**
 * sender can block a send and does the actual sending; getter supplies the default gift, the
 * choose rule and the values put on every report.
 */
class GraffitiGiftDrawPanel(
    private val ctx: Context,
    private val panelStyle: IGiftPanelStyle,
    private val sender: GiftSender,
    private val balanceClick: View.OnClickListener,
    private val statusListener: PanelStatusListener,
    private val getter: GraffitiGift.GiftAttrGetter
) : LifeCycle, GraffitiGift.MoneyLackAction {

    companion object {
        private const val TAG = "GraffitiGift.GraffitiGiftDrawPanel"

        /**
         * A drawing needs at least this many gifts before send is enabled and before the tip shows
         * count and price.
         */
        private const val MIN_GIFT_COUNT = 10

        /**
         * Used only in the drawOver toast, scaled by baseRadio, so a baseRadio of 2 shows 200.
         */
        private const val MAX_GIFT_COUNT = 100

        /**
         * Largest number of distinct gift ids one drawing may hold; canChoose refuses any new id
         * beyond it.
         */
        private const val MAX_GIFT_CATE = 4
    }

    /**
     * Inflated with the system LayoutInflater and no parent; init uses it, so it is created when
     * the panel is constructed.
     */
    val binding : GraffitiGiftDrawPanelBinding by lazy {
        GraffitiGiftDrawPanelBinding.inflate(ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    val root get() = binding.root

    /**
     * Holds the effect image subscriptions; onCreate registers it with SubscriptionEvictor.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    private var gift : GiftInfo? = null

    /**
     * Starts at Guide; dispatchStatus compares against it to find real transitions.
     */
    private var status = GraffitiGift.GraffitiGiftStatus.Guide

    /**
     * Unscaled count and price from the last draw; refreshTip applies baseRadio when showing them.
     */
    private var curCount = 0

    private var curPrice = 0

    /**
     * Multiplier for shown counts, prices and the max toast, and copied onto each DrawResult
     * before sending.
     */
    internal var baseRadio = 1

    init {
        binding.graffitiGiftDraw.sender = sender
        binding.graffitiGiftPanel.setPanelStyle(panelStyle)
    }

    /**
     * Visibility is set again on every call, but the listener and report run only on a real
     * change, and the listener gets the old status before the field is updated.
     */
    private fun dispatchStatus(status: GraffitiGift.GraffitiGiftStatus) {
        binding.graffitiGiftGuideImage.visibility = if (status == GraffitiGift.GraffitiGiftStatus.Guide) View.VISIBLE else View.GONE
        binding.graffitiGiftControllerView.isOnlyDownBtn(status != GraffitiGift.GraffitiGiftStatus.Guide)
        binding.graffitiGiftPanel.visibility = if (status != GraffitiGift.GraffitiGiftStatus.Guide) View.VISIBLE else View.GONE
        binding.graffitiGiftSendBtn.visibility = if (status != GraffitiGift.GraffitiGiftStatus.Guide) View.VISIBLE else View.GONE
        binding.graffitiGiftCountDestLayout.visibility = if (status != GraffitiGift.GraffitiGiftStatus.Guide) View.VISIBLE else View.GONE
        if (status != this.status) {
            if (this.status == GraffitiGift.GraffitiGiftStatus.Guide && status == GraffitiGift.GraffitiGiftStatus.Draw) {
                builder("230058020031").report()
            }
            statusListener.statusChanged(this.status, status)
            this.status = status
        }
    }

    override fun onCreate() {
        super.onCreate()
        SubscriptionEvictor.getInstance().register2Evictor(compositeDisposable)
        binding.graffitiGiftSendBtn.setOnClickListener {
            // If the sender intercepts, nothing is drawn, reported or sent.
            if (sender.interceptSend()) {
                return@setOnClickListener
            }
            // 涂鸦礼物发送按钮
            val drawResult = binding.graffitiGiftDraw.getDrawResult()
            // Set before sendGift so the sender sees the current multiplier.
            drawResult.baseRadio = baseRadio
            drawResult.resultCallBack = (object: GraffitiGift.DrawResult.ResultCallBack {
                override fun success() {
                    // For voice gifts sent to all, ext5 is the on-board uid count, for example "3"
                    // for three uids, or empty if the list is null; other voice gifts give "1",
                    // non-voice gifts an empty string.
                    val needVoiceExt = if (drawResult.giftExt?.needVoiceParams == true) {
                        if (drawResult.giftExt?.forAll == true) {
                            drawResult.giftExt?.voiceOnBoardUids?.size?.toString() ?: ""
                        } else {
                            "1"
                        }
                    } else {
                        ""
                    }
                    builder("230058110131")
                        .setExt0(drawResult.giftCount().toString())
                        .setExt5(needVoiceExt)
                        .report()
                }
            })
            sender.sendGift(drawResult)
        }
        binding.graffitiGiftDraw.addListener(object : GraffitiGift.GiftDrawListener {
            override fun onDraw(result: GraffitiGift.DrawResult) {
                dispatchStatus(GraffitiGift.GraffitiGiftStatus.Draw)
                // With 9 gifts drawn the button stays disabled; at 10 it is enabled.
                binding.graffitiGiftSendBtn.isEnabled = result.giftCount() >= MIN_GIFT_COUNT
                curCount = result.giftCount()
                curPrice = result.giftPrice()
                refreshTip()
            }

            override fun drawOver() {
                super.drawOver()
                ToastUtil.showToast(ctx.getString(R.string.graffiti_gift_max_count_tips, baseRadio * MAX_GIFT_COUNT))
                builder("230058070061").report()
            }
        })
        // The controller view also receives every draw event.
        binding.graffitiGiftDraw.addListener(binding.graffitiGiftControllerView)
        binding.graffitiGiftPanel.addListener(object : GraffitiGift.GraffitiGiftPanelListener {
            override fun onGiftChanged(gift: GiftInfo?, changeFrom: Int) {
                // A null gift is ignored; only changeFrom 1 is reported.
                gift?.apply {
                    binding.graffitiGiftDraw.setCurrentGift(gift)
                    this@GraffitiGiftDrawPanel.gift = gift
                    when (changeFrom) {
                        1 -> builder("230058020041").report()
                    }
                }
            }

            override fun onSpecialEffects(
                selected: Boolean,
                effectId: Int,
                effectUrl: String,
                changeFrom: Int
            ) {
                // 打点
                when (changeFrom) {
                    // Source 0 reports a selection, source 1 a deselection; other sources report
                    // nothing.
                    0 -> if (selected) builder("230058010071").report()
                    1 -> if (!selected) builder("230058020081").report()
                }
                // The drawable loads asynchronously and load errors are only logged; attaching the
                // subscription lets it be disposed with the panel.
                if (selected && !TextUtils.isEmpty(effectUrl)) {
                    FrescoImageUtil.getDrawable(effectUrl).subscribe(
                        { binding.graffitiGiftDraw.setDecorationDrawable(effectId, it) },
                        { GLog.e(TAG, "error: $it") }
                    ).attach(compositeDisposable)
                } else {
                    // Deselecting, or selecting with an empty url, clears the decoration with id 0
                    // and null.
                    binding.graffitiGiftDraw.setDecorationDrawable(0, null)
                }
            }

            override fun onSpecialEffectsTips() {
                super.onSpecialEffectsTips()
                builder("230058020091").report()
            }
        })
        binding.graffitiGiftPanel.setChooseGiftFilter(object : GraffitiGift.GraffitiGiftChooseFilter {
            override fun canChoose(gift: GiftInfo): Boolean {
                // The getter's rule is checked before the category limit.
                if (!getter.canChoose(gift)) {
                    return false
                }
                // 判断礼物种类
                val result = binding.graffitiGiftDraw.getDrawResult()
                // For example, with 4 distinct ids already drawn, an id among them returns true,
                // while a new id shows the limit toast and returns false; with 3 a new id is
                // allowed.
                val groups = result.pointGroup.groupBy { it.giftId }
                val contains = groups.contains(gift.giftId)
                if (contains) {
                    return true
                }
                val inRange = groups.size < MAX_GIFT_CATE
                if (!inRange) {
                    ToastUtil.showToast(R.string.graffiti_gift_cate_limit_tips)
                }
                return inRange
            }
        })
        binding.graffitiGiftPanel.setBalanceClick(balanceClick)
        binding.graffitiGiftControllerView.addListener(object : GraffitiGift.GraffitiGiftControllerListener {
            override fun onPanelClosed(status: GraffitiGift.GraffitiGiftStatus) {
                if (status == GraffitiGift.GraffitiGiftStatus.Guide) {
                    // This setExt1 comes after the guard level that builder puts in ext1; "1"
                    // means closed from Guide, "2" from any other status.
                    builder("230058020021").setExt1("1").report()
                } else {
                    builder("230058020021").setExt1("2").report()
                }
                statusListener.onClose()
            }

            override fun onGoBack() {
                binding.graffitiGiftDraw.goBack()
                builder("230058020111").report()
            }

            override fun onClear() {
                binding.graffitiGiftDraw.clear()
                builder("230058020121").report()
            }
        })
    }

    /**
     * Builds the same count and voice values as the send success report, under a separate event
     * id.
     */
    override fun onMoneyLeak(result: GraffitiGift.DrawResult) {
        val needVoiceExt = if (result.giftExt?.needVoiceParams == true) {
            if (result.giftExt?.forAll == true) {
                result.giftExt?.voiceOnBoardUids?.size?.toString() ?: ""
            } else {
                "1"
            }
        } else {
            ""
        }
        builder("230058110141")
            .setExt0(result.giftCount().toString())
            .setExt5(needVoiceExt)
            .report()
    }

    /**
     * Each opening resets the drawing, takes the default gift for reports, and returns to Guide.
     */
    fun show() {
        binding.graffitiGiftPanel.setGiftAttrGetter(getter)
        binding.graffitiGiftDraw.reset()
        gift = getter.getDefaultGift()
        builder("230058010011").report()
        dispatchStatus(GraffitiGift.GraffitiGiftStatus.Guide)
    }

    /**
     * The tip is refreshed at once so the shown numbers use the new multiplier.
     */
    fun refreshBaseRadio(baseRadio: Int) {
        this.baseRadio = baseRadio
        refreshTip()
    }

    private fun refreshTip() {
        // With baseRadio 2, 8 gifts show the limit text with 20; 15 gifts priced 30 show 30 and 60
        // as HTML with the price unit visible.
        if (curCount < MIN_GIFT_COUNT) {
            binding.graffitiGiftCountDest.text = ctx.getString(R.string.graffiti_gift_limit_text, MIN_GIFT_COUNT * baseRadio)
            binding.graffitiGiftPriceUnit.visibility = View.GONE
        } else {
            binding.graffitiGiftCountDest.text = Html.fromHtml(
                ctx.getString(R.string.graffiti_gift_current_count, curCount * baseRadio, curPrice * baseRadio)
            )
            binding.graffitiGiftPriceUnit.visibility = View.VISIBLE
        }
    }

    /**
     * from is the status before the change and to the new one.
     */
    interface PanelStatusListener {
        fun statusChanged(from: GraffitiGift.GraffitiGiftStatus, to: GraffitiGift.GraffitiGiftStatus)

        fun onClose()
    }

    interface GiftSender {
        fun interceptSend(): Boolean

        fun sendGift(result: GraffitiGift.DrawResult)

        fun interceptBegin(): Boolean
    }

    /**
     * With no gift the flag info is the string "null", since toString is called on a nullable id.
     */
    internal fun builder(eventId: String): ReportConfig.Builder {
        return ReportConfig.newBuilder(eventId)
            .setFlagInfo(gift?.giftId.toString())
            .setExt1(getter.getGuardLevel().toString())
            .setExt2(scene().toString())
            .setExt6(getter.getAnchorId().toString())
    }

    /**
     * Maps the room scene to a report code: 1, 2, 5, and 4 for any other scene.
     */
    private fun scene(): Int {
        return when (getter.getScene()) {
            ContextState.Scene.LIVE_VIDEO_ROOM -> 1
            ContextState.Scene.LIVE_SHOW_VIDEO_ROOM -> 2
            ContextState.Scene.LIVE_VOICE_ROOM -> 5
            else -> 4
        }
    }
}
