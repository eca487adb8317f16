/*
 * Show and dismiss hooks for gift panel widgets; both default to nothing.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

interface IWidget {
    fun onShow() {}
    fun onDismiss() {}
}
