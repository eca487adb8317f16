/*
 * Supplies a fixed BattlePickerView through a no-argument function type, so OpenPickerViewHandler
 * can read the picker back through a Weak delegate.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.presentation.widget.pickerview.view.BattlePickerView

internal class PickerViewGetter(private val pickerView: BattlePickerView) : () -> BattlePickerView {

    override fun invoke(): BattlePickerView {
        return getPickerView()
    }

    fun getPickerView(): BattlePickerView {
        return pickerView
    }
}
