/*
 * Builds a 60dp thumbnail cell in code with three stacked children, where each later child draws
 * over the earlier ones. The first is a full-size coloured background, the second a centred 56dp
 * image, and the last a centred 56dp half-white mask. The background shows only in the 2dp band
 * around the image, (60 − 56) / 2 on each side, so it reads as a selection border. Both overlays
 * start hidden, and the adapter toggles them on each bind.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.upload.compoment.R

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout

class PreViewBarItemView(context: Context) : _FrameLayout(context) {

    /**
     * Set in init, so these views are ready once the constructor returns.
     */
    lateinit var selectBg: FrameLayout
    lateinit var image: SimpleDraweeView
    lateinit var notSelectMask: FrameLayout

    init {
        layoutParams = ViewGroup.LayoutParams(dip(60), dip(60))
        with(AnkoContext.createDelegate(this)) {
            selectBg = frameLayout {
                hide()
                backgroundResource = R.color.colorPrimaryDark
            }.lparams(width = dip(60), height = dip(60))
            image = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                val draweeHierarchy = hierarchy
                // Black placeholder and failure drawables keep an empty or failed cell dark rather
                // than transparent.
                draweeHierarchy.setPlaceholderImage(R.color.black)
                draweeHierarchy.setFailureImage(R.color.black)
            }.lparams(width = dip(56), height = dip(56)) {
                gravity = Gravity.CENTER
            }
            notSelectMask = frameLayout {
                hide()
                backgroundResource = R.color.half_white
            }.lparams(width = dip(56), height = dip(56)) {
                gravity = Gravity.CENTER
            }
        }
    }
}
