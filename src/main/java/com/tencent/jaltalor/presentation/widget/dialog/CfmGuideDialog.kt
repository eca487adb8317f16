/*
 * First-time guide dialog with close and enter buttons. Enter runs the callback before dismissing.
 * With no click, it closes itself after 2000 ms.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.thread.ThreadManager

class CfmGuideDialog(ctx:Context, private val enterCallBack:()->Unit) : BaseDialog(ctx, R.style.TransparentGuideDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cfm_first_guide_layout)
        findViewById<View>(R.id.cfm_first_guide_close_btn).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.cfm_first_guide_enter_btn).setOnClickListener {
            enterCallBack()
            dismiss()
        }

        // one Runnable instance, so the dismiss listener can cancel the same callback it posted
        val autoDimiss = Runnable {
            dismiss()
        }

        // Runs on the UI handler; if the dialog closes earlier, the dismiss listener removes this
        // pending dismiss.
        ThreadManager.getUIHandler().postDelayed(autoDimiss, 2000)
        setOnDismissListener {
            ThreadManager.getUIHandler().removeCallbacks(autoDimiss)
        }
    }
}
