/*
 * Renders one headline special danmaku as a single-line rich-text label on top of a background
 * image view, inside a vertically centred frame. handleDanmakuAndPreAnimPlay renders the text
 * through SingleDanmaku and finds the headline card config that matches the danmaku's card_id. It
 * then reports that card and picks either a fixed drawable or a remote image. setHeadLineDanmakuBg
 * and handleBgBitmap turn that image into a nine-patch background. Image loads share one
 * CompositeDisposable, which is cleared before each new bind and on recycle. Failures fall back to
 * resetDefaultBg, and a render error or missing renderer ends the animation at once.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.ToutiaoCardItem
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder.CommonDanmakuViewHolder
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NinePatchDrawableUtil
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class HeadLineSpecialDanmaku @JvmOverloads constructor(context: Context)
    : BaseSpecialDanmakuView(context) {

    private lateinit var headLineBg: ImageView
    private lateinit var headLineContent: DraweeTextView

    /**
     * Created on first use and registered with SubscriptionEvictor. It holds the background image
     * loads so they can all be cancelled together.
     */
    private val subscription by lazy {
        val composite = CompositeDisposable()
        SubscriptionEvictor.getInstance().register2Evictor(composite)
        composite
    }
    /**
     * Its templateResId is overwritten just before each buildDrawable call, so each build uses the
     * template passed in most recently.
     */
    private val ninePatchDrawableUtil by lazy { NinePatchDrawableUtil() }

    init {
        specialDanmakuSubType = 2

        AnkoContext.createDelegate(this).apply {
            frameLayout {
                // Added first, so the text view added next draws on top of it. Its height is fixed
                // at 30dp and its width fills the frame.
                headLineBg = imageView().lparams(matchParent, dip(30)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                headLineContent = ankoView({ DraweeTextView(it) }, 0) {
                    gravity = Gravity.CENTER_VERTICAL
                    leftPadding = dip(8)
                    // Padding is uneven, 8dp before the text and 28dp after it, so the background
                    // reaches past the end of the text.
                    rightPadding = dip(28)
                    includeFontPadding = false
                    singleLine = true
                    textColorResource = R.color.third_level_text_color
                    textSizeDimen = R.dimen.normal_level_text_size
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                // Applies 7.5dp on every side of the frame, around both children.
                padding = dip(7.5f)
            }.lparams(wrapContent, wrapContent) {
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
        }
    }

    override fun handleDanmakuAndPreAnimPlay(danmaku: VideoDanmaku, singleDanmakuUtil: SingleDanmaku?) {
        // Disposes any background load still pending from the danmaku this reused view showed
        // before.
        subscription.clear()
        if (singleDanmakuUtil != null) {
            singleDanmakuUtil.renderText(danmaku).subscribe({ spanned ->
                CustomSpanViewLife.removeBgSpan(spanned, false)
                CustomSpanViewLife.removeClickSpan(spanned)
                headLineContent.text = spanned
                // 头条卡片更换，设置背景及上报
                val cardId = danmaku.getExtIntValue("card_id", 0)
                // first throws when nothing matches, and the catch turns that into null. Only
                // configs with a non-negative cardType can match.
                val tempItem: ToutiaoCardItem? = try {
                    NobleEffectReposityImpl.touTiaoCardCfgList.first {
                        it.id == cardId && it.touTiaoCardExt.cardType >= 0
                    }
                } catch (error: Exception) {
                    null
                }
                // Reports only when a card was found. The report carries its type and id.
                if (tempItem != null && tempItem.touTiaoCardExt.cardType >= 0) {
                    DanmakuBusinessManager.danmakuBusiness.reportHeadLineDanmaku(mutableMapOf(
                            "head_line_card_type" to tempItem.touTiaoCardExt.cardType.toString(),
                            "head_line_card_id" to tempItem.id.toString(),
                            "head_line_report_from" to "2"
                    ))
                }
                when {
                    (danmaku.nobleLevel < 7) -> {
                        // Below noble level 7 the card's float image is used whatever the card
                        // type. For example, nobleLevel 5 with no card gives an empty URL, so
                        // resetDefaultBg runs.
                        setHeadLineDanmakuBg(tempItem?.touTiaoCardExt?.appCardFloat
                                ?: "", R.drawable.bg_land_headline_barrage_template)
                    }
                    (tempItem == null) -> {
                        // Level 7 or above with no matching card gets the fixed background.
                        headLineBg.backgroundResource = R.drawable.headline_god_bg
                    }
                    (tempItem.touTiaoCardExt?.cardType != 1) -> {
                        // A card whose type is not 1, such as type 0, gets the same fixed
                        // background.
                        headLineBg.backgroundResource = R.drawable.headline_god_bg
                    }
                    else -> {
                        // Level 7 or above with card type 1: the remote float image is stretched
                        // over the template drawable.
                        setHeadLineDanmakuBg(tempItem.touTiaoCardExt?.appCardFloat
                                ?: "", R.drawable.bg_land_headline_barrage_template)
                    }
                }
                CommonDanmakuViewHolder.postProcessLineDanmaku(headLineContent,
                        danmaku, singleDanmakuUtil.showType, null)

                // Set only after rendering succeeds, so a failed render adds no click listener in
                // this bind.
                setOnClickListener {
                    singleDanmakuUtil.danmakuClickListener?.onDanmakuElementClick(this, "CommonHolder", danmaku)
                }
                // The animation starts only after the text and the background choice are in place.
                handleAnimatorPlay()
            }, {
                GLog.e(TAG, "handleDanmakuAndPreAnimPlay error msg: ${it.localizedMessage}")
                // On a render error the end action runs straight away and the animation is
                // skipped.
                danmakuAnimEndAction?.invoke(this)
            })
        }

        // 无法渲染时直接结束动画
        if (singleDanmakuUtil == null) {
            danmakuAnimEndAction?.invoke(this)
        }
    }

    internal fun setHeadLineDanmakuBg(imgUrl: String, templateResId: Int) {
        // An empty URL skips loading and shows the default background directly.
        if (imgUrl.isNotEmpty()) {
            // Added to subscription so that clear() in the next bind or in recycleDanmakuView
            // cancels it.
            subscription.add(JaltaLorFrescoImageUtil.getImageObservable(imgUrl).subscribe({
                handleBgBitmap(headLineBg, it, templateResId)
            }, {
                GLog.e(TAG, "handleHeadLineDanmakuBg# error msg: ${it.localizedMessage}")
                resetDefaultBg()
            }))
        } else {
            resetDefaultBg()
        }
    }

    /*
    * 处理bitmap，使用九宫格
    * */
    private fun handleBgBitmap(view: View, imgReference: CloseableReference<CloseableImage>?, templateResId: Int) {
        // Every failure branch sets this flag. It is acted on in finally, after the reference is
        // closed.
        var showDefaultBg = false
        try {
            val image = imgReference?.get()
            if (image != null && image is CloseableBitmap) {
                val info = JaltaLorFrescoImageUtil.getBitmap(imgReference)
                // A missing bitmap or a zero width counts as unusable and falls back to the
                // default.
                if (info != null && info.width > 0) {
                    // Must be set before buildDrawable, which builds the drawable against this
                    // template.
                    ninePatchDrawableUtil.templateResId = templateResId
                    val drawable = ninePatchDrawableUtil.buildDrawable(info)
                    if (drawable != null) {
                        // The drawable is applied through the UI handler's post, so it runs on
                        // that handler's thread whichever thread delivered the image.
                        DanmakuBusinessManager.danmakuBusiness.uiHandler.post {
                            view.setBackgroundDrawable(drawable)
                        }
                    } else {
                        showDefaultBg = true
                    }
                } else {
                    showDefaultBg = true
                }
            } else {
                showDefaultBg = true
            }
        } catch (error: Exception) {
            GLog.e(TAG, "${hashCode()}#handleBgBitmap# error msg: ${error.localizedMessage}")
            showDefaultBg = true
        } finally {
            GLog.i(TAG, "${hashCode()}#handleBgBitmap# close imgReference.")
            // Runs on every path, exceptions included. closeSafely also accepts a null reference.
            CloseableReference.closeSafely(imgReference)
            if (showDefaultBg) {
                resetDefaultBg()
            }
        }
    }

    fun resetDefaultBg() {
        // The fallback for empty URLs, load errors and unusable or failed bitmaps.
        headLineBg.setBackgroundResource(R.drawable.headline_land_normal_bg)
    }

    override fun recycleDanmakuView() {
        // Cancels pending image loads before the base class recycles the view.
        subscription.clear()
        super.recycleDanmakuView()
    }

    companion object {
        const val TAG = "HeadLineSpecialDanmaku"
    }
}
