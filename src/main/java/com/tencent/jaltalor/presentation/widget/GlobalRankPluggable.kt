/*
 * Declares a single hook that receives a view to add as a global rank layout.
 */
package com.tencent.jaltalor.presentation.widget

import android.view.View

interface GlobalRankPluggable {
    fun addGlobalRankLayout(view: View)
}
