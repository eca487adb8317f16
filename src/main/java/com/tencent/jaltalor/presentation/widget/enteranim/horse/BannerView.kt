/*
 * Builds a banner row in code with Anko: a circular avatar, a single-line rich-text label and a
 * foreground image stretched over that row, all drawn over a nine-patch background. update(item)
 * first sizes the avatar and text from the item and shortens the nickname to fit. It then builds
 * the message text inside an Rx observable by filling placeholders in an HTML template, and the
 * subscriber sets that text, starts the background load and sets the avatar ring and foreground.
 * The background is fetched through the Fresco pipeline, scaled to the item's height and stretched
 * only between the chunk paddings that update stores beforehand. release() disposes the pending
 * text work and clears the background and foreground.
 */
package com.tencent.jaltalor.presentation.widget.enteranim.horse

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxObservableUtil
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.component.danmaku.business.util.NinePatchBuilder
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.draweeTextView
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class BannerView(context: Context) : _RelativeLayout(context) {

    lateinit var avatarView: SimpleDraweeView
    private lateinit var textRegion: View
    private lateinit var msgLabel: DraweeTextView
    /**
     * Overlay that spans the left and right edges of main_content and the full height of the
     * banner; it shows the item's foreground image stretched with FIT_XY.
     */
    private lateinit var movieLabel: JaltaLorDraweeView

    init {
        // Lets children draw beyond this view's padding and bounds instead of being cut off.
        clipToPadding = false
        clipChildren = false
        with(AnkoContext.createDelegate(this)) {
            linearLayout {
                id = R.id.main_content

                val avatarSize = dp2pxInt(context, 25F)

                avatarView = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    id = R.id.avatar
                    hierarchy.setRoundingParams(RoundingParams.asCircle())
                    // 12.5dp is half of the 25dp avatar, so the pivot is its center; update
                    // recomputes this when the size changes.
                    pivotX = dp2px(context, 12.5F)
                    pivotY = dp2px(context, 12.5F)
                }.lparams(avatarSize, avatarSize) {
                    gravity = Gravity.CENTER_VERTICAL
                    leftMargin = dp2pxInt(context, 2.5F)
                }

                textRegion = relativeLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    msgLabel = draweeTextView {
                        id = R.id.text
                        minimumWidth = dp2pxInt(context, 205F)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                        setTextColor(Color.WHITE)
                        setShadowLayer(dp2px(context, 1F), 0F, dp2px(context, 1F), 0x33000000)
                        setSingleLine()
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        gravity = Gravity.CENTER
                        rightPadding = dp2pxInt(context, 25.0F)
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                        centerVertically()
                    }
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                    leftMargin = dp2pxInt(context, 5.0F)
                }
            }.lparams(wrapContent, wrapContent) {
                centerVertically()
            }

            // Added after the linear layout, so it is drawn above the avatar and the text.
            movieLabel = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {}.lparams(wrapContent, matchParent) {
                gravity = Gravity.CENTER_VERTICAL
                addRule(RelativeLayout.ALIGN_LEFT, R.id.main_content)
                addRule(RelativeLayout.ALIGN_RIGHT, R.id.main_content)
                alignParentTop()
                alignParentBottom()
            }
        }
    }

    /**
     * Subscription from the latest update, kept so release() can dispose it.
     */
    private var richTextSpanSubscription: Disposable? = null

    /**
     * Chunk paddings are used directly as pixel x-coordinates in the scaled bitmap, while the
     * height is in dp and converted only when the image arrives; update sets all three before it
     * calls loadBgImage.
     */
    private var bgLeftChunkPadding = 0
    private var bgRightChunkPadding = 0
    private var bgHeightInDp = 0F

    fun update(item: HorsePlayingItem) {
        if (item.avatarUrl.isNullOrEmpty()) {
            avatarView.setImageURI("res:///2131231721")
        } else {
            avatarView.setImgUrlStr(item.avatarUrl)
        }

        // The text size is set before measuring so the nickname check below uses the banner's own
        // size.
        msgLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.bannerTextSizeInDp)
        val nickNameFinalText = StringBuilder()
        val maxNameWidth = dp2pxInt(context, 140F)
        val bounds = Rect()
        msgLabel.paint.getTextBounds(item.nickName, 0, item.nickName.length, bounds)
        nickNameFinalText.append(item.nickName)
        // Each pass drops two characters and adds one ellipsis, so the text gets one character
        // shorter per pass: "abcdef" becomes "abcd…", then "abc…", and so on until it measures
        // 140dp or less.
        while (bounds.width() > maxNameWidth) {
            // 超出最大宽度时去掉末尾两个字符并补上省略号
            nickNameFinalText.delete(nickNameFinalText.length - 2, nickNameFinalText.length)
            nickNameFinalText.append('…')
            msgLabel.paint.getTextBounds(nickNameFinalText.toString(), 0, nickNameFinalText.length, bounds)
        }

        bgLeftChunkPadding = item.bannerBgChunkLeftPadding
        bgRightChunkPadding = item.bannerBgChunkRightPadding
        bgHeightInDp = item.bannerBgHeightInDp

        // Example: a 30dp avatar gets both margins set from the item and its pivot placed at 15dp,
        // converted to pixels, which is its center.
        val sizePx = dp2pxInt(context, item.avatarSizeInDp)
        avatarView.layoutParams = (avatarView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = sizePx
            height = sizePx
            leftMargin = dp2pxInt(context, item.avatarLeftMarginInDp)
            topMargin = dp2pxInt(context, item.avatarTopMarginInDp)
            gravity = Gravity.CENTER_VERTICAL
        }
        avatarView.pivotX = (sizePx * 0.5).toFloat()
        avatarView.pivotY = (sizePx * 0.5).toFloat()
        textRegion.layoutParams = (textRegion.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = dp2pxInt(context, item.bannerTextLeftMarginInDp)
        }
        msgLabel.topPadding = dp2pxInt(context, item.bannerTextMarginTopInDp)

        // The template is built inside the observable, and the consumer below applies the result
        // and every other visual change to the views; errors go to ErrorHandler.
        richTextSpanSubscription = RxObservableUtil.getRxObservable {
            val richText = item.entity?.zuoqiRichText ?: ""
            // Noble styles always use the noble default message. Other styles use the entity's
            // rich text, or the horse default message when that text is empty.
            var fullRichText = if (item.style === HorsePlayingStyle.NobleHorseWithBanner || item.style === HorsePlayingStyle.NobleBanner) {// 贵族座驾
                context.resources.getString(R.string.noble_banner_default_msg)
            } else {
                if (TextUtils.isEmpty(richText)) {
                    context.resources.getString(R.string.horse_banner_default_msg)
                } else {
                    richText
                }
            }
            // The nickname is HTML-escaped because the template is later parsed by Html.fromHtml,
            // so a name containing "<" or "&" stays plain text.
            fullRichText = fullRichText.replace(PLACE_HOLDER_NICK_NAME, TextUtils.htmlEncode(nickNameFinalText.toString()))
            val nobleLevelInfo = NobleEffectReposityImpl.getNobleBasicInfoEntity(item.nobleLevel)
            // When no noble info exists for the level, the placeholder is replaced with an empty
            // string.
            fullRichText = fullRichText.replace(PLACE_HOLDER_NOBLE_LEVEL, nobleLevelInfo?.name ?: "")
            val resultRichText: Spanned
            if (fullRichText.contains(PLACE_HOLDER_ZUOQI_NAME_URL)) {
                fullRichText = fullRichText.replace(PLACE_HOLDER_ZUOQI_NAME, "")
                // 座驾名称链接替换
                val span = DanmakuDraweeSpan(item.entity?.zuoqiNameUrl)
                span.draweeHeight = dp2pxInt(context, 14F)
                span.minWidth = 100
                // The index is taken from the parsed text, where tags are already gone, so it
                // matches offsets in the spannable. The placeholder is then swapped for one space
                // at that same start. Example: "Hi [[zuoqi_name_url]] arrives" gives textPos 3,
                // and the span covers [3,4).
                val textPos = Html.fromHtml(fullRichText).indexOf(PLACE_HOLDER_ZUOQI_NAME_URL)
                val spannable = SpannableString.valueOf(Html.fromHtml(fullRichText.replace(PLACE_HOLDER_ZUOQI_NAME_URL, " ")))
                spannable.setSpan(span, textPos, textPos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                resultRichText = spannable
            } else {
                // 文本类型的座驾名称
                resultRichText = Html.fromHtml(fullRichText.replace(PLACE_HOLDER_ZUOQI_NAME, item.entity?.zuoqiNameStr ?: ""))
            }
            resultRichText
        }.subscribe(Consumer<Spanned?> { t ->
            if (t != null) {
                // subSequence keeps the spans inside the range. A 25-character message becomes its
                // first 20 characters plus "…".
                if (t.length > 20) {
                    msgLabel.text = t.subSequence(0, 20)
                    msgLabel.append("…")
                } else {
                    msgLabel.text = t
                }
            }
            // 更新背景图片
            val bannerBgUrl = if (item.preferBannerBgUrl.isNullOrEmpty()) {
                // 正常
                item.entity?.bannerBackground
            } else {
                item.preferBannerBgUrl
            }
            loadBgImage(bannerBgUrl)

            // HorseWithBanner 样式的头像不加圆圈边框
            avatarView.background = if (item.style === HorsePlayingStyle.HorseWithBanner) {
                null
            } else {
                context.resources.getDrawable(R.drawable.noble_enter_effect_avatar_circle)
            }
            val movieUrl = item.bannerForegroundUrl
            // An empty foreground URL clears the image, so the previous item's overlay does not
            // remain.
            if (movieUrl.isNullOrEmpty()) {
                movieLabel.setImageDrawable(null)
            } else {
                movieLabel.setImageURI(Uri.parse(item.bannerForegroundUrl))
                val hierarchy = movieLabel.hierarchy
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            }
            msgLabel.minWidth = dp2pxInt(context, item.bannerTextMinWidthInDp)
        }, ErrorHandler)
    }

    /**
     * Disposing first stops pending text work from touching the views after release; then both
     * images are dropped.
     */
    fun release() {
        richTextSpanSubscription?.dispose()
        richTextSpanSubscription = null
        releaseBg()
        releaseFg()
    }

    private fun releaseFg() {
        movieLabel.setImageDrawable(null)
        // Clearing the controller detaches the Drawee from its current image request.
        movieLabel.controller = null
    }

    private fun releaseBg() {
        // Only the reference is dropped; nothing is recycled here.
        if (background != null) {
            background = null
        }
    }

    private fun loadBgImage(url: String?) {
        // The old background is cleared first, so a null URL or a failed load leaves the banner
        // with no background.
        releaseBg()
        if (url == null) {
            return
        }
        // HIGH priority and FULL_FETCH let the request go all the way to the network instead of
        // stopping at a cache level.
        val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setRequestPriority(Priority.HIGH)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build()
        val uri = Uri.parse(url)
        JaltaLorFresco.getImagePipeline().fetchDecodedImage(imageRequest, uri)
                .subscribe(object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                    override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
                        if (dataSource == null) {
                            GLog.w(TAG, "dataSource==null: url=$url")
                        } else if (dataSource.isFinished) {
                            val imageRef = dataSource.result
                            val bitmap = FrescoImageUtil.getBitmap(imageRef)
                            // When no bitmap can be taken from the result, the reference is closed
                            // and the background stays empty.
                            if (bitmap == null) {
                                CloseableReference.closeSafely(imageRef)
                                return
                            }
                            // 宽度进行等比缩放
                            val heightInPx = dp2pxInt(context, bgHeightInDp)
                            // Width keeps the source aspect ratio. Example: a 300x60 bitmap with
                            // bgHeightInDp 40 at density 2 becomes 80px high and 400px wide.
                            val widthInPx = (heightInPx * (bitmap.width * 1.0F / bitmap.height)).toInt()
                            var drawable: Drawable? = null
                            try {
                                val dstBitmap = Bitmap.createScaledBitmap(bitmap, widthInPx, heightInPx, false)
                                        .let { if (it === bitmap) it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) else it }
                                // Only x from the left padding to width minus the right padding
                                // stretches. Example: width 400, left 20, right 30 stretches
                                // 20..370.
                                drawable = NinePatchBuilder(resources, dstBitmap)
                                        .addXRegion(bgLeftChunkPadding, widthInPx - bgRightChunkPadding)
                                        .build()
                                GLog.i(TAG, "create ninepatch drawable: sourceWidth=${bitmap.width}, sourceHeight=${bitmap.height}, dstWidth=$widthInPx, dstHeight=$heightInPx, bitmap=$bitmap, dstBitmap=$dstBitmap")
                            } catch (t: Throwable) {
                                GLog.e(TAG, "error while create ninepatch drawable: url=$url")
                            } finally {
                                // Closed whether or not the build failed; the drawable holds its
                                // own scaled or copied bitmap.
                                CloseableReference.closeSafely(imageRef)
                            }
                            if (drawable != null) {
                                ui {
                                    background = drawable
                                }
                            } else {
                                GLog.e(TAG, "create ninepatch drawable failed: url=$url")
                            }
                        } else {
                            GLog.w(TAG, "dataSource finished: url=$url")
                        }
                    }

                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
                        GLog.w(TAG, "onFailureImpl: url=$url")
                        // On failure the data source is closed so its resources are released.
                        dataSource?.close()
                    }
                }, com.facebook.common.executors.CallerThreadExecutor.getInstance())
    }

    companion object {
        const val TAG = "BannerView"
        /**
         * Tokens that update replaces inside the rich-text template before it is parsed as HTML.
         */
        const val PLACE_HOLDER_ZUOQI_NAME_URL = "[[zuoqi_name_url]]"
        const val PLACE_HOLDER_ZUOQI_NAME = "[[zuoqi_name]]"
        const val PLACE_HOLDER_NICK_NAME = "[[nickname]]"
        const val PLACE_HOLDER_NOBLE_LEVEL = "[[noblelevel]]"
    }
}
