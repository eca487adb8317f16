/*
 * Reads the feature name entered in a custom dialog and asks FeatureFlagsConfigManager whether
 * that feature is active. The answer comes back through a FeatureParseCallback that keeps this
 * listener as its owner, and the dialog is then dismissed.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import com.tencent.jaltalor.domain.interactor.personal.FeatureFlagsConfigManager
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog

class FeatureInputListener internal constructor(internal var model: TestWidgetModel) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The cast throws if the dialog is null or is not a CustomDialog.
        val dialogNew = dialog as CustomDialog
        val input = dialogNew.editTextInput
        if (input != null) {
            if (input.length > 0) {
            }
            FeatureFlagsConfigManager.isActiveNoDefault(FeatureParseCallback(input, this, input))
        }
        dialogNew.dismiss()
    }
}
