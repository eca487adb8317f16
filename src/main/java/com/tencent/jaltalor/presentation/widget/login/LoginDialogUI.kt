/*
 * Builds the login dialog's view tree with Anko. A 290dp content card holds a header image, QQ and
 * WeChat icons with captions, a protocol checkbox with its text, and a hidden privacy-hint bubble.
 * A hidden 124dp loading panel is stacked over the card in the same frame. Every lateinit field is
 * assigned only while createView builds the tree, so it must run before any of them is read. The
 * card starts VISIBLE while the bubble and loading panel start GONE, so whoever holds the
 * non-private fields decides when to show each one.
 */
package com.tencent.jaltalor.presentation.widget.login

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.data.model.login.LoginDialogInfo
import com.tencent.jaltalor.kotlin.anko.constraintLayout
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.guideline
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.buttonDrawableResource
import org.jetbrains.anko.checkBox
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * The only part of loginDialogInfo used here is its header aspect ratio, read once while the view
 * is built.
 */
internal class LoginDialogUI(private val loginDialogInfo: LoginDialogInfo) :
    AnkoComponent<Context> {

    /**
     * These resource ids serve as both view ids and constraint targets. Constraints match by id,
     * so views can point at the guideline and the protocol text before those are added.
     */
    private val idImageHeader = R.id.dialog_log_in_image_header
    private val idImageQQ = R.id.dialog_log_in_image_qq
    private val idImageWeChat = R.id.dialog_log_in_image_wechat
    private val idImageArrowDown = R.id.dialog_log_in_image_arrow_down
    private val idTextQQLogIn = R.id.dialog_log_in_text_qq_log_in
    private val idTextConfirmPrivacy = R.id.dialog_log_in_text_confirm_privacy
    private val idTextWeChatLogIn = R.id.dialog_log_in_text_wechat_log_in
    private val idCheckProtocol = R.id.dialog_log_in_check_protocol
    private val idTextProtocol = R.id.dialog_log_in_text_protocol
    private val idGuideLineVertical = R.id.dialog_log_in_guideline_vertical
    private val idViewClickArea = R.id.dialog_log_in_view_click_area
    private val idLlRootComfirmPrivacy = R.id.dialog_log_in_ll_root_confirm_privacy
    private val idRootViewLoading = R.id.dialog_log_in_root_view_loading
    private val idAnimatedPathView = R.id.dialog_log_in_animatedPathView
    private val idLoginContent = R.id.dialog_log_in_root_view_login_content

    /**
     * All values are in dp and converted with dip() where used. The bottom-margin constant doubles
     * as the arrow image's height.
     */
    companion object {
        const val DP_WIDTH_CHECK_BOX = 10
        const val DP_MARGIN_START_CHECK_BOX = 20
        const val DP_MARGIN_START_CONFIRM_PRIVACY_2_CHECK_BOX = -8
        const val DP_MARGIN_BOTTOM_COMFIRM_PRIVACY_2_CHECK_BOX = 3
        const val DP_WIDTH_ARROW_DOWN = 6
    }

    /**
     * Reading any of these fields before createView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animatedPathView: CommonLoadingView

    lateinit var imageViewQQ: ImageView

    lateinit var imageViewWeiChat: ImageView

    lateinit var checkBoxProtocol: CheckBox

    lateinit var baseTextViewProtocol: BaseTextView

    private lateinit var baseTextViewConfirmPrivacy: BaseTextView

    private lateinit var imageViewArrowDown: ImageView

    lateinit var viewClickArea: View

    lateinit var jaltalorDraweeViewHeader: JaltaLorDraweeView

    lateinit var rlRootViewLoading: RelativeLayout

    lateinit var clRootViewLoginContent: ConstraintLayout

    lateinit var llRootComfirmPrivacy: LinearLayout

    /**
     * Views are added in drawing order. The loading panel comes after the card, so it draws above
     * it, and the click area is the card's last child.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                // Both dimensions wrap content, so the frame's size comes from its children: the
                // 290dp card and the 124dp panel.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                clRootViewLoginContent = constraintLayout {
                    id = idLoginContent
                    visibility = View.VISIBLE

                    backgroundResource = R.drawable.bg_dialog_log_in

                    // The placeholder and failure images share one drawable, so an unloaded or
                    // failed header shows the same picture. The height follows from the matched
                    // width and the info's ratio.
                    jaltalorDraweeViewHeader = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                        id = idImageHeader
                        hierarchy.apply {
                            setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                            setPlaceholderImage(R.drawable.ic_dialog_login_common_header)
                            setFailureImage(R.drawable.ic_dialog_login_common_header)
                        }
                        setAspectRatio(loginDialogInfo.headerImgAspectRation)
                    }.lparams(matchParent, wrapContent) {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                    // The QQ icon's end edge sits 30dp left of the centre guideline and the WeChat
                    // icon's start edge 30dp right of it. This leaves a 60dp gap centred on the
                    // card.
                    imageViewQQ = imageView {
                        id = idImageQQ
                        setImageResource(R.drawable.ic_dialog_login_qq)
                    }.lparams(dip(50), dip(50)) {
                        marginEnd = dip(30)
                        topMargin = dip(30)
                        endToStart = idGuideLineVertical
                        topToBottom = idImageHeader
                    }

                    imageViewWeiChat = imageView {
                        id = idImageWeChat
                        setImageResource(R.drawable.ic_dialog_login_wechat)
                    }.lparams(
                        dip(
                            50
                        ), dip(50)
                    ) {
                        marginStart = dip(30)
                        startToStart = idGuideLineVertical
                        // Tying both the top and bottom edges to the QQ icon keeps WeChat on the
                        // same row. Only QQ carries the 30dp offset below the header.
                        bottomToBottom = idImageQQ
                        topToTop = idImageQQ

                    }

                    // Constraining both start and end to the icon centres the caption under it,
                    // whatever the string's length.
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        id = idTextQQLogIn
                        textResource = R.string.qq_log_in
                        textColorResource = R.color.black
                        textSizeDimen = R.dimen.text_size_12dp
                    }.lparams(wrapContent, wrapContent) {
                        topMargin = dip(10)
                        startToStart = idImageQQ
                        endToEnd = idImageQQ
                        topToBottom = idImageQQ
                    }

                    ankoView({ BaseTextView(it) }, theme = 0) {
                        id = idTextWeChatLogIn
                        textResource = R.string.wechat_log_in
                        textColorResource = R.color.black
                        textSizeDimen = R.dimen.text_size_12dp
                    }.lparams(wrapContent, wrapContent) {
                        topMargin = dip(10)
                        startToStart = idImageWeChat
                        endToEnd = idImageWeChat
                        topToBottom = idImageWeChat
                    }

                    // This is a vertical bubble: hint text above a small down arrow. Its bottom
                    // sits 3dp above the checkbox, so the arrow points at it. In ConstraintLayout
                    // a GONE view takes no space, so hiding the bubble leaves the rest unmoved.
                    llRootComfirmPrivacy = linearLayout {
                        visibility = View.GONE
                        id = idLlRootComfirmPrivacy
                        orientation = LinearLayout.VERTICAL
                        baseTextViewConfirmPrivacy = ankoView({ BaseTextView(it) }, theme = 0) {
                            id = idTextConfirmPrivacy
                            textResource = R.string.content_confirm_privacy
                            textColorResource = R.color.black
                            textSizeDimen = R.dimen.text_size_10dp
                            backgroundResource = R.drawable.bg_pop_window_confirm_privacy
                        }.lparams(wrapContent, wrapContent)

                        // The arrow is 6dp wide and 3dp tall. It is inset 10dp from the bubble's
                        // start so it lands over the checkbox.
                        imageViewArrowDown = imageView {
                            id = idImageArrowDown
                            setImageResource(R.drawable.ic_arrow_down)
                        }.lparams(
                            dip(
                                DP_WIDTH_ARROW_DOWN
                            ), dip(DP_MARGIN_BOTTOM_COMFIRM_PRIVACY_2_CHECK_BOX)
                        ) {
                            marginStart = dip(10)
                        }
                    }.lparams(wrapContent, wrapContent) {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        marginStart = dip(12)
                        bottomToTop = idCheckProtocol
                        bottomMargin = dip(3)
                    }

                    // A button drawable of 0 removes the default check mark, leaving the
                    // background drawable as the checkbox's only image. It starts unchecked on
                    // every build.
                    checkBoxProtocol = checkBox {
                        id = idCheckProtocol
                        backgroundResource = R.drawable.login_protocol_icon
                        buttonDrawableResource = 0
                        isChecked = false
                    }.lparams(dip(DP_WIDTH_CHECK_BOX), dip(DP_WIDTH_CHECK_BOX)) {
                        // Top is tied to the QQ caption and bottom to the card, each with 10dp
                        // margins. The box is centred in that band, and the band helps set the
                        // card's wrapped height.
                        marginStart = dip(DP_MARGIN_START_CHECK_BOX)
                        topMargin = dip(10)
                        bottomMargin = dip(10)
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = idTextQQLogIn
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        rightToLeft = idTextProtocol
                    }

                    // Width 0 means match constraints. The text spans from 5dp after the checkbox
                    // to 15dp before the card's right edge and wraps up to 3 lines.
                    baseTextViewProtocol = ankoView({ BaseTextView(it) }, theme = 0) {
                        id = idTextProtocol
                        textResource = R.string.login_user_privilege
                        textColorResource = R.color.third_level_text_color
                        textSizeDimen = R.dimen.text_size_10dp
                        includeFontPadding = false
                        setTypeface(Typeface.DEFAULT_BOLD)
                        gravity = Gravity.TOP
                        // This adds 4dp of extra spacing per line. With font padding off and TOP
                        // gravity, the first line starts at the 23dp top margin.
                        setLineSpacing(dp(4f).toFloat(), 1f)
                        maxLines = 3
                        singleLine = false
                    }.lparams(0, wrapContent) {
                        marginStart = dip(5)
                        // A 23dp top margin against the checkbox's 10dp drops the text's first
                        // line lower than the box within the same caption-to-bottom band.
                        topMargin = dip(23)
                        rightMargin = dip(15)
                        bottomMargin = dip(10)
                        leftToRight = idCheckProtocol
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = idTextQQLogIn
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    // At guidePercent 0.5 the guideline sits at half the card's width, the axis
                    // the two icons are placed around.
                    guideline {
                        id = idGuideLineVertical
                    }.lparams(wrapContent, wrapContent) {
                        orientation = ConstraintLayout.LayoutParams.VERTICAL
                        guidePercent = 0.5f
                    }

                    // This empty 40x50dp view covers the card's bottom-start corner, including the
                    // checkbox's 20–30dp start span. As the last child it lies on top there, so
                    // taps in that area reach this view before the checkbox.
                    viewClickArea = view {
                        id = idViewClickArea
                    }.lparams(dip(40), dip(50)) {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }

                }.lparams(dip(290f), wrapContent)


                // The panel is centred in the frame by gravity and uses a translucent background.
                // It starts GONE.
                rlRootViewLoading = relativeLayout {
                    visibility = View.GONE
                    id = idRootViewLoading
                    backgroundColorResource = R.color.transparent_black_color

                    // setType is called in the factory, so the type is set before the init block
                    // applies the white login text and turns off weak-network tips.
                    animatedPathView = ankoView({ CommonLoadingView(it).apply { setType(3) } }, theme = 0) {
                        id = idAnimatedPathView
                        setText(R.string.login_ing, R.color.white)
                        isEnableWeakNetTips(false)
                    }.lparams {
                        // The loading view is centred horizontally and placed 30dp below the
                        // panel's top.
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        topMargin = dip(30)
                    }
                }.lparams(dip(124), dip(124)) {
                    gravity = Gravity.CENTER
                }
            }
        }
        // The value of the with block is discarded. ui.view returns the frame, the first view
        // added to this AnkoContext.
        return ui.view
    }
}
