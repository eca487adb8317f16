/*
 * Sets the given toast's text to a numbered message and shows it when run.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.presentation.widget.QQToast

internal class ShowToastRunnable(private val toast: QQToast, private val num: Int) : Runnable {
    override fun run() {
        toast.setToastMsg("This is $num")
        toast.show()
    }
}
