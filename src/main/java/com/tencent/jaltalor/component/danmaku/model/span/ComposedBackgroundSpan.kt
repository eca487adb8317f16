/*
 * Loads a background image and an optional right-side image through Fresco when the span is
 * attached to a view, and installs the result as that view's background. onAttach starts
 * submitRequest, whose request delivers a pair of image references on the main thread to
 * createDrawable. That method crops the right image to the view's measured height. When a
 * reference nine-patch resource can be decoded, it also rescales the downloaded bitmap and wraps
 * it with that resource's chunk. The finished drawable, layered with the right image if present,
 * goes to updateBackgroundCopyPadding. onDetach drops the pending request and schedules release
 * through DeferredReleaser, which a later onAttach cancels.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.facebook.drawee.components.DeferredReleaser
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.IOUtils
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil
import com.tencent.jaltalor.component.utils.RxObservableUtil
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.io.BufferedInputStream
import java.io.InputStream

import kotlin.Pair

/**
 * Acts as Drawable.Callback, so animation and invalidation from its drawables reach the attached
 * view. Acts as DeferredReleaser.Releasable, so its drawables are freed some time after detach.
 */
class ComposedBackgroundSpan(drawData: ComposedBgSpanDrawData) :
    CustomSpanViewLife(), Drawable.Callback, DeferredReleaser.Releasable {
    /**
     * Background layer: a nine-patch, an inset nine-patch or a plain bitmap drawable; it is kept
     * across loads and reused when no new nine-patch is built.
     */
    private var simpleBackgroundDrawable: Drawable? = null
    /**
     * Right image cropped to the view's height and drawn at the top end, above the background.
     */
    private var rightDrawable: RoundedBitmapDrawable? = null
    /**
     * The drawable actually set as the view background: the background alone, or a LayerDrawable
     * of background and right image.
     */
    private var actualDrawable: Drawable? = null

    /**
     * Decoded reference resource, its nine-patch chunk and its density scale; they are decoded
     * once and reused until release clears them or the bitmap is recycled.
     */
    private var defaultBitmap: Bitmap? = null
    private var chunk: ByteArray? = null
    private var scale = 0f
    /**
     * Image request in flight, disposed in onDetach.
     */
    private var subscription: io.reactivex.disposables.Disposable? = null

    //NinePatch
    private var ninePatchSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * Both URLs are read each time submitRequest runs, so a change applies from the next attach.
     */
    var backgroundUrl: String
    var rightUrl: String
    /**
     * When non-null, its sides become InsetDrawable insets around the nine-patch, and the view's
     * own padding is restored after the background is set.
     */
    private var paddingRect: Rect?
    private var refNineResStr: String

    private val deferredReleaser = DeferredReleaser.getInstance()

    init {
        backgroundUrl = drawData.backgroundUrl
        rightUrl = drawData.rightUrl
        refNineResStr = drawData.refNineResStr
        paddingRect = drawData.paddingRect
    }

    @SuppressLint("ResourceType")
    private fun checkAndInitSampleSize(): Observable<Unit> {
        // The work runs inside the observable, so nothing is decoded until it is subscribed. It
        // decodes only when a resource name is given and no usable bitmap is cached.
        return RxObservableUtil.getRxObservable {
            if (refNineResStr.isNotEmpty()
                && (null == defaultBitmap || defaultBitmap!!.isRecycled)
            ) {
                if (null != attachedView) {
                    val resources = attachedView!!.resources
                    // getIdentifier returns 0 for an unknown name, and opening id 0 throws
                    // Resources.NotFoundException, which is caught below and leaves defaultBitmap
                    // null.
                    val resId = resources.getIdentifier(
                        refNineResStr,
                        "drawable",
                        attachedView!!.context.packageName
                    )
                    val options = BitmapFactory.Options()
                    val value = TypedValue()
                    var ins: InputStream? = null
                    var buffIn: BufferedInputStream? = null
                    try {
                        // Opening with a TypedValue records the resource's density, which
                        // decodeResourceStream uses to fill inDensity and inTargetDensity for the
                        // scale below.
                        ins = resources.openRawResource(resId, value)
                        buffIn = BufferedInputStream(ins)
                        options.inPreferredConfig = Bitmap.Config.RGB_565
                        options.inJustDecodeBounds = false
                        defaultBitmap = BitmapFactory.decodeResourceStream(
                            resources,
                            value,
                            buffIn,
                            null,
                            options
                        )
                    } catch (e: OutOfMemoryError) {
                        GLog.e(TAG, "get sample bg error:" + e.message)
                        e.printStackTrace()
                    } catch (e: Resources.NotFoundException) {
                        GLog.e(TAG, "get sample bg error:" + e.message)
                        e.printStackTrace()
                    } finally {
                        IOUtils.closeSilently(ins)
                        IOUtils.closeSilently(buffIn)
                    }
                    if (null != defaultBitmap) {
                        // ninePatchChunk is null for a resource that is not a compiled nine-patch,
                        // and createDrawable then falls back to the plain bitmap.
                        chunk = defaultBitmap!!.ninePatchChunk
                    }
                    // Example: a resource from a 320 dpi folder on a 480 dpi screen gives 480 /
                    // 320 = 1.5. If opening the resource threw, both densities are still 0, the
                    // result is NaN, and the scale > 0 check in createDrawable fails.
                    scale = options.inTargetDensity * 1.0f / options.inDensity
                }
            }
        }
    }

    private fun getReqObservable(): Observable<Pair<com.facebook.common.references.CloseableReference<CloseableImage>, com.facebook.common.references.CloseableReference<CloseableImage>?>> {
        // With a right URL the two requests are zipped, so a pair is emitted only once both images
        // arrive, and an error from either fails the whole request. Without one, the single result
        // is paired with null.
        return if (rightUrl.isNotEmpty()) {
            Observable.zip(
                JaltaLorFrescoImageUtil.getImageObservable(backgroundUrl),
                JaltaLorFrescoImageUtil.getImageObservable(rightUrl),
                BiFunction { leftCloseableRef, rightCloseableRef -> Pair(leftCloseableRef, rightCloseableRef) })
        } else {
            JaltaLorFrescoImageUtil.getImageObservable(backgroundUrl)
                .flatMap(Function { closeableRef -> Observable.just(Pair(closeableRef, null)) })
        }
    }

    /**
     * An empty background URL starts no request and leaves the view background unchanged. Results
     * are observed on the main thread because createDrawable ends by setting the view background.
     */
    private fun submitRequest() {
        if (backgroundUrl.isNotEmpty()) {
            subscription = getReqObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer { closeableRefPair -> createDrawable(closeableRefPair) }, Consumer { t1 ->
                    GLog.e(
                        TAG,
                        "get image failed, bg -> $backgroundUrl right -> $rightUrl  error-> ${t1.message}"
                    )
                })
        }
    }

    /**
     * Does nothing until createDrawable has produced actualDrawable.
     */
    internal fun updateBackgroundCopyPadding() {
        actualDrawable?.let {
            if (paddingRect == null) {
                attachedView?.background = it
            } else {
                // setting the background may replace the view's padding, so it is restored afterwards
                val left = attachedView?.paddingLeft ?: 0
                val right = attachedView?.paddingRight ?: 0
                val top = attachedView?.paddingTop ?: 0
                val bottom = attachedView?.paddingBottom ?: 0
                attachedView?.background = it
                attachedView?.setPadding(left, top, right, bottom)
            }
            // The view becomes the outer drawable's callback, and this span becomes the callback
            // of the current drawable. The span's callback methods forward to attachedView and do
            // nothing once onDetach clears it.
            it.callback = attachedView
            it.current.callback = this
        }
    }

    private fun createDrawable(pair: Pair<com.facebook.common.references.CloseableReference<CloseableImage>, com.facebook.common.references.CloseableReference<CloseableImage>?>) {
        val closeableBackgroundImage = pair.first
        val closeableRightImage = pair.second

        // An invalid or null background reference stops here without building anything.
        if (closeableBackgroundImage != null && closeableBackgroundImage.isValid()) {
            (closeableBackgroundImage.get() as? CloseableStaticBitmap)?.let { backgroundBitmap ->
                if (closeableRightImage != null && closeableRightImage.isValid()) {
                    // The right image is used only once the view has been measured, because its
                    // crop height comes from measuredHeight.
                    if (attachedView?.measuredHeight ?: 0 > 0) {
                        attachedView?.context?.resources?.let { resources ->
                            (closeableRightImage.get() as? CloseableStaticBitmap)?.underlyingBitmap?.let { r ->
                                var copyHeight = attachedView?.measuredHeight ?: 20
                                // Example: a view measured 60 px tall and an 80 px right image
                                // give a 60-row crop from the top; a 40 px image is kept at full
                                // height.
                                copyHeight = Math.min(copyHeight, r.height)
                                rightDrawable =
                                    RoundedBitmapDrawableFactory.create(
                                        resources,
                                        JaltaLorBitmapUtil.createBitmap(
                                            r,
                                            0,
                                            0,
                                            r.width,
                                            copyHeight
                                        )
                                    )
                                rightDrawable?.gravity = Gravity.END or Gravity.TOP
                            }
                        }
                    }
                }

                // The nine-patch step waits on this observable because it needs both the chunk and
                // the scale of the reference resource.
                ninePatchSubscription = checkAndInitSampleSize().subscribe(
                    Consumer<Unit> {
                        // This check fails when no reference resource name is set, the resource
                        // cannot be decoded, or the resource has no chunk; in those cases no
                        // nine-patch is built here.
                        if (scale > 0 && null != chunk) {
                            // The downloaded bitmap gets the same density ratio that Android
                            // applied when decoding the reference resource, so the bitmap and the
                            // chunk share one scale.
                            val matrix = Matrix()
                            matrix.setScale(scale, scale)
                            try {
                                val ninePatchBitmap =
                                    JaltaLorBitmapUtil.createBitmap(
                                        backgroundBitmap.underlyingBitmap,
                                        0,
                                        0,
                                        backgroundBitmap.width,
                                        backgroundBitmap.height,
                                        matrix,
                                        false
                                    )
                                ninePatchBitmap?.run {
                                    // With paddingRect set, the nine-patch is inset by its sides;
                                    // for example, Rect(8, 4, 8, 4) leaves 8 px left and right and
                                    // 4 px top and bottom between the view edge and the image.
                                    simpleBackgroundDrawable = if (paddingRect == null) {
                                        NinePatchDrawable(
                                            this@ComposedBackgroundSpan.attachedView?.resources,
                                            this,
                                            chunk,
                                            Rect(),
                                            null
                                        )
                                    } else {
                                        InsetDrawable(
                                            NinePatchDrawable(
                                                this@ComposedBackgroundSpan.attachedView?.resources,
                                                this,
                                                chunk,
                                                Rect(),
                                                null
                                            ),
                                            paddingRect?.left ?: 0,
                                            paddingRect?.top ?: 0,
                                            paddingRect?.right ?: 0,
                                            paddingRect?.bottom ?: 0
                                        )
                                    }
                                }


                            } catch (e: Exception) {
                                // On failure, simpleBackgroundDrawable keeps its earlier value,
                                // and the fallback below decides what is drawn.
                                GLog.e(TAG, "create ninePatch bitmap exception")
                            }

                        }

                        var resources: Resources? = null
                        attachedView?.context?.let { r -> resources = r.resources }

                        val bitmapDrawable = BitmapDrawable(
                            resources,
                            JaltaLorBitmapUtil.createBitmap(
                                backgroundBitmap.underlyingBitmap,
                                0,
                                0,
                                backgroundBitmap.width,
                                backgroundBitmap.height
                            )
                        )
                        // A nine-patch built above, or one kept from an earlier load, takes
                        // priority; otherwise the plain bitmap becomes the background.
                        val backgroundDrawable = simpleBackgroundDrawable ?: bitmapDrawable
                        simpleBackgroundDrawable = backgroundDrawable


                        // The right image is layered on top of the background; without it, the
                        // background is used alone.
                        actualDrawable = rightDrawable?.let {
                            LayerDrawable(arrayOf(backgroundDrawable, it))
                        } ?: backgroundDrawable

                        actualDrawable?.let {
                        } ?: let {
                            GLog.e(
                                TAG, "get background sucess, " +
                                        "but backgroundDrawable is null"
                            )
                        }

                        updateBackgroundCopyPadding()

                        // The Fresco references are closed only after the drawables have been
                        // built from their bitmaps.
                        com.facebook.common.references.CloseableReference.closeSafely(closeableBackgroundImage)
                        com.facebook.common.references.CloseableReference.closeSafely(closeableRightImage)
                    }, Consumer<Throwable> { GLog.e(TAG, " ") })
            } ?: run {
                com.facebook.common.references.CloseableReference.closeSafely(closeableBackgroundImage)
                com.facebook.common.references.CloseableReference.closeSafely(closeableRightImage)
            }
        }
    }

    /**
     * Repeated attach calls are ignored. Cancelling a pending deferred release keeps the drawables
     * from the previous attach, and a new request starts on every attach.
     */
    override fun onAttach(view: View) {
        if (isAttached) return
        isAttached = true
        attachedView = view
        deferredReleaser.cancelDeferredRelease(this)
        submitRequest()
    }

    /**
     * Disposing the subscription drops a request still in flight. The drawables themselves are
     * freed later in release, unless onAttach cancels that first.
     */
    override fun onDetach() {
        if (!isAttached) return
        isAttached = false
        attachedView = null
        subscription?.dispose()
        subscription = null
        deferredReleaser.scheduleDeferredRelease(this)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        attachedView?.removeCallbacks(what)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        // Drawable passes an absolute uptime, but postDelayed wants a delay; for example, time =
        // now + 16 posts the frame 16 ms later.
        attachedView?.postDelayed(what, time - SystemClock.uptimeMillis())
    }

    override fun invalidateDrawable(who: Drawable) {
        attachedView?.invalidate()
    }

    /**
     * Invoked by DeferredReleaser after onDetach scheduled it.
     */
    override fun release() {
        releaseBgDrawable()
    }

    /**
     * Clearing chunk and defaultBitmap makes the next load decode the reference resource again.
     */
    private fun releaseBgDrawable() {
        chunk = null
        defaultBitmap = null
        releaseDrawable(simpleBackgroundDrawable)
        simpleBackgroundDrawable = null
        releaseDrawable(rightDrawable)
        rightDrawable = null
        releaseDrawable(actualDrawable)
        actualDrawable = null
    }

    /**
     * Unhooks both callbacks so the drawable no longer reaches this span or the view, drops Fresco
     * drawable caches, and stops a running animation.
     */
    private fun releaseDrawable(d: Drawable?) {
        d?.callback = null
        d?.current?.callback = null
        (d as? com.facebook.drawable.base.DrawableWithCaches)?.dropCaches()
        if (d is Animatable) {
            (d as? Animatable)?.let {
                if (it.isRunning) {
                    it.stop()
                }
            }
        }
    }

    companion object {
        const val TAG = "ComposedBackgroundSpan"
    }
}
