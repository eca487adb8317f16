/*
 * Declares a single no-argument click callback for implementers to supply.
 */
package com.tencent.jaltalor.presentation.widget

interface ExceptionClickListener {
    fun onClick()
}
