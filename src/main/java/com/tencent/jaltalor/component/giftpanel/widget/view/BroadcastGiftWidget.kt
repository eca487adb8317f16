/*
 * Shows a floating broadcast popup above a gift item in the gift panel when that gift supports
 * broadcasting, and turns a tap on that popup into a send event. The popup view is built once, on
 * first need, and attached to the panel dialog's root. onItemClick records the item and places the
 * popup using calLocation. The popup's click listener later reads that recorded item to build the
 * send event, and onItemReset clears the record and hides the popup.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.gift.GiftBroadcastView

class BroadcastGiftWidget(
    val context: Context,
    val panelWidget: GiftPanelWidget) : IWidget {
    /**
     * Created by initView on the first eligible click and reused after that; it stays null until
     * then, so every access goes through ?.
     */
    var view: GiftBroadcastView ? = null
    /**
     * Last clicked item that supports broadcasting; the popup's click listener reads it at tap
     * time, so a tap after onItemReset posts nothing.
     */
    var item: GiftItemView ? = null

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    fun onItemReset(){
        item = null
        view?.hide()
    }

    fun onItemClick(item: GiftItemView) {
        // Proceeds only when supportBroadcast is non-null and not false; a missing giftInfo or
        // flag falls through to onItemReset.
        if(item.giftInfo?.supportBroadcast != null && item.giftInfo?.supportBroadcast != false){
            this.item = item
            if(view == null){
                initView()
            }
            view?.let {
                it.show()
                // xy holds the left margin, the top margin and the arrow offset inside the popup,
                // all in window pixels.
                val xy = calLocation(item.getView())
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
                params.leftMargin = xy[0]
                params.topMargin = xy[1]
                it.layoutParams = params
                it.setArrowLeft(xy[2])
                // Notifies the presenter with a PanelEvent of code 18 that carries the selected
                // gift's info.
                panelWidget.presenter.postEvent(PanelEvent(18).apply {
                    giftInfo = item.giftInfo
                })
            }
        }else{
            onItemReset()
        }
    }

    private fun initView(){
        view = GiftBroadcastView(context).apply {
            this.hide()
            // Attached to the dialog root rather than to the item, so the margins set in
            // onItemClick position it within that root.
            panelWidget.dialog?.root?.addView(this, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT))
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // in voice mode the gift goes to the selected user, if sending is allowed
                    val hasVoiceWidget = if (panelWidget.panelView?.voiceWidget != null) {
                        // A voice widget that refuses sending turns the tap into a no-op before
                        // any event is posted.
                        if (panelWidget.panelView?.voiceWidget?.canSendGift() == false) {
                            return
                        }
                        true
                    } else {
                        false
                    }
                    item?.let { giftItem ->
                        giftItem.giftInfo?.let {
                            panelWidget.presenter.postEvent(PanelEvent(2).apply {
                                giftInfo = it
                                ext = if(hasVoiceWidget){
                                    // Because apply and let are inline, this return leaves
                                    // onClick, so nothing is posted if the voice widget has gone
                                    // by now.
                                    val voiceWidget = panelWidget.panelView?.voiceWidget ?: return
                                    GiftExt(
                                        forAll = giftItem.forAll,
                                        needVoiceParams = true,
                                        voiceTargetNick = voiceWidget.getTargetUserNick(),
                                        voiceTargetUid = voiceWidget.getTargetUserUid(),
                                        voiceOnBoardUids = voiceWidget.getOnBoardUIDs()
                                    )
                                }else{
                                    // Without a voice widget, only the forAll flag travels with
                                    // the gift.
                                    GiftExt(forAll = giftItem.forAll)
                                }
                            })
                        }
                    }
                }
            })
        }
    }

    // 计算view位置
    // 正常时，显示在 头部正中间
    // 边界时，显示在 屏幕内，并将箭头位置对准礼物中心
    // @return IntArray(x,y,arrowLeftOffset)
    private fun calLocation(view: View): IntArray{
        val location = intArrayOf(0 ,0)
        view.getLocationInWindow(location)
        val itemX = location[0]
        val itemY = location[1]
        val broadcastWidth = context.resources.getDimensionPixelSize(R.dimen.gift_broadcast_item_width)
        val broadcastHeight = context.resources.getDimensionPixelSize(R.dimen.gift_broadcast_item_height)
        val giftSize = GiftItemView.ICON_SIZE
        val arrowWidth = context.resources.getDimensionPixelSize(R.dimen.gift_broadcast_arrow_width)
        // Centres the popup over the gift icon. For example, itemX 1000, icon 60 and width 200
        // give x 930, with the arrow at 100, the popup's middle.
        var x = itemX-broadcastWidth/2+ giftSize/2
        var arrowX = broadcastWidth/2
        // Places the popup two popup-heights above the item's top.
        val y = itemY - (broadcastHeight*2f).toInt()
        // 右边界
        val rightBound: Int = DeviceInfoUtil.getWidth(context).toInt() - arrowWidth
        // Shifts the popup left to fit. For example, screen 1080 and arrowWidth 20 give rightBound
        // 1060, so x 930 becomes 860 and arrowX grows by 70 to 170, still pointing at the gift.
        if(x+broadcastWidth > rightBound){
            val newX = rightBound - broadcastWidth
            arrowX += x - newX
            x = newX
        }else if(x < arrowWidth){
            val newX = arrowWidth
            arrowX -= newX - x
            x = arrowWidth
        }
        // Keeps the arrow at least arrowWidth from either edge of the popup, even if it then no
        // longer lines up with the gift centre.
        if(arrowX < arrowWidth){
            arrowX = arrowWidth
        }else if(arrowX>broadcastWidth-arrowWidth){
            arrowX = broadcastWidth-arrowWidth
        }

        return intArrayOf(x, y, arrowX)
    }

    companion object{
        private const val TAG = "GiftPanelComponent.BroadcastGiftWidget"
    }
}
