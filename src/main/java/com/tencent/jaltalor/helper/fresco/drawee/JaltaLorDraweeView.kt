/*
 * Wraps Fresco's SimpleDraweeView so images load downsampled to the view's content size. The
 * setImageURI and setActualImageResource overloads all funnel into setImageURI(Uri?, Any?). That
 * method records the uri, then either loads it at 0.75 of the content size or, before the first
 * usable measure, waits. onMeasure computes the content size and replays the recorded uri when
 * that size first becomes positive or changes. initialize() must set the shared supplier before
 * any instance is built, since construction takes the controller builder from it. With
 * enableResize off, loading and measuring behave as in the base view.
 */
package com.tencent.jaltalor.helper.fresco.drawee

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import android.util.AttributeSet

import com.facebook.common.internal.Preconditions
import com.facebook.common.internal.Supplier
import com.facebook.common.util.UriUtil
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.interfaces.SimpleDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.Postprocessor
import com.tencent.jaltalor.presentation.viewmodels.DraweeImageLoader

class JaltaLorDraweeView : SimpleDraweeView {
    companion object {

        /**
         * Shared by all instances. After reset() clears it, construction fails until initialize()
         * is called again.
         */
        private var draweeControllerBuilderSupplier: Supplier<out SimpleDraweeControllerBuilder>? = null

        /**
         * 初始化QGameDraweeView。必须在创建此类的实例之前调用。
         * 参数保存为一个静态变量，每个实例在构造时从中获取controller builder。
         *
         * @param draweeControllerBuilderSupplier 提供`SimpleDraweeControllerBuilder`的Supplier
         */
        fun initialize(draweeControllerBuilderSupplier: Supplier<out SimpleDraweeControllerBuilder>) {
            JaltaLorDraweeView.draweeControllerBuilderSupplier = draweeControllerBuilderSupplier
        }

        fun reset() {
            draweeControllerBuilderSupplier = null
        }
    }

    /**
     * The last uri requested. onMeasure replays it when the size first becomes usable or changes.
     */
    var imageUri: Uri? = null
    /**
     * onMeasure clears this on a size change and sets it after each usable measure. A load happens
     * only while it is true.
     */
    var allowDraw = false
    var resizeWidth = 0
    var resizeHeight = 0
    var resizeAspectRatio = 0f
    var postProcessor: Postprocessor? = null
    var controllerListener: ControllerListener<ImageInfo>? = null
    var enableResize: Boolean = true

    private val controllerBuilder: SimpleDraweeControllerBuilder

    /**
     * Runs for every constructor below. With no supplier set, checkNotNull throws before the
     * builder is fetched.
     */
    init {
        Preconditions.checkNotNull(draweeControllerBuilderSupplier, "SimpleDraweeView was not initialized!")
        controllerBuilder = draweeControllerBuilderSupplier!!.get()
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context?, hierarchy: GenericDraweeHierarchy?) : super(context, hierarchy)

    override fun setImageURI(uri: Uri?) {
        setImageURI(uri, null)
    }

    override fun setImageURI(uriString: String?) {
        setImageURI(uriString, null)
    }

    /**
     * The options are kept as fields, so they also apply to later loads, including reloads
     * triggered by onMeasure.
     */
    fun loadImage(uriString: String?, aspectRatio: Float, postProcessor: Postprocessor?, controllerListener: ControllerListener<ImageInfo>?) {
        resizeAspectRatio = aspectRatio
        this.postProcessor = postProcessor
        this.controllerListener = controllerListener
        setImageURI(uriString)
    }

    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        if(!enableResize) {
            super.setImageURI(uri, callerContext)
            return
        }
        // The uri is always recorded, so onMeasure reloads the current image after a resize.
        imageUri = uri
        // 尚未测量出尺寸时先保存uri，待onMeasure后再加载
        if (!allowDraw || resizeWidth <= 0 || resizeHeight <= 0) {
            return
        }
        // For example, a 400x300 content area gives ResizeOptions of 300x225. A 1x1 area truncates
        // to 0x0, so each side falls back to 1.
        uri?.let {
            // 按控件尺寸的0.75倍进行resize
            val scale =  0.75
            val width = (resizeWidth * scale).toInt().let { width -> if (width <= 0) resizeWidth else width }
            val height = (resizeHeight * scale).toInt().let { height -> if (height <= 0) resizeHeight else height }
            DraweeImageLoader.loadResizedImage(this, uri, ResizeOptions(width, height), resizeAspectRatio, postProcessor, controllerListener)
        }

    }

    override fun setImageURI(uriString: String?, callerContext: Any?) {
        val uri = uriString?.let { Uri.parse(it) }
        setImageURI(uri, callerContext)
    }

    override fun setActualImageResource(@DrawableRes resourceId: Int) {
        setActualImageResource(resourceId, null)
    }

    override fun setActualImageResource(@DrawableRes resourceId: Int, callerContext: Any?) {
        val uri = UriUtil.getUriForResourceId(resourceId)
        setImageURI(uri, callerContext)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(!enableResize) {
            return
        }
        val oldWidth = resizeWidth
        val oldHeight = resizeHeight
        // Uses the laid-out size when it is set, else the measured size, then subtracts padding to
        // get the content area the image is sized to.
        resizeWidth = if (width != 0) width else measuredWidth
        resizeWidth = resizeWidth - paddingLeft - paddingRight
        resizeHeight = if (height != 0) height else measuredHeight
        resizeHeight = resizeHeight - paddingTop - paddingBottom
        // A non-positive content size stops here with allowDraw unchanged, so nothing loads.
        if (resizeWidth <= 0 || resizeHeight <= 0) {
            return
        }
        // 尺寸变化后需要按新尺寸重新加载图片
        if (resizeWidth != oldWidth || resizeHeight != oldHeight) {
            allowDraw = false
        }
        val tempUri = imageUri
        val oldAllowDraw = allowDraw
        allowDraw = true
        // For example, a first measure at 200x100 after 0x0 clears allowDraw, so oldAllowDraw is
        // false and the stored uri loads. A later measure at the same size finds allowDraw already
        // true and skips reloading. The one-argument call comes back to setImageURI(Uri?, Any?),
        // which now passes its size checks.
        if (!oldAllowDraw && tempUri != null) {
            setImageURI(tempUri)
        }
    }
}
