/*
 * Binds danmaku items to a text view inside a list row. Each bind parses the item, then sets
 * padding, text size and line spacing by message type. It then builds the text in an Rx observable
 * and, when that emits, sets the text, adds arrow drawables, draws reply or headline-card
 * backgrounds and wires the click listener. Headline cards are looked up twice in the noble-effect
 * card list by the "card_id" extra: first to blank the badge background spans, then to load the
 * card image as a nine-patch background. The text and image subscriptions are held so that recycle
 * can cancel them before the view is reused.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.ToutiaoCardItem
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyleFactory
import com.tencent.jaltalor.component.danmaku.business.view.style.ItemStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.NormalItemStyle
import com.tencent.jaltalor.component.danmaku.model.BackgroundElement
import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku
import com.tencent.jaltalor.component.danmaku.model.LineDanmaku
import com.tencent.jaltalor.component.danmaku.model.ShapeBackgroundElement
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData
import com.tencent.jaltalor.component.danmaku.model.listener.OnDanmakuClickListener
import com.tencent.jaltalor.component.danmaku.model.span.ComposedBackgroundSpan
import com.tencent.jaltalor.component.danmaku.model.span.ComposedShapeBackgroundSpan
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuLinkedMovementMethod
import com.tencent.jaltalor.component.danmaku.util.DanmakuUtils
import com.tencent.jaltalor.component.danmaku.util.DensityUtils
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NinePatchDrawableUtil
import com.tencent.jaltalor.component.utils.RxObservableUtil
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent

/**
 * Holder for one danmaku row. The size, padding and shadow come from itemStyle once, in init.
 * Everything that depends on the message is reapplied on every bindData, because holders are
 * reused through recycle.
 */
open class CommonDanmakuViewHolder(val rootView: View, val danmakuView: DraweeTextView, style: DanmakuStyle, itemStyle: ItemStyle)
    : DanmakuStyleViewHolder<BaseDanmaku>(rootView, style, itemStyle) {
    companion object {
        const val TAG = "CommonDanmakuViewHolder"

        /**
         * Runs after the text is set. It always clears the compound drawables first, so an arrow
         * left from an earlier bind never carries over. Enter-room and open-noble messages get
         * wrap-content size. Headline messages that pass hasAtAnchor get a right arrow: the rank
         * arrow when showType is 0, otherwise the white arrow.
         */
        @JvmStatic
        fun postProcessLineDanmaku(danmakuView: DraweeTextView, danmakuData: DanmakuData, showType: Int, itemStyle: ItemStyle?) {
            // 取消弹幕右侧箭头样式
            danmakuView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            danmakuData.apply {
                when (msgType) {
                    VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM, VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE -> {
                        // Changes the existing params in place, then assigns them back so the new
                        // size is applied.
                        danmakuView.layoutParams.apply {
                            width = wrapContent
                            height = wrapContent
                        }.apply {
                            danmakuView.layoutParams = this
                        }
                    }
                    VideoDanmaku.MESSAGE_TYPE_HEADLINE -> {
                        (danmakuData as? VideoDanmaku)?.run {
                            if (hasAtAnchor(danmakuData.anchorId)) {
                                if (showType == 0) {
                                    danmakuView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(danmakuView.context,
                                            R.drawable.right_arrow_rank), null)

                                } else {
                                    danmakuView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(danmakuView.context,
                                            R.drawable.right_arrow_white), null)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Runs before the text is built and resets per-bind layout state. The root tag defaults to
         * the "without background" marker and is switched to "with background" for headline,
         * voice-announcement, sale and hover-change types. Only the fallback branch restores all
         * four paddings from itemStyle. The other branches change only the sides they set and keep
         * the rest from the previous state.
         */
        private fun preProcessLineDanmaku(danmakuRootView: View, danmakuView: DraweeTextView,
                                          danmakuData: DanmakuData, style: DanmakuStyle,
                                          itemStyle: ItemStyle) {
            // Multi-line text is allowed here, since backgrounds and arrows wrap the whole text.
            danmakuView.setSingleLine(false)
            danmakuRootView.tag = R.string.danmaku_tag_without_bg
            when (danmakuData.msgType) {
                VideoDanmaku.MESSAGE_TYPE_HEADLINE,
                VideoDanmaku.MESSAGE_TYPE_FAKE_VOICE_ANNOUNCEMENT -> {
                    danmakuRootView.tag = R.string.danmaku_tag_with_bg

                    danmakuView.topPadding = DensityUtil.dp2pxInt(danmakuView.context, 4f)
                    danmakuView.bottomPadding = DensityUtil.dp2pxInt(danmakuView.context, 4f)
                }
                VideoDanmaku.MESSAGE_TYPE_SALE -> {
                    danmakuRootView.tag = R.string.danmaku_tag_with_bg
                    // Sale messages get an extra 10dp left inset only in the show-live scene.
                    // Their vertical padding is 8dp, against 4dp for the other background types.
                    if (style.sceneType == DanmakuStyleFactory.DanmakuScenes.SHOW_LIVE) {
                        danmakuView.leftPadding = DensityUtil.dp2pxInt(danmakuView.context, 10f)
                    }
                    danmakuView.topPadding = DensityUtil.dp2pxInt(danmakuView.context, 8f)
                    danmakuView.bottomPadding = DensityUtil.dp2pxInt(danmakuView.context, 8f)
                }
                VideoDanmaku.MESSAGE_TYPE_CHANGE_HOVER_GUARDIAN,
                VideoDanmaku.MESSAGE_TYPE_CHANGE_HOVER_NORMAL,
                VideoDanmaku.MESSAGE_TYPE_CHANGE_HOVER_NOBLE -> {
                    danmakuRootView.tag = R.string.danmaku_tag_with_bg

                    danmakuView.topPadding = DensityUtil.dp2pxInt(danmakuView.context, 4f)
                    danmakuView.bottomPadding = DensityUtil.dp2pxInt(danmakuView.context, 4f)
                }
                else -> {
                    danmakuView.setPadding(
                            DensityUtils.dp2px(danmakuView.context, itemStyle.paddingLeft),
                            DensityUtils.dp2px(danmakuView.context, itemStyle.paddingTop),
                            DensityUtils.dp2px(danmakuView.context, itemStyle.paddingRight),
                            DensityUtils.dp2px(danmakuView.context, itemStyle.paddingBottom))
                }
            }
        }
    }

    /**
     * Created on first use. One instance is shared by every background this holder builds, so its
     * template must be set right before each build.
     */
    private val ninePatchDrawableUtil: NinePatchDrawableUtil by lazy {
        NinePatchDrawableUtil()
    }
    /**
     * Kept so that recycle can hand the last bound item back through reuse.
     */
    var baseDanmaku: BaseDanmaku? = null

    /**
     * Values of -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT constants and pass through
     * unchanged. Any other value is treated as dp, so a width of 120 becomes 240px at density 2.
     */
    init {
        // set danmaku view width
        val width = if (itemStyle.width != -1 && itemStyle.width != -2) {
            DensityUtils.dp2px(ctx, itemStyle.width)
        } else {
            itemStyle.width
        }

        val height = if (itemStyle.height != -1 && itemStyle.height != -2) {
            DensityUtils.dp2px(ctx, itemStyle.height)
        } else {
            itemStyle.height
        }
        val lp = LinearLayout.LayoutParams(width, height)
        danmakuView.layoutParams = lp
        // set Padding
        danmakuView.setPadding(
                DensityUtils.dp2px(ctx, itemStyle.paddingLeft),
                DensityUtils.dp2px(ctx, itemStyle.paddingTop),
                DensityUtils.dp2px(ctx, itemStyle.paddingRight),
                DensityUtils.dp2px(ctx, itemStyle.paddingBottom))
        // set some style
        if (itemStyle !is NormalItemStyle)
            // Only styles other than NormalItemStyle get a shadow: radius 2, offset 2px down,
            // half-alpha black.
            danmakuView.setShadowLayer(2f, 0f, 2f, ContextCompat.getColor(ctx, R.color.half_alpha_black))
    }

    /**
     * Subscription for the text build of the current bind, disposed in recycle.
     */
    private var bindTextSubscription: Disposable? = null

    /**
     * Holds the headline background image loads. It is registered with the evictor when first
     * accessed. recycle clears it rather than disposing it, so it can still be used for the next
     * bind.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable().apply {
            SubscriptionEvictor.getInstance().register2Evictor(this)
        }
    }

    /**
     * The order matters: parse must run before preProcessLineDanmaku reads danmakuData and before
     * getText. The background spans are edited inside the observable before getText is called, so
     * the text already reflects any hidden badge.
     */
    override fun bindData(baseDanmaku: BaseDanmaku) {
        this.baseDanmaku = baseDanmaku

        baseDanmaku.parse()
        preProcessLineDanmaku(rootView, danmakuView, baseDanmaku.danmakuData, style, itemStyle)
        if (baseDanmaku.textSize != null) { //字体大小与弹幕一致

            // Text size is in dip. Line spacing adds the font's line height to the item's
            // lineSpacing as an extra amount, with a multiplier of 0.
            danmakuView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseDanmaku.textSize!!.toFloat())
            danmakuView.setLineSpacing(danmakuView.paint.getFontMetrics(null) + baseDanmaku.lineSpacing, 0f)
        } else {
            // In this branch textSize is null, so the ratio is the default size divided by itself,
            // which is 1. The spacing is therefore the font line height plus lineSpacing.
            danmakuView.setLineSpacing(danmakuView.paint.getFontMetrics(null) + baseDanmaku.lineSpacing * ((baseDanmaku.textSize ?: DanmakuUtils.danmakuDefaultSizeDp).toFloat() / DanmakuUtils.danmakuDefaultSizeDp), 0f)
        }
        bindTextSubscription = RxObservableUtil.getRxObservable {
            (baseDanmaku.danmakuData as? VideoDanmaku)?.run {
                //处理头条弹幕背景
                if (isHeadlineDanmaku) {
                    val nobleLevel = nobleLevel
                    val cardId = getExtIntValue("card_id", 0)
                    try {
                        // first throws when no card matches the id. The catch below logs that case
                        // and leaves the spans unchanged.
                        val cardItem = NobleEffectReposityImpl.touTiaoCardCfgList.first {
                            it.id == cardId && it.touTiaoCardExt.cardType >= 0
                        }
                        val heardLineBgUrl = if (isShowLiveScene()) cardItem.touTiaoCardExt.appShowBarrageBackground else {
                            cardItem.touTiaoCardExt.appBarrageBackground
                        }
                        val cardType = cardItem.touTiaoCardExt.cardType
                        // This is the same test renderItemBackground uses to decide whether a card
                        // background gets loaded. Badges are blanked only when the card image will
                        // take their place. For example, nobleLevel 8 with cardType 2 keeps the
                        // badge.
                        if (heardLineBgUrl.isNotEmpty() && cardType >= 0 && (cardType == 1 || nobleLevel < 7)) {
                            val lineDanmaku = baseDanmaku as? LineDanmaku
                            lineDanmaku?.elementList?.run {
                                first { element ->
                                    element is BackgroundElement || element is ShapeBackgroundElement
                                }?.let { ele ->
                                    if (ele is BackgroundElement) {
                                        (ele.bgSpan as? ComposedBackgroundSpan)?.apply {
                                            //隐藏badge背景
                                            backgroundUrl = ""
                                            // Empty URLs leave the composed span with no image to
                                            // draw behind the badge.
                                            rightUrl = ""
                                        }
                                    } else if (ele is ShapeBackgroundElement) {
                                        (ele.bgSpan as? ComposedShapeBackgroundSpan)?.apply {
                                            // Zero is a fully transparent ARGB colour, so the
                                            // shape fill and stroke disappear.
                                            solidStartColor = 0
                                            solidEndColor = 0
                                            strokeStartColor = 0
                                            strokeEndColor = 0
                                            extensionRUrl = ""
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The holder's hash code is logged so errors can be matched to one holder
                        // across binds.
                        GLog.e(TAG, "${this@CommonDanmakuViewHolder.hashCode()}#bindData# error msg: ${e.localizedMessage}")
                    }
                }
            }
            // This value is what the observable emits, and it is computed after the span edits
            // above.
            baseDanmaku.getText()
        }.subscribe({
            // The text is set even when empty; the empty case is only logged below.
            danmakuView.text = it
            // The danmaku's type is passed as showType, which picks between the rank arrow and the
            // white arrow.
            postProcessLineDanmaku(danmakuView, baseDanmaku.danmakuData, baseDanmaku.type, itemStyle)
            (baseDanmaku.danmakuData as? VideoDanmaku)?.run {
                renderItemBackground(this)
            }

            setCanClick(baseDanmaku.danmakuClickListener, baseDanmaku.danmakuData as VideoDanmaku)

            if (TextUtils.isEmpty(it)) {
                GLog.e(CommonDanmakuViewHolder.TAG, "danmaku text parse none, danmakuData = ${baseDanmaku.danmakuData}")
            }
        }, {
            GLog.e(CommonDanmakuViewHolder.TAG, "getText error")
        })
    }

    /**
     * Reply danmaku aimed at the viewer, and not shown as hover, get a fixed drawable background
     * chosen by scene. Headline danmaku get a card image background. Other types get no background
     * change here.
     */
    protected open fun renderItemBackground(data: VideoDanmaku) {
        if (data.isReplyDanmaku && data.isReplySelf && !data.isHoverDanmakuToShow) {
            // 回复弹幕
            if (isShowLiveScene()) {
                danmakuView.setBackgroundResource(R.drawable.normal_show_reply_danmaku_bg)
                // The padding is set after the background, since a drawable with its own padding
                // can replace the view's padding.
                danmakuView.topPadding = dp2px(4f)
                danmakuView.bottomPadding = dp2px(4f)
            } else {
                danmakuView.setBackgroundResource(R.drawable.normal_reply_danmaku_bg)
                danmakuView.topPadding = dp2px(4f)
                danmakuView.bottomPadding = dp2px(4f)
            }
        } else if (data.isHeadlineDanmaku) {
            val nobleLevel = data.nobleLevel
            val cardId = data.getExtIntValue("card_id", 0)
            var cardItem: ToutiaoCardItem? = null
            try {
                // When no card matches, the exception is swallowed and cardItem stays null. The
                // URL then stays empty and nothing is loaded.
                cardItem = NobleEffectReposityImpl.touTiaoCardCfgList.first {
                    it.id == cardId && it.touTiaoCardExt.cardType >= 0
                }
            } catch (e: Exception) {
            }
            var url = ""
            var resId = 0
            cardItem?.run {
                // Both scenes use the same template. Only the image URL field differs.
                url = if (isShowLiveScene()) {
                    resId = R.drawable.bg_beauty_headline_barrage_template
                    touTiaoCardExt.appShowBarrageBackground
                } else {
                    resId = R.drawable.bg_beauty_headline_barrage_template
                    touTiaoCardExt.appBarrageBackground
                }
            }
            // 贵族等级7及以上仅在卡片类型为1时显示背景
            if (nobleLevel >= 7) {
                if (cardItem?.touTiaoCardExt?.cardType == 1) {
                    resId = R.drawable.bg_beauty_headline_barrage_template
                } else {
                    url = ""
                }
            }
            setHeadLineDanmakuBg(url, resId, danmakuView, data)
        }
    }

    /**
     * With an empty URL nothing is loaded and the view keeps its current background. The load is
     * added to subscription so that recycle can cancel it.
     */
    private fun setHeadLineDanmakuBg(headLineBgUrl: String, bgResId: Int, view: View, danmaku: VideoDanmaku) {
        if (headLineBgUrl.isNotEmpty()) {
            subscription.add(JaltaLorFrescoImageUtil.getImageObservable(headLineBgUrl)
                    .subscribe({
                        handleBgBitmap(view, it, bgResId, danmaku)
                    }, {
                        GLog.e(TAG, "handleHeadLineDanmakuBg# error msg: ${it.localizedMessage}")
                    }))
        }
    }

    /**
     * Only bitmap images with a positive width are used. The bitmap is turned into a nine-patch
     * drawable on the holder's shared util, and the assignment is posted to the business
     * uiHandler. The finally block closes the image reference on every path, including errors and
     * skipped images.
     */
    private fun handleBgBitmap(view: View, imageReference: CloseableReference<CloseableImage>?, templateResId: Int, danmaku: VideoDanmaku) {
        try {
            if (imageReference != null && imageReference.get() is CloseableBitmap) {
                val bmp = JaltaLorFrescoImageUtil.getBitmap(imageReference)
                bmp?.run {
                    //检测图片宽度是否为正常值
                    if (width > 0) {
                        // This must be set before buildDrawable, because the util is shared across
                        // loads.
                        ninePatchDrawableUtil.templateResId = templateResId
                        ninePatchDrawableUtil.buildDrawable(this)?.apply {
                            DanmakuBusinessManager.danmakuBusiness.uiHandler.post {
                                view.background = this
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            GLog.e(TAG, "${hashCode()}#handleBgBitmap# error msg: ${e.localizedMessage}")
        } finally {
            GLog.i(TAG, "${hashCode()}#handleBgBitmap# close imgReference.")
            CloseableReference.closeSafely(imageReference)
        }
    }

    /**
     * Converts dp to whole pixels using the root view's context.
     */
    private fun dp2px(dp: Float): Int = DensityUtil.dp2pxInt(rootView.context, dp)

    /**
     * Installs the link movement method so spans inside the text can react to touches. A click on
     * the view itself reports the root view and the danmaku to the listener with the
     * "CommonHolder" label.
     */
    protected open fun setCanClick(clickListener: OnDanmakuClickListener?, videoDanmaku: VideoDanmaku) {
        danmakuView.movementMethod = DanmakuLinkedMovementMethod
        danmakuView.setOnClickListener {
            clickListener?.onDanmakuElementClick(rootView, "CommonHolder", videoDanmaku)
        }
        // Both the movement method and setOnClickListener turn clickability on, so these two lines
        // must come after them to leave it off.
        danmakuView.isClickable = false
        danmakuView.isLongClickable = false
    }

    /**
     * Disposing the text subscription stops a late emission from writing into a reused view.
     * Clearing subscription cancels pending background loads and keeps it usable for the next
     * bind.
     */
    override fun recycle() {
        bindTextSubscription?.dispose()
        bindTextSubscription = null
        subscription.clear()
        baseDanmaku?.reuse()
    }
}
