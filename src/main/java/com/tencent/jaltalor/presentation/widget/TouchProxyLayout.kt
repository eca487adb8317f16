/*
 * Passes every touch it receives on to other views instead of handling it itself. The upper view
 * gets each event first, and the proxy view gets it only when the upper view is null or returns
 * false. The `MotionEvent` is forwarded unchanged, so its coordinates stay relative to this view.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tencent.jaltalor.component.utils.GLog

class TouchProxyLayout : View {
    companion object {
        private val TAG = "TouchProxyLayout"

    }

    /**
     * Tried before `proxyView` for both dispatch and `onTouchEvent`.
     */
    var uperProxyView: View? = null
    /**
     * 设置代理view
     */
    var proxyView: View? = null
        set(view) {
            GLog.i(TAG, "setProxyView view=" + view)
            field = view
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var result = uperProxyView?.onTouchEvent(event) ?: false
        if (result) {
            return result
        } else {
            //代理给proxyView进行touch事件处理
            return proxyView?.onTouchEvent(event) ?: false
        }
    }

    /**
     * Returns false when neither target exists or consumes the event, so the event then counts as
     * not handled here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        var result = uperProxyView?.dispatchTouchEvent(ev) ?: false
        return if (result) {
            result
        } else {
            proxyView?.dispatchTouchEvent(ev) ?: false
        }
    }

}
