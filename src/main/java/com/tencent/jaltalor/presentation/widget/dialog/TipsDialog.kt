/*
 * Shows a tips dialog from the dialog_tips layout, with the title as plain text and the tips
 * parsed as HTML. The close button dismisses it. An empty title or tips string leaves that view's
 * layout text in place.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.tencent.jaltalor.R

class TipsDialog constructor(ctx: Context,
                             val tips: String,
                             val title: String) : BaseDialog(ctx, R.style.TransparentGuideDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tips)
        if (!TextUtils.isEmpty(title)) {
            val tvTitle = findViewById<TextView>(R.id.tips_dialog_title)
            tvTitle.text = title
        }

        if (!TextUtils.isEmpty(tips)) {
            val tvTips =findViewById<TextView>(R.id.tips_dialog_content)
            // Legacy mode parses the tips string so its HTML tags become styled text instead of
            // showing literally.
            tvTips.text = HtmlCompat.fromHtml(tips, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        findViewById<View>(R.id.tips_dialog_close_btn)
                .setOnClickListener { dismiss() }
    }
}
