/*
 * Drives the headline button in the chat edit panel and the buy and send dialogs it opens. A click
 * opens the send dialog when the shared card cache in ToutiaoRepositoryImp is non-empty. Otherwise
 * it opens a buy dialog placed above the button. The dialogs call back into this helper. A
 * successful buy closes the buy dialog and opens the send dialog if cards now exist, and buys and
 * sends refresh the remaining-card label (item 32768) from the same cache. The PanelChangeDelegate
 * hooks show or hide that label and dismiss the buy dialog when the panel switches or closes.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp
import com.tencent.jaltalor.helper.rxevent.GiftEvent
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.activity.ToutiaoDetailActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBroadcastDialog
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBuyDialog
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoBuyView

/**
 * 聊天面板头条相关功能
 */
class HeadLinePanelHelper(private val videoRoomViewModel: VideoRoomViewModel, private var roomContext: VideoRoomContext, private val chatEditPanel: ChatEditPanel) :
    ToutiaoBroadcastDialog.IToutiaoSendListener,
    ToutiaoBuyView.IOnToutiaoBuyListener,
    PanelChangeDelegate {

    /**
     * Holds the latest buy dialog so that panel changes, hide-all and a successful buy can dismiss
     * it; each click made with no cards replaces it with a new dialog.
     */
    private var headLineBuyPanel: ToutiaoBuyDialog? = null
    private var headLineSendPanel: ToutiaoBroadcastDialog? = null

    /**
     * 点击头条按钮：有头条卡时弹出发送面板，否则弹出购买面板
     */
    fun performHeadLineBtnClick() {
        // Checker.isEmpty decides the branch: any cached card goes to the send dialog, and null or
        // empty goes to buying.
        if (!Checker.isEmpty(ToutiaoRepositoryImp.getAllCardCache())) {
            showHeadLineSendPanel()
        } else {
            val headLineBtn = chatEditPanel.getPanelItem(16384)
            val location = IntArray(2)
            // The dialog is built even when the button lookup returns null, but in that case it is
            // never shown.
            headLineBuyPanel = ToutiaoBuyDialog(chatEditPanel.context, videoRoomViewModel.roomSubscriptions, this)
            if (headLineBtn != null) {
                headLineBtn.getLocationInWindow(location)
                // The dialog's y offset is the button's top in window coordinates minus 92dp; for
                // example, a top of 1500px at density 3 gives 1500 - 276 = 1224.
                val yOffset = location[1] - DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 92f)
                headLineBuyPanel?.show(chatEditPanel, yOffset)
            }
        }
    }

    private fun showHeadLineSendPanel() {
        // Without decorators or a non-empty anchor name, nothing is shown and no click event is
        // posted.
        if (null == videoRoomViewModel.roomDecorators
            || videoRoomViewModel.roomDecorators?.anchorName.isNullOrEmpty()) {
            return
        }
        // Only the context itself or one level of ContextWrapper is checked for an Activity; a
        // more deeply wrapped context leaves this null and the dialog is skipped.
        var activity: Activity? = null
        val context: Context = chatEditPanel.context
        if (context is Activity) {
            activity = context
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                activity = context.baseContext as Activity
            }
        }
        if (activity != null) {
            headLineSendPanel = ToutiaoBroadcastDialog(activity, videoRoomViewModel.roomSubscriptions, false, this)
            headLineSendPanel?.setAutoFullScreen(false)
            val window = headLineSendPanel?.window
            if (null != window) {
                // Resizes the window for the keyboard and asks for the keyboard to be visible when
                // the dialog opens.
                window.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE or LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                //隐藏系统导航栏
                window.decorView.setSystemUiVisibility(window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
            // The anchor id comes from the room context and the name from the decorators checked
            // above.
            val anchorInfo = FollowAnchorItem(roomContext.anchorId, videoRoomViewModel.roomDecorators?.anchorName ?: "", "")
            headLineSendPanel?.setAnchorInfo(anchorInfo, false)?.show()
            //发送点击头条按钮事件
            videoRoomViewModel.rxBus.post(GiftEvent("click_toutiao_btn"))
        }
    }

    /**
     * The count label is refreshed for every status, but only a success status closes the buy
     * dialog and may open the send dialog.
     */
    override fun onToutiaoBuy(status: Int) {
        updateHeadLineLeftCount()
        if (status == ToutiaoBuyView.TOUTIAO_BUY_STATUS_SUCCEED) {
            headLineBuyPanel?.dismiss()
            // The send dialog opens only if the purchase left at least one card in the cache; null
            // counts as zero.
            if (ToutiaoRepositoryImp.getAllCardCache() != null && ToutiaoRepositoryImp.getAllCardCache()?.size ?: 0 > 0) {
                showHeadLineSendPanel()
            }
        }
    }

    override fun onBuyBtnClick() {
        // Each report callback tags the event with the current anchor id.
        chatEditPanel.editPanelReportDelegate?.report("100080608") {
            it.setAnchorId(roomContext.anchorId)
        }
    }

    override fun onBuySucess() {
        chatEditPanel.editPanelReportDelegate?.report("100080609") {
            it.setAnchorId(roomContext.anchorId)
        }
    }

    override fun onEmptyAreaClick() {
        ToutiaoDetailActivity.start(chatEditPanel.context)
    }

    /**
     * Here c is matched against config ids; first throws when no config matches, the exception is
     * swallowed, and cardType stays -1.
     */
    override fun onToutiaoSendSucess(content: String, c: Int) {
        var cardType = -1
        try {
            cardType = NobleEffectReposityImpl.touTiaoCardCfgList.first {
                c == it.id
            }.touTiaoCardExt.cardType
        } catch (e: Exception) {
        }
        chatEditPanel.editPanelReportDelegate?.report("100080610") {
            it.setAnchorId(roomContext.anchorId)
            // For an unknown card, position and content are left out of the report, which keeps
            // only the anchor id.
            if (cardType >= 0) {
                it.setPosition("$cardType").setContent("$c")
            }
        }
        updateHeadLineLeftCount()
        ToastUtil.showToast(R.string.toutiao_send_success)
    }

    override fun onToutiaoSendFailed(e: Throwable, content: String) {
        ToastUtil.showToast(
            e,
            BaseApplication.getApplicationContext().resources.getString(R.string.toutiao_send_error)
        )
    }

    /**
     * Formats toutiao_card_left with the cache size, or clears the text when the cache is empty;
     * nothing happens if item 32768 is missing or is not a TextView.
     */
    fun updateHeadLineLeftCount() {
        val cardList = ToutiaoRepositoryImp.getAllCardCache()
        var hBtn = chatEditPanel.getPanelItem(32768)
        if (hBtn is TextView) {
            if (!Checker.isEmpty(cardList)) {
                val allLeftStr = BaseApplication.getApplicationContext().resources.getString(R.string.toutiao_card_left)
                hBtn.text = String.format(allLeftStr, cardList?.size)
            } else {
                hBtn.text = ""
            }
        }
    }

    override fun onCreatePanel(rootView: View?) {

    }

    override fun onHideAllPanel() {
        headLineBuyPanel?.dismiss()
    }

    override fun onOpenPanel(panelType: Int) {

    }

    /**
     * Only two transitions act here: 0 to 1 refreshes and shows the count label, and any non-zero
     * panel to 0 hides it and closes the buy dialog; for example, 1 to 2 does nothing.
     */
    override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
        if (oldPanel == 0 && newPanel == 1) {
            updateHeadLineLeftCount()
            chatEditPanel.setPanelItemVisible(32768, View.VISIBLE)
        }
        if (oldPanel != 0 && newPanel == 0) {
            chatEditPanel.setPanelItemVisible(32768, View.GONE)
            headLineBuyPanel?.dismiss()
        }
    }

    override fun onShowSoftPanel() {

    }
}
