/*
 * Supplies a fixed Activity through a no-argument function type, which OpenPayHandler hands to a
 * Weak delegate.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity

internal class ActivityGetter(private val activity: Activity) : () -> Activity {
    override fun invoke(): Activity {
        return getActivity()
    }

    fun getActivity(): Activity {
        return activity
    }
}
