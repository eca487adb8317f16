/*
 * Builds, with Anko, the bottom info overlay of a masked video player and binds it to two view
 * models. The overlay holds an anchor row (avatar with live wave, name, follow button, video
 * count, play count), a title, a scrolling row of tags, an ad download view, and a bottom bar with
 * the like counter, like animations, comment count and share button. createView must run first: it
 * casts the owner to VideoMaskFragment and assigns every lateinit view. bindViewModel then wires
 * those views to observable fields. The like and follow Lottie views report back when an animation
 * ends or is cancelled, so that bindings skipped while animating run again.
 */
package com.tencent.jaltalor.presentation.widget.anko.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.kotlin.anko.bindGone
import com.tencent.jaltalor.kotlin.anko.bindTo
import com.tencent.jaltalor.kotlin.anko.bindText
import com.tencent.jaltalor.kotlin.anko.bindVisible
import com.tencent.jaltalor.kotlin.anko.bindVisibleNot
import com.tencent.jaltalor.kotlin.anko.maskGameAdDownloadView
import com.tencent.jaltalor.kotlin.anko.multiBind
import com.tencent.jaltalor.kotlin.anko.jaltalorLottieView
import com.tencent.jaltalor.kotlin.anko.singleBind
import com.tencent.jaltalor.kotlin.anko.singleBindList
import com.tencent.jaltalor.kotlin.anko.tickerView
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskPlayViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskVideoInfoViewModel
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.ticker.TickerView
import com.tencent.jaltalor.presentation.widget.video.mask.MaskGameAdDownloadView
import com.tencent.jaltalor.presentation.widget.video.mask.VideoMaskFragment

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.UI
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalScrollView
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * The layout uses LEFT/RIGHT gravities and left/right paddings and margins throughout, so its
 * placement does not mirror in right-to-left locales.
 */
@SuppressLint("RtlHardcoded")
class MaskPlayVideoInfoUI : AnkoComponent<Any> {

  /**
   * Assigned in createView from the Anko owner and later used by tag chip clicks for reporting.
   * Using it before createView throws UninitializedPropertyAccessException.
   */
  lateinit var fragment: VideoMaskFragment

  /**
   * The whole overlay; bindViewModel hides it while the player is in landscape.
   */
  lateinit var rootView: View
  private lateinit var vodTitle: BaseTextView
  private lateinit var anchorFaceLayout: ViewGroup
  lateinit var anchorFace: SimpleDraweeView
  lateinit var faceWaveAnim: LottieAnimationView
  private lateinit var certificateIcon: ImageView
  private lateinit var anchorLayout: ViewGroup
  lateinit var anchorName: BaseTextView
  private lateinit var anchorVideoCount: BaseTextView
  private lateinit var playCount: BaseTextView
  /**
   * Starts hidden. Its visibility comes from the followed/isAd binding, and a click is handed to
   * the fragment's onClickFollow with this view.
   */
  lateinit var followBtn: LottieAnimationView
  lateinit var bottomButtons: ViewGroup
  private lateinit var tagGroup: LinearLayout
  lateinit var commentCount: BaseTextView
  /**
   * Rolling like counter; left empty when the count is 0.
   */
  lateinit var zanNum: TickerView
  /**
   * Like animation shown while the video is not liked. It is stacked exactly on zanedAnim with
   * identical layout params, and only one of the two is visible at a time.
   */
  lateinit var zanAnim: LottieAnimationView
  lateinit var zanedAnim: LottieAnimationView
  /**
   * A hidden "+1" label; nothing in this file shows it.
   */
  lateinit var zanPlus: TextView
  lateinit var shareBtn: ImageView

  lateinit var adDownloader: MaskGameAdDownloadView

  /**
   * The owner must be a VideoMaskFragment, otherwise the cast throws ClassCastException before any
   * view is built.
   */
  override fun createView(ui: AnkoContext<Any>): View {
    fragment = ui.owner as VideoMaskFragment

    with(ui) {
      rootView = verticalLayout {
        id = R.id.mask_play_page_bottom_ui
        backgroundResource = R.drawable.bg_video_mask_bottom_gradient
        // Clipping is off down the chain so children with negative margins, such as the wave ring
        // and the follow button, can draw past their parents' bounds.
        clipChildren = false
        clipToPadding = false

        anchorLayout = linearLayout {
          clipChildren = false
          clipToPadding = false
          horizontalPadding = dip(15f)

          anchorFaceLayout = frameLayout {
            id = R.id.anchorImg
            clipChildren = false
            clipToPadding = false
            leftPadding = dip(4)
            topPadding = dip(3)
            // A 58dp ring inside a 48x46dp frame. The -5/-6dp margins push it past the frame's
            // right and bottom edges so it surrounds the 40dp avatar. It loops but stays hidden
            // unless isLive is true.
            faceWaveAnim = jaltalorLottieView {
              setAnimName("lottie/video_mask_face_wave/data.json", "lottie/video_mask_face_wave/images")
              setProgress(0f)
              loop(true)
              hide()
            }.lparams(dip(58), dip(58)) {
              rightMargin = dip(-5)
              bottomMargin = dip(-6)
              gravity = Gravity.RIGHT or Gravity.BOTTOM
            }
            // Circular avatar with a ring overlay. The isLive binding removes the overlay while
            // the wave is shown and restores it otherwise.
            anchorFace = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
              id = R.id.mask_play_vod_anchor_face
              hierarchy.setRoundingParams(RoundingParams.asCircle())
              hierarchy.setOverlayImage(ContextCompat.getDrawable(ui.ctx, R.drawable.live_circle))
            }.lparams(dip(40), dip(40)) {
              gravity = Gravity.RIGHT or Gravity.BOTTOM
              bottomMargin = dip(3)
              rightMargin = dip(4)
            }
            // Badge anchored to the frame's bottom-right corner, over the avatar; shown only for
            // certificated anchors.
            certificateIcon = imageView {
              imageResource = R.drawable.certificate_icon_80
            }.lparams(wrapContent, wrapContent) {
              gravity = Gravity.RIGHT or Gravity.BOTTOM
            }
          }.lparams(dip(48), dip(46)) {
            gravity = Gravity.CENTER_VERTICAL
            rightMargin = dip(5)
          }

          verticalLayout {
            clipChildren = false
            clipToPadding = false

            linearLayout {
              clipChildren = false
              clipToPadding = false

              anchorName = ankoView({ BaseTextView(it) }, theme = 0) {
                id = R.id.anchorNick
                textColorResource = R.color.white
                textSizeDimen = R.dimen.first_level_text_size
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                includeFontPadding = false
                gravity = Gravity.CENTER_VERTICAL
              }.lparams(wrapContent, dip(30))

              followBtn = jaltalorLottieView {
                id = R.id.btn_follow
                setAnimName("lottie/video_mask_follow/data.json", "lottie/video_mask_follow/images")
                hide()
                setOnClickListener {
                  (ui.owner as VideoMaskFragment).onClickFollow(followBtn)
                }
              }.lparams(dip(50), dip(30)) {
                // The negative margin pulls the follow animation 6dp toward the name, overlapping
                // any transparent padding in the animation.
                leftMargin = dip(-6)
              }
            }.lparams(wrapContent, wrapContent) {
              // Keeps 50dp free on the right of the name row; the name is single-line and
              // ellipsized.
              rightMargin = dip(50)
            }

            anchorVideoCount = ankoView({ BaseTextView(it) }, theme = 0) {
              textSizeDimen = R.dimen.second_level_text_size
              textColor = 0xFFE9E9E9.toInt()
              compoundDrawablePadding = dip(3)
              setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ui.ctx, R.drawable.icon_anchor_video_count), null, null, null)
              gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
              maxLines = 1
              ellipsize = TextUtils.TruncateAt.END
              includeFontPadding = false
            }.lparams(wrapContent, wrapContent) {
              topMargin = dip(3)
            }
          }.lparams(0, wrapContent, 1f) {
            gravity = Gravity.CENTER_VERTICAL
          }

          playCount = ankoView({ BaseTextView(it) }, theme = 0) {
            id = R.id.play_count
            val drawable = ContextCompat.getDrawable(ui.ctx, R.drawable.play_num_black_bg_icon)
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = dip(5)
            textColorResource = R.color.white
            textSizeDimen = R.dimen.second_level_text_size
            includeFontPadding = false
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
          }.lparams(wrapContent, dip(30)) {
            gravity = Gravity.CENTER_VERTICAL
          }
        }

        vodTitle = ankoView({ BaseTextView(it) }, theme = 0) {
          id = R.id.mask_play_vod_title
          maxLines = 2
          textSizeDimen = R.dimen.first_level_text_size
          textColorResource = R.color.white
          ellipsize = TextUtils.TruncateAt.END
          horizontalPadding = dip(15f)
        }.lparams(wrapContent, wrapContent) {
          gravity = Gravity.CENTER_VERTICAL
          topMargin = dip(11f)
        }

        horizontalScrollView {
          horizontalPadding = dip(15f)
          // Filled only by the tag binding in bindViewModel, one chip per tag.
          tagGroup = linearLayout {
          }

          isHorizontalScrollBarEnabled = false
          isVerticalScrollBarEnabled = false
        }.lparams(matchParent, wrapContent)

        adDownloader = maskGameAdDownloadView {
          hide()
        }.lparams(matchParent, wrapContent) {
          leftMargin = dip(15f)
          rightMargin = dip(15f)
        }

        bottomButtons = frameLayout {
          bottomPadding = dip(7f)
          clipChildren = false
          clipToPadding = false

          // The counter text starts 63dp from the bar's left edge (25.5dp margin + 37.5dp
          // padding). That falls inside the 15.5–75.5dp span of the like animations.
          zanNum = tickerView {
            setTextColor(0xFFB1B1B2.toInt())
            setTextSize(dimen(R.dimen.normal_level_text_size).toFloat())
            rightPadding = dip(15)
            leftPadding = dip(37.5f)
            setGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
            // The ticker rolls through only these characters: the ten digits and a space. The
            // change animates over 500ms and overshoots its target.
            setCharacterLists("9876543210 ")
            setAnimationDuration(500L)
            setAnimationInterpolator(OvershootInterpolator())
          }.lparams(wrapContent, matchParent) {
            leftMargin = dip(25.5f)
            gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
          }

          zanPlus = ankoView({ BaseTextView(it) }, theme = 0) {
            textColor = 0xFFFFD980.toInt()
            textResource = R.string.one_plus
            textSizeDimen = R.dimen.normal_level_text_size
            hide()
          }.lparams(wrapContent, wrapContent) {
            bottomMargin = dip(16)
            leftMargin = dip(64)
          }

          // Both like animations share one position: 60x60dp, bottom-left, 15.5dp from the left
          // and 8dp from the bottom.
          zanAnim = jaltalorLottieView {
            id = R.id.btn_zan
            setAnimName("lottie/video_mask_zan_btn/data.json", "lottie/video_mask_zan_btn/images")
            hide()
          }.lparams(dip(60), dip(60)) {
            gravity = Gravity.LEFT or Gravity.BOTTOM
            leftMargin = dip(15.5f)
            bottomMargin = dip(8f)
          }

          zanedAnim = jaltalorLottieView {
            setAnimName("lottie/video_mask_zaned_btn/data.json", "lottie/video_mask_zaned_btn/images")
            hide()
          }.lparams(dip(60), dip(60)) {
            gravity = Gravity.LEFT or Gravity.BOTTOM
            leftMargin = dip(15.5f)
            bottomMargin = dip(8f)
          }

          commentCount = ankoView({ BaseTextView(it) }, theme = 0) {
            horizontalPadding = dip(15)
            textColor = 0xFFB1B1B2.toInt()
            textSizeDimen = R.dimen.normal_level_text_size
            compoundDrawablePadding = dip(2)
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ui.ctx, R.drawable.icon_video_mask_comment), null, null, null)
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
          }.lparams(wrapContent, matchParent, Gravity.CENTER_HORIZONTAL)

          shareBtn = imageView {
            horizontalPadding = dip(15)
            imageResource = R.drawable.icon_video_mask_share
            scaleType = ImageView.ScaleType.CENTER_INSIDE
          }.lparams(wrapContent, matchParent, Gravity.RIGHT) {
            rightMargin = dip(25.5f)
          }
        }.lparams(matchParent, dip(60))
      }
    }

    // Drop the font padding of every text view in the tree
    return ui.view.applyRecursively {
      if (it is TextView) {
        it.includeFontPadding = false
      }
    }
  }

  /**
   * Builds one tag chip from tagGroup's context, so tagGroup must already exist. The text is "#"
   * plus the tag name, and the span over [0, 1) colors only the "#". A click first reports an
   * event through the fragment. It then opens the tag detail screen only if the chip's context is
   * an Activity; otherwise nothing is opened, but the report is still sent.
   */
  private fun generateTagView(videoTag: VideoTagItem): View {
    return with(tagGroup.context) {
      UI {
        ankoView({ BaseTextView(it) }, theme = 0) {
          val tagStr = SpannableString("#" + videoTag.tagName)
          val highlightColor = ContextCompat.getColor(context, R.color.white_bg_highlight_txt_color)
          tagStr.setSpan(ForegroundColorSpan(highlightColor), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          text = tagStr
          textColorResource = R.color.white
          textSizeDimen = R.dimen.normal_level_text_size
          gravity = Gravity.CENTER
          layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
            gravity = Gravity.CENTER_VERTICAL
          }
          rightPadding = dip(15f)
          verticalPadding = dip(9f)
          includeFontPadding = false

          setOnClickListener {
            fragment.report("200050114")
            val activity = context as? Activity
            if (activity != null) {
              VideoTagDetailActivity.startVideoTagDetailActivity(activity, videoTag.tagId, videoTag.tagName)
            }
          }
        }
      }.view
    }
  }

  /**
   * Must be called after createView. Most bindings follow their observable fields, but the avatar
   * URL is read once here and later changes to it are not applied.
   */
  fun bindViewModel(maskPlayViewModel: MaskPlayViewModel, viewModel: MaskVideoInfoViewModel) {
    // 不显示竖屏时的组件
    rootView.bindVisibleNot(maskPlayViewModel.isLandscape)

    vodTitle.bindText(viewModel.videoTitle)
    // Ads hide the title, anchor row, avatar frame and tags, and show adDownloader instead.
    vodTitle.bindVisibleNot(viewModel.isAd)

    anchorName.bindText(viewModel.anchorName)
    anchorLayout.bindVisibleNot(viewModel.isAd)
    anchorFaceLayout.bindVisibleNot(viewModel.isAd)

    // A count of 0 clears and hides the line. Any other count is formatted into the resource
    // string; for example, 1234 is first passed through formatQuantity.
    anchorVideoCount.singleBind(viewModel.vodCount) {
      if (it.get() == 0) {
        anchorVideoCount.text = ""
        anchorVideoCount.hide()
      } else {
        anchorVideoCount.text = anchorVideoCount.context.getString(R.string.video_mask_anchor_video_count, StringFormatUtil.formatQuantity(it.get()))
        anchorVideoCount.show()
      }
    }
    bottomButtons.bindVisibleNot(viewModel.isSpa)
    // Also writes visibility, recomputed as gone when the item is an ad or the count is 0. For
    // example, isAd true hides the line even with 12 videos.
    anchorVideoCount.bindGone(viewModel.isAd) {
      it.get() || viewModel.vodCount.get() == 0
    }

    anchorFace.setImageURI(viewModel.anchorFace.get())
    certificateIcon.bindVisible(viewModel.isCertificated)
    tagGroup.bindVisibleNot(viewModel.isAd)
    adDownloader.bindVisible(viewModel.isAd)

    // Live: the wave shows and the static ring overlay is dropped. Not live: the wave hides and
    // the ring comes back, matching the state createView sets up.
    faceWaveAnim.singleBind(viewModel.isLive) {
      if (it.get()) {
        faceWaveAnim.show()
        anchorFace.hierarchy.setOverlayImage(null)
      } else {
        faceWaveAnim.hide()
        anchorFace.hierarchy.setOverlayImage(ContextCompat.getDrawable(anchorFace.context, R.drawable.live_circle))
      }
    }

    commentCount.bindText(viewModel.commentNum)

    // Each new list rebuilds every chip. The views are removed first, so a re-emitted list does
    // not duplicate tags.
    tagGroup.singleBindList<VideoTagItem>(viewModel.videoTagvideoInfos) { list ->
      tagGroup.removeAllViews()
      for (videoTagItem in list) {
        tagGroup.addView(generateTagView(videoTagItem))
      }
    }

    // A null like count is treated as 0, and 0 shows empty text.
    zanNum.singleBind(viewModel.zanNum) { num: ObservableField<Long> ->
      val value = num.get() ?: 0L
      if (value == 0L) { // 特殊处理：0 不展示
        zanNum.setText("", false)
      } else {
        // 是否有必要使用动画
        val text = StringFormatUtil.formatQuantity(value)
        // The roll is animated only when the new formatted text has as many characters as the
        // current one. For example, "12" to "13" animates, while "99" to "100" is set directly.
        zanNum.setText(text, text?.length == (zanNum.text?.length ?: 0))
      }
    }

    viewModel.hasZan.bindTo {
      // While either like animation is playing, state changes are ignored. The animator listeners
      // below re-notify hasZan when playback stops, so the skipped update is replayed.
      if (zanAnim.isAnimating or zanedAnim.isAnimating) return@bindTo
      GLog.i("VideoInfoUI", "hasZan: ${it.get()}")
      // Liked: show zanedAnim parked on its last frame (progress 1). Not liked: show zanAnim on
      // its first frame (progress 0). The other view is hidden in both cases.
      if (it.getValue()) {
        zanedAnim.show()
        zanedAnim.setProgress(1f)
        zanAnim.hide()
      } else {
        zanAnim.show()
        zanAnim.setProgress(0f)
        zanedAnim.hide()
      }
    }

    playCount.bindText(viewModel.playNum)

    // Runs when either followed or isAd changes. It is skipped while the follow animation plays,
    // and the follow listener below re-notifies followed afterwards.
    followBtn.multiBind(viewModel.followed, viewModel.isAd) { followed, isAd ->
      if (followBtn.isAnimating) {
        return@multiBind
      }
      // The button is hidden once the anchor is followed and for ads. Otherwise it is shown reset
      // to its first frame.
      if (followed.getValue() || isAd.get()) {
        followBtn.hide()
      } else {
        followBtn.show()
        followBtn.setProgress(0f)
      }
    }

    // At the end of the like animation, hasZan's observers are re-notified without changing its
    // value. This reruns the hasZan binding so the right like view is left visible.
    zanAnim.addAnimatorListener(object : AnimatorListenerAdapter() {

      override fun onAnimationEnd(animation: Animator) {
        viewModel.hasZan.notifyChange()
      }

      // A cancelled animation is handled like a finished one, so an interrupted like still settles
      // the views.
      override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
      }
    })

    // Same re-notification for the liked animation, so un-liking also settles correctly.
    zanedAnim.addAnimatorListener(object : AnimatorListenerAdapter() {

      override fun onAnimationEnd(animation: Animator) {
        viewModel.hasZan.notifyChange()
      }

      override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
      }
    })

    // After the follow animation, followed is re-notified so the binding can hide the button if
    // the follow took effect.
    followBtn.addAnimatorListener(object : AnimatorListenerAdapter() {

      override fun onAnimationEnd(animation: Animator) {
        viewModel.followed.notifyChange()
      }

      override fun onAnimationCancel(animation: Animator) {
        onAnimationEnd(animation)
      }
    })

  }
}
