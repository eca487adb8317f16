/*
 * Builds one centered text item as an Anko component, keeps it in itemTxt, and lets callers fill
 * it, toggle its selected look and add it to a row. createView must run first, because bindData,
 * changeSelect and addToParent all read the lateinit itemTxt.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.dp

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

class VideoDefinitionItemUI : AnkoComponent<Context> {

    /**
     * Set only by createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var itemTxt: TextView

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        val textView = BaseTextView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)).apply {
            textSizeDimen = R.dimen.first_level_text_size
            textColorResource = R.color.black_bg_first_level_text_color
            gravity = Gravity.CENTER
            // Only horizontal padding is set here; the item's height comes from the fixed 30dp in
            // addToParent.
            setPadding(dp(11f), 0, dp(11f), 0)

        }
        AnkoInternals.addView(this, textView)
        itemTxt = textView
        view
    }

    fun bindData(txt: String, isSelect: Boolean, clickListener: View.OnClickListener) {
        itemTxt.text = txt
        itemTxt.setOnClickListener(clickListener)
        // Applied after the text and listener so a freshly bound item shows its selected or
        // unselected colour and background at once.
        changeSelect(isSelect)

    }

    fun changeSelect(isSelect: Boolean) {
        if (isSelect) {
            itemTxt.textColorResource = R.color.black_bg_highlight_txt_color
            itemTxt.backgroundResource = R.drawable.select_rect
        } else {
            itemTxt.textColorResource = R.color.black_bg_first_level_text_color
            // Clearing the background removes the select_rect frame left by an earlier selected
            // state.
            itemTxt.background = null
        }
    }

    fun addToParent(parent: ViewGroup) {
        // Width wraps the text, height is fixed at 30dp, and 12dp side margins space neighbouring
        // items apart.
        parent.addView(itemTxt, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(30f))).apply {
            leftMargin = dp(12f)
            rightMargin = dp(12f)
        })
    }
}
