/*
 * Shows a ToutiaoBuyView in a popup that is as wide as the display and 78dp tall, with a
 * transparent background and outside touches enabled. The view is built once in init. Each show
 * call refreshes its price from the repository cache and places the popup, centred horizontally in
 * landscape.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp
import com.tencent.jaltalor.presentation.widget.BasePopupWindow
import io.reactivex.disposables.CompositeDisposable

class ToutiaoBuyDialog(context: Context, var mSubscription:CompositeDisposable, val listener:ToutiaoBuyView.IOnToutiaoBuyListener)
    : BasePopupWindow(context) {

    companion object {
        private const val TAG = "ToutiaoBuyDialog"
    }

    private lateinit var contentView:ToutiaoBuyView

    fun show(parent:View, y:Int) {
        // A second call while the popup is visible neither refreshes the price nor moves it.
        if (isShowing) {
            return
        }
        reset()
        // In landscape, x is half the gap between screen width and display width, so a screen of
        // 2400 and a display of 2000 give 200. Otherwise x is 0.
        showAtLocation(parent, Gravity.NO_GRAVITY, if (DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_LANDSCAPE) ((DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) - DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext())) / 2).toInt() else 0 , y)
    }

    private fun initView(context: Context) {
        contentView = ToutiaoBuyView(context)
        contentView.setSubScription(mSubscription)
        setContentView(contentView)
        isTouchable =true
        isOutsideTouchable = true
        width = DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext()).toInt()
        height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 78f)
        setBackgroundDrawable(ColorDrawable(0))
        contentView.setOnToutiaoBuyListener(listener)
    }

    private fun reset() {
        // With no cached card info, the price set earlier stays.
        ToutiaoRepositoryImp.toutiaoCardInfoCache?.let {
            contentView.setPrice(it.value)
        }
    }

    /**
     * Runs after the property initializers, so contentView exists before any show call reaches
     * reset.
     */
    init {
        initView(context)
    }
}
