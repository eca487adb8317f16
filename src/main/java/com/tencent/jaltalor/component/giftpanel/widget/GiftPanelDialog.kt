/*
 * Full-screen dialog that hosts the gift panel view built by GiftPanelWidget, anchored to the
 * bottom and sliding in on show. In landscape it narrows the content to the activity decor width
 * by left-padding the root, while the window itself stays screen-wide. show and dismiss report
 * open and close to the widget's presenter. onStart and dismiss track isOpen, so a rotation only
 * dismisses a dialog that is showing.
 */
package com.tencent.jaltalor.component.giftpanel.widget

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.giftpanel.widget.view.GiftPanelView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

class GiftPanelDialog(context: Context, val panelWidget: GiftPanelWidget) : BaseDialog(context, R.style.GiftPanelDialogStyle) {

    val root = FrameLayout(context)

    var childView: View? = null

    private var isOpen = false

    private val inAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.bottom_slide_in)
    }

    var realWidth = 0

    init {
        // 根布局最外层
        root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Clicking the root background dismisses the dialog.
        root.setOnClickListener { dismiss() }
        var screenWidth = DeviceInfoUtil.getWidth(context).toInt()
        realWidth = screenWidth
        if (!panelWidget.isPortrait()) {
            // 利用父容器的width作为真实宽度，同时padding占位
            val decorWidth = (context as? Activity)?.window?.decorView?.width ?: 0
            // Example: screen 2400, decor 2200 gives realWidth 2200 and 200 px left padding, so
            // the panel sits flush right.
            if (decorWidth > 0 && decorWidth < realWidth) {
                realWidth = decorWidth
                // dialog的padding
                root.setPadding(screenWidth - decorWidth, 0, 0, 0)
            }
        }
        // This runs after realWidth is settled, because the panel view is created with that width.
        initView()
        setContentView(root)
        setCanceledOnTouchOutside(true)
        // The window stays at full screen width even when the content is narrowed by padding.
        window?.setLayout(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun initView() {
        val view = panelWidget.createGiftPanelView(context, realWidth).getView()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.BOTTOM
        view.layoutParams = params
        root.addView(view)
        childView = view
    }

    /**
     * 展示Dialog
     */
    override fun show() {
        super.show()
        panelWidget.presenter.notifyOpen()
        childView?.startAnimation(inAnim)
    }

    override fun onScreenRotate(orientation: Int) {
        // 判断当前打开的状态，如果是关闭的，不需要dismiss
        if (isOpen) {
            dismiss()
        }
    }

    override fun dismiss() {
        panelWidget.presenter.notifyClose()
        panelWidget.panelView?.let {
            it.onDismiss()
        }
        isOpen = false
        super.dismiss()
    }

    override fun onStart() {
        isOpen = true
        panelWidget.panelView?.let {
            it.onShow()
        }
        super.onStart()
    }
}
