/*
 * Shows a popup above a selected gift item when that gift is flagged as a name gift. onItemClick
 * asks the presenter for the name-gift info. On success, if the item is still the selected one,
 * initView uses calLocation to place the popup, picks an arrow background from the arrow offset,
 * shows the popup and fills the view model. Dismissing the popup or the widget calls release,
 * which clears the view model and the disposables.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.view.panel.item.GiftItemView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.NameGiftInfo
import com.tencent.jaltalor.databinding.GiftNameShowLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftNameShowViewModel
import com.tencent.jaltalor.presentation.widget.BasePopupWindow

import io.reactivex.disposables.CompositeDisposable

import org.jetbrains.anko.backgroundResource

class NameGiftWidget(val context: Context, private val panelWidget: GiftPanelWidget) : IWidget {

    companion object {
        private const val TAG = "NameGiftWidget"
    }

    val binding =
        DataBindingUtil.inflate<GiftNameShowLayoutBinding>(LayoutInflater.from(context), R.layout.gift_name_show_layout, null, false)

    var viewModel: GiftNameShowViewModel = GiftNameShowViewModel(context, panelWidget)

    var mIsShowing = false

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val popupWindow: BasePopupWindow

    init {
        // Binds the view model into the inflated layout under the variable id that getBrId
        // returns.
        binding.setVariable(GiftNameShowViewModel.getBrId(), viewModel)
        popupWindow = BasePopupWindow(binding.root,
            BaseApplication.getDimension(R.dimen.gift_name_layer_width),
            BaseApplication.getDimension(R.dimen.gift_name_layer_height))
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The popup takes touches but not focus, and with the transparent background set, a touch
        // outside it can dismiss it.
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        popupWindow.setOutsideTouchable(true)
        // Every popup dismissal, including the one from the description click, releases the view
        // model and the disposables.
        popupWindow.setOnDismissListener {
            release()
        }
    }

    fun onItemClick(item: GiftItemView) {
        item.giftInfo?.let {
            // Only an isNameGift value of 1 triggers the request; any other value does nothing.
            if (it.isNameGift == 1) {
                panelWidget.presenter.request(
                    RequestKey.ReqNameGiftInfo,
                    item.giftInfo?.giftId ?: 0,
                    object : IRequestCallback {
                        override fun success(obj: Any?) {
                            if (obj is NameGiftInfo) {
                                // Replies for an item that is no longer the selected one are only
                                // logged and never shown.
                                if (item == panelWidget.panelView?.itemSelectWidget?.selectItem) {
                                    initView(obj, item)
                                } else {
                                    GLog.e(TAG, "item is not selectItem !")
                                }
                            }
                        }

                        override fun error() {
                            GLog.e(TAG, "error")
                        }
                    })
            }
        }

    }

    private fun initView(info: NameGiftInfo, item: GiftItemView) {
        val popupWindowWith = BaseApplication.getDimension(R.dimen.gift_name_layer_width)
        val popupWindowHeight = BaseApplication.getDimension(R.dimen.gift_name_layer_height)
        // With extendHeight 0, the popup's top sits 1.3 popup heights above the item's top.
        val loc = calLocation(item.getView(), popupWindowWith, popupWindowHeight, 0)
        // loc[2] is the arrow's x offset inside the popup, which chooses the left, center or right
        // background.
        choseBgImage(popupWindowWith, loc[2])
        popupWindow.showAtLocation(item.getView(), Gravity.NO_GRAVITY, loc[0], loc[1])
        mIsShowing = true
        viewModel.initData(info, item.giftInfo?.giftId ?: 0)
        binding.nameGiftDesText.startScroll()
        binding.nameGiftInfo.startScroll()
        // The click dismisses the popup, which also releases the view model through the dismiss
        // listener, and then closes the whole gift panel.
        binding.nameGiftDes.setOnClickListener {
            viewModel.onGiftClick()
            popupWindow.dismiss()
            panelWidget.closeGiftPanel()
        }
    }

    private fun choseBgImage(popupWindowWith: Int, arrowLeft: Int) {
        GLog.v(TAG, "choseBgImage : arrowLeft = $arrowLeft")
        // Splits the width into quarters using integer division. With width 400, an arrow below
        // 100 gets the left image, above 300 the right image, and anything else the center image.
        if (arrowLeft < popupWindowWith / 4) {
            binding.root.backgroundResource = R.drawable.icon_name_gift_bg_left
        } else if (arrowLeft > 3 * (popupWindowWith / 4)) {
            binding.root.backgroundResource = R.drawable.icon_name_gift_bg_right
        } else {
            binding.root.backgroundResource = R.drawable.icon_name_gift_bg_center
        }
    }

    // Returns the popup's x, y and the arrow offset within the popup.
    private fun calLocation(view: View,
                            viewWidth: Int,
                            viewHeight: Int,
                            extendHeight: Int): IntArray {
        val loc = IntArray(2)
        // Coordinates are relative to the item's window, not the screen.
        view.getLocationInWindow(loc)
        var x = loc[0]
        var y = loc[1]

        // Half of this offset moves the anchor point right of the item's left edge, so the popup
        // is centered on that point.
        val offset = (GiftItemView.ICON_SIZE * 2.2f).toInt()

        var arrowLeft: Int
        x = x - viewWidth / 2 + offset / 2
        y -= ((viewHeight * 1.3f).toInt() + extendHeight)
        // Keeps a 10 px margin from each screen edge.
        val maxWidth = DeviceInfoUtil.getWidth(context).toInt() - 10
        val minWidth = 10
        // Clamped on the right, the arrow moves right by the overshoot. Example: width 400,
        // maxWidth 1070, x 800 becomes 670 and arrowLeft 200 + 130 = 330.
        if (x + viewWidth > maxWidth) {
            val oldx = x
            x = maxWidth - viewWidth
            arrowLeft = viewWidth / 2 + (oldx - x)
        } else if (x < minWidth) {
            val oldx = x
            x = minWidth
            arrowLeft = viewWidth / 2 - (x - oldx)
        } else {
            arrowLeft = viewWidth / 2
        }

        // Evaluates to 12, so arrowLeft is kept within [12, viewWidth - 12].
        val arrowWidth = (10 * 1.2f).toInt()
        if (arrowLeft < arrowWidth) {
            arrowLeft = arrowWidth
        } else if (arrowLeft > viewWidth - arrowWidth) {
            arrowLeft = viewWidth - arrowWidth
        }
        return intArrayOf(x, y, arrowLeft)
    }

    private fun release() {
        viewModel.release()
        compositeDisposable.clear()
    }

    /**
     * May run after the popup's own dismiss listener has already called release.
     */
    override fun onDismiss() {
        release()
    }
}
