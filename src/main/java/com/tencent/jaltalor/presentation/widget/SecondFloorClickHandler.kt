/*
 * Click listener that ignores the clicked view and posts a new SecondFloorClickEvent on the RxBus.
 */
package com.tencent.jaltalor.presentation.widget

import android.view.View

import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.SecondFloorClickEvent

object SecondFloorClickHandler : View.OnClickListener {

    override fun onClick(v: View?) {
        RxBus.getInstance().post(SecondFloorClickEvent())
    }

}
