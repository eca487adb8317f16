/*
 * Builds a pager cell as a full-size frame holding one full-size, centred PhotoDraweeView with
 * center-crop scaling. The view is created through Anko's ankoView, so it is added to this frame
 * as it is built. The two private extensions let PhotoDraweeView be declared in Anko's layout
 * style.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView

import com.tencent.jaltalor.presentation.widget.photodraweeview.PhotoDraweeView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent

class PreViewPagerItemView(context: Context) : _FrameLayout(context) {

    lateinit var photoDraweeView: PhotoDraweeView

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The delegate makes this frame the parent, so the returned view is already attached when
        // lparams sets its size and centring.
        photoDraweeView = AnkoContext.createDelegate(this).photoDraweeView {
            hierarchy
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.lparams(width = matchParent, height = matchParent) {
            gravity = Gravity.CENTER
        }
    }

    private fun ViewManager.photoDraweeView(): PhotoDraweeView = ankoView({ PhotoDraweeView(it) }, theme = 0) {}

    /**
     * This passes init through to ankoView, which runs it on the new view before returning it.
     */
    private fun ViewManager.photoDraweeView(init: PhotoDraweeView.() -> Unit): PhotoDraweeView = ankoView({ PhotoDraweeView(it) }, theme = 0, init = init)
}
