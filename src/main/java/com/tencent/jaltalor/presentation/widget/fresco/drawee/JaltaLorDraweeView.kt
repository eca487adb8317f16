/*
 * Extends Fresco's SimpleDraweeView so that, while any of three optimisation flags is on, the view
 * first downloads the encoded image at a size derived from its own content box. It then reads the
 * image's size and format and installs either a resize-and-region controller or a normal
 * controller on the UI thread. The flag setters, XML attributes, onMeasure and the download
 * callback all write into one shared FrescoResizeAndRegionParameter, and every controller build
 * reads from it. setImageURI stores the request delegates and imageUri, so onMeasure can replay
 * the request once a usable size is known. The companion's initialize must run before any
 * constructor; with all flags off, calls fall back to stock Fresco behaviour.
 */
package com.tencent.jaltalor.presentation.widget.fresco.drawee

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet

import androidx.annotation.DrawableRes

import com.facebook.common.internal.Preconditions
import com.facebook.common.internal.Supplier
import com.facebook.common.util.UriUtil
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.drawable.FadeDrawable
import com.facebook.drawee.drawable.ScaleTypeDrawable
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import com.facebook.drawee.interfaces.SimpleDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imageformat.ImageFormat
import com.facebook.imagepipeline.common.ResizeOptions
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.common.JaltaLorImageDecodeOptionsBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorDraweeViewUtil
import com.tencent.jaltalor.widget.R

import org.jetbrains.anko.runOnUiThread

class JaltaLorDraweeView : SimpleDraweeView {
    /**
     * Decode options stored by setParameters; onMeasure reads it back to replay the last request.
     */
    private var decodeOptionsBuilderDelegate: JaltaLorImageDecodeOptionsBuilderDelegate? = null

    /**
     * Set in requestImg just before the size check. The download callback compares it with the uri
     * it started with, so only the most recent request's result is applied. Being volatile makes a
     * write on one thread visible to reads on another.
     */
    @Volatile
    var imageUri: Uri? = null

    private var imageRequestBuilderDelegate: JaltaLorImageRequestBuilderDelegate? = null
    private var pipelineDraweeControllerBuilderDelegate: JaltaLorPipelineDraweeControllerBuilderDelegate? = null
    /**
     * Holds the controller most recently built by this view; each build path assigns it and then
     * copies it into the view's controller.
     */
    internal var newController: AbstractDraweeController<Any, Any>? = null
    /**
     * Last content width computed in onMeasure, kept so the next measure pass can tell whether the
     * size changed.
     */
    @Volatile
    private var resizeWidth = 0
    @Volatile
    private var resizeHeight = 0

    /**
     * One mutable object shared by all controller builds. It holds the flag bits (1 resize, 2
     * region, 4 animation optimisation), the fraction, scale type, resize size, image size and
     * focus point. Values written by one request stay in place for later ones.
     */
    private val frescoResizeAndRegionParameter = com.tencent.jaltalor.presentation.widget.fresco.FrescoResizeAndRegionParameter()

    /**
     * 是否开启resize, 默认开启
     */
    var enableResize = true
        set(value) {
            field = value
            if (enableResize) {
                // Sets bit 1, e.g. a flag of 6 becomes 7; the check reads the field already
                // assigned above.
                frescoResizeAndRegionParameter.flag = frescoResizeAndRegionParameter.flag or 1
            } else {
                // Clears bit 1 only, e.g. 7 and ~1 gives 6, leaving the other two bits untouched.
                frescoResizeAndRegionParameter.flag = frescoResizeAndRegionParameter.flag and 1.inv()
            }
        }

    /**
     * 是否开启region, 默认开启
     */
    var enableRegion = true
        set(value) {
            field = value
            if (enableRegion) {
                // Sets bit 2 in the shared flag, e.g. 5 becomes 7.
                frescoResizeAndRegionParameter.flag = frescoResizeAndRegionParameter.flag or 2
            } else {
                // Clears bit 2 only, e.g. 7 becomes 5.
                frescoResizeAndRegionParameter.flag = frescoResizeAndRegionParameter.flag and 2.inv()
            }
        }

    /**
     * 是否开启动图优化逻辑, 默认开启
     */
    var enableAnimationOptimize = true
        set(value) {
            field = value
            if (enableAnimationOptimize) {
                // Sets bit 4, e.g. 3 becomes 7.
                frescoResizeAndRegionParameter.flag = frescoResizeAndRegionParameter.flag or 4
            } else {
                // Clears bit 4 only, e.g. 7 becomes 3.
                frescoResizeAndRegionParameter.flag = frescoResizeAndRegionParameter.flag and 4.inv()
            }
        }


    /**
     * Read from XML with a default of 6 and copied into the shared parameter only when attributes
     * are present. After a download, the hierarchy's own scale type overrides it.
     */
    private var actualImageScaleType = 6

    /**
     * resize尺寸的比例，默认为1
     */
    var fraction = 1f
        set(value) {
            field = value
            // Mirrored into the shared parameter, where requestImg passes it to fractionTrans to
            // scale the download size.
            frescoResizeAndRegionParameter.fraction = field
        }


    /**
     * Obtained from the static supplier in every constructor.
     */
    val mSimpleDraweeControllerBuilder: SimpleDraweeControllerBuilder

    companion object {
        const val TAG = "JaltaLorDraweeView"

        /**
         * Null before initialize and again after shutDown; while it is null, every constructor
         * fails its precondition check.
         */
        private var sDraweeControllerBuilderSupplier: Supplier<out SimpleDraweeControllerBuilder>? = null


        /**
         * Initializes JaltaLorDraweeView with the specified supplier of
         * SimpleDraweeControllerBuilders.
         *
         *
         * This must be called before using JaltaLorDraweeView class.
         */
        fun initialize(draweeControllerBuilderSupplier: Supplier<out SimpleDraweeControllerBuilder>) {
            sDraweeControllerBuilderSupplier = draweeControllerBuilderSupplier
        }

        /**
         * Releases the supplier set by [initialize].
         */
        fun shutDown() {
            sDraweeControllerBuilderSupplier = null
        }
    }

    constructor(context: Context?) : super(context) {
        // Throws if initialize has not been called, before the supplier is dereferenced.
        Preconditions.checkNotNull(sDraweeControllerBuilderSupplier, "JaltaLorDraweeView has not been initialized!")
        mSimpleDraweeControllerBuilder = sDraweeControllerBuilderSupplier!!.get()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Preconditions.checkNotNull(sDraweeControllerBuilderSupplier, "JaltaLorDraweeView has not been initialized!")
        mSimpleDraweeControllerBuilder = sDraweeControllerBuilderSupplier!!.get()
        // Only constructors that receive attributes call initView; the others keep the field
        // defaults, and the parameter's scale type stays whatever its own class sets.
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        Preconditions.checkNotNull(sDraweeControllerBuilderSupplier, "JaltaLorDraweeView has not been initialized!")
        mSimpleDraweeControllerBuilder = sDraweeControllerBuilderSupplier!!.get()
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        Preconditions.checkNotNull(sDraweeControllerBuilderSupplier, "JaltaLorDraweeView has not been initialized!")
        mSimpleDraweeControllerBuilder = sDraweeControllerBuilderSupplier!!.get()
        initView(context, attrs)
    }

    /**
     * Allows a prebuilt hierarchy to be used.
     */
    constructor(context: Context?, hierarchy: GenericDraweeHierarchy?) : super(context, hierarchy) {
        Preconditions.checkNotNull(sDraweeControllerBuilderSupplier, "JaltaLorDraweeView has not been initialized!")
        mSimpleDraweeControllerBuilder = sDraweeControllerBuilderSupplier!!.get()
    }

    /**
     * Reads Fresco's hierarchy styleable for the scale type and this view's styleable for fraction
     * and flags. Assigning through the property setters keeps the shared flag bits in step with
     * the booleans.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.GenericDraweeHierarchy)
            actualImageScaleType = array.getInt(R.styleable.GenericDraweeHierarchy_actualImageScaleType, 6)
            val array1 = context.obtainStyledAttributes(attrs, R.styleable.JaltaLorDraweeView)
            fraction = array1.getFloat(R.styleable.JaltaLorDraweeView_fraction, 1f)
            enableResize = array1.getBoolean(R.styleable.JaltaLorDraweeView_enableResize, true)
            enableRegion = array1.getBoolean(R.styleable.JaltaLorDraweeView_enableRegion, true)
            enableAnimationOptimize = array1.getBoolean(R.styleable.JaltaLorDraweeView_enableAnimationOptimize, true)

            //解析了样式后需要init
            frescoResizeAndRegionParameter.actualImageScaleType = actualImageScaleType
            frescoResizeAndRegionParameter.fraction = fraction

            // Both typed arrays are recycled only after every value has been copied out.
            array.recycle()
            array1.recycle()
        }
    }

    override fun setImageURI(uri: Uri?) {
        // Funnels into the two-argument overload with no caller context, so it shares that
        // method's null handling and flag branching.
        setImageURI(uri, null)
    }

    override fun setImageURI(urlStr: String?) {
        setImageURI(urlStr, null)
    }


    /**
     * 高阶定制接口，可自定义request、decode和controller参数
     */
    fun setImageURI(imageRequestBuilderDelegate: JaltaLorImageRequestBuilderDelegate,
                    decodeOptionsBuilderDelegate: JaltaLorImageDecodeOptionsBuilderDelegate?,
                    pipelineDraweeControllerBuilderDelegate: JaltaLorPipelineDraweeControllerBuilderDelegate?) {
        //不需要任何优化，调用fresco原有逻辑
        if (!enableResize && !enableRegion && !enableAnimationOptimize) {
            //imageUri为空时不处理
            if (!imageRequestBuilderDelegate.mSourceUri.toString().isEmpty()) {
                // With all flags off, the delegates are stored (null ones replaced by fresh
                // defaults) and a normal controller is built straight away. No download or size
                // measurement is involved.
                setParameters(imageRequestBuilderDelegate, decodeOptionsBuilderDelegate
                        ?: JaltaLorImageDecodeOptionsBuilderDelegate(), pipelineDraweeControllerBuilderDelegate
                        ?: JaltaLorPipelineDraweeControllerBuilderDelegate())
                val innerImageRequestBuilderDelegate = this.imageRequestBuilderDelegate
                        ?: return
                val innerDecodeOptionsBuilderDelegate = this.decodeOptionsBuilderDelegate
                        ?: return
                val innerPipelineDraweeControllerBuilderDelegate = this.pipelineDraweeControllerBuilderDelegate
                        ?: return
                // The builder delegate receives the view's current controller before the new one
                // is built.
                innerPipelineDraweeControllerBuilderDelegate.reuseController = controller
                newController = JaltaLorDraweeViewUtil.getNormalController(innerImageRequestBuilderDelegate, innerDecodeOptionsBuilderDelegate,
                        innerPipelineDraweeControllerBuilderDelegate, frescoResizeAndRegionParameter)

                //在主线程设置controller
                context.runOnUiThread {
                    // The assignment is posted to the UI thread and reads newController only when
                    // the post runs, so a later call made before then can replace what gets
                    // installed.
                    newController?.let {
                        controller = it
                    }
                }
            }
        } else {
            // If any flag is on, the request goes through requestImg, with fresh default delegates
            // for null arguments. Unlike the Uri overload, preview-frame decoding is not switched
            // on here.
            requestImg(imageRequestBuilderDelegate, decodeOptionsBuilderDelegate ?: JaltaLorImageDecodeOptionsBuilderDelegate(),
                    pipelineDraweeControllerBuilderDelegate ?: JaltaLorPipelineDraweeControllerBuilderDelegate())
        }
    }


    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        // A null uri, including one from an unparsable string, is logged and ignored; the current
        // image stays.
        if (uri == null) {
            com.tencent.jaltalor.component.utils.GLog.e(TAG, "${hashCode()}, setImageURI# uri is null!")
            return
        }

        //不需要任何优化，调用fresco原有逻辑
        if (!enableResize && !enableRegion && !enableAnimationOptimize) {
            // Stock Fresco path: no delegates or imageUri are stored, so onMeasure has nothing to
            // replay.
            super.setImageURI(uri, callerContext)
        } else {
            val imageRequestBuilderDelegate = JaltaLorImageRequestBuilderDelegate(uri)

            val decodeOptionsBuilderDelegate = JaltaLorImageDecodeOptionsBuilderDelegate()
            // The Uri entry point always asks for preview-frame decoding on the decode delegate.
            decodeOptionsBuilderDelegate.mDecodePreviewFrame = true

            val pipelineDraweeControllerBuilderDelegate = JaltaLorPipelineDraweeControllerBuilderDelegate()
            // The caller context travels to the controller build through the pipeline delegate.
            pipelineDraweeControllerBuilderDelegate.mCallerContext = callerContext

            requestImg(imageRequestBuilderDelegate, decodeOptionsBuilderDelegate, pipelineDraweeControllerBuilderDelegate)
        }
    }

    private fun requestImg(imageRequestBuilderDelegate: JaltaLorImageRequestBuilderDelegate,
                           decodeOptionsBuilderDelegate: JaltaLorImageDecodeOptionsBuilderDelegate,
                           pipelineDraweeControllerBuilderDelegate: JaltaLorPipelineDraweeControllerBuilderDelegate) {
        try {
            // An empty uri string skips the download. A normal controller is built and set
            // synchronously here, and neither the delegates nor imageUri are recorded.
            if (TextUtils.isEmpty(imageRequestBuilderDelegate.mSourceUri.toString())) {
                GLog.w(TAG, "${hashCode()}, requestImg# uri must not be null")
                pipelineDraweeControllerBuilderDelegate.reuseController = controller
                newController = JaltaLorDraweeViewUtil.getNormalController(imageRequestBuilderDelegate,
                        decodeOptionsBuilderDelegate, pipelineDraweeControllerBuilderDelegate, frescoResizeAndRegionParameter)
                newController?.let {
                    controller = it
                }
                return
            }

            // Stored before the size check, so a request made before the first measure can be
            // replayed from onMeasure.
            this.setParameters(imageRequestBuilderDelegate, decodeOptionsBuilderDelegate, pipelineDraweeControllerBuilderDelegate)
            imageUri = imageRequestBuilderDelegate.mSourceUri
            // Before the first measure pass the resize size is 0, so the request stops here.
            // Example: a uri set while the view is still unlaid-out returns here; a later
            // onMeasure with a 280x180 content box calls requestImg again and passes this check.
            if (frescoResizeAndRegionParameter.resizeWidth <= 0 || frescoResizeAndRegionParameter.resizeHeight <= 0) {
                return
            }

            //resize的逻辑需要，所以需要先拿到图片尺寸，所以下载图片数据 --> 创建controller-->设置controller
            JaltaLorDraweeViewUtil.loadEncodedImage(imageRequestBuilderDelegate.mSourceUri,
                    ResizeOptions(JaltaLorDraweeViewUtil.fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction),
                            JaltaLorDraweeViewUtil.fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)),
                    null) { imgUrl, encodedImage, e ->
                this.context.runOnUiThread {
                    // A result for a uri that is no longer the current one is dropped.
                    if (imageUri != imageRequestBuilderDelegate.mSourceUri) {
                        // A late result for a uri that was since replaced is dropped without
                        // touching the controller.
                        return@runOnUiThread
                    }
                    // A failed download is only logged; no controller is built and the previous
                    // image stays.
                    if (encodedImage == null) {
                        GLog.e(TAG, "${this@JaltaLorDraweeView.hashCode()}, requestImg# encodedImage must not be null, error: ${e?.localizedMessage}, imgUrl: $imgUrl")
                        return@runOnUiThread
                    }

                    var imageFormat: ImageFormat? = null
                    // -1 stays as the size if reading the encoded image throws below.
                    var encodedImageWidth: Int = -1
                    var encodedImageHeight: Int = -1


                    try {
                        encodedImageWidth = encodedImage.width
                        encodedImageHeight = encodedImage.height
                        imageFormat = encodedImage.imageFormat
                    } catch (e: Exception) {
                        e.printStackTrace()
                        GLog.e(TAG, "${this@JaltaLorDraweeView.hashCode()}, setController# error: ${e.localizedMessage}")
                    }

                    // webp和gif走普通controller，其余图片走resize和region
                    newController = if (
                            !"webp".equals(imageFormat?.getFileExtension(), ignoreCase = false)
                            && !"gif".equals(imageFormat?.getFileExtension(), ignoreCase = false)) {
                        // A null format (read failure) makes both case-sensitive comparisons
                        // false, so such images take the resize-and-region branch; only extensions
                        // exactly "webp" or "gif" take the normal branch.
                        pipelineDraweeControllerBuilderDelegate.reuseController = controller
                        val parameter = frescoResizeAndRegionParameter
                        // parameter is the same shared object, not a copy, so these writes persist
                        // for later builds.
                        parameter.imgWidth = encodedImageWidth
                        parameter.imgHeight = encodedImageHeight
                        // The hierarchy's current scale type, converted to an int, overrides the
                        // value read from XML.
                        hierarchy.actualImageScaleType?.let {
                            parameter.actualImageScaleType = JaltaLorDraweeViewUtil.getFrescoScalTypeInt(it)
                        }
                        // 取实际图片层(index 2)的focusPoint
                        val current = hierarchy.topLevelDrawable.current
                        // The focus point is copied only when layer 2 is a ScaleTypeDrawable with
                        // a non-null focus point; otherwise the value left by an earlier request
                        // remains.
                        if (current is FadeDrawable) {
                            val actualImageDrawable = current.getDrawable(2)
                            if (actualImageDrawable is ScaleTypeDrawable) {
                                actualImageDrawable.focusPoint?.let {
                                    parameter.focusPoint = it
                                }
                            }
                        }
                        // Missing dimensions are logged, but the resize-and-region controller is
                        // still built with the -1 values.
                        if (parameter.imgWidth < 0 || parameter.imgHeight < 0) {
                            GLog.e(TAG, "${this@JaltaLorDraweeView.hashCode()}, requestImg# get img dimension fail!")
                        }
                        // Built from the same delegates that were stored, plus the shared
                        // parameter just updated.
                        JaltaLorDraweeViewUtil.getResizeAndRegionController(imageRequestBuilderDelegate, decodeOptionsBuilderDelegate,
                                pipelineDraweeControllerBuilderDelegate, parameter)
                    } else {
                        // webp and gif images get the normal controller, still built with the
                        // shared parameter.
                        pipelineDraweeControllerBuilderDelegate.reuseController = controller
                        JaltaLorDraweeViewUtil.getNormalController(imageRequestBuilderDelegate, decodeOptionsBuilderDelegate,
                                pipelineDraweeControllerBuilderDelegate, frescoResizeAndRegionParameter)
                    }

                    // Runs on the UI thread inside the callback, so the controller is replaced
                    // there.
                    newController?.let { controller = it }
                }
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown while the request is being set up; the callback body
            // runs later and is guarded only by its own inner try.
            e.printStackTrace()
            GLog.e(TAG, "${hashCode()}, requestImg# error: ${e.localizedMessage}")
        }
    }

    /**
     * These three fields are always written together, which lets onMeasure's replay assume that
     * all three are non-null once any request has been stored.
     */
    private fun setParameters(imageRequestBuilderDelegate: JaltaLorImageRequestBuilderDelegate,
                              decodeOptionsBuilderDelegate: JaltaLorImageDecodeOptionsBuilderDelegate,
                              pipelineDraweeControllerBuilderDelegate: JaltaLorPipelineDraweeControllerBuilderDelegate) {
        this.imageRequestBuilderDelegate = imageRequestBuilderDelegate
        this.decodeOptionsBuilderDelegate = decodeOptionsBuilderDelegate
        this.pipelineDraweeControllerBuilderDelegate = pipelineDraweeControllerBuilderDelegate
    }

    override fun setImageURI(urlStr: String?, callerContext: Any?) {
        // An unparsable string becomes null and is logged and ignored by the Uri overload.
        setImageURI(UriUtil.parseUriOrNull(urlStr), callerContext)
    }

    override fun setActualImageResource(@DrawableRes resourceId: Int) {
        setActualImageResource(resourceId, null)
    }

    override fun setActualImageResource(@DrawableRes resourceId: Int, callerContext: Any?) {
        // A drawable resource becomes a resource uri and follows the same flag-dependent path as a
        // network uri.
        val uri = UriUtil.getUriForResourceId(resourceId)
        setImageURI(uri, callerContext)
    }

    /**
     * Derives the content size used for resizing and replays the stored request when that size
     * changes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With every flag off no resize size is tracked, so a stored request is never replayed.
        if (enableResize || enableRegion || enableAnimationOptimize) {
            val lastResizeWidth = resizeWidth
            val lastResizeHeight = resizeHeight

            // The laid-out width is preferred, falling back to the measured width before layout.
            // Example: measured 300, padding 10+10 gives 280.
            this.resizeWidth = if (width != 0) width else measuredWidth
            this.resizeWidth -= (paddingLeft + paddingRight)

            this.resizeHeight = if (height != 0) height else measuredHeight
            this.resizeHeight -= (paddingTop + paddingBottom)

            // Sizes of 1 or less, including negative ones when padding exceeds the view, are
            // ignored and the previous resize size is kept.
            if (this.resizeWidth > 1 && this.resizeHeight > 1) {
                // Only a real change triggers work. The first pass always counts as one, because
                // the stored size starts at 0.
                if (this.resizeWidth != lastResizeWidth || this.resizeHeight != lastResizeHeight) {
                    frescoResizeAndRegionParameter.resizeWidth = this.resizeWidth
                    frescoResizeAndRegionParameter.resizeHeight = this.resizeHeight

                    // The request is replayed only if requestImg recorded a non-empty uri and
                    // setParameters stored all three delegates.
                    imageUri?.let {
                        if (!TextUtils.isEmpty(it.toString())) {
                            //因为有的时候setImgUri在View的measure之前执行，所以要在这边补request
                            imageRequestBuilderDelegate?.let { imageRequestBuilderDeleg ->
                                decodeOptionsBuilderDelegate?.let { decodeOptionsBuilderDele ->
                                    pipelineDraweeControllerBuilderDelegate?.let { pipelineDraweeControllerBuilderDel ->
                                        requestImg(imageRequestBuilderDeleg, decodeOptionsBuilderDele, pipelineDraweeControllerBuilderDel)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds the hierarchy from XML attributes with Fresco's inflater and takes the desired aspect
     * ratio from the same builder.
     */
    override fun inflateHierarchy(context: Context, attrs: AttributeSet?) {
        val builder: GenericDraweeHierarchyBuilder = GenericDraweeHierarchyInflater.inflateBuilder(context, attrs)
        aspectRatio = builder.desiredAspectRatio
        hierarchy = builder.build()
    }

}
