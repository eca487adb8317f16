/*
 * Logs an info message on each click; the companion holds one shared instance, so callers need not
 * create their own.
 */
package com.tencent.jaltalor.presentation.fragment.test

import android.view.View

import com.tencent.jaltalor.component.utils.GLog

internal class CloseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        GLog.i("TestFloatVideoViewFragment", "close onClick")
    }

    companion object {

        val instance = CloseClickListener()
    }
}
