/*
 * Builds a small vertical layout in code with Anko: a backgrounded container holding a white
 * label, an arrow view and a blank spacer. createView must run before changeArrowState, because
 * root and arrow are lateinit and only assigned there. hasCreateView records that this has
 * happened. changeArrowState then swaps the arrow's drawable according to one of the two state
 * constants.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.util.DisplayUtil
import com.tencent.jaltalor.component.utils.DensityUtil

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.ctx
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class MultiChatMemberButton : AnkoComponent<Context> {
    /**
     * Stays false until createView finishes, so callers can check it before touching root or
     * arrow.
     */
    var hasCreateView = false

    lateinit var root: LinearLayout

    lateinit var arrow: View

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        root = verticalLayout {
            // Width wraps content and height is fixed at 25dp, with a 5dp left margin. These
            // LinearLayout params assume the parent is a LinearLayout.
            layoutParams = LinearLayout.LayoutParams(wrapContent, DisplayUtil.dip2px(ctx, 25f))
                    .apply {
                        leftMargin = DensityUtil.dp2pxInt(ctx, 5f)
                    }
            background = context.resources.getDrawable(R.drawable.show_live_vip_label_background)
            gravity = Gravity.CENTER_VERTICAL
            textView {
                textSize = 12f
                textColor = Color.WHITE
                text = context.getText(R.string.multi_chat_label)
            }.lparams(wrapContent, wrapContent) {
                leftMargin = DisplayUtil.dip2px(ctx, 10f)
            }
            // Kept in a field so changeArrowState can replace its background. It starts with the
            // down arrow, matching ARROW_STATE_DOWN.
            arrow = view {
                layoutParams = ViewGroup.LayoutParams(DisplayUtil.dip2px(ctx, 15f), DisplayUtil.dip2px(ctx, 15f))
                background = context.resources.getDrawable(R.drawable.white_arrow_down)
            }
            // An empty 5dp by 15dp view that only adds trailing space after the arrow.
            view { layoutParams = ViewGroup.LayoutParams(DisplayUtil.dip2px(ctx, 5f), DisplayUtil.dip2px(ctx, 15f)) }
        }
        hasCreateView = true
        // Returns the view held by the AnkoContext, which is the root layout built above.
        view
    }


    companion object {
        /**
         * These are the only values changeArrowState acts on.
         */
        const val ARROW_STATE_DOWN = 0
        const val ARROW_STATE_UP = 1
    }

    /**
     * Calling this before createView throws, because arrow is still uninitialized. Any value other
     * than the two constants leaves the arrow unchanged.
     */
    fun changeArrowState(arrowState: Int) {
        when (arrowState) {
            ARROW_STATE_DOWN -> {
                arrow.background = arrow.context.resources.getDrawable(R.drawable.white_arrow_down)
            }
            ARROW_STATE_UP -> {
                arrow.background = arrow.context.resources.getDrawable(R.drawable.white_arrow_up)
            }
            else -> {
            }
        }
    }
}
