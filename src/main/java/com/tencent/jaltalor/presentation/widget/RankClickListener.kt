/*
 * Wraps a lambda as a click listener; each click runs it and ignores the clicked view.
 */
package com.tencent.jaltalor.presentation.widget

import android.view.View

/**
 * 排行榜按钮
 **/
internal class RankClickListener constructor(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        action()
    }
}
