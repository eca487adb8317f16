/*
 * Feeds a pager of full-screen zoomable images loaded from the local file paths in mediaList.
 * getItemCount reports Int.MAX_VALUE, and binding maps each position onto the list by modulo, so
 * the pages repeat the list over and over. Each bind gives the view a new controller that loads
 * the file, enables the view once an image arrives and disables it on failure. For images more
 * than three times as tall as wide, it raises the view's maximum zoom and loads the file again
 * with resize options.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.ViewGroup

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.Preconditions
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.jaltalor.presentation.widget.photodraweeview.PhotoDraweeView
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface

import java.lang.ref.WeakReference

class PreViewPagerAdapter(val context: Context, val mediaList: ArrayList<MediaDataInterface>, var currentPosition: Int = 0) : androidx.recyclerview.widget.RecyclerView.Adapter<PreViewPagerItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreViewPagerItemHolder {
        return PreViewPagerItemHolder(PreViewPagerItemView(context))
    }

    override fun onBindViewHolder(holder: PreViewPagerItemHolder, position: Int) {

        // mediaList must not be empty, since the modulo divides by its size; with 5 items,
        // position 12 shows item 2.
        val mediaPosition = position % mediaList.size

        buildPhotoViewUrl(holder.preViewPagerItemView.photoDraweeView, "file://" + mediaList[mediaPosition].dstUrl
        )
    }

    private fun buildPhotoViewUrl(photoDraweeView: PhotoDraweeView, url: String) {
        Preconditions.checkNotNull(photoDraweeView)
        // This is the height-to-width ratio above which an image counts as very tall.
        val ratioCrash = 3F
        // onFailure reads the view through this weak reference and skips the view if it is gone.
        val viewPtr = WeakReference<PhotoDraweeView>(photoDraweeView)
        val controller = JaltaLorFresco.newDraweeControllerBuilder()
        // Passing the view's current controller lets the builder reuse it when a recycled view is
        // bound again.
        controller.setOldController(photoDraweeView.controller)
        controller.setAutoPlayAnimations(true)
        controller.setControllerListener(object : BaseControllerListener<ImageInfo>() {

            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)
                // This turns the view back on in case an earlier load failed and turned it off.
                photoDraweeView.setIsEnable(true)
                if (null == imageInfo) {
                    return
                }

                // Adding 1 to the width keeps a zero width from dividing by zero; a 1000×4000
                // image gives 4000 / 1001 ≈ 3.996, which is above 3.
                val ratio = imageInfo.height / (imageInfo.width + 1f)
                // The tall-image path runs only while the view's maximum zoom is still at most 3.
                if (ratio > ratioCrash && photoDraweeView.maximumScale <= ratioCrash) {
                    // Screen width over height times ratio; on a 1080×1920 screen with ratio 4
                    // this is 1080 / 1921 × 4 ≈ 2.25.
                    photoDraweeView.maximumScale = DeviceInfoUtil.getWidth(context) / (DeviceInfoUtil.getHeight(context) + 1f) * ratio
                    // The maximum bitmap dimension grows with the square root of the ratio: ratio
                    // 4 gives 2 × 2048 = 4096.
                    val maxDimension = Math.sqrt(ratio.toDouble()).toFloat() * 2048
                    // The resize target is 30% of screen width by 30% of screen height divided by
                    // the ratio; 1080×1920 with ratio 4 gives 324 × 143.
                    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                            .setResizeOptions(
                                    ResizeOptions((DeviceInfoUtil.getWidth(context) * 0.3f).toInt(),
                                            (DeviceInfoUtil.getHeight(context) * 0.3f / (ratio + 0.01f)).toInt(), maxDimension))
                            .setProgressiveRenderingEnabled(true)
                            .build()
                    val controller = JaltaLorFresco.newDraweeControllerBuilder()
                    controller.setOldController(photoDraweeView.controller)
                    controller.setImageRequest(request).build()
                    photoDraweeView.controller = controller.build()
                    // The size passed on comes from the first decode's imageInfo, not from the
                    // resized reload.
                    photoDraweeView.update(imageInfo.width, imageInfo.height)
                } else {
                    photoDraweeView.update(imageInfo.width, imageInfo.height)
                }
            }

            // Marks the view not enabled after a failed load; onFinalImageSet sets it back on a
            // later success.
            override fun onFailure(id: String, throwable: Throwable) {
                val view = viewPtr.get()
                if (view != null) {
                    view.setIsEnable(false)
                }
                super.onFailure(id, throwable)
            }

        })

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The first load has no resize options; only the tall-image path above reloads with them.
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build()
        controller.setImageRequest(imageRequest).build()
        photoDraweeView.setController(controller.build())
    }

    // Effectively endless paging; onBindViewHolder wraps positions around mediaList
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
