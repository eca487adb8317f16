/*
 * Click listener that does nothing, used to make a view swallow taps.
 */
package com.tencent.jaltalor.component.giftpanel.widget.view

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {

    }
}
