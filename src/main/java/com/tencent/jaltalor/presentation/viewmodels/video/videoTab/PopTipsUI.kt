package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.ac
import org.jetbrains.anko.ae
import org.jetbrains.anko.ai
import org.jetbrains.anko.at
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout

class PopTipsUI : AnkoComponent<Context> {

    /**
     * Assigned only inside createView; reading it before createView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: ViewGroup

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                rootView = this
                ankoView({ BaseTextView(it) }, 0) {
                    at.f(this, R.string.auto_finish_pop_up_tips)
                    ae.c(this, R.dimen.normal_level_text_size)
                    ae.d(this, R.color.black)
                    at.a(this, true)
                    ellipsize = TextUtils.TruncateAt.END
                    includeFontPadding = false
                }.lparams(width = ai.a(context, 185), height = ac.b()) {
                    ac.c(this, ai.a(context, 10))
                }
            }
        }
        // The frame layout is the first view added to ui, so this returns the same view stored in
        // rootView.
        return ui.view
    }
}
