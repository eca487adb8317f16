/*
 * A PopupWindow base that keeps its context so that showAtLocation can skip showing for a
 * finishing Activity. Any exception from showing is logged instead of thrown.
 */
package com.tencent.jaltalor.presentation.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow
import com.tencent.jaltalor.component.utils.GLog

/**
 * pop window 基类
 */
open class BasePopupWindow : PopupWindow {
    private val sTag = "BasePopupWindow"

    private val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    constructor(contentView: View, width: Int, height: Int) : super(contentView, width, height) {
        this.context = contentView.context
    }

    /**
     * This constructor passes no context to PopupWindow; the stored one serves only the finishing
     * check.
     */
    constructor(context: Context, width: Int, height: Int) : super(width, height) {
        this.context = context
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        try {
            // A context that is not itself an Activity, such as a wrapper around one, skips this
            // check.
            if(context is Activity){
                if(context.isFinishing){
                    return
                }
            }
            super.showAtLocation(parent, gravity, x, y)
        } catch (e: Exception) {
            GLog.e(sTag, "show at location error:" + e.toString())
        }
    }
}
