/*
 * Builds a chat edit panel view tree with Anko's DSL and stores chosen child views in fields so
 * that other code can attach behaviour to them. createView makes a fixed-height vertical root
 * holding three children: a white header row (a horizontally scrolling strip and a hidden
 * face-emoji entry), a hidden shadow border, and a content row with an input field and a series of
 * action buttons. Almost every optional piece starts GONE, so at first only the header row and the
 * input field are visible, and callers decide what else to reveal. The lateinit fields are
 * assigned only while createView runs, so they must not be read before it has been called.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.BarrageColorItem
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.gift.GiftBtn
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import com.tencent.jaltalor.reddot.SuperRedDotView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.horizontalScrollView
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * createView is the only place the fields are assigned, so building twice with one instance leaves
 * them pointing at the newest tree.
 */
class ChatEditPanelUI : AnkoComponent<Context> {

  /**
   * Outermost vertical layout; createView returns it through ui.view.
   */
  lateinit var rootView: LinearLayout

  /**
   * Starts empty and is left for callers to fill; the surrounding scroll view lets wide content
   * scroll rather than squeeze the emoji entry.
   */
  lateinit var chatEditPanelBarrageColorLayout: LinearLayout
  /**
   * Tappable area of the hidden face-emoji block, with faceEmojiRedDot aligned to its right edge.
   */
  lateinit var faceEmojiEntry: RelativeLayout
  lateinit var faceEmojiRedDot: SuperRedDotView
  lateinit var faceEmojiLayout: LinearLayout
  /**
   * Shadow strip between the header and content rows, GONE at creation.
   */
  lateinit var headBorder: View
  lateinit var chatEditPanelHead: LinearLayout
  lateinit var chatEditPanelContent: LinearLayout
  /**
   * Text input that fills the width left in the content row; a transparent BaseTextView is stacked
   * over it in the same frame.
   */
  lateinit var inputView: EmocationEditText
  /**
   * These nullable private fields are filled during createView just like the lateinit ones, but
   * only this class can reach them.
   */
  private var faceEmojiSplit: View? = null
  lateinit var giftIcon: GiftBtn
  private var fakeText: BaseTextView? = null
  private var headlineIcon: BaseTextView? = null
  private var imgIcon: LazyImageView? = null
  private var payBtn: BaseTextView? = null
  private var sendView: BaseTextView? = null
  private var likeIcon: BaseTextView? = null
  private var commentIcon: BaseTextView? = null
  private var emojiIcon: LazyImageView? = null
  private var danmakuBadgeBtn: FrameLayout? = null
  private var redDotView: SuperRedDotView? = null
  lateinit var atSignIcon: LazyImageView
  private var giftIconContainer: FrameLayout? = null

  /**
   * Views are added in the order written, so sibling order here is their on-screen order, left to
   * right or top to bottom.
   */
  override fun createView(ui: AnkoContext<Context>): View {
    return ui.apply {
      verticalLayout {
        this@ChatEditPanelUI.rootView = this

        // Turning off clipping here, on the content row and on the gift container lets children
        // draw beyond their parents' bounds.
        clipChildren = false
        clipToPadding = false
        visibility = View.VISIBLE
        backgroundColorResource = R.color.trans
        // The height comes from a fixed dimension rather than wrap-content, so the panel does not
        // grow with its children.
        layoutParams = ViewGroup.LayoutParams(
          matchParent, dimen(R.dimen.common_action_sheet_layout_height)
        )
        //头部排版
        linearLayout {
          chatEditPanelHead = this
          backgroundColor = Color.WHITE
          orientation = LinearLayout.HORIZONTAL

          // With weight 1 and width 0, the strip takes whatever header width faceEmojiLayout,
          // measured at wrap-content, leaves free.
          horizontalScrollView {
            isHorizontalScrollBarEnabled = false
            chatEditPanelBarrageColorLayout = linearLayout {
            }.lparams(matchParent, wrapContent)
          }.lparams {
            weight = 1f
            width = 0
            height = wrapContent
          }

          // Hidden until a caller shows it; when visible it holds a 1 by 20 dp divider followed by
          // the 54 dp wide entry, in a 44 dp tall row.
          faceEmojiLayout = linearLayout {
            backgroundColor = Color.WHITE
            visibility = View.GONE

            view {
              faceEmojiSplit = this
              // The divider takes BarrageColorItem.DEFAULT_COLOR instead of a colour resource.
              backgroundColor = BarrageColorItem.DEFAULT_COLOR
            }.lparams {
              width = dip(1)
              height = dip(20)
              gravity = Gravity.CENTER_VERTICAL
            }

            relativeLayout {
              faceEmojiEntry = this
              imageView {
                setImageResource(R.drawable.face_emoji_icon)
                scaleType = ImageView.ScaleType.FIT_CENTER
              }.lparams {
                // The 24 dp icon is pinned to the bottom of the 25.5 dp tall entry with a 13 dp
                // left inset, and the red dot sits opposite it at the right with a 13 dp margin.
                width = dip(24)
                height = dip(24)
                leftMargin = dip(13)
                alignParentBottom()
              }
              // Theme 0 gives no theme override; the view is built from the context Anko supplies.
              ankoView({ SuperRedDotView(it) }, theme = 0) {
                setLocationType(-1)
                setPathId("ID_SLAPFACE_BUTTON")
                faceEmojiRedDot = this
              }.lparams {
                width = wrapContent
                height = wrapContent
                alignParentRight()
                rightMargin = dip(13)
              }
            }.lparams {
              width = dip(54)
              height = dip(25.5f)
              gravity = Gravity.CENTER_VERTICAL
              topMargin = dip(4)
              bottomMargin = dip(4)
            }
          }.lparams {
            width = wrapContent
            height = dip(44)
            gravity = Gravity.CENTER_VERTICAL
          }
        }.lparams(matchParent, wrapContent)

        headBorder = view {
          id = R.id.edit_panel_head_boarder
          backgroundResource = R.drawable.shadow_border
          visibility = View.GONE
        }.lparams(matchParent, context.dp2pxInt(2f))

        // Horizontal by LinearLayout default; 7.5 dp side padding and 7 dp top and bottom padding
        // surround every child.
        chatEditPanelContent = linearLayout {
          id = R.id.playing_entrance_parent
          clipChildren = false
          clipToPadding = false
          leftPadding = dip(7.5f)
          rightPadding = dip(7.5f)
          verticalPadding = dip(7)

          // The 60.5 by 29 dp frame holds a 56 by 20 dp image at its left, centred vertically, and
          // a red dot in its top-right corner.
          frameLayout {
            danmakuBadgeBtn = this
            id = R.id.danmaku_badge_entrance
            visibility = View.GONE

            imageView {
              imageResource = R.drawable.danmaku_badge_entrance
            }.lparams(dip(56), dip(20)) {
              gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }

            ankoView({ SuperRedDotView(it) }, theme = 0) {
              setPathId("ID_BADGESMANAGE_BUTTON")
              setLocationType(-2)
              redDotView = this
            }.lparams(wrapContent, wrapContent) {
              gravity = Gravity.TOP or Gravity.RIGHT
            }
          }.lparams(dip(60.5f), dip(29)) {
            gravity = Gravity.CENTER_VERTICAL
            rightMargin = dip(3f)
          }

          // Width 0 with weight 1 gives this frame the row width left after every visible sibling,
          // so showing more buttons narrows the input.
          frameLayout {
            // The ChatEditPanel style is passed both as the default style and as the theme, so its
            // attributes apply by either route.
            inputView = ankoView({ EmocationEditText(it, null, R.style.ChatEditPanel) }, theme = R.style.ChatEditPanel) {
              id = R.id.complain_edit
              isFocusable = true
              isFocusableInTouchMode = true
              hintResource = R.string.portrait_edit_hint
              ellipsize = TextUtils.TruncateAt.END
              backgroundResource = R.drawable.danmu_edit_text_bg
              leftPadding = dip(10)
              rightPadding = dip(14)
            }.lparams(matchParent, dimen(R.dimen.chat_edit_height))
            inputView.setTextLength(150, 1, true)

            // Added after the input in the same FrameLayout and given the same size, so it is
            // drawn on top; its transparent background and text keep the input visible beneath.
            ankoView({ BaseTextView(it) }, theme = 0) {
              fakeText = this
              id = R.id.fake_text
              backgroundResource = R.color.trans
              textColorResource = R.color.trans
            }.lparams(matchParent, dimen(R.dimen.chat_edit_height))
          }.lparams(0, dimen(R.dimen.chat_edit_height), 1.0f) {
            gravity = Gravity.CENTER_VERTICAL
            rightMargin = dip(7.5f)
          }

          // The comment and like buttons share one pattern: text with a drawable to its left, 2 dp
          // apart, hidden at creation.
          commentIcon = ankoView({ BaseTextView(it) }, theme = 0) {
            id = R.id.comment_count
            visibility = View.GONE
            verticalPadding = dip(5)
            horizontalPadding = dip(7.5f)
            compoundDrawablePadding = dip(2)
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ui.ctx, R.drawable.icon_comment), null, null, null)
          }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
          }

          likeIcon = ankoView({ BaseTextView(it) }, theme = 0) {
            id = R.id.like_btn
            visibility = View.GONE
            verticalPadding = dip(5)
            horizontalPadding = dip(7.5f)
            compoundDrawablePadding = dip(2)
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ui.ctx, R.drawable.demand_video_like), null, null, null)
          }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
          }

          // Unlike its siblings, this button is as tall as the input (chat_edit_height) and
          // centres its text, with the diamond drawable to the left.
          payBtn = ankoView({ BaseTextView(it) }, theme = 0) {
            id = R.id.pay_btn_tips
            visibility = View.GONE
            textColorResource = R.color.black
            textResource = R.string.pay_video_room_alert_content_diamond
            textSizeDimen = R.dimen.normal_level_text_size
            backgroundResource = R.drawable.golden_chat_edit_panel_pay_btn_bg
            leftPadding = dip(3.5f)
            rightPadding = dip(7.5f)
            gravity = Gravity.CENTER
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ui.ctx, R.drawable.diamond_with_inset), null, null, null)
          }.lparams(wrapContent, dimen(R.dimen.chat_edit_height)) {
            gravity = Gravity.CENTER
          }

          // The image, at-sign and emoji buttons are LazyImageViews given a drawable through
          // setImage, each hidden at first with 5 dp vertical and 7.5 dp horizontal padding.
          imgIcon = ankoView({ LazyImageView(it) }, theme = 0) {
            id = R.id.img_btn
            visibility = View.GONE
            verticalPadding = dip(5)
            horizontalPadding = dip(7.5f)
            setImage(R.drawable.video_img)
          }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
          }

          atSignIcon = ankoView({ LazyImageView(it) }, theme = 0) {
            id = R.id.at_sign_btn
            visibility = View.GONE
            verticalPadding = dip(5)
            horizontalPadding = dip(7.5f)
            setImage(R.drawable.at_sign_btn_img)
          }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
          }

          emojiIcon = ankoView({ LazyImageView(it) }, theme = 0) {
            id = R.id.emocation_btn
            visibility = View.GONE
            verticalPadding = dip(5)
            horizontalPadding = dip(7.5f)
            setImage(R.drawable.video_emocation)
          }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
          }

          // Text button with a drawable to its left 5 dp apart; its text colour and size come from
          // resources.
          headlineIcon = ankoView({ BaseTextView(it) }, theme = 0) {
            id = R.id.headline_btn
            visibility = View.GONE
            gravity = Gravity.CENTER_VERTICAL
            textColorResource = R.color.first_level_text_color
            textSizeDimen = R.dimen.third_level_text_size
            verticalPadding = dip(5)
            horizontalPadding = dip(7.5f)
            compoundDrawablePadding = dip(5)
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ui.ctx, R.drawable.laba_gray), null, null, null)
          }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
          }

          // The container is what starts GONE, not giftIcon itself, so showing the gift button
          // means making this frame visible.
          giftIconContainer = frameLayout {
            id = R.id.gift_btn_container
            clipChildren = false
            clipToPadding = false
            visibility = View.GONE
            // Top padding of 4 dp and bottom of 6 dp differ from the even 5 dp used by the sibling
            // buttons.
            giftIcon = ankoView({ GiftBtn(it) }, theme = 0) {
              id = R.id.gift_btn
              topPadding = dip(4)
              bottomPadding = dip(6)
              horizontalPadding = dip(7.5f)
            }.lparams(wrapContent, wrapContent) {
              gravity = Gravity.CENTER_VERTICAL
            }
          }.lparams(wrapContent, wrapContent)

          // Added last, so when shown it is the rightmost item; like the input, it gets its style
          // as both default style and theme.
          sendView = ankoView({ BaseTextView(it, null, R.style.VideoSendButtonStyle) }, theme = R.style.VideoSendButtonStyle) {
            id = R.id.send
            visibility = View.GONE
            verticalPadding = dip(5)
            horizontalPadding = dip(7.5f)
            includeFontPadding = false
          }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
          }

        }.lparams(matchParent, wrapContent) {
          // Centres the content row vertically inside the root.
          gravity = Gravity.CENTER_VERTICAL
          // these apply to the root layout, not to the layout params
          clipChildren = false
          clipToPadding = false
        }
      }
    }.view
  }

}
