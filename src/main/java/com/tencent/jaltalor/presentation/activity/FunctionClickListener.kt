/*
 * Wraps a Kotlin function that takes a nullable View as a View.OnClickListener, passing each click
 * straight to it.
 */
package com.tencent.jaltalor.presentation.activity

import android.view.View

private class FunctionClickListener(val function: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        function(v)
    }
}
