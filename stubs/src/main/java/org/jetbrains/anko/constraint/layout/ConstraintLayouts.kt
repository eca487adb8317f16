// Replacement of Anko's constraint-layout DSL layout (_ConstraintLayout), written from the app's calls: a
// ConstraintLayout with lparams, which gives a child ConstraintLayout.LayoutParams.
package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.jetbrains.anko.wrapContent

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent,
                             init: ConstraintLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = ConstraintLayout.LayoutParams(width, height).apply { init(); validate() }
        return this
    }
}
