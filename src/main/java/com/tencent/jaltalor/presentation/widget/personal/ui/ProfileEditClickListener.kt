/*
 * Shared click handler that starts ProfileEditActivity from the clicked view's context.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.view.View

import com.tencent.jaltalor.presentation.activity.personal.ProfileEditActivity

object ProfileEditClickListener: View.OnClickListener {
    override fun onClick(view: View) {
        //打开编辑页面
        ProfileEditActivity.startActivity(view.context)
    }
}
