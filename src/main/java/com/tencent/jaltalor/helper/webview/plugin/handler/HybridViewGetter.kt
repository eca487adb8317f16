/*
 * Supplies a fixed IHybridView through a no-argument function type, which OpenPayHandler hands to
 * a Weak delegate.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView

internal class HybridViewGetter(private val view: IHybridView) : () -> IHybridView {
    override fun invoke(): IHybridView {
        return getHybridView()
    }

    fun getHybridView(): IHybridView {
        return view
    }
}
