/*
 * Callback for cursor selection changes reported by an EmocationEditText.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion

interface ISectionChange {
    /**
     * 光标位置改变监听
     */
    fun onSelectionChanged(selStart: Int, selEnd: Int, editText: EmocationEditText)
}
