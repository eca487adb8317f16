package com.tencent.jaltalor.kotlin.anko

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.jetbrains.anko.wrapContent

/** The ConstraintLayout that constraintLayout { } builds: its children set their layout params with lparams. */
open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: ConstraintLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = ConstraintLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

/** The CoordinatorLayout that coordinator { } builds: its children set their layout params with lparams. */
open class _Coordinator(ctx: Context) : CoordinatorLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: CoordinatorLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = CoordinatorLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

/** The AppBarLayout that appBarLayoutX { } builds: its children set their layout params with lparams. */
open class _AppBarLayoutX(ctx: Context) : com.google.android.material.appbar.AppBarLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: LayoutParams.() -> Unit = {}): T {
        layoutParams = LayoutParams(width, height).apply(init)
        return this
    }
}
