/*
 * A LottieAnimationView that serves its own image assets. setAnimName records the animation name
 * and the image folder, then either applies a cached composition or subscribes to the repository
 * to load one. fetchBitmap, which Lottie calls for each image asset, reads bitmaps from the cached
 * entry and decodes any missing ones from the app's assets. Pending loads are held in subscription
 * and cleared on detach.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieImageAsset
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.LottieRepositoryImpl

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.io.InputStream

open class RVLottieView : LottieAnimationView, ImageAssetDelegate {
    companion object {
        private const val TAG = "RVLottieView"
    }

    var subscription = CompositeDisposable()
    private var animName: String? = null
    private var imagesFolder: String? = null
    /**
     * Keyed by animName.hashCode(). Each entry holds a composition and a bitmap cache keyed by the
     * hash of the asset id.
     */
    private val cacheHelper = SparseArray<LottieRepositoryImpl.LottieCacheHelper>()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setImageAssetDelegate(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes pending loads but keeps the CompositeDisposable usable for later
        // setAnimName calls.
        subscription.clear()
    }

    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        if (TextUtils.isEmpty(animName)) {
            return null
        } else {
            val helper = cacheHelper.get(animName.hashCode())
            val bmp = helper?.lottieBitmapCache?.get(asset.id.hashCode())
            if (bmp == null || bmp.isRecycled) {
                val stream: InputStream
                try {
                    // An empty folder throws IllegalStateException. The IOException catch below
                    // doesn't handle it, so it reaches the caller.
                    if (TextUtils.isEmpty(imagesFolder)) {
                        throw IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder")
                    }
                    stream = context.assets.open("$imagesFolder/${asset.fileName}")
                } catch (e: IOException) {
                    GLog.e(TAG, "Unable to open asset.", e)
                    return null
                }

                val opts = BitmapFactory.Options()
                opts.inScaled = true
                opts.inDensity = 160

                val resBitmap = stream.use { BitmapFactory.decodeStream(it, null, opts) }
                // If no cache entry exists yet for animName, the bitmap isn't stored, and the next
                // call decodes it again.
                helper?.lottieBitmapCache?.put(asset.id.hashCode(), resBitmap)

                return resBitmap
            } else {
                return bmp
            }
        }
    }

    fun setAnimName(animName: String, imagesFolder: String) {
        this.animName = animName
        this.imagesFolder = imagesFolder
        GLog.i(TAG, "animName=$animName,imagesFolder=$imagesFolder")

        val helper = cacheHelper.get(animName.hashCode())
        if (helper != null) {
            setComposition(helper.composition)
        } else {
            subscription.add(LottieRepositoryImpl.getInstance().loadLottieComposition(animName, imagesFolder, "", null).subscribe({
                cacheHelper.put(animName.hashCode(), it)
                // A load that finishes after another setAnimName call is cached but not applied,
                // so only the latest name's composition is shown.
                if (animName == this@RVLottieView.animName) setComposition(it.composition)
            }, ErrorLogConsumer.instance))
        }
    }
}
