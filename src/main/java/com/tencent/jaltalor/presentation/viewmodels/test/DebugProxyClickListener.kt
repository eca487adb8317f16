/*
 * Handles a tap in the debug proxy action sheet, then closes the sheet held by the shared
 * reference if it is showing.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.view.View
import com.tencent.jaltalor.helper.debug.changeDebugProxyState
import com.tencent.jaltalor.helper.debug.clearDebugProxy
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import kotlin.jvm.internal.Ref

class DebugProxyClickListener(private val actionSheetRef: Ref.ObjectRef<ActionSheet?>) : ActionSheet.OnButtonClickListener {
    override fun OnClick(view: View?, which: Int) {
        // Index 0 clears the debug proxy. Any other index, such as 2, is passed to
        // changeDebugProxyState.
        when (which) {
            0 -> { clearDebugProxy() }
            else -> { changeDebugProxyState(which) }
        }
        val actionSheet = actionSheetRef.element
        if (actionSheet != null) {
            if (actionSheet.isShowing) {
                actionSheet.dismiss()
            }
        }
    }
}
