/*
 * Fresco drawee view that resets its aspect ratio from the size of each image it loads. Setting a
 * pipeline controller attaches a listener whose intermediate and final callbacks both pass the
 * ImageInfo to updateViewSize. The ratio can therefore change once for a low-resolution preview
 * and again for the full image.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.component.utils.GLog

/**
 * 根据图片大小调整控件宽高
 */
class WrapContentDraweeView : SimpleDraweeView {

    companion object {
        private const val TAG = "WrapContentDraweeView"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, hierarchy: GenericDraweeHierarchy) : super(context, hierarchy)

    /**
     * A getter, so each read builds a new listener object.
     */
    private val adjustListener: BaseControllerListener<ImageInfo> get() = object : BaseControllerListener<ImageInfo>() {
        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            updateViewSize(imageInfo)
        }

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            updateViewSize(imageInfo)
        }
    }

    /**
     * Only pipeline controllers get the listener; any other controller leaves the aspect ratio as
     * it was. The listener is added before super.setController, so it is attached when the
     * controller takes over.
     */
    override fun setController(controller: com.facebook.drawee.interfaces.DraweeController?) {
        if (controller is com.facebook.drawee.backends.pipeline.PipelineDraweeController) {
            controller.addControllerListener(adjustListener)
        }
        super.setController(controller)
    }

    private fun updateViewSize(imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            // Width over height: an 800 x 400 image gives 2.0, so the view becomes twice as wide
            // as tall. A null ImageInfo keeps the previous ratio.
            aspectRatio = imageInfo.width.toFloat() / imageInfo.height
            GLog.i(TAG, "updateViewSize: imageWidth=${imageInfo.width}, imageHeight=${imageInfo.height}, ratio=$aspectRatio")
        }
    }
}
