/*
 * Click listener that runs the BottomBtnControl's btnAction when it is set; a null action makes
 * the click do nothing.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import android.view.View

import com.tencent.jaltalor.component.anchorpk.widget.anchor.BottomBtnControl

internal class BottomBtnClickListener(private val control: BottomBtnControl) : View.OnClickListener {

    override fun onClick(v: View?) {
        control.btnAction?.invoke()
    }

}
