/*
 * Builds a dialog's view tree in code with Anko. The dialog is a 290 by 322 dp picture with close
 * and question-mark icons, an avatar with a speech-bubble text, a medal with caption, a gift bag
 * with caption, a button and a hint line, all overlaid in one RelativeLayout. createView builds
 * everything in one pass and stores the views a caller must fill or listen to in lateinit fields.
 * Most children take their position from the picture's id, so moving or resizing that picture
 * moves them too.
 */
package com.tencent.jaltalor.presentation.widget.video.guardian

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.guardianMedalView
import com.tencent.jaltalor.kotlin.extensions.setRoundAsCircle
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class GuardianUnlockDialogUI : AnkoComponent<Context> {

    /**
     * Every lateinit field here is assigned only inside createView, so reading one before
     * createView has run throws UninitializedPropertyAccessException.
     */
    lateinit var root: RelativeLayout
    lateinit var mImg: SimpleDraweeView
    lateinit var mClose: SimpleDraweeView
    lateinit var mQuestionMark: SimpleDraweeView
    lateinit var mFace: SimpleDraweeView
    lateinit var mThanksGuardian: BaseTextView
    lateinit var mMedal: GuardianMedalView
    lateinit var mGiftBag: SimpleDraweeView
    lateinit var mWearMedal: BaseTextView

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            root = relativeLayout {
                layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
                gravity = Gravity.CENTER

                // The picture gets id R.id.img because the close icon, question mark, gift bag,
                // gift caption and button align to its edges. FIT_XY stretches the drawable to
                // exactly 290x322 dp whatever its aspect ratio.
                mImg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    id = R.id.img
                    imageResource = R.drawable.guardian_unlock_dialog_pic
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                }.lparams(dip(290), dip(322)) {
                    centerInParent()
                }

                mClose = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    imageResource = R.drawable.close_icon
                    // With 8 dp padding on each side of a 30 dp box, the icon is drawn in 14 dp
                    // while the view keeps the full 30 dp size.
                    setPadding(dip(8), dip(8), dip(8), dip(8))
                }.lparams(dip(30), dip(30)) {
                    rightMargin = dip(20)
                    topMargin = dip(25)
                    // ALIGN_END with rightMargin 20 puts the icon's end edge 20 dp inside the
                    // picture's end edge, 25 dp below the top of the layout.
                    addRule(RelativeLayout.ALIGN_END, R.id.img)
                }

                mQuestionMark = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    imageResource = R.drawable.question_mark_icon
                    // 6 dp padding in a 30 dp box leaves 18 dp for the icon.
                    setPadding(dip(6), dip(6), dip(6), dip(6))
                }.lparams(dip(30), dip(30)) {
                    leftMargin = dip(20)
                    topMargin = dip(25)
                    addRule(RelativeLayout.ALIGN_START, R.id.img)
                }

                // No image resource is set, so the head placeholder shows until another image is
                // loaded into mFace. Its id anchors the bubble and the privileged text below it.
                mFace = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    id = R.id.face
                    hierarchy.setPlaceholderImage(R.drawable.head_place_holder)
                    setRoundAsCircle(true)
                }.lparams(dip(30), dip(30)) {
                    leftMargin = dip(40)
                    topMargin = dip(87)
                }

                mThanksGuardian = ankoView({ BaseTextView(it) }, theme = 0) {
                    backgroundResource = R.drawable.guardian_unlock_bubble_icon
                    textSizeDimen = R.dimen.second_level_text_size
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(dip(20), 0, dip(10), 0)
                    textColorResource = R.color.guradian_unlock_dialog_text_color
                }.lparams(wrapContent, wrapContent) {
                    // Placed below the 30 dp face, the -30 dp top margin lifts the bubble back up
                    // so its top lines up with the face's top. The -5 dp left margin makes it
                    // overlap the face by 5 dp.
                    leftMargin = -dip(5)
                    topMargin = -dip(30)
                    addRule(RelativeLayout.END_OF, R.id.face)
                    below(R.id.face)
                }

                // This view is never stored in a field, but its id is the anchor that the medal
                // column and the gift bag are placed below.
                ankoView({ BaseTextView(it) }, theme = 0) {
                    id = R.id.guardian_privileged
                    textResource = R.string.guardian_privileged
                    textSizeDimen = R.dimen.second_level_text_size
                }.lparams(wrapContent, wrapContent) {
                    topMargin = dip(18)
                    centerHorizontally()
                    below(R.id.face)
                }

                // The vertical LinearLayout stacks the 25 dp tall medal over its caption, with the
                // caption 6 dp lower, and keeps them centered on each other.
                linearLayout {
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.VERTICAL
                    mMedal = guardianMedalView {
                        id = R.id.medal
                    }.lparams(wrapContent, dip(25))
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        textResource = R.string.guardian_medal
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.black
                    }.lparams(wrapContent, wrapContent) {
                        topMargin = dip(6)
                    }
                }.lparams(wrapContent, wrapContent) {
                    below(R.id.guardian_privileged)
                    leftMargin = dip(58)
                    topMargin = dip(10)
                }

                mGiftBag = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    id = R.id.gift_bag
                    imageResource = R.drawable.gift_bag_icon
                }.lparams(dip(33), dip(39)) {
                    addRule(RelativeLayout.ALIGN_END, R.id.img)
                    below(R.id.guardian_privileged)
                    // Both the gift bag and its caption align their end to the picture. The bag
                    // sits 80 dp in and the caption 70 dp in, so the caption's end edge reaches 10
                    // dp further out than the bag's.
                    rightMargin = dip(80)
                }

                ankoView({ BaseTextView(it) }, theme = 0) {
                    textResource = R.string.guardian_gift_bag
                    textSizeDimen = R.dimen.second_level_text_size
                    textColorResource = R.color.black
                }.lparams(wrapContent, wrapContent) {
                    below(R.id.gift_bag)
                    addRule(RelativeLayout.ALIGN_END, R.id.img)
                    topMargin = dip(3)
                    rightMargin = dip(70)
                }

                // GoldenMidBtn is passed both as the default style to the BaseTextView constructor
                // and as the Anko theme, so the button takes its look from that style.
                mWearMedal = ankoView({ BaseTextView(it, null, R.style.GoldenMidBtn) }, theme = R.style.GoldenMidBtn) {
                    id = R.id.btn_wear_medal
                    textResource = R.string.btn_wear_medal
                }.lparams(dip(165), dip(44)) {
                    // ALIGN_BOTTOM with bottomMargin 62 puts the 44 dp tall button's bottom 62 dp
                    // above the picture's bottom edge.
                    bottomMargin = dip(62)
                    centerHorizontally()
                    addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img)
                }

                ankoView({ BaseTextView(it) }, theme = 0) {
                    textResource = R.string.guardian_unlock_dialog_hint
                    textSizeDimen = R.dimen.second_level_text_size
                }.lparams(wrapContent, wrapContent) {
                    // Being below the button with a -52 dp top margin puts this hint's top 52 dp
                    // above the button's bottom edge.
                    topMargin = -dip(52)
                    centerHorizontally()
                    below(R.id.btn_wear_medal)
                }
            }
        }
        // ui.view is the top-level relativeLayout added inside with(ui), the same view stored in
        // root.
        return ui.view
    }

}
