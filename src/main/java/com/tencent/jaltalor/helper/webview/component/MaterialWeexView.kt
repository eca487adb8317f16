/*
 * Frame layout that stacks the animation view and a Fresco placeholder image, both filling the
 * parent and centered. The image is added last, so while visible it is drawn over the animation.
 * It starts hidden; showPlaceHolder loads a URL and shows it, and hidePlaceHolder sets it GONE.
 */
package com.tencent.jaltalor.helper.webview.component

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.widget.QgAnimView
import com.tencent.vas.weex.view.FrescoImageView

class MaterialWeexView(context: Context): FrameLayout(context) {

    val qgAnimView: QgAnimView = QgAnimView(context)

    private val imageView: SimpleDraweeView


    init {
        qgAnimView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }

        // A FrescoImageView is created and held through the SimpleDraweeView type.
        imageView = FrescoImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
        }
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.hide()
        addView(qgAnimView)
        addView(imageView)
    }

    fun showPlaceHolder(url: String) {
        imageView.setImageURI(url)
        imageView.visibility = View.VISIBLE
    }

    fun hidePlaceHolder() {
        imageView.visibility = View.GONE
    }

}
