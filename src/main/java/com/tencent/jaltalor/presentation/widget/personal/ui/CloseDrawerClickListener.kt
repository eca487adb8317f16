/*
 * Shared click handler that asks MainActivity to close its drawer, using the clicked view's
 * context, then sends a report event.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.view.View

import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.MainActivity

object CloseDrawerClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        MainActivity.closeDrawer(view.context)
        //关闭侧边栏
        ReportConfig.newBuilder("150018020020").report()
    }
}
