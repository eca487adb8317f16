/*
 * Base for adapters that name a looper, create a view and bind data by index; the count defaults
 * to zero and binding does nothing.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.view.View

abstract class CustomLooperAdapter {

    open fun getCount(): Int = 0

    abstract fun getLooperName(): String

    abstract fun onCreateView(context: Context): View

    open fun onBindData(index: Int, view: View) {}
}
