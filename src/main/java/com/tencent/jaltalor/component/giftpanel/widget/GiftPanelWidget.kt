/*
 * Implements the gift panel view contract: it opens and closes a cached GiftPanelDialog, builds
 * the dialog's panel view with a style chosen by orientation and scene, and forwards auto-select
 * requests. Each open re-reads the screen orientation. A change drops the cached dialog and clears
 * presenter state observers, so the next dialog is rebuilt. panelState records orientation,
 * whether the dialog is newly built and pending auto-select targets. Only the public openGiftPanel
 * resets it.
 */
package com.tencent.jaltalor.component.giftpanel.widget

import android.content.Context
import android.content.res.Configuration

import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelListState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.store.state.PanelParamState
import com.tencent.jaltalor.component.giftpanel.widget.contract.GiftPanelViewContract
import com.tencent.jaltalor.component.giftpanel.widget.view.GiftPanelView
import com.tencent.jaltalor.component.giftpanel.widget.view.style.DarkModePanelStyle
import com.tencent.jaltalor.component.giftpanel.widget.view.style.IGiftPanelStyle
import com.tencent.jaltalor.component.giftpanel.widget.view.style.LightModePanelStyle
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog

/**
 * 通信的视图层
 */
class GiftPanelWidget(val context: Context, val presenter: GiftPanelViewContract.IGiftPanelPresenter) :
    GiftPanelViewContract.IGiftPanelView {

    var dialog: GiftPanelDialog? = null

    private var extendViewCreator: IExtendViewCreator? = null

    var panelView: GiftPanelView? = null

    var panelState = PanelParamState()

    var panelStyle: IGiftPanelStyle = LightModePanelStyle()

    override fun openGiftPanel() {
        openGiftPanel(true)
    }

    /**
     * Auto-select callers pass false so the target they just stored in panelState survives the
     * open.
     */
    private fun openGiftPanel(needClearPanelState: Boolean) {
        if (needClearPanelState) {
            // 清理之前数据
            panelState.reset()
        }
        GLog.i(TAG, "openGiftPanel")
        // 判断横竖屏切换
        val orien = refreshOrien()
        if (panelState.orien != orien) {
            panelState.orien = orien
            // Dropping the dialog forces a new GiftPanelDialog, whose width and padding depend on
            // orientation.
            dialog = null
            presenter.clearAllStateObserver()
        }
        if (dialog == null) {
            // Records whether the dialog being shown was newly built or reused.
            panelState.isDialogFirstInit = true
            dialog = GiftPanelDialog(context, this)
        } else {
            panelState.isDialogFirstInit = false
        }
        dialog?.show()
    }

    override fun closeGiftPanel() {
        GLog.i(TAG, "closeGiftPanel")
        dialog?.dismiss()
    }

    fun createGiftPanelView(context: Context, realWidth: Int): GiftPanelView {
        // note 需要先执行
        panelStyle = createStyle()
        val view = GiftPanelView(context, realWidth, this)
        // The extend view is added only when a creator is set and it returns a non-null view.
        extendViewCreator?.createView(context, isPortrait())?.let {
            view.addExtendView(it)
        }
        panelView = view
        GLog.i(TAG, "create gift panel view ${extendViewCreator?.toString()}")
        return view
    }

    private fun createStyle(): IGiftPanelStyle {
        // 竖屏逻辑
        if (isPortrait() && (presenter.contextState.scene == ContextState.Scene.LIVE_VIDEO_ROOM || presenter.contextState.scene == ContextState.Scene.DEMAND_ROOM)) {
            return LightModePanelStyle()
        }
        return DarkModePanelStyle()
    }

    fun isPortrait(): Boolean {
        return panelState.orien == PanelParamState.Orien.PORTRAIT
    }

    private fun refreshOrien(): PanelParamState.Orien {
        // Any orientation other than portrait maps to HORIZONTAL.
        return if (DeviceInfoUtil.getCurrentScreenOrien(context) == Configuration.ORIENTATION_PORTRAIT) {
            PanelParamState.Orien.PORTRAIT
        } else {
            PanelParamState.Orien.HORIZONTAL
        }
    }

    override fun setExtendView(creator: IExtendViewCreator) {
        extendViewCreator = creator
    }

    override fun autoSelectGift(giftId: Int) {
        GLog.i(TAG, "autoSelectGift $giftId")
        // Selection is cleared first, even if a state lookup below fails; when either state is
        // missing the panel is not opened.
        panelView?.itemSelectWidget?.reset()
        val state = presenter.getState(GiftPanelListState::class) ?: return
        val tabState = presenter.getState(GiftPanelTabState::class) ?: return
        panelState.setAutoSelectGift(giftId, state, tabState)
        // Reopens without resetting, so the stored gift target is kept; an already built dialog in
        // the same orientation is reused.
        openGiftPanel(needClearPanelState = false)
    }

    override fun autoSelectTab(tab: GiftPanelTabState.Tab) {
        GLog.i(TAG, "autoSelectTab $tab")
        panelView?.itemSelectWidget?.reset()
        val tabState = presenter.getState(GiftPanelTabState::class) ?: return
        // The tab target is stored in panelState before the reopen below.
        panelState.setAutoSelectTab(tab, tabState)
        openGiftPanel(needClearPanelState = false)
    }

    fun checkAutoSelectGift(giftId: Int): Boolean {
        return panelState.checkAutoSelectGift(giftId)
    }

    companion object {
        private const val TAG = "GiftPanelComponent.GiftPanelWidget"
    }
}
