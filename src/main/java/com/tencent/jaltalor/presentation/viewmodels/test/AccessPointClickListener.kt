/*
 * Handles a tap in an action sheet: stores the tapped index as the access point, then closes the
 * sheet held by the shared reference.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.view.View
import com.tencent.jaltalor.helper.manager.WnsSwitchManager
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import kotlin.jvm.internal.Ref

class AccessPointClickListener(private val actionSheetRef: Ref.ObjectRef<ActionSheet?>): ActionSheet.OnButtonClickListener {
    override fun OnClick(view: View?, which: Int) {
        // The access point is written only when the tapped index differs from the current one.
        if (WnsSwitchManager.getAccessPoint() != which) {
            WnsSwitchManager.setAccessPoint(which)
        }
        // The sheet is read when the tap happens; a null or hidden sheet is left alone.
        val actionSheet = actionSheetRef.element
        if (actionSheet != null) {
            if (actionSheet.isShowing) {
                actionSheet.dismiss()
            }
        }
    }
}
