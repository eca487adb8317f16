/*
 * Header-button click handler that runs the web view's registered close handler as JavaScript, but
 * only while the view is still reachable and the handler name is non-empty.
 */
package com.tencent.jaltalor.helper.webview.minigameplugin

import android.view.View
import com.tencent.hybrid.interfaces.IHybridView
import java.lang.ref.WeakReference

internal class CloseButtonListener(private val reference: WeakReference<IHybridView?>) : View.OnClickListener {
    override fun onClick(v: View) {
        val webView = reference.get()
        webView?.onCloseHandler?.let {
            if (it.isNotEmpty()) {
                webView.callJs(webView.onCloseHandler, "")
            }
        }
    }
}
