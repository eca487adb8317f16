/*
 * Builds a shareable image card for a room and saves it as a JPEG file. Construction starts the
 * work: it downloads the cover and anchor face, crops and rounds them into the shared
 * ShareAnchorParam, generates a QR code, inflates the card layout, renders it to a bitmap and
 * writes the file. The chain switches threads, with decoding, the QR code and file writing on the
 * heavy-task scheduler and view work on the main thread. The listener runs when the chain finishes
 * or any step fails, so callers read bitmap and imgFilePath, which keep their initial values if a
 * step failed first.
 */
package com.tencent.jaltalor.presentation.widget.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.ImageUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.databinding.LayoutShareAnchorCardBinding
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.QRUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * 生成分享给粉丝的房间信息长图
 */
class ShareAnchorCardWidget(val context: Context, val subscriptions: CompositeDisposable, val info: ShareAnchorParam,
                            val listener: (ShareAnchorCardWidget) -> Unit) {
    companion object {
        private const val TAG = "ShareAnchorCardWidget"
        /**
         * Height in dp of a non-square cover. It is converted to pixels with DensityUtil before
         * use.
         */
        private const val THUMB_HEIGHT = 152f
        /**
         * Cover width in dp in every case, and also the cover height when the cover is square.
         */
        private const val THUMB_SIZE = 270f
    }

    /**
     * Chooses how fetchImg sizes the cover height.
     */
    enum class ImgType {
        DEFAULT, // 默认直播间封面的宽高比
        RATIO_16_9, // 16:9
        EQUAL_RATIO // 宽高相等
    }

    /**
     * Set on the heavy-task thread after the JPEG is written. It stays empty until then.
     */
    var imgFilePath: String = "" // 生成的图片缓存地址
        private set
    private var cardBitmap: Bitmap? = null
    /**
     * Starts as the caller's type. fetchImg may change DEFAULT to EQUAL_RATIO when the downloaded
     * cover is square, and buildViewBitmap reads it to resize the cover view.
     */
    private var innerThumbImgType: ImgType = info.thumbImgType

    /**
     * Work starts as soon as the object exists, so the listener is called asynchronously.
     * Disposing subscriptions cancels whatever step is pending.
     */
    init {
        fetchImg()
    }

    val bitmap: Bitmap?
        get() = cardBitmap

    /**
     * 下载图片
     */
    private fun fetchImg() {
        // Cover is first and face second. A null URL becomes an empty string, so the list always
        // has two entries.
        var urlList = ArrayList<String>()
        urlList.add(info.thumbUrl ?: "")
        urlList.add(info.anchorFace ?: "")
        subscriptions.add(FrescoImageUtil.getImagesObservable(urlList)
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    val imgUrl = info.thumbUrl
                    val faceUrl = info.anchorFace
                    // The result is keyed by URL. A missing entry skips that image and leaves its
                    // bitmap in info as null.
                    val resultMap = it as HashMap<String, CloseableReference<CloseableImage>>

                    // 房间封面
                    resultMap[imgUrl]?.let {
                        val bitmap = FrescoImageUtil.getBitmap(it)
                        bitmap?.apply {
                            val thumbSize = DensityUtil.dp2pxInt(context, THUMB_SIZE)
                            // Example: for a DEFAULT type with a 500x500 source, the cover becomes
                            // THUMB_SIZE by THUMB_SIZE. A 1280x720 source gets THUMB_SIZE by
                            // THUMB_HEIGHT instead.
                            val thumbHeightSize: Int = when (info.thumbImgType) {
                                ImgType.EQUAL_RATIO -> {
                                    thumbSize
                                }
                                ImgType.RATIO_16_9 -> {
                                    DensityUtil.dp2pxInt(context, THUMB_HEIGHT)
                                }
                                else -> {
                                    GLog.i(TAG, "bitmap with=$width, height=$height")
                                    if (width == height) {
                                        // Recording the square case here lets buildViewBitmap
                                        // enlarge the ImageView to match the square bitmap.
                                        innerThumbImgType = ImgType.EQUAL_RATIO
                                        thumbSize
                                    } else {
                                        DensityUtil.dp2pxInt(context, THUMB_HEIGHT)
                                    }
                                }
                            }
                            // The cover is cropped to the target pixel size first, then its
                            // corners are rounded with a 7dp radius.
                            val showBitmap = getCenterCropBitmap(bitmap, thumbSize, thumbHeightSize)
                            info.thumbBitmap = getRoundedCornerBitmap(showBitmap, DensityUtil.dp2px(context, 7f))
                        }
                    }

                    // 头像
                    resultMap[faceUrl]?.let {
                        val faceBitmap = FrescoImageUtil.getBitmap(it)
                        faceBitmap?.apply {
                            // A radius of half the width turns a square face into a circle.
                            info.anchorFaceBitmap = getRoundedCornerBitmap(faceBitmap, faceBitmap.width / 2f)
                        }
                    }

                    // 生成二维码
                    generateQR()
                }, {
                    listener.invoke(this)
                    GLog.e(TAG, "${it}", it)
                }))
    }

    /**
     * 生成二维码
     */
    private fun generateQR() {
        // Each map returns Unit. Results pass between steps through info and the widget's fields,
        // not through the stream.
        subscriptions.add(Observable.just(info.shareUrl ?: "").observeOn(RxSchedulers.heavyTask())
                .map {
                    info.qrBitmap = QRUtil.getQrCodeBitmap(it, 200)
                }.observeOn(AndroidSchedulers.mainThread()).map {
                    // Inflating and drawing the view happens on the main thread, between the two
                    // background steps.
                    cardBitmap = convertViewToBitmap(buildViewBitmap())
                }.observeOn(RxSchedulers.heavyTask()).map {
                    // Uses a fixed file name, so each card overwrites the previous one.
                    imgFilePath = ImageUtil.storeImageToFile(cardBitmap, AppConstants.CAPTURE_IMAGE_PATH + "share_p.jpg", 100, Bitmap.CompressFormat.JPEG)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    listener.invoke(this)
                }, {
                    listener.invoke(this)
                    GLog.e(TAG, "${it}", it)
                }))
    }

    /**
     * 构建分享页面view
     */
    private fun buildViewBitmap(): View {
        // The view is inflated without a parent, so its layout params are set here with a 290dp
        // width.
        val bindingSharePAnchor = DataBindingUtil.inflate<LayoutShareAnchorCardBinding>(LayoutInflater.from(context)
                , R.layout.layout_share_anchor_card, null, false)
        val root = bindingSharePAnchor.root.apply {
            layoutParams = ViewGroup.LayoutParams(DensityUtil.dp2pxInt(context, 290f)
                    , ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        bindingSharePAnchor.thumbImg.apply {
            setImageBitmap(info.thumbBitmap)
            // Only the square case overrides the layout size. Other types keep the ImageView size
            // from the XML.
            if (innerThumbImgType == ImgType.EQUAL_RATIO) {
                val lps = layoutParams
                val thumbSize = DensityUtil.dp2pxInt(this@ShareAnchorCardWidget.context, THUMB_SIZE)
                lps.width = thumbSize
                lps.height = thumbSize
                layoutParams = lps
            }
        }
        bindingSharePAnchor.anchorImg.setImageBitmap(info.anchorFaceBitmap)
        bindingSharePAnchor.qrImg.setImageBitmap(info.qrBitmap)

        val contextTemp = BaseApplication.getApplicationContext()
        bindingSharePAnchor.apply {
            anchorName.text = info.anchorName
            anchorIdTxt.text = contextTemp.resources.getString(R.string.room_id_title, info.anchorId)
            gameName.text = info.gameName
            funsNum.text = contextTemp.resources.getString(R.string.text_anchor_info_dialog_anchor_fans, info.funsNum)
            titleTxt.text = info.title
        }

        return root
    }

    private fun convertViewToBitmap(view: View): Bitmap? {
        // Both dimensions are measured in UNSPECIFIED mode, so the view takes the size its content
        // asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The cache is built after layout so that it uses the measured size. The returned bitmap
        // is the view's own drawing cache.
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * 圆角处理
     */
    private fun getRoundedCornerBitmap(bitmap: Bitmap, roundPx: Float): Bitmap {
        try {
            // The rounded rectangle is drawn first as a mask. The SRC_IN mode then keeps source
            // pixels only where the mask was drawn.
            val output = Bitmap.createBitmap(bitmap.width,
                    bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            val color = -0x1000000
            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(Rect(0, 0, bitmap.width, bitmap.height))

            paint.isAntiAlias = true
            // Clears the output to transparent, so the area outside the rounded corners stays
            // transparent.
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = color
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)

            return output
        } catch (e: Exception) {
        }

        // If anything throws, the source bitmap is returned without rounding.
        return bitmap
    }

    /**
     * 中心裁剪
     */
    private fun getCenterCropBitmap(bmp: Bitmap, width: Int, height: Int): Bitmap {
        // Scales the largest centered region with the target aspect ratio into an output of
        // exactly width by height.
        val outputBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        outputBmp.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(outputBmp)
        val ratio = width.toFloat() / height
        val bmpRatio = bmp.width.toFloat() / bmp.height
        // Example: a 270x152 target has a ratio of about 1.776, and a 1000x1000 source has a ratio
        // of 1.0. The target ratio is wider, so newHeight=562 and y=219, giving a source rect of
        // (0,219,1000,781).
        val srcRect: Rect = if (ratio > bmpRatio) {
            val newHeight = (bmp.width / ratio).toInt()
            val y = (bmp.height - newHeight) / 2
            Rect(0, y, bmp.width, y + newHeight)
        } else {
            // The source is wider than the target, so the full height is kept and the sides are
            // trimmed equally.
            val newWidth = (bmp.height * ratio).toInt()
            val x = (bmp.width - newWidth) / 2
            Rect(x, 0, x + newWidth, bmp.height)
        }
        val dstRect = Rect(0, 0, width, height)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isFilterBitmap = true
        paint.isDither = true
        canvas.drawBitmap(bmp, srcRect, dstRect, paint)
        return outputBmp
    }

}
