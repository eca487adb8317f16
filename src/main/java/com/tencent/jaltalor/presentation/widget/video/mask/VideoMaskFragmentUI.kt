/*
 * Builds the mask-playback screen with Anko and links its pieces. A blurred default image sits at
 * the back, then a foreground container holds the player controller, video info, a hidden
 * game-download guide, the bottom bar, a top gradient and a danmaku container. An up arrow sits
 * above it, and in debug builds so does a position label. createView assigns the lateinit view
 * fields, so it must run before either bind method. The bottom bar gets the controller's root view
 * as its seek surface, which ties those two sub-layouts together.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.data.model.video.mask.MaskDownloadItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.kotlin.anko.addAnko
import com.tencent.jaltalor.kotlin.anko.gameDownloadView
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskPlayViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskVideoInfoViewModel
import com.tencent.jaltalor.presentation.widget.anchor.GameDownloadView
import com.tencent.jaltalor.presentation.widget.anko.mask.AnkoMaskPlayController
import com.tencent.jaltalor.presentation.widget.anko.mask.MaskPlayBottomBar
import com.tencent.jaltalor.presentation.widget.anko.mask.MaskPlayVideoInfoUI
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * 遮罩播放界面布局
 */
class VideoMaskFragmentUI : AnkoComponent<VideoMaskFragment> {
  lateinit var rootView: FrameLayout
  /**
   * Not built here; it is taken from the player controller once that controller has been added.
   */
  lateinit var coverView: SimpleDraweeView
  lateinit var topMask: View
  lateinit var danmakuContainer: ViewGroup
  lateinit var foregroundContainer: ViewGroup
  val videoInfo = MaskPlayVideoInfoUI()
  val bottomBar = MaskPlayBottomBar()
  val playerController = AnkoMaskPlayController()
  private lateinit var gameIcon: SimpleDraweeView
  lateinit var downLoadView: GameDownloadView
  lateinit var gameDownloadLayout: ViewGroup
  lateinit var upArrow: ImageView
  /**
   * Nullable because it is only created in debug builds, so it stays null in release builds.
   */
  var positionIndicator: TextView? = null

  @SuppressLint("RtlHardcoded")
  override fun createView(ui: AnkoContext<VideoMaskFragment>): View {
    // In a FrameLayout, children added later draw on top, so the order below is also the stacking
    // order from back to front.
    val frameLayout = with(ui) {
      frameLayout {
        imageView {
          imageResource = R.drawable.bg_default_video_mask_blur
          scaleType = ImageView.ScaleType.CENTER_CROP
        }.lparams(matchParent, matchParent)
        // This is the top-level view and has no parent lparams call, so its fill-parent size is
        // set directly.
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        frameLayout {
          // With clipping turned off, the sub-layouts can draw beyond this container's bounds or
          // padding.
          clipChildren = false
          clipToPadding = false
          layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
          // The controller receives the fragment as its owner, while the bottom bar below receives
          // only the context.
          addAnko(playerController, ui.owner).lparams(matchParent, matchParent) {
            gravity = Gravity.CENTER_VERTICAL
          }
          // Reuses the controller's cover view so callers can reach it from this layout.
          coverView = playerController.coverView

          addAnko(videoInfo, ui.owner).lparams(matchParent, wrapContent) {
            gravity = Gravity.BOTTOM
          }
          // 游戏下载引导
          gameDownloadLayout(this).lparams(wrapContent, wrapContent) {
            gravity = Gravity.BOTTOM or Gravity.RIGHT
            rightMargin = dip(10)
          }.also { gameDownloadLayout = it }
          addAnko(bottomBar, ui.ctx).lparams(matchParent, wrapContent) {
            gravity = Gravity.BOTTOM
          }
          // The bottom bar uses the controller's whole root view as the area for screen seeking.
          bottomBar.screenSeekView = playerController.rootView
          view {
            backgroundResource = R.drawable.bg_video_mask_top_gradient
          }.lparams(matchParent, dip(170)) {
            gravity = Gravity.TOP
          }.also {
            topMask = it
          }
          // Added last inside the foreground container, so danmaku draw above the video, info and
          // bars. The id lets it be found by lookup.
          danmakuContainer = frameLayout {
            id = R.id.mask_play_vod_danmaku_view_container
          }.lparams(matchParent, matchParent)
        }.lparams(matchParent, matchParent).also {
          foregroundContainer = it
        }
        imageView {
          imageResource = R.drawable.icon_video_mask_up_arrow
          // Starts fully transparent, so it stays invisible until its alpha is raised.
          alpha = 0f
        }.lparams(wrapContent, wrapContent) {
          gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
          topMargin = dip(16)
        }.also {
          upArrow = it
        }
        // Only debug builds get this label, so positionIndicator is null in release builds.
        if (AppSetting.isDebugVersion) {
          ankoView(::BaseTextView, 0) {
            textColorResource = R.color.embellish_red
            textSizeDimen = R.dimen.normal_level_text_size
            padding = dip(5)
          }.lparams(wrapContent, wrapContent) {
            gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
          }.also {
            positionIndicator = it
          }
        }
      }
    }
    rootView = frameLayout
    // Anko's AnkoContext view is the top-level frameLayout built above, the same object that is
    // stored in rootView.
    return ui.view
  }

  @SuppressLint("RtlHardcoded")
  private fun gameDownloadLayout(parent: ViewManager): LinearLayout {
    val downloadLayout = with(parent) {
      linearLayout {
        // The guide starts hidden.
        hide()
        backgroundResource = R.drawable.download_guide_bg
        gravity = Gravity.CENTER_VERTICAL
        ankoView(::JaltaLorDraweeView, 0) {
          backgroundResource = R.drawable.icon
          // The empty listener makes the icon clickable, so taps on it are consumed here and do
          // not pass to the views underneath.
          setOnClickListener { }
        }.lparams(dip(20), dip(20)) {
          leftMargin = dip(13)
          topMargin = dip(5)
          bottomMargin = dip(5)
          rightMargin = dip(5)
        }.also {
          gameIcon = it
        }
        gameDownloadView().lparams(wrapContent, wrapContent) {
          rightMargin = dip(13)
        }.also {
          downLoadView = it
        }
      }
    }
    return downloadLayout
  }

  /**
   * Call only after createView. Each of the three sub-layouts receives the same pair of view
   * models.
   */
  fun bindViewModel(playerViewModel: MaskPlayViewModel, videoInfoViewModel: MaskVideoInfoViewModel) {
    bottomBar.bindViewModel(playerViewModel, videoInfoViewModel)
    videoInfo.bindViewModel(playerViewModel, videoInfoViewModel)
    playerController.bindViewModel(playerViewModel, videoInfoViewModel)
  }

  /**
   * Needs createView to have run, or the lateinit downLoadView and gameIcon throw. A null vodInfo
   * passes a null video id through.
   */
  fun bindViewModelForDownLoadItem(vodInfo: VodDetailItem?, maskDownloadItem: MaskDownloadItem) {
    downLoadView.bindAppId(maskDownloadItem.appid, vodInfo?.id)
    gameIcon.setImageURI(maskDownloadItem.picUrl)
    // Passes the item's description, app id and Android package name on to the download view.
    downLoadView.isCurrentDownload(maskDownloadItem.desc, maskDownloadItem.appid, maskDownloadItem.androidPkgName)
  }
}
