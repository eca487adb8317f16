/*
 * Shows a banner with a gang name and a welcome tip over a nine-patch background, and slides it
 * across the screen. initGangBannerData fills the texts and colors and asks FrescoImageUtil for
 * the background, with this view as the callback. onFinish scales the fetched bitmap and wraps it
 * with the nine-patch chunk of the bundled background resource; every failure path falls back to
 * the bundled bitmap itself. That decoded bitmap, its chunk and its density scale are cached
 * lazily and shared by both paths. startBannerViewPlay runs the enter, hold and exit animation,
 * and stopBannerViewPlay hides the view, recycles the cached bitmap and drops the animator.
 */
package com.tencent.jaltalor.presentation.widget.ganganim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.NinePatchDrawable
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.IOUtils
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.gang.GangBaseInfo
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.extensions.safeParseColor
import com.tencent.jaltalor.kotlin.extensions.safeSubSequence
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import java.io.BufferedInputStream
import java.io.InputStream

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class GangBannerView(context: Context) : _FrameLayout(context), FrescoImageUtil.FrescoImageCallback {

    companion object {
        const val TAG = "GangBannerView"
        /**
         * Height cap in dp used when measuring the banner in startBannerViewPlay.
         */
        const val GANG_BANNER_VIEW_HEIGHT = 100f
        /**
         * Fetched bitmaps this many pixels wide or narrower are rejected and replaced by the
         * default background.
         */
        const val MIN_WIDTH = 20
    }

    /**
     * Set only for a non-empty URL, and read only in log messages.
     */
    var bgURL: String = ""
    /**
     * Bundled nine-patch decoded by checkAndInitSampleSize; it is decoded again whenever it is
     * null or recycled.
     */
    private var defaultBitmap: Bitmap? = null
    private var chunk: ByteArray? = null
    /**
     * Ratio of target to source density from the last decode; it stays 0 until a decode has run.
     */
    private var scale: Float = 0f

    /**
     * Rebuilt on every startBannerViewPlay and set to null by stopBannerViewPlay.
     */
    var gangBannerAnimSet: AnimatorSet? = null
    private lateinit var bgDraweeView: JaltaLorDraweeView
    private lateinit var gangText: BaseTextView
    private lateinit var welcomeText: BaseTextView

    init {
        clipToPadding = false
        clipChildren = false

        // The view stays hidden until the animator listener makes it VISIBLE when playback starts.
        visibility = View.GONE

        AnkoContext.createDelegate(this).apply {
            bgDraweeView = ankoView({ JaltaLorDraweeView(it) }, 0) {
                // Uses the same resource that checkAndInitSampleSize decodes, so the placeholder
                // and the fallback look the same.
                hierarchy.setPlaceholderImage(R.drawable.gang_anim_assemble_member_bg)
                hierarchy.setFailureImage(R.drawable.gang_anim_assemble_member_bg)
            }.lparams(matchParent, matchParent)

            linearLayout {
                gangText = ankoView({ BaseTextView(it) }, 0) {
                    singleLine = true
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER_VERTICAL
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.white
                }.lparams(wrapContent, matchParent)

                welcomeText = ankoView({ BaseTextView(it) }, 0) {
                    singleLine = true
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER_VERTICAL
                    textResource = R.string.gang_anim_assemble_tip
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.gang_anim_assemble_tip
                }.lparams(wrapContent, matchParent) {
                    leftMargin = dip(5)
                }

            }.lparams(wrapContent, wrapContent) {
                gravity = Gravity.CENTER_VERTICAL
                leftMargin = dip(110)
                rightMargin = dip(55)
            }.applyRecursively {
                if (it is BaseTextView) {
                    it.ellipsize = TextUtils.TruncateAt.END
                    it.includeFontPadding = false
                }
            }
        }
    }

    /**
     * Each getter triggers the lazy decode first, so the cached values are filled before they are
     * read.
     */
    private fun getScale(): Float {
        checkAndInitSampleSize()
        return scale
    }

    private fun  getChunk(): ByteArray? {
        checkAndInitSampleSize()
        return chunk
    }

    private fun getDefaultBitmap(): Bitmap? {
        checkAndInitSampleSize()
        return defaultBitmap
    }

    @SuppressLint("ResourceType")
    private fun checkAndInitSampleSize() {
        // Runs again after stopBannerViewPlay has recycled the bitmap, so a banner that plays
        // again still has a fallback.
        if (defaultBitmap == null || defaultBitmap?.isRecycled == true) {
            //get default nine-patch bitmap
            val resource = resources
            val opts = BitmapFactory.Options()
            var inputStream: InputStream? = null
            var bufferInputStream: BufferedInputStream? = null
            try {
                val value = TypedValue()
                // Passing the TypedValue records the resource's density, which
                // decodeResourceStream uses to fill inDensity and inTargetDensity in opts.
                inputStream = resource.openRawResource(R.drawable.gang_anim_assemble_member_bg, value)
                bufferInputStream = BufferedInputStream(inputStream)

                // RGB_565 drops alpha and uses two bytes per pixel instead of four.
                opts.inPreferredConfig = Bitmap.Config.RGB_565
                opts.inJustDecodeBounds = false

                defaultBitmap = BitmapFactory.decodeResourceStream(resource, value, bufferInputStream, null, opts)
            } catch (e: OutOfMemoryError) {
                GLog.e(TAG, "get sample bg error:" + e.message)
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                GLog.e(TAG, "get sample bg error:" + e.message)
                e.printStackTrace()
            } finally {
                IOUtils.closeSilently(inputStream)
                IOUtils.closeSilently(bufferInputStream)
            }

            // On a failed decode chunk keeps whatever value it held before.
            if (defaultBitmap != null) {
                chunk = defaultBitmap?.ninePatchChunk
            }
            // Example: a resource stored at 320 dpi shown on a 480 dpi screen gives 480 / 320 =
            // 1.5.
            scale = opts.inTargetDensity * 1f / opts.inDensity
        }
    }

    /**
     * Each branch that holds a reference closes it before returning, and each rejection goes
     * through onImageError to the default background.
     */
    override fun onFinish(closeableReference: CloseableReference<CloseableImage>?) {
        if (closeableReference != null) {
            if (closeableReference.get() is CloseableBitmap) {
                val originBitmap = (closeableReference.get() as CloseableBitmap).underlyingBitmap
                if (originBitmap == null || originBitmap.width <= MIN_WIDTH) {
                    CloseableReference.closeSafely(closeableReference)
                    onImageError("wrong image, url=$bgURL")
                    return
                }

                var result: Bitmap?

                val chunk = getChunk()
                val matrix = Matrix()
                val scale = getScale()
                if (scale <= 0) {
                    CloseableReference.closeSafely(closeableReference)
                    onImageError("scale factor wrong, scale=$scale")
                    return
                }

                if (null == chunk) {
                    CloseableReference.closeSafely(closeableReference)
                    onImageError("chunk array is null")
                    return
                }

                // Resizes the fetched image on the same density basis as the bundled bitmap that
                // lends its chunk. Example: 300x80 at scale 1.5 becomes 450x120.
                matrix.setScale(scale, scale)
                try {
                    result = JaltaLorBitmapUtil.createBitmap(originBitmap, 0, 0,
                            originBitmap.width, originBitmap.height, matrix, false)
                    if (result == null) {
                        CloseableReference.closeSafely(closeableReference)
                        GLog.e(TAG, "JaltaLorBitmapUtil#createBitmap return is null")
                        onImageError("create bitmap return null, url=$bgURL")
                        return
                    }

                    val nineBitmap = NinePatchDrawable(resources, result, chunk,
                            Rect(), null)

                    // The drawee hierarchy is changed only on the main thread; from other threads
                    // the change is posted to the UI handler.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        bgDraweeView.hierarchy.setBackgroundImage(nineBitmap)
                    } else {
                        BaseApplication.sUiHandler.post {
                            bgDraweeView.hierarchy.setBackgroundImage(nineBitmap)
                        }
                    }
                } catch (oom: OutOfMemoryError) {
                    GLog.e(TAG, "create bitmap oom")
                    oom.printStackTrace()
                    onImageError("create bitmap oom")
                }
                // Reached after success and after an OutOfMemoryError alike, so the reference is
                // always released here.
                CloseableReference.closeSafely(closeableReference)
            } else {
                CloseableReference.closeSafely(closeableReference)
                onImageError("wrong image type, url=$bgURL")
            }
        } else {
            onImageError("fetch iamge failed, unknown error, url=$bgURL")
        }
    }

    /**
     * Fresco's failure goes straight to the fallback without logging.
     */
    override fun onError(errMsg: String, e: Throwable) {
        loadDefaultBitmap()
    }

    /**
     * Decoding the resource is moved off the main thread; a caller already on a worker thread
     * decodes inline.
     */
    private fun onImageError(errMsg: String) {
        GLog.w(TAG, errMsg)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ThreadManager.executeOnSubThread { loadDefaultBitmap() }
        } else {
            loadDefaultBitmap()
        }
    }

    /**
     * getDefaultBitmap is called for its decoding side effect; the field is read afterwards.
     */
    private fun loadDefaultBitmap() {
        getDefaultBitmap()
        if (defaultBitmap != null && defaultBitmap?.isRecycled != true) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                bgDraweeView.hierarchy.setBackgroundImage(NinePatchDrawable(resources, defaultBitmap, defaultBitmap?.ninePatchChunk,
                        Rect(), null))
            } else {
                BaseApplication.sUiHandler.post {
                    val bitmap = defaultBitmap
                    // Checked again inside the posted block because stopBannerViewPlay may recycle
                    // the bitmap before it runs.
                    if (bitmap != null && !bitmap.isRecycled) {
                        bgDraweeView.hierarchy.setBackgroundImage(NinePatchDrawable(resources, bitmap, bitmap.ninePatchChunk,
                                Rect(), null))
                    }
                }
            }
        }
    }

    /**
     * Returns this for chaining; the background arrives later through onFinish or onError.
     */
    fun initGangBannerData(gangBaseInfo: GangBaseInfo): GangBannerView {
        if (!TextUtils.isEmpty(gangBaseInfo.bgUrl)) {
            bgURL = gangBaseInfo.bgUrl
            FrescoImageUtil.getImage(gangBaseInfo.bgUrl, this)
        } else {
            onImageError("empty bg url")
        }

        // Keeps at most the first 8 characters of the name; the colors fall back to resource
        // colors when parsing fails.
        gangText.text = gangBaseInfo.gangName.safeSubSequence(0, 8)
        gangText.textColor = gangBaseInfo.gangNameColor.safeParseColor(color(R.color.white))
        welcomeText.textColor = gangBaseInfo.gangTipColor.safeParseColor(color(R.color.gang_anim_assemble_tip))

        return this
    }

    fun startBannerViewPlay() {
        // Measuring up front gives measuredWidth, which the positions below need before any layout
        // pass.
        this@GangBannerView.measure(View.MeasureSpec.makeMeasureSpec(DeviceInfoUtil.getWidth(context).toInt(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dip(GANG_BANNER_VIEW_HEIGHT), View.MeasureSpec.AT_MOST))
        val startXPoint: Float
        val middleXPoint: Float
        val endXPoint: Float

        // In landscape the track is the parent GangAnimView's width. The parent is measured
        // exactly at its layout width, or at screen width when that width is negative
        // (MATCH_PARENT or WRAP_CONTENT).
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val parentView = this@GangBannerView.parent as? GangAnimView
            parentView?.apply {
                val params = (this@GangBannerView.parent as? GangAnimView)?.layoutParams
                measure(View.MeasureSpec.makeMeasureSpec(if (params != null && params.width >= 0) params.width else DeviceInfoUtil.getWidth(this@GangBannerView.context).toInt(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(DeviceInfoUtil.getHeight(this@GangBannerView.context).toInt(), View.MeasureSpec.EXACTLY))
            }
            val width = ((this@GangBannerView.parent) as? GangAnimView)?.measuredWidth?.toFloat() ?: DeviceInfoUtil.getWidth(context).toFloat()

            // Example: width 1000 and banner 400 give start 1000, centre 300 and end -400.
            startXPoint  = width
            middleXPoint = width / 2 - measuredWidth.toFloat() / 2
            endXPoint  = - measuredWidth.toFloat()
        } else {
            startXPoint  = DeviceInfoUtil.getWidth(context).toFloat()
            middleXPoint = DeviceInfoUtil.getWidth(context).toFloat() / 2 - measuredWidth.toFloat() / 2
            endXPoint    = - measuredWidth.toFloat()
        }

        // Listeners are removed before cancelling so the old listener cannot hide the view while
        // the new run starts.
        gangBannerAnimSet?.removeAllListeners()
        gangBannerAnimSet?.cancel()
        gangBannerAnimSet = AnimatorSet()
        val animatorIn1 = ObjectAnimator.ofFloat(this@GangBannerView, "alpha", 0f, 1f)
                .apply {
                    duration = 500
                    startDelay = 0
                    interpolator = LinearInterpolator()
                }
        val animatorIn2 = ObjectAnimator.ofFloat(this@GangBannerView, "x", startXPoint, middleXPoint)
                .apply {
                    duration = 560
                    startDelay = 0
                    interpolator = OvershootInterpolator()
                }
        // Both pairs join the same set with no ordering, so all four animators start together.
        gangBannerAnimSet!!.playTogether(animatorIn1, animatorIn2)

        val animatorOut1 = ObjectAnimator.ofFloat(this@GangBannerView, "alpha", 1f, 0f)
                .apply {
                    duration = 500
                    // The 4000 ms delay makes the hold: enter runs from 0 to 560 ms and exit from
                    // 4000 to 4500 ms.
                    startDelay = 4000
                    interpolator = LinearInterpolator()
                }

        val animatorOut2 = ObjectAnimator.ofFloat(this@GangBannerView, "x", middleXPoint, endXPoint)
                .apply {
                    duration = 500
                    startDelay = 4000
                    interpolator = LinearInterpolator()
                }

        gangBannerAnimSet!!.playTogether(animatorOut1, animatorOut2)
        gangBannerAnimSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                // INVISIBLE keeps the banner's layout space, unlike the GONE set by
                // stopBannerViewPlay.
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator?) {
                visibility = View.INVISIBLE
            }

            override fun onAnimationStart(animation: Animator?) {
                visibility = View.VISIBLE
            }
        })
        gangBannerAnimSet?.start()
    }

    /**
     * If the set is still running, cancel fires the listener, which sets INVISIBLE after the GONE
     * above.
     */
    fun stopBannerViewPlay() {
        visibility = View.GONE
        if (defaultBitmap?.isRecycled == false) {
            // The background is cleared before recycling so the drawee never draws a recycled
            // bitmap. A background built from a fetched image is left in place.
            bgDraweeView.hierarchy.setBackgroundImage(null)
            defaultBitmap?.recycle()
            defaultBitmap = null
        }
        gangBannerAnimSet?.cancel()
        gangBannerAnimSet?.removeAllListeners()
        gangBannerAnimSet = null
    }
}
