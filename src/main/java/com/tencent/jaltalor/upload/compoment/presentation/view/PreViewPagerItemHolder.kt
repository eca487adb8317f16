/*
 * Wraps a pager cell and, in init, registers itself as the photo view's scale listener. Both scale
 * callbacks are empty, so zoom changes trigger no action here.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import com.tencent.jaltalor.presentation.widget.photodraweeview.OnScaleChangeListener

class PreViewPagerItemHolder(val preViewPagerItemView: PreViewPagerItemView) : androidx.recyclerview.widget.RecyclerView.ViewHolder(preViewPagerItemView), OnScaleChangeListener {

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {

    }

    override fun onScaleEnd(curScale: Float) {

    }
    init {
        preViewPagerItemView.photoDraweeView.setOnScaleChangeListener(this)
    }
}
