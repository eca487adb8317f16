/*
 * Does nothing on dismiss; showFilterWindows replaces it with the caller's listener before
 * showing.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog

internal object NoOpDismissListener : PopupMenuDialog.OnDismissListener {

    override fun onDismiss() {

    }
}
