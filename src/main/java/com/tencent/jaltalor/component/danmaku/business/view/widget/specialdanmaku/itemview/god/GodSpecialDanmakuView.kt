/*
 * Builds a horizontal special danmaku that scrolls across the screen, made of a background row
 * (head image, stretchable middle and variable tail) with a row of medal, nickname and message
 * drawn over it. The init block builds the view tree once; handleDanmakuAndPreAnimPlay then fills
 * it from a VideoDanmaku and the noble-level caches in NobleEffectReposityImpl, measures the whole
 * view, picks a tail background from the measured text widths and calls handleAnimatorPlay.
 * handleAnimatorPlay slides the view from the right screen edge until it is fully off the left
 * edge, and starts the typing effect once per run at a point that depends on the view's width.
 * resetAnimator and recycleDanmakuView release the helpers' resources.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview.god

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.material.ContentGen
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.business.util.setImgUrlStr
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.HorizontalStyleSpecialDanmakuContainer
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper.GodDanmakuExtensionBgHelper
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper.GodDanmakuTypeEffectHelper
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper.GodDanmakuVariableBgHelper
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview.BaseSpecialDanmakuView
import com.tencent.jaltalor.component.danmaku.util.safeParseColor
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent
import kotlin.random.Random

/**
 * description: 超级弹幕（横屏-神豪）
 */
internal class GodSpecialDanmakuView(context: Context) : BaseSpecialDanmakuView(context) {

    /**
     * TAG is not read by any code shown here.
     */
    companion object {
        const val TAG = "GadNobelDanmakuView"
        /**
         * 超级弹幕（神豪样式）预处理时间
         */
        const val GOD_DANMAKU_PREPARE_TIME = 500L
        /**
         * The two prepare times bound the random start delay in handleAnimatorPlay: the short one
         * is the inclusive lower bound and GOD_DANMAKU_PREPARE_TIME the exclusive upper bound, so
         * the delay falls in 350..499 ms.
         */
        const val GOD_DANMAKU_PREPARE_TIME_SHORT = 350L
    }

    // header
    private lateinit var bgHead: JaltaLorDraweeView
    /**
     * Sits centred on top of bgHead in the same FrameLayout, so the avatar is drawn inside the
     * head image.
     */
    private lateinit var userFace: JaltaLorDraweeView
    // body
    private lateinit var bgExtensionMid: JaltaLorDraweeView
    // privilege info content
    private lateinit var userMedal: JaltaLorDraweeView
    private lateinit var userNick: BaseTextView
    /**
     * Hidden at construction; it is passed together with userContent to the typing-effect helper.
     */
    private lateinit var userContentSweepImgView: ImageView
    private lateinit var userContent: DraweeTextView
    private lateinit var bgEnd: JaltaLorDraweeView

    /**
     * Lazy because property initializers run before the init block, so an eager initializer would
     * read bgExtensionMid before it is assigned and throw UninitializedPropertyAccessException;
     * first access comes only after init has assigned the view.
     */
    private val godDanmakuExtensionBgHelper by lazy {
        GodDanmakuExtensionBgHelper(bgExtensionMid)
    }

    private val godDanmakuVariableBgHelper by lazy {
        GodDanmakuVariableBgHelper(bgEnd)
    }

    private val godDanmakuTypeEffectHelper by lazy {
        GodDanmakuTypeEffectHelper(userContent, userContentSweepImgView)
    }

    /**
     * One-shot flag so the typing effect starts once per animation run; handleAnimatorPlay sets it
     * back to true before each run.
     */
    private var innerEffectiveToStart = true

    init {
        // With clipping turned off, children may draw outside their parent's bounds.
        clipToPadding = false
        clipChildren = false
        specialDanmakuSubType = 1
        AnkoContext.createDelegate(this).apply {
            // The outer FrameLayout stacks two rows: the 70dp background row (head, weighted
            // middle, tail) and, on top of it, the content row.
            frameLayout {
                linearLayout {
                    frameLayout {
                        id = R.id.left_img
                        // 起头
                        bgHead = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            // Without a head URL loaded, the failure image gives the default head.
                            hierarchy.setFailureImage(R.drawable.land_special_danmaku_god_start)
                        }.lparams(width = dip(70), height = dip(70))

                        // 头像
                        userFace = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            hierarchy.setRoundingParams(RoundingParams.asCircle())
                            hierarchy.setPlaceholderImage(R.drawable.head_place_holder)
                            hierarchy.setFailureImage(R.drawable.head_place_holder)
                        }.lparams(width = dip(26), height = dip(26)) {
                            gravity = Gravity.CENTER
                        }
                    }.lparams(width = wrapContent, height = wrapContent)

                    // 头身衔接
                    frameLayout {
                        // The middle image fills its weighted container; its URL is applied
                        // through godDanmakuExtensionBgHelper.
                        bgExtensionMid = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            hierarchy.setFailureImage(R.drawable.land_special_danmaku_god_mid)
                        }.lparams(width = matchParent, height = dip(70)) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams(width = 0, height = wrapContent, weight = 1f) {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    // 身后
                    bgEnd = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {

                    }.lparams(width = wrapContent, height = dip(70))
                }.lparams(width = matchParent, height = dip(70))

                // body
                linearLayout {
                    userMedal = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                        // Stays hidden until a basic-info entry exists for the danmaku's noble
                        // level.
                        hide()
                    }.lparams(
                        width = dip(25),
                        height = dip(25)
                    ) {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    userNick = ankoView({ BaseTextView(it) }, theme = 0) {
                        singleLine = true
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER_VERTICAL
                        textSizeDimen = R.dimen.normal_level_text_size
                        // Placeholder text until handleDanmakuAndPreAnimPlay sets the nickname.
                        textResource = R.string.app_name
                    }.lparams(width = wrapContent, height = matchParent) {
                        leftMargin = dip(5)
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    frameLayout {
                        // 起点-扫光图
                        userContentSweepImgView = ankoView({ LazyImageView(it) }, theme = 0) {
                            hide()
                            setImageResource(R.drawable.nodel_danmaku_light_sweep)
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                        }

                        userContent = ankoView({ DraweeTextView(it) }, theme = 0) {
                            singleLine = true
                            gravity = Gravity.CENTER_VERTICAL
                            textSizeDimen = R.dimen.normal_level_text_size
                            textColorResource = R.color.white
                        }.lparams(width = wrapContent, height = matchParent) {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams(width = wrapContent, height = matchParent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.lparams(
                    width = wrapContent,
                    height = dip(70)
                ) {
                    // The 55dp left margin moves the text past the head image; the 35dp right
                    // margin keeps space at the tail.
                    leftMargin = dip(55)
                    rightMargin = dip(35)
                }
            }.lparams(width = wrapContent, height = dip(70)).applyRecursively {
                if (it is BaseTextView) {
                    it.includeFontPadding = false
                }
            }
        }
    }

    /**
     * Estimates the danmaku length as dip(115) + nick width + content width - dip(70); for example
     * at 1 px per dip with a nick of 100 and content of 300 this gives 445. It then takes the
     * first map entry, in iteration order, whose endWidth + 85 is at least 445, meaning endWidth
     * 360 or more. Needs measured widths, so it must run after measure().
     */
    private fun getRightEndUrl(): String {
        // 计算弹幕长度
        val length = dip(115) + userNick.measuredWidth + userContent.measuredWidth - dip(70)
        // Fallback when no entry is wide enough: a res URI built from the god_default_end drawable
        // id.
        var endUrl = Uri.Builder().scheme("res")
            .path(R.drawable.god_default_end.toString()).build().toString()
        // 取第一个能容纳当前弹幕长度的尾部背景
        for ((endWidth, url) in GodPreBgEndUtil.bgEndPropertiesMap) {
            if (endWidth + dip(85) >= length) {
                endUrl = url
                break
            }
        }
        return endUrl
    }

    /**
     * Binds one danmaku to the reused view, then measures it and chooses the tail, and finally
     * starts the animation; the measuring has to happen before getRightEndUrl and
     * handleAnimatorPlay because both read measured widths.
     */
    override fun handleDanmakuAndPreAnimPlay(
        danmaku: VideoDanmaku,
        singleDanmakuUtil: SingleDanmaku?
    ) {
        // The view is reused, so the previous danmaku's gradient shader and bold typeface are
        // cleared first; otherwise they would carry over to a nick that gets no gradient.
        userNick.paint.shader = null
        userNick.typeface = Typeface.DEFAULT
        userNick.text = danmaku.nick
        // Gradient nick only for noble level 7 and up whose barrage info has at least two colours;
        // other nicks keep the plain style set above.
        if (danmaku.nobleLevel >= 7) {
            val repository = NobleEffectReposityImpl

            repository.cacheNobleBarrageInfo[danmaku.nobleLevel]?.let {
                if (it.specialDanmakuNickGradientColorShowLand.size >= 2) {
                    // Measures the nick unconstrained to get its natural text width, so the
                    // gradient runs from x=0 to exactly the end of the text.
                    userNick.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )

                    // CLAMP repeats the end colours beyond the gradient's span; only the first two
                    // configured colours are used, with red and yellow passed as fallbacks.
                    userNick.paint.shader = LinearGradient(
                        0f,
                        0f,
                        userNick.measuredWidth.toFloat(),
                        0f,
                        intArrayOf(
                            it.specialDanmakuNickGradientColorShowLand[0].safeParseColor(
                                Color.RED
                            ),
                            it.specialDanmakuNickGradientColorShowLand[1].safeParseColor(
                                Color.YELLOW
                            )
                        ),
                        floatArrayOf(0f, 1f),
                        Shader.TileMode.CLAMP
                    )
                    userNick.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
        // Message colour comes from ContentGen for this danmaku, or white when it gives null.
        userContent.setTextColor(
            ContentGen.getNobleColor(danmaku)?.safeParseColor(Color.WHITE) ?: Color.WHITE
        )

        // The message is wrapped with the nick_with_end format string before going into RichText.
        userContent.text = RichText(
            context.resources.getString(R.string.nick_with_end, danmaku.msgContent)
        )

        setImgUrlStr(userFace, danmaku.faceUrl)

        // The medal is shown only when basic info for the noble level is cached.
        NobleEffectReposityImpl.cacheNobleBasicInfo[danmaku.nobleLevel]?.let {
            userMedal.show()
            setImgUrlStr(userMedal, it.getAppropriateNobleUrl())
        }

        // Head and middle backgrounds come from the barrage info of the same noble level; when it
        // is absent the failure images set in init apply.
        NobleEffectReposityImpl.cacheNobleBarrageInfo[danmaku.nobleLevel]?.let {
            setImgUrlStr(bgHead, it.specialDanmakuBgHeadUrlLand)
            godDanmakuExtensionBgHelper.loadExtensionImg(it.specialDanmakuBgMidUrlLand)
        }
        // Measures the whole view unconstrained so measuredWidth reflects the new text; both the
        // tail choice and the animator's end value depend on it.
        measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )

        godDanmakuVariableBgHelper.loadVariableImg(getRightEndUrl())

        handleAnimatorPlay()
    }

    override fun handleAnimatorPlay() {
        resetAnimator()
        // Kept invisible during the start delay so the view does not show at its old position;
        // onAnimationStart makes it visible.
        visibility = View.INVISIBLE
        innerEffectiveToStart = true
        val screenWidth = DeviceInfoUtil.getWidth(context).toFloat()
        // Moves x from the right screen edge to minus its own width, so it ends fully off the
        // left; for example with a 1080 screen and an 800 view, from 1080 to -800.
        danmakuAnimator = ObjectAnimator.ofFloat(
            this,
            "x",
            screenWidth,
            -this.measuredWidth.toFloat()
        )
        danmakuAnimator?.duration = HorizontalStyleSpecialDanmakuContainer.getDanmakuPlayDuration()
        danmakuAnimator?.interpolator = LinearInterpolator()
        danmakuAnimator?.addUpdateListener {
            val currentX = it.animatedValue as? Float
            currentX?.let { x ->
                if (this@GodSpecialDanmakuView.measuredWidth > screenWidth) {
                    if (innerEffectiveToStart && x < 0) {
                        innerEffectiveToStart = false
                        godDanmakuTypeEffectHelper.startTypingEffect()
                    }
                } else {
                    if (innerEffectiveToStart && (screenWidth - this@GodSpecialDanmakuView.measuredWidth) > x) {
                        innerEffectiveToStart = false
                        godDanmakuTypeEffectHelper.startTypingEffect()
                    }
                }
            }
        }

        danmakuAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                danmakuAnimStartAction?.invoke(this@GodSpecialDanmakuView)
                // A hardware layer is used only while moving and is dropped again when the
                // animation ends.
                this@GodSpecialDanmakuView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                this@GodSpecialDanmakuView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Resets first, then hides the view, and notifies the end callback last, once the
                // view is already gone.
                resetAnimator()
                this@GodSpecialDanmakuView.setLayerType(View.LAYER_TYPE_NONE, null)
                this@GodSpecialDanmakuView.visibility = View.GONE
                danmakuAnimEndAction?.invoke(this@GodSpecialDanmakuView)
            }

            override fun onAnimationCancel(animation: Animator?) {
                resetAnimator()
                this@GodSpecialDanmakuView.visibility = View.GONE
                danmakuAnimEndAction?.invoke(this@GodSpecialDanmakuView)
            }
        })

        // Random delay between the two prepare times before the slide begins.
        danmakuAnimator?.startDelay = Random.nextLong(
            GOD_DANMAKU_PREPARE_TIME_SHORT,
            GOD_DANMAKU_PREPARE_TIME
        )
        danmakuAnimator?.start()
    }

    override fun resetAnimator() {
        // Also releases the typing effect, so each new play and each end or cancel stops any
        // typing still running.
        super.resetAnimator()
        godDanmakuTypeEffectHelper.releaseResource()
    }

    override fun recycleDanmakuView() {
        // Reading the lazy helpers here creates any that were never used before releasing them.
        super.recycleDanmakuView()
        godDanmakuTypeEffectHelper.releaseResource()
        godDanmakuExtensionBgHelper.releaseResource()
        godDanmakuVariableBgHelper.releaseResource()
    }
}
