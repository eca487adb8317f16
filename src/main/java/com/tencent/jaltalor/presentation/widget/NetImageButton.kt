/*
 * Shows a text button whose background is a pressed/normal state list built from two remote
 * images, set from XML attributes or from setNetUrl. Loading starts only when both URLs are
 * non-empty. getImages subscribes to one Fresco observable per distinct URL and collects cloned
 * references into a map. The callback in tryLoadImage turns each reference into a BitmapDrawable
 * and combines them into a StateListDrawable. Each subscription goes into two composites: one
 * cleared when the view detaches, and one taken from the hosting BaseActivity, or a standalone one
 * if there is none.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.activity.BaseActivity
import com.tencent.jaltalor.presentation.widget.utils.findActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.backgroundDrawable

class NetImageButton : BaseTextView {
    companion object {
        private const val TAG = "NetImageButton"
    }

    private var mNetNormalUrl = ""
    private var mNetPressedUrl = ""
    /**
     * Resolves to the hosting BaseActivity's compositeDisposable when the context leads to one;
     * otherwise it is a new composite that nothing else holds.
     */
    private val activitySubscriptions by lazy {
        ((context.findActivity() as? BaseActivity)?.compositeDisposable ?: CompositeDisposable())
    }
    private val innerSubscriptions by lazy { CompositeDisposable() }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * The same Disposable is registered in both composites, so clearing either one disposes it.
     */
    private fun addSubscription(subscription: Disposable) {
        activitySubscriptions.add(subscription)
        innerSubscriptions.add(subscription)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing disposes any loads still pending, so a detached view does not go on to set its
        // background; the composite stays usable for later loads.
        innerSubscriptions.clear()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Attribute indexes 0 and 1 are read as the normal and pressed URLs; a missing attribute
        // becomes an empty string, and recycle must come after the reads.
        context.obtainStyledAttributes(attrs, R.styleable.NetImageButton).apply {
            mNetNormalUrl = getString(0) ?: ""
            mNetPressedUrl = getString(1) ?: ""
            recycle()
        }
        if (mNetNormalUrl.isNotEmpty() && mNetPressedUrl.isNotEmpty()) {
            tryLoadImage()
        }
    }

    private fun tryLoadImage() {
        if (TextUtils.isEmpty(mNetNormalUrl) || TextUtils.isEmpty(mNetPressedUrl)) {
            return
        }

        getImages(listOf(mNetNormalUrl, mNetPressedUrl), object : FrescoImageUtil.FrescoImagesCallback {
            override fun onFinish(imageReferenceMap: HashMap<String, CloseableReference<CloseableImage>>) {
                val normalDrawable = getDrawableByFresco(imageReferenceMap, mNetNormalUrl)
                val pressedDrawable = getDrawableByFresco(imageReferenceMap, mNetPressedUrl)
                // If either image fails to decode, the background is left unchanged.
                if (normalDrawable != null && pressedDrawable != null) {
                    ui {
                        val stateListDrawable = getStateListDrawable(normalDrawable, pressedDrawable)
                        backgroundDrawable = stateListDrawable
                    }
                }
            }

            override fun onError(errMsg: String, e: Throwable) {
                // Only logs; the current background is kept.
                GLog.e(TAG, String.format("main tab get icon[%s , %s] error %s", mNetNormalUrl, mNetPressedUrl, errMsg))
            }
        })
    }

    /**
     * Both URLs are stored even when one is empty, but a load is started only when both are
     * non-empty.
     */
    fun setNetUrl(netNormalUrl: String, netPressedUrl: String) {
        mNetNormalUrl = netNormalUrl
        mNetPressedUrl = netPressedUrl
        if (TextUtils.isEmpty(mNetNormalUrl) || TextUtils.isEmpty(mNetPressedUrl)) {
            return
        }

        tryLoadImage()
    }

    /**
     * Looks up the reference for url, decodes it into a BitmapDrawable with a fixed target density
     * and bounds equal to its intrinsic size, and returns null on a missing or invalid reference
     * or on any exception.
     */
    internal fun getDrawableByFresco(imageReferenceMap: HashMap<String, CloseableReference<CloseableImage>>,
                             url: String?): Drawable? {
        var drawable: Drawable? = null
        var imageReference: CloseableReference<CloseableImage>? = null
        try {
            imageReference = imageReferenceMap[url]
            if (imageReference == null || !imageReference.isValid) {
                GLog.i(TAG, "get image from imageReference error")
                return null
            }
            val bitmap = FrescoImageUtil.getBitmap(imageReference) ?: return null
            drawable = BitmapDrawable(resources, bitmap).apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                setTargetDensity(480)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            GLog.e(TAG, "fresco get images exception:" + e.message)
        } finally {
            // Closes the clone that getImages put in the map, so each map entry is released once
            // it has been read here.
            CloseableReference.closeSafely(imageReference)
        }
        return drawable
    }

    private fun getStateListDrawable(normalDrawable: Drawable?, pressedDrawable: Drawable?): StateListDrawable? {
        if (normalDrawable == null || pressedDrawable == null) {
            return null
        }

        return StateListDrawable().apply {
            // A StateListDrawable uses the first state that matches, so the pressed entry must
            // come before the empty state set, which matches every state.
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(IntArray(0), normalDrawable)
        }
    }

    private fun getImages(urls: List<String>, callback: FrescoImageUtil.FrescoImagesCallback) {
        val images = HashMap<String, CloseableReference<CloseableImage>>()
        if (urls.isNotEmpty()) {
            // Duplicates are removed so that equal normal and pressed URLs lead to one request,
            // and the completion count compares against this reduced size. With an empty list, no
            // callback is ever made.
            val distinctUrls = urls.distinct()
            for (url in distinctUrls) {
                val subscribe = FrescoImageUtil.getImageObservable(url)
                        .subscribe({ imageReference ->
                            images[url] = imageReference.clone()
                            // onFinish fires only once every distinct URL has an entry; for
                            // example, with two URLs it fires on the second emission.
                            if (images.size == distinctUrls.size) {
                                callback.onFinish(images)
                            }
                            CloseableReference.closeSafely(imageReference)
                        }, { throwable ->
                            for (value in images.values) {
                                CloseableReference.closeSafely(value)
                            }
                            callback.onError(throwable.message ?: "unknown", throwable)
                        })

                addSubscription(subscribe)

            }
        }
    }
}
