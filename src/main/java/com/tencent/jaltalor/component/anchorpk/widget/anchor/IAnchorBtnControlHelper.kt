/*
 * Builds left, middle and right bottom button descriptions, each carrying the caller's optional
 * click action.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

interface IAnchorBtnControlHelper {

    /**
     * 左按钮
     */
    fun getLeftBtnControl(btnAction: (() -> Unit)?): BottomBtnControl
    fun getMidBtnControl(btnAction: (() -> Unit)?): BottomBtnControl
    fun getRightBtnControl(btnAction: (() -> Unit)?): BottomBtnControl
}
