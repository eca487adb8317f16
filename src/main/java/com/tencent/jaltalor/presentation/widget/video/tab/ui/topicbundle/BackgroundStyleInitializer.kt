package com.tencent.jaltalor.presentation.widget.video.tab.ui.topicbundle

import android.view.View
import com.facebook.drawee.e.s
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.WrapContentDraweeView

// Styles the blurred background layer shown behind portrait covers.
object BackgroundStyleInitializer : (WrapContentDraweeView) -> Unit {
    override fun invoke(view: WrapContentDraweeView) {
        view.applyStyle()
    }

    /**
     * Starts GONE. onBindViewHolder shows it only for portrait videos, so landscape rows draw just
     * the face layer.
     */
    private fun WrapContentDraweeView.applyStyle() {
        visibility = View.GONE
        hierarchy.a(s.c_2.g)
        hierarchy.b(R.color.trans)
        hierarchy.c(R.color.trans)
    }
}
