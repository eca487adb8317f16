/*
 * Wraps a lambda as a dialog click listener, passing on the dialog and clicked index and
 * discarding the lambda's return value.
 */
package com.tencent.jaltalor.domain.interactor.video

import android.content.DialogInterface

private class DialogClickAdapter(private val action: (dialog: DialogInterface, item: Int) -> Any?) :
        DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        action(di, i)
    }
}
