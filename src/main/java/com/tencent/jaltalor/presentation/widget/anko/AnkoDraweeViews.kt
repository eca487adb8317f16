package com.tencent.jaltalor.presentation.widget.anko

import android.view.ViewManager
import com.facebook.drawee.view.SimpleDraweeView
import org.jetbrains.anko.custom.ankoView

/** Anko builder of a Fresco SimpleDraweeView. */
inline fun ViewManager.simpleDraweeView(init: SimpleDraweeView.() -> Unit): SimpleDraweeView =
        ankoView({ SimpleDraweeView(it) }, 0, init)
