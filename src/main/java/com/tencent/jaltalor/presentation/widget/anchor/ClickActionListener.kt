/*
 * Click listener that runs the given lambda on every click and ignores the view.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import android.view.View

internal class ClickActionListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        action.invoke()
    }

}
