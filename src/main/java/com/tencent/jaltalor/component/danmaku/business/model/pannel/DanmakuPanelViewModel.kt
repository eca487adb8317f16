/*
 * Holds observable margin values for a danmaku panel and applies them to views through data
 * binding. Each ObservableField starts empty until other code sets it. A layout bound with
 * "layout_margin_top" or "layout_margin_bottom" then passes the pixel value to one of the two
 * static adapters, which rewrites that margin in the view's RelativeLayout params.
 */
package com.tencent.jaltalor.component.danmaku.business.model.pannel

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import kotlin.jvm.JvmStatic

class DanmakuPanelViewModel(
    val ctx: Context,
    /**
     * 更多弹幕列表的类型
     */
    val showType: Int
) {

    /**
     * 弹幕的marginTop
     */
    var mDpListMarginTop = ObservableField<Int>()

    /**
     * 弹幕的marginBottom
     */
    var mDpListMarginBottom = ObservableField<Int>()

    /**
     * 更多弹幕列表的marginTop
     */
    var mDpMoreMarginTop = ObservableField<Int>()

    /**
     * 更多弹幕列表的marginBottom
     */
    var mDpMoreMarginBottom = ObservableField<Int>()

    var hoverStyleSpecialDanmakuContainerTop = ObservableField<Int>()

    var hoverStyleSpecialDanmakuContainerBottom = ObservableField<Int>()

    var horizontalStyleSpecialDanmakuContainerTop = ObservableField<Int>()

    var horizontalStyleSpecialDanmakuContainerBottom = ObservableField<Int>()

    companion object {

        @BindingAdapter("layout_margin_top")
        @JvmStatic
        fun setLayoutMarginTop(v: View, topMarginPx: Int) {
            // The cast requires the view's layout params to be RelativeLayout.LayoutParams; any
            // other type throws ClassCastException.
            var params = v.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = topMarginPx
            // Assigning layoutParams again requests a relayout, so the changed margin takes
            // effect.
            v.layoutParams = params
        }

        @BindingAdapter("layout_margin_bottom")
        @JvmStatic
        fun setLayoutMarginBottom(v: View, bottomMarginPx: Int) {
            var params = v.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = bottomMarginPx
            v.layoutParams = params
        }

    }

}
