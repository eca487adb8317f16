/*
 * Shows a short-lived success dialog with an image loaded from imgUrl, a title and a body text. It
 * closes when the close button is tapped, or by itself two seconds after onCreate. Dismissing it
 * either way cancels the pending timer.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

class CfmSuccessDialog(ctx: Context, val imgUrl: String, val title: String, val content: String) : BaseDialog(ctx, R.style.TransparentGuideDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_cfm_success_layout)
        findViewById<View>(R.id.cfm_cur_success_close_btn).setOnClickListener {
            dismiss()
        }

        val dismissTask = Runnable {
            dismiss()
        }
        ThreadManager.getUIHandler().postDelayed(dismissTask, 2000)
        // Removing the queued runnable on any dismiss stops the UI handler from holding this
        // dialog and calling dismiss again after a manual close.
        setOnDismissListener {
            ThreadManager.getUIHandler().removeCallbacks(dismissTask)
        }

        findViewById<JaltaLorDraweeView>(R.id.cfm_cur_success_img_url).setImgUrlStr(imgUrl)
        findViewById<BaseTextView>(R.id.cfm_cur_success_title).text = title
        findViewById<BaseTextView>(R.id.cfm_cur_success_content).text = content
    }

}
