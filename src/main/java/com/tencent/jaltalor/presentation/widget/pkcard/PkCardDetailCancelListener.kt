/*
 * A single shared cancel listener for the PK card dialog whose onCancel has an empty body.
 */
package com.tencent.jaltalor.presentation.widget.pkcard

import android.content.DialogInterface

internal class PkCardDetailCancelListener private constructor() : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {

    }

    companion object {
        val instance = PkCardDetailCancelListener()
    }
}
