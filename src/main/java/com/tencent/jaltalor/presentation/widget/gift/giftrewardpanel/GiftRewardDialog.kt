/*
 * Shows a bottom-anchored gift reward panel inside a full-window transparent root that closes the
 * dialog when tapped. All setup happens during construction: the init block sizes the root,
 * optionally pads it in landscape, then calls initView to add the panel before setting the content
 * and window size. show only starts the slide-in animation. The panel's action reports one gift id
 * through the callback, and a screen rotation dismisses the dialog.
 */
package com.tencent.jaltalor.presentation.widget.gift.giftrewardpanel

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.model.gift.GiftRewardInfo
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

class GiftRewardDialog(
        context: Context,
        val info: GiftRewardInfo,
        val l: (giftId: Int) -> Unit
) : BaseDialog(context, R.style.GiftPanelDialogStyle) {

    val root = FrameLayout(context)
    var childView: View? = null
    var realWidth: Int
    private val inAnim by lazy { AnimationUtils.loadAnimation(context, R.anim.bottom_slide_in) }

    private val isPortrait by lazy { DeviceInfoUtil.getCurrentScreenOrien(context) == Configuration.ORIENTATION_PORTRAIT }

    fun initView() {
        val view = GiftRewardView(context)
        // 阻止点击事件穿透到下层布局
        view.setOnClickListener { }
        view.update(info, isPortrait, View.OnClickListener {
            // Reports the first owned item whose giftId is positive, or 0 when ownItems is empty
            // or has none. For example, ids [0, 7, 9] report 7.
            l(info.ownItems.find { it.giftId > 0 }?.giftId ?: 0)
            dismiss()
        })
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        view.layoutParams = params
        root.addView(view)
        root.clipChildren = false
        childView = view
    }

    init {
        root.setOnClickListener {
            dismiss()
        }
        root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val width = DeviceInfoUtil.getWidth(context).toInt()
        realWidth = width

        if (!isPortrait) {
            val screenWidth = (context as? Activity)?.window?.decorView?.width ?: 0
            // In landscape, a decor view narrower than the device width shrinks realWidth and pads
            // the root on the left by the difference. For example, 2400 and 2200 give 200 px of
            // padding. A decor width of 0 or a non-Activity context changes nothing.
            if (screenWidth > 0 && screenWidth < realWidth) {
                realWidth = screenWidth
                root.setPadding(width - screenWidth, 0, 0, 0)
            }
        }

        initView()
        setContentView(root)
        setCanceledOnTouchOutside(true)
        // The window keeps the full device width even when landscape padding was applied.
        window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun show() {
        super.show()
        childView?.startAnimation(inAnim)
    }

    override fun onScreenRotate(orientation: Int) {
        dismiss()
    }
}
