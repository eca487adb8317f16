/*
 * Builds the editor layout in code with Anko: createView stacks a horizontal bar, two EditText
 * fields and a RecyclerView in a vertical layout, each full width and as tall as its content, and
 * keeps each view in a lateinit field. Those fields are set only when createView runs, so reading
 * one before then throws UninitializedPropertyAccessException.
 */
package com.tencent.jaltalor.presentation.activity.community

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * The community editor's views: the bar naming the community posted to (hidden until the editor
 * shows it), the title and the text of the post, and the grid of its pictures.
 */
class CommunityEditorUi : AnkoComponent<CommunityEditorActivity> {
    lateinit var communityBar: View
    lateinit var communityNameView: TextView
    lateinit var title: EditText
    lateinit var content: EditText
    lateinit var picGrid: RecyclerView

    override fun createView(ui: AnkoContext<CommunityEditorActivity>): View = with(ui) {
        verticalLayout {
            communityBar = linearLayout {
                visibility = View.GONE
                communityNameView = textView()
            }.lparams(matchParent, wrapContent)
            // setSingleLine keeps the title on one line, while the content field below, built the
            // same way, may wrap over several lines.
            title = ankoView({ EditText(it) }, theme = 0) {
                setSingleLine()
                hintResource = R.string.feed_back_bug_tv_annotation_bug_title
            }.lparams(matchParent, wrapContent)
            content = ankoView({ EditText(it) }, theme = 0) {
                hintResource = R.string.portrait_edit_hint
            }.lparams(matchParent, wrapContent)
            picGrid = recyclerView {}.lparams(matchParent, wrapContent)
        }
    }
}
