/*
 * Builds the gift panel's screen from a data-bound layout and passes panel lifecycle and item
 * events on to a set of sub-widgets. The constructor creates each widget and registers it in a
 * list. It then applies colors from panelWidget.panelStyle and attaches the bottom tool bar. Item
 * clicks go to itemSelectWidget, whose selectItem is read later by onClickSendGift. That method
 * runs checkGiftEnable and a network check before posting a GiftSendEvent through
 * panelWidget.presenter. A voice widget exists only in voice scenes; when present, it adds target
 * and on-board user data to the send event and adds its own gate to the checks.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.event.GiftSendEvent
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.store.state.GuardianMedalState
import com.tencent.jaltalor.component.giftpanel.store.state.PKState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.databinding.GiftPanelViewLayoutBinding
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.widget.QQToast
import java.lang.ref.WeakReference

/**
 * A plain class rather than a View subclass; callers reach the inflated root through getView.
 */
@SuppressLint("ViewConstructor")
class GiftPanelView(
    val context: Context,
    private val realWidth: Int,
    val panelWidget: GiftPanelWidget
) {
    /**
     * Inflated with no parent and attachToRoot false, so the root stays detached until a caller
     * adds getView() to a container.
     */
    private val binding = DataBindingUtil.inflate<GiftPanelViewLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.gift_panel_view_layout,
        null,
        false
    )

    /**
     * Items are held weakly so this list does not keep item views alive, and autoSelect skips
     * cleared referents. Nothing in this class removes entries, so the list grows with every
     * addGiftItemView call.
     */
    private val giftItemViewList = arrayListOf<WeakReference<GiftItemView>>()
    /**
     * Registration order in init sets the order of onShow and onDismiss callbacks; voiceWidget,
     * when created, comes last.
     */
    private val widgetList = arrayListOf<IWidget>()

    private val panelTabWidget: PanelTabWidget
    private val titleTabWidget: TitleTabWidget
    val itemSelectWidget: ItemSelectWidget
    private val bottomToolWidget: BottomToolWidget
    private val activeTipWidget: ActiveTipWidget
    private val broadcastGiftWidget: BroadcastGiftWidget
    private val extendViewWidget: ExtendViewWidget
    private val topBarWidget: TopBarWidget
    private val graffitiGiftWidget: GraffitiGiftGuideWidget
    private val nameGiftWidget: NameGiftWidget

    /**
     * Null outside voice scenes; applyStyle, onClickSendGift and checkGiftEnable all branch on it.
     */
    var voiceWidget: VoiceWidget? = null

    init {
        // consume clicks on the panel itself
        binding.root.setOnClickListener { }

        // Each widget adds itself to widgetList inside apply, so it receives lifecycle callbacks
        // as soon as it is created.
        panelTabWidget = PanelTabWidget(context, panelWidget, binding.viewPager).apply {
            widgetList.add(this)
        }

        titleTabWidget = TitleTabWidget(panelWidget, binding.tabIndicator, binding.viewPager).apply {
            widgetList.add(this)
        }

        itemSelectWidget = ItemSelectWidget(panelWidget).apply {
            widgetList.add(this)
        }

        bottomToolWidget = BottomToolWidget(context, panelWidget).apply {
            widgetList.add(this)
        }

        activeTipWidget = ActiveTipWidget(context, binding, panelWidget).apply {
            widgetList.add(this)
        }

        broadcastGiftWidget = BroadcastGiftWidget(context, panelWidget).apply {
            widgetList.add(this)
        }

        extendViewWidget = ExtendViewWidget(binding, panelWidget).apply {
            widgetList.add(this)
        }

        topBarWidget = TopBarWidget(context, binding, panelWidget).apply {
            widgetList.add(this)
        }

        graffitiGiftWidget = GraffitiGiftGuideWidget(binding, panelWidget).apply {
            widgetList.add(this)
        }
        nameGiftWidget = NameGiftWidget(context, panelWidget).apply {
            widgetList.add(this)
        }

        // The voice widget is only built when the presenter's scene type is VOICE; other scenes
        // never get one.
        if (panelWidget.presenter.contextState.scene.type == AVType.VOICE) {
            voiceWidget = VoiceWidget(context, binding, panelWidget).apply {
                widgetList.add(this)
            }
        }

        // The placeholder closes the panel only while the graffiti container is not visible, so
        // taps while the graffiti area is showing do not dismiss it.
        binding.graffitiGiftPlaceHolderView.setOnClickListener {
            val needClose = binding.graffitiGiftContainer.visibility != View.VISIBLE
            if (needClose) {
                panelWidget.closeGiftPanel()
            }
        }

        // Must run after voiceWidget is assigned, because the styling branches on whether it
        // exists.
        applyStyle()

        // Runs after bottomToolWidget is constructed, since its view is what gets attached.
        initBottomLayout()

    }

    private fun applyStyle() {
        // Without a voice widget, the title container gets the title background resource. In voice
        // scenes, the voice widget takes that resource and the title container gets the plain
        // background color instead.
        if (voiceWidget == null) {
            binding.titleContainer.setBackgroundResource(panelWidget.panelStyle.titleBackgroundRes())
        } else {
            voiceWidget?.setBackgroundRes(panelWidget.panelStyle.titleBackgroundRes())
            binding.titleContainer.setBackgroundColor(panelWidget.panelStyle.backgroundColor())
        }
        binding.viewPager.setBackgroundColor(panelWidget.panelStyle.backgroundColor())
        binding.bottomContainer.setBackgroundColor(panelWidget.panelStyle.backgroundColor())
        binding.giftPanelCenterDividerBg.visibility =
            if (panelWidget.panelStyle.needCenterDivider()) View.VISIBLE else View.GONE
        binding.giftPanelCenterDivider.setBackgroundColor(panelWidget.panelStyle.dividerColor())
        binding.giftPanelCenterDividerBg.setBackgroundColor(panelWidget.panelStyle.backgroundColor())
    }

    private fun initBottomLayout() {
        // A full-width bar of 44dp, converted to pixels for the current screen density.
        val bottomHeight = DensityUtil.dp2pxInt(context, 44f)
        val layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight)
        binding.bottomContainer.addView(bottomToolWidget.view, layoutParams)
    }

    fun getView(): View {
        return binding.root
    }

    fun onShow() {
        // Posted to the UI handler, so the widget callbacks and autoSelect run later rather than
        // inside the caller's frame.
        uiHandler.post {
            widgetList.forEach {
                it.onShow()
            }
            // Runs after every widget's onShow in the same posted block, so the widgets are
            // already shown when items select themselves.
            autoSelect()
        }
    }

    fun onDismiss() {
        uiHandler.post {
            widgetList.forEach {
                it.onDismiss()
            }
        }
    }

    private fun autoSelect() {
        // Each live item view gets autoSelect only when the panel state allows auto-selection.
        if (panelWidget.panelState.checkAutoSelectWithGift()) {
            giftItemViewList.forEach {
                it.get()?.autoSelect()
            }
        }
    }

    fun addGiftItemView(itemView: GiftItemView) {
        giftItemViewList.add(WeakReference(itemView))
    }

    fun onItemNumChange() {
    }

    /**
     * Clears the selection before switching pages so no item from the old tab stays selected, then
     * posts a PanelEvent carrying the new tab index.
     */
    fun onTabChange(tabIndex: Int) {
        itemSelectWidget.reset()
        panelTabWidget.onTabChange(tabIndex)
        panelWidget.presenter.postEvent(PanelEvent(3).apply {
            this.tabIndex = tabIndex
        })
    }

    fun onPanelScrolled() {
        itemSelectWidget.reset()
    }

    fun onPanelRefresh() {
        itemSelectWidget.reset()
    }

    fun refreshTabPanel(tabList: List<GiftPanelTabState.Tab>) {
        panelTabWidget.refreshPanel(tabList)
    }

    /**
     * A gift whose giftInfo.canJump() is true disables the bottom tool and requests jump info for
     * the item. Any other gift, including one with null giftInfo, enables it. The remaining
     * widgets are notified in either case.
     */
    fun onItemClick(item: GiftItemView) {
        itemSelectWidget.select(item)
        if (item.giftInfo?.canJump() == true) {
            bottomToolWidget.enable(false)
            bottomToolWidget.requestJumpInfo(item)
        } else {
            bottomToolWidget.enable(true)
        }
        broadcastGiftWidget.onItemClick(item)
        topBarWidget.onItemClick(item)
        graffitiGiftWidget.onItemClick(item)
        nameGiftWidget.onItemClick(item)
    }

    /**
     * Notifies only nameGiftWidget, unlike onItemClick, which also updates selection and the other
     * widgets.
     */
    fun showNameGiftView(item: GiftItemView) {
        nameGiftWidget.onItemClick(item)
    }

    fun resetIsNameGiftShowing() {
        nameGiftWidget.mIsShowing = false
    }

    fun isNameGiftShowing() = nameGiftWidget.mIsShowing

    /**
     * Disables sending and resets the broadcast and top bar widgets; the graffiti and name widgets
     * are not notified here.
     */
    fun onItemReset() {
        bottomToolWidget.enable(false)
        broadcastGiftWidget.onItemReset()
        topBarWidget.onItemReset()
    }

    /**
     * Returns silently when nothing is selected or the selection has no giftInfo. The gift rules
     * are checked before connectivity, so a blocked gift shows its own message even when offline.
     */
    fun onClickSendGift() {
        val selectItem = itemSelectWidget.selectItem ?: return
        val selectGift = selectItem.giftInfo ?: return
        val selectNum = selectItem.getTotalGiftNum()
        val forAll = selectItem.forAll
        val giftJumpInfo = selectItem.giftJumpInfo

        if (!checkGiftEnable(selectGift)) return

        if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().application)) {
            QQToast.makeText(
                BaseApplication.getApplicationContext(),
                R.string.network_disconnect,
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }

        GLog.i(TAG, "onClickSendGift $selectGift selectNum=$selectNum")

        // Reads the voice widget through panelWidget.panelView, not this instance's field; the
        // local name shadows the field for the rest of the method.
        val voiceWidget = panelWidget.panelView?.voiceWidget
        if (voiceWidget == null) {
            // Outside voice scenes, the event carries only count, forAll and jump info; the voice
            // branch adds target nick, uid and on-board UIDs.
            panelWidget.presenter.postEvent(
                GiftSendEvent(
                    selectGift,
                    GiftExt(
                        selectNum,
                        forAll,
                        giftJumpInfo
                    )
                )
            )
        } else {
            //Voice case
            panelWidget.presenter.postEvent(
                GiftSendEvent(
                    selectGift, GiftExt(
                        selectNum, forAll, giftJumpInfo, needVoiceParams = true,
                        voiceTargetNick = voiceWidget.getTargetUserNick(),
                        voiceTargetUid = voiceWidget.getTargetUserUid(),
                        voiceOnBoardUids = voiceWidget.getOnBoardUIDs()
                    )
                )
            )
        }
    }

    /**
     * Stops at the first failing rule, and each failure gives its own feedback. For example, a
     * gift with tabType 2 while the guardian status is 0 shows a toast, posts PanelEvent(17) and
     * returns false, so the guardianLevel rule is never reached. Passing voiceGiftCheck = false
     * skips only the voice gate.
     */
    fun checkGiftEnable(giftInfo: GiftInfo, voiceGiftCheck: Boolean = true): Boolean {
        //pk gift forbid
        if (giftInfo.aiGiftType > 0) {
            // A gift with aiGiftType above 0 is refused only while a PK state exists and reports
            // isPKing; a missing state lets it through.
            val pkState = panelWidget.presenter.getState(PKState::class)
            if (pkState != null && pkState.isPKing) {
                QQToast.makeText(
                    BaseApplication.getApplicationContext(),
                    BaseApplication.getApplicationContext()
                        .getString(R.string.send_pk_gift_ban, giftInfo.name), Toast.LENGTH_SHORT
                )
                    .show()
                return false
            }
        }

        if (giftInfo.tabType == 2) {
            val state = panelWidget.presenter.getState(GuardianMedalState::class)
            // A missing state or status reads as 0, which fails the check and is treated the same
            // as not having opened guard.
            val status = state?.status?.status ?: 0
            if (status != 1) {
                QQToast.makeText(
                    BaseApplication.getApplicationContext(),
                    R.string.user_not_open_guard, Toast.LENGTH_SHORT
                ).show()
                panelWidget.presenter.postEvent(
                    PanelEvent(17)
                )
                return false
            }
        }

        if (giftInfo.guardianLevel > 0) {
            val state = panelWidget.presenter.getState(GuardianMedalState::class)
            // A missing medal reads as level 0. For example, a gift with guardianLevel 3 and no
            // medal gives 0 < 3, so it is refused with PanelEvent(22).
            val level = state?.status?.medal?.level ?: 0
            if (level < giftInfo.guardianLevel) {
                ToastUtil.showToast(
                    BaseApplication.getApplicationContext()
                        .getString(R.string.user_guard_gift_limit, giftInfo.guardianLevel)
                )
                panelWidget.presenter.postEvent(
                    PanelEvent(22)
                )
                return false
            }
        }

        // When the voice widget's canSendGift returns false, this returns false without showing
        // any message here.
        if (voiceGiftCheck && panelWidget.panelView?.voiceWidget != null) {
            panelWidget.panelView?.voiceWidget?.let {
                if (!it.canSendGift()) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Views added here go to extendViewWidget, which owns their placement in the layout.
     */
    fun addExtendView(view: View) {
        extendViewWidget.addView(view)
    }

    companion object {
        private const val TAG = "GiftPanelComponent.GiftPanelView"
    }
}
