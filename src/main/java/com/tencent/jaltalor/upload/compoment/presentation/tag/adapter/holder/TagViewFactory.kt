/*
 * Creates each tag view in code instead of inflating a layout, with its layout params already set
 * so it can be added to a ViewGroup.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.jaltalor.upload.compoment.AppResources

/**
 * Builds a tag row: one TextView (id video_upload_tag) that the holders fill and click.
 */
object TagViewFactory {
    fun createView(ctx: Context, parent: ViewGroup): TextView {
        return TextView(ctx).apply {
            id = AppResources.Id.video_upload_tag
            gravity = Gravity.CENTER
            // The padding is 10dp on the sides and half that on top and bottom; toInt truncates,
            // so at density 2.75 that is 27 px and 13 px.
            val padding = (10 * ctx.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
