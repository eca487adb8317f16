/*
 * Returns a nullable Android Window; unlike its siblings, it is not a HybridUiBaseInterface.
 */
package com.tencent.jaltalor.helper.webview.extension

import android.view.Window

interface IWindowFetcher{

    fun window() : Window?
}
