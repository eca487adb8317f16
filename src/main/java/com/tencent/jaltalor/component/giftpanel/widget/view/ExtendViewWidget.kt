/*
 * Hosts a single caller-supplied view in the binding's extend container, replacing whatever it
 * held before, and keeps a reference to it in the view field.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.databinding.GiftPanelViewLayoutBinding
import com.tencent.jaltalor.kotlin.extensions.show

class ExtendViewWidget(val binding: GiftPanelViewLayoutBinding, val panelWidget: GiftPanelWidget) : IWidget{

    var view:View? = null

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    fun addView(view: View){
        this.view = view
        // Clears the container so it only ever holds the latest view. The view is then detached
        // from any earlier parent, because Android rejects adding a child that already has one.
        binding.extendContainer.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        // Defaults to full width and content height only when the caller set no params, so params
        // the caller provided are kept.
        if(view.layoutParams == null) {
            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.extendContainer.addView(view)
        binding.extendContainer.show()
    }

}
