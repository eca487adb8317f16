/*
 * Implements IVideoControllerView by forwarding almost every call to whichever of two concrete
 * controller views is live. The constructor builds one CommonControllerViewModel and one
 * DanmakuOperationHelper, hands both to the portrait-full and the classic view, picks the starting
 * live view from the room state, and installs a gesture handler only for rooms that are not
 * show-style. switchToState swaps the live view in place in its parent layout, refreshes the
 * tracked seek bar and reinstalls the gesture handler. A few setters, plus hideAllPanel, also
 * reach the standby view so it already matches when swapped in, and destory tears down both views.
 */
package com.tencent.jaltalor.state.video

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftRankChangeNotify
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.ShowLiveVideoRoomLayout
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper
import com.tencent.jaltalor.presentation.widget.video.VideoRoomDanmakuListener
import com.tencent.jaltalor.presentation.widget.video.controller.ClassicVideoControllerView
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoSeekBar
import com.tencent.jaltalor.presentation.widget.video.controller.PortraitFullControllerView
import com.tencent.jaltalor.presentation.widget.video.controller.RoomBottomBar
import com.tencent.jaltalor.presentation.widget.video.controller.RoomGustureHandlerView
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar
import com.tencent.jaltalor.presentation.widget.video.controller.VideoControllerListener
import com.tencent.jaltalor.presentation.widget.video.controller.gesture.IControllerGestureHandler
import com.tencent.jaltalor.presentation.widget.video.controller.gesture.SimpleLiveRoomGestureHandler
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

class VideoControllerViewProxy(val videoRoomViewModel : VideoRoomViewModel, controllerListener : VideoControllerListener?) : IVideoControllerView {

  companion object {
    private const val TAG = "VideoControllerViewProxy"
  }

  /**
   * One instance shared by both concrete views; it is created with this proxy, not either concrete
   * view, as its controller.
   */
  private val commonControllerViewModel: CommonControllerViewModel

  /**
   * Built once and passed to both views, so danmaku state is not split between them; a roomStyle
   * of 100 selects SCENE_VOICE, any other value SCENE_LIVE.
   */
  private val operationHelper : DanmakuOperationHelper

  private val portraitFullControllerView: PortraitFullControllerView

  private val classicVideoControllerView: ClassicVideoControllerView

  /**
   * Target of every forwarded call; changeView keeps this and prepareControllerView pointing at
   * the two different views.
   */
  var realControllerView: IVideoControllerView

  /**
   * Standby view; it gets only the mirrored setters and hideAllPanel, never the plain forwards.
   */
  private var prepareControllerView: IVideoControllerView

  //当前的Seekbar
  private var curVideoSeekBar: IVideoSeekBar? = null

  /**
   * Taken from the room layout once; setGestureHandler installs handlers on this view.
   */
  private var roomGustureHandlerView: RoomGustureHandlerView

  /**
   * Stays null for show-style rooms, so every gesture call made through ?. is skipped there.
   */
  private var gestureHandler: IControllerGestureHandler? = null

  /**
   * Returns null both when no handler was installed and when the handler is of another type.
   */
  fun getGestureHandler(): SimpleLiveRoomGestureHandler? {
    return gestureHandler as? SimpleLiveRoomGestureHandler
  }

  init {
    commonControllerViewModel = CommonControllerViewModel(videoRoomViewModel, this)
    operationHelper = DanmakuOperationHelper.getDanmakuOperatorHelper(
      videoRoomViewModel.context,
      VideoRoomDanmakuListener(videoRoomViewModel, this),
      videoRoomViewModel,
      if (videoRoomViewModel.videoRoomContext.roomStyle == 100)
        DanmakuOperationHelper.UseScene.SCENE_VOICE
      else
        DanmakuOperationHelper.UseScene.SCENE_LIVE
    )

    //竖屏的最全controller
    portraitFullControllerView = PortraitFullControllerView(
      videoRoomViewModel,
      controllerListener,
      commonControllerViewModel,
      operationHelper
    )

    //简洁版本的Controller
    classicVideoControllerView = ClassicVideoControllerView(
      videoRoomViewModel,
      controllerListener,
      commonControllerViewModel,
      operationHelper
    )

    // Default pairing: classic is live and portrait-full waits; the videoRoomState check below can
    // reverse it.
    realControllerView = classicVideoControllerView
    prepareControllerView = portraitFullControllerView

    //竖屏始终使用PartraitFullControllerView
    roomGustureHandlerView = videoRoomViewModel.roomBaseLayout.roomGuestureHandlerView
    // Value 2 (equal to VideoRoomStateConstant.STATE_PORTRAIT) starts with the portrait-full view
    // live and also sets the window to adjust-pan for the soft keyboard.
    if (videoRoomViewModel.videoRoomContext.videoRoomState == 2) {
      realControllerView = portraitFullControllerView
      prepareControllerView = classicVideoControllerView

      //未旋转全屏前不允许键盘遮挡布局
      videoRoomViewModel.context?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    // Copied once at construction; a later anchor change does not reach the gesture view through
    // this class.
    roomGustureHandlerView.anchorId = videoRoomViewModel.videoRoomContext.anchorId

    //Show直播间
    val videoRoomContext = videoRoomViewModel.videoRoomContext
    // Show-style rooms mask the full view's top bar and get no gesture handler; all other rooms
    // get a SimpleLiveRoomGestureHandler instead.
    if (videoRoomContext.isLikeShowStyle()) {
      portraitFullControllerView.setTobBarMask(131072, 513)
      var roomBaseLayout = videoRoomViewModel.roomBaseLayout
      // The close icon is wired to the shared back handling only when the layout really is a
      // ShowLiveVideoRoomLayout.
      if (roomBaseLayout is ShowLiveVideoRoomLayout) {
        roomBaseLayout.closeIcon.setOnClickListener { v ->
          commonControllerViewModel.handleBackEvent(v)
        }
      }
    } else {
      // Installed right away so gestures work before any switchToState call.
      gestureHandler = SimpleLiveRoomGestureHandler(videoRoomViewModel)
      setGestureHandler(gestureHandler)
    }
  }

  override fun getLiveVideoRoomBottomBar(isPortrait: Boolean):RoomBottomBar{
   return realControllerView.getLiveVideoRoomBottomBar(isPortrait)
  }

  /**
   * Swaps views only on a mismatch; e.g. isClassic=true while classic is already live skips the
   * layout change but still updates orientation, seek bar and gesture handler, then returns the
   * live view.
   */
  fun switchToState(isClassic: Boolean, orientation: Int): IVideoControllerView {
    if (isClassic && realControllerView != classicVideoControllerView) {
      changeToClassicControllerView()
    } else if (!isClassic && realControllerView == classicVideoControllerView) {
      changeToPartraitFullControllerView()
    }

    // Only orientation 1 counts as portrait; every other value stores false.
    commonControllerViewModel.isPortrait.set(orientation == 1)
    // Re-queries the seek bar from the now-live view so getSeekBarProgress reads the right one
    // after a swap.
    checkIVideoSeekBar(curVideoSeekBar)
    //切换到现在controllerview,需要更新一次当前的IControllerGestureHandler
    setGestureHandler(gestureHandler)
    // Runs after reinstalling the handler, so the handler is notified while attached to the
    // gesture view.
    gestureHandler?.onSwitchControllerView(isClassic)
    return realControllerView
  }

  private fun setGestureHandler(handler: IControllerGestureHandler?) {
    roomGustureHandlerView.setGestureHandler(handler)
  }

  /**
   * Layout swap happens first, then the outgoing view is disabled and the incoming one enabled.
   */
  private fun changeToClassicControllerView() {
    changeView(portraitFullControllerView, classicVideoControllerView)
    portraitFullControllerView.enableControllerView(false)
    classicVideoControllerView.enableControllerView(true)
  }

  private fun changeToPartraitFullControllerView() {
    changeView(classicVideoControllerView, portraitFullControllerView)
    portraitFullControllerView.enableControllerView(true)
    classicVideoControllerView.enableControllerView(false)
  }

  /**
   * 把curView切换为nextView
   */
  private fun changeView(curView: IVideoControllerView, nextView: IVideoControllerView) {
    // Animations of the outgoing view are released before it is detached.
    curView.releaseAnim()
    //更新布局
    val parent = curView.view?.parent
    if (parent is ViewGroup) {
      val parentViewGroup = parent
      // Reusing the same child index keeps the new view at the old one's stacking position among
      // its siblings.
      val index = parentViewGroup.indexOfChild(curView.view)
      if (index != -1) {
        parentViewGroup.removeView(curView.view)
        //全屏和简洁view的上下布局不一样
        if (nextView.view != null) {
          // FrameLayout params are used whatever the parent's type; the new view fills the parent.
          val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
          )
          parentViewGroup.addView(nextView.view, index, layoutParams)
        }
      }
    }

    //更新引用
    realControllerView = nextView
    // References swap even when the layout was untouched, i.e. when curView was not attached to a
    // ViewGroup or had index -1.
    prepareControllerView = curView
  }

  /**
   * Yields 0 when no seek bar is tracked or it reports a null progress.
   */
  override fun getSeekBarProgress(): Int {
    val realProgress = curVideoSeekBar?.getRealProgress()
    if (realProgress != null) {
      return realProgress
    }
    return 0
  }

  /**
   * Plain forwards like this reach only the live view; state set through them is not carried to
   * the standby view on a later swap.
   */
  override fun startInitVideo() {
    realControllerView.startInitVideo()
  }

  override fun switchToOrientation(orientation: Int) {
    // The gesture handler, if any, is told before the live view.
    gestureHandler?.switchToOrientation(orientation)
    realControllerView.switchToOrientation(orientation)
  }

  /**
   * Both views are destroyed, not just the live one.
   */
  override fun destory() {
    portraitFullControllerView.destory()
    classicVideoControllerView.destory()
  }

  override fun setEditText(content: String?) {
    realControllerView.setEditText(content)
  }

  override fun getEditText(): String? {
    return realControllerView.getEditText()
  }

  /**
   * The visibility value is logged before forwarding, which helps trace who hid the bars.
   */
  override fun setTopBottomControllerVisible(visible: Int) {
    GLog.i(TAG, "setTopBottomControllerVisible visible:$visible")
    realControllerView.setTopBottomControllerVisible(visible)
  }

  override fun setControllerVisible(visible: Int) {
    GLog.i(TAG, "setControllerVisible visible:$visible")
    realControllerView.setControllerVisible(visible)
  }

  override fun enableDoubleTabToFullScreen(enabled: Boolean) {
    realControllerView.enableDoubleTabToFullScreen(enabled)
  }

  override fun stopVodPlay() {
    realControllerView.stopVodPlay()
  }

  override fun enableControllerView(enabled: Boolean) {
    realControllerView.enableControllerView(enabled)
  }

  override fun dismissDialog() {
    realControllerView.dismissDialog()
  }

  override fun getMoreBtnAnchorView(): View {
    return realControllerView.getMoreBtnAnchorView()
  }

  override fun getBottomMoreBtnAnchorView(): View? {
    return realControllerView.getBottomMoreBtnAnchorView()
  }

  override fun getGiftBtnView(): View {
    return realControllerView.getGiftBtnView()
  }

  override fun showClarifyPanel() {
    realControllerView.showClarifyPanel()
  }

  override fun setCurClarify(clarifyInfo: ClarifyInfo?, switchStrategy: Int) {
    realControllerView.setCurClarify(clarifyInfo, switchStrategy)
  }

  override fun setCurStream(streamIdx: Int) {
    realControllerView.setCurStream(streamIdx)
  }

  override fun getCurStreamIdx(): Int {
    return realControllerView.getCurStreamIdx()
  }

  override fun getControllerViewModel(): CommonControllerViewModel {
    return realControllerView.getControllerViewModel()
  }

  override fun getRoomTopBar(): RoomTopBar? {
    return realControllerView.getRoomTopBar()
  }

  override fun setLockUnlockVisible(visible: Int) {
    // Mirrored to both views so a later swap keeps the lock button state.
    realControllerView.setLockUnlockVisible(visible)
    //防止布局切换是状态的同步
    prepareControllerView.setLockUnlockVisible(visible)
  }

  override fun setBarBackground(visible: Boolean) {
    realControllerView.setBarBackground(visible)
  }

  override fun getDanmakuOperationHelper(): DanmakuOperationHelper {
    return realControllerView.getDanmakuOperationHelper()
  }

  override fun releaseAnim() {
    realControllerView.releaseAnim()
  }

  override fun showJaltaLorMoments(momentRsp: QGameMomentRsp?) {
    realControllerView.showJaltaLorMoments(momentRsp)
  }

  override fun onVideoPlayProgress(progress: Int, duration: Int) {
    realControllerView.onVideoPlayProgress(progress, duration)
  }

  override fun showVodWonderfulMoments(vodWonderfulMomentRsp: VodWonderfulMomentRsp?) {
    realControllerView.showVodWonderfulMoments(vodWonderfulMomentRsp)
  }

  override fun setReplaySeekBarVisible(visible: Boolean) {
    realControllerView.setReplaySeekBarVisible(visible)
  }

  override fun setBottomBarWidgetsVisible(widgetsVisiblePair : Pair<Int, Boolean>, performVisibilityChange:((View)->Unit)?) {
    realControllerView.setBottomBarWidgetsVisible(widgetsVisiblePair, performVisibilityChange)
  }

  override fun setBottomBarWidgetsCallBack(widgetId: Int,performClick:((View)->Unit)?) {
    realControllerView.setBottomBarWidgetsCallBack(widgetId, performClick)
  }

  /**
   * Returns the live view's root, so the result changes after a switch.
   */
  override fun getView(): View {
    return realControllerView.getView()
  }

  override fun addDanmakuDisplayView(view: View?, params : ViewGroup.LayoutParams?) {
    realControllerView.addDanmakuDisplayView(view,params)
  }

  override fun setDanmakuDisplayViewEnable(enable : Boolean) {
    realControllerView.setDanmakuDisplayViewEnable(enable)
  }

  override fun getDanmakuDisplayView() : View?{
    return realControllerView.getDanmakuDisplayView()
  }

  override fun removeDanmakuDisplayView() {
    realControllerView.removeDanmakuDisplayView()
  }

  override fun isVisible(): Boolean {
    return realControllerView.isVisible()
  }

  /**
   * The argument is ignored; the proxy passes its own tracked seek bar, stores the result and
   * returns it.
   */
  override fun checkIVideoSeekBar(lastVideoSeekBar: IVideoSeekBar?): IVideoSeekBar? {
    curVideoSeekBar = realControllerView.checkIVideoSeekBar(curVideoSeekBar)
    return curVideoSeekBar
  }

  override fun setComplainEditText(text: String?) {
    realControllerView.setComplainEditText(text)
    //更新一下另外一个controllerview的显示
    prepareControllerView.setComplainEditText(text)
  }

  /**
   * Panels are hidden on both views so none stays open on the standby one.
   */
  override fun hideAllPanel() {
    realControllerView.hideAllPanel()
    prepareControllerView.hideAllPanel()
  }

  /**
   * Set on both views; the getter below reads only the live one and depends on this mirroring.
   */
  override fun setEnableChangeControllerVisible(enable: Boolean) {
    realControllerView.setEnableChangeControllerVisible(enable)
    prepareControllerView.setEnableChangeControllerVisible(enable)
  }

  override fun getEnableChangeControllerVisible(): Boolean {
    return realControllerView.getEnableChangeControllerVisible()
  }

  override fun updateDanmakuAreaWithMargin(marginBottom : Int) {
    realControllerView.updateDanmakuAreaWithMargin(marginBottom)
  }

  override fun getDanmakuAreaExtralMargin() : Int{
    return realControllerView.getDanmakuAreaExtralMargin()
  }

  /**
   * Gift rank notices reach only the live view; the standby view misses them until it has its own
   * update.
   */
  override fun notifyGiftRankChanged(notify : GiftRankChangeNotify?) {
    realControllerView.notifyGiftRankChanged(notify)
  }

  override fun getBottomBarViewByWidgetId(widgetId : Int) : View?{
    return realControllerView.getBottomBarViewByWidgetId(widgetId)
  }

  override fun showBmpAtHeader(bmp: Drawable) {
    realControllerView.showBmpAtHeader(bmp)
  }

  /**
   * Forwarded to the live view only, like the bottom-bar and danmaku calls above.
   */
  override fun setAnchorStreamLevel(level: Int) {
    realControllerView.setAnchorStreamLevel(level)
  }

}
