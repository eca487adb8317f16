/*
 * Drives VR viewing in a video room: it loads persisted flags from one shared-preferences file,
 * puts a config icon in the top bar and opens a popup menu that turns VR on or off or resets the
 * view. Turning VR on or off goes through the vrRoomSupport setter, which restarts playback with
 * another render type and installs or removes gesture helpers. Those helpers add each drag to
 * angleXReset and angleYReset, which tryResetVR later scrolls back. A mask over the player shows
 * one-time guides: the first guide before any other, then a portrait or landscape one. Each guide
 * is saved once shown and hidden after three seconds by an Rx timer held in vrMaskTipDisposable.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.gift.util.DisplayUtil
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.helper.constant.VideoConstant
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar
import com.tencent.jaltalor.presentation.widget.video.controller.scroll.PlayerViewGestureHelper
import com.tencent.jaltalor.presentation.widget.video.controller.scroll.PlayerViewScaleHelper
import com.tencent.jaltalor.state.video.VideoControllerViewProxy
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import java.util.concurrent.TimeUnit

/**
 * controllerViewModel may be null; opening the menu then skips removeMessage, and closing it skips
 * resetHideController.
 */
class VrControlViewModel(
  private val videoRoomViewModel: VideoRoomViewModel,
  private val vrMaskView: VrMaskView,
  private val controllerViewModel: CommonControllerViewModel?,
){
  private var defaultResetIdentifier = 0
  /**
   * Holds the three menu items in id order 0, 1, 2, the ids matched by the click handler and by
   * updateMenuItemColor.
   */
  private val vrConfigMenuList = mutableListOf<PopupMenuDialog.MenuItem>()
  private var vrConfigDialog: PopupMenuDialog? = null
  /**
   * Running totals of the drag offsets sent to the renderer since the last reset. Drags of +20
   * then -5 on X leave 15 here, so a reset scrolls by -15.
   */
  private var angleXReset = 0f
  private var angleYReset = 0f
  /**
   * Pending auto-dismiss timer for the guide tip. It is disposed before each new timer, when a
   * guide is shown directly and in tryDestroyVR, so at most one timer is live.
   */
  private var vrMaskTipDisposable: Disposable? =  null

  private var screenOrientation = Configuration.ORIENTATION_PORTRAIT

  /**
   * Whether the user picked VR in the menu. It is loaded from SP_VR_ENABLE_KEY (default true) and
   * saved on each switch, and it chooses the top-bar icon, the highlighted item and the reset
   * item's colour.
   */
  var vrEnable = false

  private var dialogShowXOffset = 0
  private var dialogShowYOffset = 0

  /**
   * Mirrors the KEY_FIRST_* preferences, so a guide that has been shown stays hidden in later
   * sessions while the preference file is kept.
   */
  private var hasFirstGuideShown = false
  private var hasPortraitGuideShown = false
  private var hasLandGuideShown = false

  companion object {
    const val TAG = "VrControlViewModel"
    /**
     * Name of the private preferences file that spGet and spSave use for both the guide flags and
     * the VR enable flag.
     */
    const val SP_VR_GUIDE_HISTORY = "sp_vr_guide_history"
    private const val SP_VR_ENABLE_KEY = "sp_key_vr_enable"
    /**
     * Popup width in dp, used both to size the dialog and to centre it under the icon in
     * onConfigIconClick.
     */
    private const val POPUPWINDOW_WIDTH = 103f
    private const val POPUPWINDOW_EDGE_MARGIN = 7f
    private const val POPUPWINDOW_INTERVAL_MARGIN = 15f
    private const val VR_ON = "VR视角"
    private const val VR_OFF = "全景视角"
    private const val VR_RESET = "复位"

    const val KEY_FIRST_GUIDE = "key_first_guide"
    const val KEY_FIRST_PORTRAIT_GUIDE = "key_first_portrait_guide"
    const val KEY_FIRST_LAND_GUIDE = "key_first_land_guide"

    @JvmStatic
    var vrDebugSwitch = false

    /**
     * Lives in the companion, so every instance shares it; it holds the icon matching the current
     * vrEnable.
     */
    @JvmStatic
    var configIconResource = R.drawable.vr_on_icon

    /**
     * Ids 0, 1 and 2 are matched as literals in the click handler and in updateMenuItemColor, so a
     * change here must be made there too.
     */
    @JvmStatic
    private val MENU_ITEM_VR_ON = PopupMenuDialog.buildMenuItem(0, 0, VR_ON, 0)
    @JvmStatic
    private val MENU_ITEM_VR_OFF = PopupMenuDialog.buildMenuItem(1, 0, VR_OFF, 0)
    @JvmStatic
    private val MENU_ITEM_VR_RESET = PopupMenuDialog.buildMenuItem(2, 0, VR_RESET, 0)
  }

  /**
   * Every assignment, even of the same value, stops playback, switches the render type between VR
   * and normal and starts playback again.
   */
  var vrRoomSupport: Boolean = false
    set(value) {
      field = value

      // The controller's reset button is shown only when this room allows the reset image and VR
      // is on.
      videoRoomViewModel.roomDecorators?.controllerView?.controllerViewModel?.showVrReset?.set(showResetImg && vrRoomSupport)
      videoRoomViewModel.videoController.stopPlay(false)
      videoRoomViewModel.videoController.setRenderImplType(if(vrRoomSupport) VideoConstant.RENDER_TYPE_VR else VideoConstant.RENDER_TYPE_NORMAL)
      videoRoomViewModel.videoController.startPlay()

      // If a PlayerViewGestureHelper is already installed, return leaves the setter at once, so
      // repeated enables do not stack new drag or scale helpers.
      if (vrRoomSupport){
        (videoRoomViewModel.roomDecorators.controllerView as? VideoControllerViewProxy)?.
          getGestureHandler()?.getScrollZoomHelper()?.let { handler ->
            if (handler is PlayerViewGestureHelper){
              return
            }
          }
        (videoRoomViewModel.roomDecorators.controllerView as? VideoControllerViewProxy)
          ?.getGestureHandler()?.setScrollZoomHelper(
          PlayerViewGestureHelper(videoRoomViewModel.roomDecorators.context) { offsetX, offsetY ->
            angleXReset += offsetX
            angleYReset += offsetY
            (videoRoomViewModel.videoController.getPlayerView() as? IPlayerViewDelegate)?.makeRenderContentScroll(offsetX, offsetY)
          })
        (videoRoomViewModel.roomDecorators.controllerView as? VideoControllerViewProxy)?.
          getGestureHandler()?.setScaleHelper(
          PlayerViewScaleHelper(videoRoomViewModel.roomDecorators.context){ scale ->
            (videoRoomViewModel.videoController.getPlayerView() as? IPlayerViewDelegate)?.makeRenderContentZoom(scale)
          })
      }else{
        (videoRoomViewModel.roomDecorators.controllerView as? VideoControllerViewProxy)?.
          getGestureHandler()?.setScrollZoomHelper(null)
        // With VR off the drag helper is removed and the totals are zeroed, so a later reset has
        // nothing to scroll back.
        doUpdateResetIcon()
      }
    }

  /**
   * Set in init from the room style and video type; it gates the top-bar icon here and the reset
   * button in the vrRoomSupport setter.
   */
  private var showResetImg = false

  init {
    vrMaskView.resources.getIdentifier("vr_reset_default", "drawable", vrMaskView.context.packageName)
      .apply { defaultResetIdentifier = this }

    vrEnable = true
    videoRoomViewModel.context?.apply {
      dialogShowXOffset =
        -DisplayUtil.dip2px(this, 10f)
      dialogShowYOffset =
        DisplayUtil.dip2px(this, 3f)
    }

    vrConfigMenuList.add(MENU_ITEM_VR_ON)
    vrConfigMenuList.add(MENU_ITEM_VR_OFF)
    vrConfigMenuList.add(MENU_ITEM_VR_RESET)

    showResetImg = videoRoomViewModel.videoRoomContext.roomStyle != 2 &&
        videoRoomViewModel.videoRoomContext.videoType != 3

    // A missing key means VR on and no guide shown yet; the icon is chosen only after vrEnable is
    // loaded.
    vrEnable = spGet(SP_VR_ENABLE_KEY, true)
    configIconResource = if (vrEnable) R.drawable.vr_on_icon else R.drawable.vr_off_icon
    hasFirstGuideShown = spGet(KEY_FIRST_GUIDE, false)
    hasPortraitGuideShown = spGet(KEY_FIRST_PORTRAIT_GUIDE, false)
    hasLandGuideShown = spGet(KEY_FIRST_LAND_GUIDE, false)
    // Padding follows the orientation only at creation: PADDING_10 on each side in landscape,
    // PADDING_5 in portrait.
    if (showResetImg) {
      videoRoomViewModel.roomDecorators.roomTopBar?.showImageView(64, configIconResource)?.apply {
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
          setPadding(RoomTopBar.PADDING_10, 0, RoomTopBar.PADDING_10, 0)
        } else {
          setPadding(RoomTopBar.PADDING_5, 0, RoomTopBar.PADDING_5, 0)
        }
      }
    }
  }

  /**
   * Reports the click with ext1 "1" when VR is on and "2" when off, cancels controller message 1
   * so the controls stay visible, then drops the menu under the icon.
   */
  fun onConfigIconClick(view: View) {
    ReportConfig.newBuilder("10020395")
      .setExt1(if(vrEnable) "1" else "2")
      .setAnchorId(videoRoomViewModel.videoRoomContext.anchorId).report()

    controllerViewModel?.removeMessage(1)
    // Half the popup width minus half the icon width. For 103 dp at density 2 (206 px) and a 60 px
    // icon, offset = 103 - 30 = 73, and shifting left by 73 puts the popup's centre at 30 px, the
    // icon's centre.
    val offset = (DensityUtil.dp2px(view.context, POPUPWINDOW_WIDTH).toInt() / 2 -  view.width / 2)
    getOrCreateDialog()?.showAsDropDown(view, -offset, 0)
  }

  fun tryResetVR(){
    // Zoom is always reset to 1; the drag totals are scrolled back only when nonzero.
    (videoRoomViewModel.videoController.getPlayerView() as? IPlayerViewDelegate)?.makeRenderContentZoom(1f)
    // Negated totals undo every drag since the last reset, and zeroing them afterwards means a
    // second reset only sets the zoom.
    if (angleXReset != 0f || angleYReset != 0f) {
      ReportConfig.newBuilder("10020398")
        .setAnchorId(videoRoomViewModel.videoRoomContext.anchorId).report()
      videoRoomViewModel.apply {
        (videoController.getPlayerView() as? IPlayerViewDelegate)?.makeRenderContentScroll(-angleXReset, -angleYReset)
        doUpdateResetIcon()
      }
    }
  }

  /**
   * Only zeroes the drag totals; it runs after a scroll-back and when VR is turned off.
   */
  private fun doUpdateResetIcon(){
    angleXReset = 0f
    angleYReset = 0f
  }

  /**
   * Cancels any pending tip timer; nothing else is released here.
   */
  fun tryDestroyVR(){
    vrMaskTipDisposable?.dispose()
  }

  /**
   * Restarts the three-second countdown; disposing the old timer first means only the newest tip's
   * timer fires.
   */
  private fun dismissVrTip() {
    vrMaskTipDisposable?.dispose()
    // Emits once after 3000 ms. The consumer runs on the scheduler given by AndroidSchedulers.mainThread(), and errors go
    // to DismissTipErrorHandler.
    vrMaskTipDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Consumer<Long> {
        vrMaskView.vrMaskRoot.isClickable = false
        vrMaskView.vrGuideTipRoot.hide()
        vrMaskView.vrMaskRoot.backgroundResource = R.color.trans
        // In portrait the swipe guide follows the timed-out tip if it has not been shown yet, so
        // the first guide leads into it; in landscape nothing follows.
        if(vrMaskView.vrMaskRoot.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !hasPortraitGuideShown) {
          tryShowGuide(false)
        }
      }, DismissTipErrorHandler)
  }

  /**
   * Shows the top-bar icon again with the current configIconResource.
   */
  fun showConfigIcon(){
    videoRoomViewModel.roomDecorators.roomTopBar?.showImageView(64, configIconResource)
  }

  /**
   * Clears any tip on screen and its timer, then shows at most one guide: the first guide if
   * unseen, else the portrait guide when isLand is false, else the landscape guide when true. If
   * none is due, the mask just stays cleared.
   */
  fun tryShowGuide(isLand: Boolean) {
    vrMaskTipDisposable?.dispose()
    vrMaskView.vrMaskRoot.isClickable = false
    vrMaskView.vrGuideTipRoot.hide()
    vrMaskView.vrMaskRoot.backgroundResource = R.color.trans

    // Sizing runs only while some guide is still due: a 100 dp image, 8 dp bottom margin and
    // first-level text in landscape; 70 dp, 3 dp and second-level text in portrait.
    if (!hasFirstGuideShown || !hasPortraitGuideShown || !hasLandGuideShown) {
      vrMaskView.vrGuideImg.layoutParams?.apply {
        // The cast throws ClassCastException if the image's parent does not give it
        // LinearLayout.LayoutParams.
        this as LinearLayout.LayoutParams
        width = if(isLand){
          DensityUtil.dp2pxInt(vrMaskView.context, 100f)
        }else{
          DensityUtil.dp2pxInt(vrMaskView.context, 70f)
        }

        height = if(isLand){
          DensityUtil.dp2pxInt(vrMaskView.context, 100f)
        }else{
          DensityUtil.dp2pxInt(vrMaskView.context, 70f)
        }

        bottomMargin = if(isLand){
          DensityUtil.dp2pxInt(vrMaskView.context, 8f)
        }else{
          DensityUtil.dp2pxInt(vrMaskView.context, 3f)
        }
        // Reassigning layoutParams makes the view request a layout with the new size.
        vrMaskView.vrGuideImg.layoutParams = this
      }

      vrMaskView.vrGuideTip.textSizeDimen = if(isLand){R.dimen.first_level_text_size}else{R.dimen.second_level_text_size}
    }

    if (!hasFirstGuideShown) {
      // Tapping the first guide hides it and at once tries the next guide for the current
      // orientation: the swipe guide in portrait, the landscape one otherwise.
      vrMaskView.vrMaskRoot.setOnClickListener {
        vrMaskView.vrGuideTipRoot.hide()
        vrMaskView.vrMaskRoot.backgroundResource = R.color.trans
        vrMaskView.vrMaskRoot.isClickable = false

        tryShowGuide(it.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
      }
      vrMaskView.vrMaskRoot.backgroundResource = R.color.mask_view_color
      vrMaskView.vrGuideTipRoot.show()
      vrMaskView.vrGuideImg.imageResource = R.drawable.vr_guide_orientation
      vrMaskView.vrGuideTip.textResource = R.string.vr_guide_orientation

      // Marked and saved before the timer starts, so reopening the room does not show this guide
      // again.
      hasFirstGuideShown = true

      spSave(KEY_FIRST_GUIDE, true)
      ReportConfig.newBuilder("10020391").setAnchorId(videoRoomViewModel.videoRoomContext.anchorId).report()
      dismissVrTip()
      return
    }

    if (!isLand && !hasPortraitGuideShown) {
      // Tapping the mask just hides this guide; no further guide is chained here.
      vrMaskView.vrMaskRoot.setOnClickListener {
        vrMaskView.vrGuideTipRoot.hide()
        vrMaskView.vrMaskRoot.backgroundResource = R.color.trans
        vrMaskView.vrMaskRoot.isClickable = false
      }
      vrMaskView.vrMaskRoot.backgroundResource = R.color.mask_view_color
      vrMaskView.vrGuideTipRoot.show()
      vrMaskView.vrGuideImg.imageResource = R.drawable.vr_guide_swipe
      vrMaskView.vrGuideTip.textResource = R.string.vr_guide_swipe

      hasPortraitGuideShown = true

      spSave(KEY_FIRST_PORTRAIT_GUIDE, true)
      ReportConfig.newBuilder("10020392").setAnchorId(videoRoomViewModel.videoRoomContext.anchorId).report()
      dismissVrTip()
      return
    }

    if (isLand && !hasLandGuideShown) {
      // Like the portrait guide, a tap only hides it.
      vrMaskView.vrMaskRoot.setOnClickListener {
        vrMaskView.vrGuideTipRoot.hide()
        vrMaskView.vrMaskRoot.backgroundResource = R.color.trans
        vrMaskView.vrMaskRoot.isClickable = false
      }
      vrMaskView.vrMaskRoot.backgroundResource = R.color.mask_view_color
      vrMaskView.vrGuideTipRoot.show()
      vrMaskView.vrGuideImg.imageResource = R.drawable.vr_guide_shake
      vrMaskView.vrGuideTip.textResource = R.string.vr_guide_shake

      hasLandGuideShown = true

      spSave(KEY_FIRST_LAND_GUIDE, true)
      ReportConfig.newBuilder("10020393").setAnchorId(videoRoomViewModel.videoRoomContext.anchorId).report()
      dismissVrTip()
      return
    }
  }

  /**
   * Builds the popup once and reuses it. It returns null without building when
   * videoRoomViewModel.context is null.
   */
  private fun getOrCreateDialog() : PopupMenuDialog? {
    if (vrConfigDialog == null) {
      vrConfigDialog = videoRoomViewModel.context?.let { con ->
        PopupMenuDialog.build(
          con,
          vrConfigMenuList,
          PopupMenuDialog.OnClickActionListener { item, view ->
            if (item == null) {
              // A null item returns true, as reset does; the on and off branches fall through to
              // false.
              return@OnClickActionListener true
            }
            when (item.id) {
              0/*MENU_ITEM_VR_ON*/ -> {
                // Picking the mode already active does nothing, so playback restarts only on a
                // real switch.
                if (!vrEnable){
                  // vrEnable must be set before updateMenuItemColor, which reads it to colour the
                  // reset row.
                  vrRoomSupport = true
                  configIconResource = R.drawable.vr_on_icon
                  videoRoomViewModel.roomDecorators.roomTopBar?.showImageView(64, configIconResource)
                  vrEnable = true
                  updateMenuItemColor(item.id)
                  spSave(SP_VR_ENABLE_KEY, true)
                  ReportConfig.newBuilder("10020397").setAnchorId(videoRoomViewModel.videoRoomContext.anchorId).report()
                }
              }
              1/*MENU_ITEM_VR_OFF*/ -> {
                if (vrEnable){
                  vrRoomSupport = false
                  configIconResource = R.drawable.vr_off_icon
                  videoRoomViewModel.roomDecorators.roomTopBar?.showImageView(64, configIconResource)
                  vrEnable = false
                  updateMenuItemColor(item.id)
                  spSave(SP_VR_ENABLE_KEY, false)
                  ReportConfig.newBuilder("10020396").setAnchorId(videoRoomViewModel.videoRoomContext.anchorId).report()
                }
              }
              else -> {
                // Any id other than 0 or 1 resets the view.
                tryResetVR()
                return@OnClickActionListener true
              }
            }
            false
          },
          PopupMenuDialog.OnDismissListener { controllerViewModel?.resetHideController() },
          DisplayUtil.dip2px(con, POPUPWINDOW_WIDTH),
          1,
          false,
          DisplayUtil.dip2px(con, POPUPWINDOW_EDGE_MARGIN),
          DisplayUtil.dip2px(con, POPUPWINDOW_INTERVAL_MARGIN),
          Gravity.START)
      }
    }

    // Runs on each open, so the highlight follows vrEnable even after it was changed elsewhere.
    updateMenuItemColor(if(vrEnable) 0 else 1)
    return vrConfigDialog
  }

  /**
   * Finds rows under R.id.content by their MenuItem tag. The selected id is highlighted and the
   * others are white; the reset row is then overridden: white with VR on, the pressed colour with
   * it off. With vrEnable false and id 1, items read white, highlight, pressed. It does nothing
   * when the dialog is unbuilt or its content is not a ScrollView.
   */
  private fun updateMenuItemColor(curSelectId: Int) {
    vrConfigDialog?.contentView?.apply {
      if (this is ScrollView) {
        (findViewById<View>(R.id.content) as LinearLayout).apply {
          val childCount = childCount
          for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.tag is PopupMenuDialog.MenuItem) {
              (child.findViewById<View>(R.id.right_details_menu_label_tv) as BaseTextView).apply {
                if ((child.tag as PopupMenuDialog.MenuItem).id == curSelectId) {
                  setTextColor(
                    BaseApplication.getApplicationContext().resources
                      .getColor(R.color.black_bg_highlight_txt_color)
                  )
                } else {
                  setTextColor(
                    BaseApplication.getApplicationContext().resources
                      .getColor(R.color.white)
                  )
                }

                if ((child.tag as PopupMenuDialog.MenuItem).id == 2/*MENU_ITEM_VR_RESET*/) {
                  setTextColor(if (vrEnable) BaseApplication.getApplicationContext().resources
                    .getColor(R.color.white) else BaseApplication.getApplicationContext().resources
                    .getColor((R.color.common_content_item_bg_pressed_color)))
                }
              }
            }
          }
        }
      }
    }
  }


  /**
   * Returns def when the key is absent from the file.
   */
  private fun spGet(key: String, def: Boolean): Boolean {
    return BaseApplication.getApplicationContext().applicationContext.getSharedPreferences(
      SP_VR_GUIDE_HISTORY, Context.MODE_PRIVATE)
      .getBoolean(key, def)
  }

  /**
   * apply() makes the value visible to later reads at once and writes to disk in the background,
   * without reporting failure.
   */
  @SuppressLint("CommitPrefEdits")
  private fun spSave(key: String, value: Boolean) {
    val editor = BaseApplication.getApplicationContext().applicationContext.getSharedPreferences(
      SP_VR_GUIDE_HISTORY, Context.MODE_PRIVATE).edit()
    editor.putBoolean(key, value)
    editor.apply()
  }
}
