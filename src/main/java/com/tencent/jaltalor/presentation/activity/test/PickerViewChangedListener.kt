package com.tencent.jaltalor.presentation.activity.test

import com.tencent.jaltalor.presentation.widget.compete.CompetePickerView
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet

/**
 * Picker listener of the feedback screen's option sheets: cancel closes the sheet; confirm closes it
 * and hands the picked index (starting at selectedIndex) to onConfirmCallback when it is in items.
 */
class PickerViewChangedListener(private val items: List<String>, private var selectedIndex: Int,
                                private val sheet: ActionSheet, private val onConfirmCallback: ((Int) -> Unit)?) :
    CompetePickerView.OnViewChangedListener {

    override fun onSelected(index: Int) {
        selectedIndex = index
    }

    override fun onCancel() {
        sheet.dismiss()
    }

    override fun onConfirm(index: Int) {
        sheet.dismiss()
        if (index in items.indices) {
            selectedIndex = index
        }
        if (selectedIndex in items.indices) {
            onConfirmCallback?.invoke(selectedIndex)
        }
    }
}
