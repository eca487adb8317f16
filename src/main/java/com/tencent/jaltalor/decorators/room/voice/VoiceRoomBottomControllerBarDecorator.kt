/*
 * Drives the bottom control bar of a voice room by reacting to role changes, waiting-queue count
 * changes and mic authorization codes from the room decorators. Role changes go to a lazily built
 * bar view model, and queue changes update flags on the shared controller view model.
 * initVideoRoom registers this class as a role listener and the view model as a game-change
 * listener, and destroyVideoRoom unregisters the role listener, clears pending handler callbacks
 * and drops the popup. A one-time tip view is added to the portrait controller for game-controller
 * roles, and a shared-preference flag keeps it from returning. A queue change shows a bubble and
 * animation, and a handler callback hides them 3000 ms later.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceUserInfo
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.domain.interactor.personal.UpdatePersonalProile
import com.tencent.jaltalor.helper.rxevent.VideoSpeekForbidEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.kotlin.anko.widget.NormalArrowPopupWindow
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomBottomControllerBarViewModel
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.controller.PortraitFullControllerView
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomGenderSettingDialog
import com.tencent.jaltalor.state.video.VideoControllerViewProxy

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding

/**
 * 语音房间视图PT模式底部控制条修饰器
 */
class VoiceRoomBottomControllerBarDecorator : RoomDecorator(),RoomDecorator.VoiceRoomAudioAuthInstigator, RoomDecorator.VoiceWaitAudienceNumChangedInstigator
,RoomDecorator.VoiceFreeOnBoradInstigator,VoiceRoomAudienceRoleDecorator.VoiceRoleChangedListener{

  // Set when the tip is attached, so dismissFreeOnBoardTips does nothing if the tip was never
  // shown.
  private var isShowTip:Boolean = false
  companion object {
    const val TAG = "VoiceRoomMicControlDecorator"
    private const val SP_KEY_FREE_ON_BOARD_TIP = "free_on_board_tip"
  }

  // Built on first use through voiceRoomViewModel, which reads decorators.videoModel at that
  // point.
  private val voiceRoomControlViewModel:VoiceRoomBottomControllerBarViewModel by lazy {
    VoiceRoomBottomControllerBarViewModel(voiceRoomViewModel)
  }

  // Built once and reused; tapping the tip removes it from the ViewGroup that holds it.
  private val freeOnBoardTips :TextView by lazy {
    TextView(decorators.context).apply {
      text = resources.getText(R.string.voice_free_on_board_tips)
      textColorResource = R.color.black
      textSize = 14f
      setSingleLine(true)
      backgroundResource = R.drawable.guide_pk_card_pop_bg
      // Top and bottom add 5dp to the padding the background drawable already gave, while left and
      // right are replaced with 10dp.
      topPadding = paddingTop + DensityUtil.dp2pxInt(context, 5f)
      bottomPadding = paddingBottom + DensityUtil.dp2pxInt(context, 5f)
      rightPadding = DensityUtil.dp2pxInt(context, 10f)
      leftPadding = DensityUtil.dp2pxInt(context, 10f)
      // Pins the tip to the bottom-end corner of the controller, 60dp from the right and 40dp from
      // the bottom.
      layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
        gravity = Gravity.END or Gravity.BOTTOM
        rightMargin = DensityUtil.dp2pxInt(context, 60f)
        bottomMargin = DensityUtil.dp2pxInt(context, 40f)
      }
      setOnClickListener {
        with(this.parent) {
          if (this != null && this is ViewGroup) {
            removeView(it)
          }
        }
      }
    }
  }

  // Re-read and cast on every access rather than cached.
  private val voiceRoomViewModel: VoiceRoomViewModel
    get() = decorators.videoModel as VoiceRoomViewModel

  private val controllerViewModel : CommonControllerViewModel
    get() = decorators.controllerView.controllerViewModel


  override fun initVideoRoom() {
    super.initVideoRoom()
    decorators.voiceRoleRegister(this)
    decorators.registerGameChangeListener(voiceRoomControlViewModel)
  }

  fun showFreeOnBoardTips(){
    // Returns early once the flag is stored, so the tip shows at most once for as long as the
    // preferences are kept.
    if(SharedUtil.getSharedBoolean(false, SP_KEY_FREE_ON_BOARD_TIP, false)) return
    if(decorators.voiceAudienceRole.isGameControllerRole()) {
      (decorators.controllerView as? VideoControllerViewProxy)?.run {
        (this.realControllerView as? PortraitFullControllerView)?.let {
          it.addView(freeOnBoardTips)
          isShowTip = true
          ReportConfig.newBuilder("231085010091").report()
        }
      }
      // Written whenever the role check passes, even if the controller view was not a
      // PortraitFullControllerView and no tip was added.
      SharedUtil.putSharedBoolean(false, SP_KEY_FREE_ON_BOARD_TIP, true)
    }
  }

  override fun dismissFreeOnBoardTips(){
    if(isShowTip){
      with(freeOnBoardTips.parent) {
        if (this != null && this is ViewGroup) {
          removeView(freeOnBoardTips)
        }
      }
    }
  }

  override fun onGetAVSuccess(type: AVType?) {
    super.onGetAVSuccess(type)
    // Button click callbacks are hooked only after the AV setup succeeds.
    voiceRoomControlViewModel.initControlBtnClickCallBack()
  }


  override fun setAudioCommentAuth(authCode: Int) {
    //麦状态改变 实现禁说
    GLog.i(TAG, "set mic state ${authCode}")
    // Stores the raw code on the room's user info before deriving the speak and danmaku
    // permissions from it.
    decorators.voiceRoomInfo?.userInfo?.userLimits = authCode
    var canSpeek = VoiceUserInfo.checkCanSpeak(authCode) //解析集成系统状态码
    decorators.setCanSpeak(canSpeek,decorators.disableType)

    var canDanmaku = VoiceUserInfo.checkCanDanmaku(authCode) //解析集成系统状态码
    // Flips the forbidden flag only when it disagrees with the derived permission. For example,
    // canDanmaku true with speekForbidden true sets the flag to false, so forbidden is 0 and the
    // event carries 0 xor 1 = 1. If they already agree, no event is posted.
    if (canDanmaku == voiceRoomViewModel.videoRoomContext.roomAuthConfig.speekForbidden) {
      voiceRoomViewModel.videoRoomContext.roomAuthConfig.speekForbidden = !voiceRoomViewModel.videoRoomContext.roomAuthConfig.speekForbidden
      var forbidden = if (voiceRoomViewModel.videoRoomContext.roomAuthConfig.speekForbidden) 1 else 0
      var uname = voiceRoomViewModel.videoRoomContext.roomAuthConfig.speekForbiddenReason ?: ""
      // A null or empty reason falls back to the default forbid-reason string.
      voiceRoomViewModel.rxBus.post(VideoSpeekForbidEvent(voiceRoomViewModel.videoRoomContext.programId, forbidden xor 1, if (TextUtils.isEmpty(uname)) BaseApplication.getString(R.string.forbid_reason_normal) else uname))
    }
  }

  private val handler = Handler()

  override fun roleChanged(before: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole, after: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole) {
    voiceRoomControlViewModel.onRoleChanged(before,after)
    // In a LOVE game, a user who becomes ROOM_VIP or ROOM_ONLINE with profile sex 0 is asked for a
    // gender. The choice is saved through UpdatePersonalProile, failures are shown as a toast, and
    // the subscription is tied to decorators.subscriptions.
    if(decorators.voiceGame.gameType() == VoiceRoomGameType.LOVE
        && ((after.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_VIP || after.role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE))
        && AccountUtil.getUserProfile().sex == 0){
      VoiceRoomGenderSettingDialog.show(decorators.context,false){ sex ->
          UpdatePersonalProile().setUserSex(sex)
            .execute()
            .subscribe({
              GLog.i(TAG, "set sex succ:  " + sex + " " + it)
            },{
              VoiceRoomOperatingProviderDecorator.toast(it)
            })
            .attach(decorators.subscriptions)
      }
    }
    // Runs on every role change; the stored preference flag limits the tip to a single showing.
    showFreeOnBoardTips()
  }

  override fun voiceWaitAudienceNumChanged(to: Int,nick:String) {
    // A count of zero is ignored, so the current badge and popup stay as they are.
    if (to == 0 ){
      return
    }
    if(decorators.voiceAudienceRole.isGameControllerRole()){
      controllerViewModel.showVoiceRequestMicNum.set(to)
      controllerViewModel.showVoiceAnim.set(true)
      showPopTips(true,nick)
      // Clears the earlier pending hide, so after a burst of changes the badge and popup stay up
      // until 3000 ms after the last one.
      handler.removeCallbacksAndMessages(null)
      handler.postDelayed({
          controllerViewModel.showVoiceAnim.set(false)
          showPopTips(false,nick)
      },3000)
    }
  }

  private var popWindow: NormalArrowPopupWindow? = null

  private fun showPopTips(show:Boolean,nick:String) {
    // The hide path only dismisses a popup that is showing; otherwise show=false does nothing.
    if(!show && popWindow != null &&(popWindow as NormalArrowPopupWindow).isShowing){
      (popWindow as NormalArrowPopupWindow).dismiss()
      return
    }
    if(show){
      // If no view has widget id 5, nothing is built or shown.
      val anchorView = decorators.getViewByWidgetId(5)
      anchorView?.run {
        var contentView = PopupWindowTipsViewCreator(nick).createView(this.context)
        contentView.setOnClickListener {
          decorators.voiceOperating.openVoiceManageDialog()
          if(popWindow != null && (popWindow as NormalArrowPopupWindow).isShowing){
            (popWindow as NormalArrowPopupWindow).dismiss()
          }
        }
        // Dismisses the previous popup before replacing it, so only one bubble is on screen.
        popWindow?.takeIf { it.isShowing }?.dismiss()
        popWindow = NormalArrowPopupWindow(contentView).apply{
          bubbleDirection = 1
          bubbleShift = context.dp2px(8f)
        }
        // The popup is always built, but it is shown only for audience-controller roles.
        if((decorators.voiceAudienceRole.isAudienceControllerRole())) {
          popWindow?.show(anchorView)
        }
      }
    }
  }

  // Unregisters, cancels the pending hide callback and dismisses the popup, so nothing touches the
  // controller after teardown.
  override fun destroyVideoRoom(stopPlayer: Boolean) {
    super.destroyVideoRoom(stopPlayer)
    decorators.voiceRoleUnregister(this)
    handler.removeCallbacksAndMessages(null)
    popWindow?.takeIf { it.isShowing }?.dismiss()
    popWindow = null
  }
}
