package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout

/**
 * The panel of a tag with two levels below it: each sub tag as a title, with its own sub tags as
 * the rows to pick under it.
 */
class DeepTwoTagViewModel(context: Context, tag: TagItems.TagData,
                          selectCallBack: (TagItems.TagData) -> Unit) : DeepOneTagViewModel(context, tag, selectCallBack) {

    override fun addRows(panel: LinearLayout, tag: TagItems.TagData) {
        for (group in tag.getSubTags()) {
            panel.addView(createRow(group).apply { setTypeface(typeface, Typeface.BOLD) })
            super.addRows(panel, group)
        }
    }
}
