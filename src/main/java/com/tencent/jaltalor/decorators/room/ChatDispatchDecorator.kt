/*
 * Sends chat and face-emoji danmaku for a video room, enforcing a speaking cooldown from the
 * room's auth config before a chat message goes out. Each send builds a fresh SendDanmaku request
 * with content, timing, colour, privilege and captcha fields, then subscribes to its result.
 * Success goes to handleSendSuccess, which stores the server's new interval, dispatches the echoed
 * danmaku, scrolls the panels and reports. Failure goes to SendErrorHandler, which first tries the
 * captcha flow and resends on success. Otherwise it falls through to handleSendError for account
 * checks, toasts and failure reports.
 */
package com.tencent.jaltalor.decorators.room

import android.app.Activity
import android.text.TextUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.data.model.video.SendDanmakuRspData
import com.tencent.jaltalor.decorators.videoroom.utils.roomStyleToReportRoomType
import com.tencent.jaltalor.domain.interactor.video.SendDanmaku
import com.tencent.jaltalor.helper.account.AccountStatusError
import com.tencent.jaltalor.helper.captcha.CaptchaVerifyHelper
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

@Suppress("LocalVariableName")
/**
 * sends chat and face emoji danmaku of the room
 * */
class ChatDispatchDecorator : RoomDecorator(), RoomDecorator.ChatSenderInstigator {

  companion object {
    private const val TAG = "RoomDecorator.ChatDispatchDecorator"
  }

  /**
   * Returns false only while the cooldown is running. If content is null it still returns true but
   * sends nothing. Example: speekInterval 10 and elapsed 3 gives a toast showing 7 and a false
   * result.
   */
  override fun sendChatMessage(content: String?, type: Int, time: Long, isLive: Boolean, senderUid: Int, senderNick: String?): Boolean {

    // A lastSpeekTime ahead of server time is reset to 0, so elapsed becomes the whole server time
    // and the cooldown check passes instead of blocking.
    val roomAuthConfig = roomContext.roomAuthConfig
    // check StartTime
    if (roomAuthConfig.lastSpeekTime > BaseApplication.getBaseApplication().serverTime) {
      //  serverTime < lastSpeekTime
      roomAuthConfig.lastSpeekTime = 0
    }

    // The difference is truncated to Int before being compared with speekInterval.
    val elapsed = (BaseApplication.getBaseApplication().serverTime - roomAuthConfig.lastSpeekTime).toInt()
    if (elapsed < roomAuthConfig.speekInterval) {
      // This shadows the time parameter and holds the remaining wait shown in the toast.
      val time = roomAuthConfig.speekInterval - elapsed
      QQToast.makeText(BaseApplication.getBaseApplication().application, BaseApplication.getApplicationContext()
          .resources
          .getString(R.string.toast_danmaku_display_decorator_banned_time, time), 0)
          .show()
    } else {
      if (content != null) {
        sendMsg2Server(content, type, time, isLive, "", "",
            senderUid = senderUid, senderNick = senderNick)
      }
      return true
    }
    return false
  }

  /**
   * Face emoji skips the cooldown check. Type 3 makes the request carry the emoji id, and uid 0
   * with a null nick keeps success from counting as a reply.
   */
  override fun sendFaceEmojiMessage(time: Long, emojiId: Int): Boolean {
    sendMsg2Server("", 3, time, true, faceEmojiId = emojiId, senderUid = 0, senderNick = null)
    return true
  }

  /**
   * Both are resolved on first use, so decorators and its view model must already be in place when
   * the first message is sent.
   */
  private val videoModel: VideoRoomViewModel by lazy { decorators.videoModel }
  private val roomContext: VideoRoomContext by lazy { videoModel.videoRoomContext }

  private fun sendMsg2Server(content: String,
                             type: Int,
                             time: Long,
                             isLive: Boolean,
                             ticket: String = "",
                             randStr: String = "",
                             senderUid: Int,
                             senderNick: String?,
                             faceEmojiId: Int = 0) {
    val sendDanmaku = SendDanmaku(decorators.programId, roomContext.videoType)
    sendDanmaku.setNickName(AccountUtil.getUserProfile().nickName)

    // In a replay with a loaded room, the id is built from server time, uid and a random 0–9999
    // suffix. The time is the playback position, e.g. startTime 1000 plus progress 250 gives 1250.
    // Otherwise the id is empty and the time is the current server time.
    val (id, danmakuTime) = if (videoModel.videoRoom != null && roomContext.isReplay) {
      Pair(BaseApplication.getBaseApplication().serverTime.toString() + AccountUtil.getUid().toString() + (Math.random() * 10000).toInt(), roomContext.startTime + roomContext.videoProgress)
    } else {
      Pair("", BaseApplication.getBaseApplication().serverTime)
    }

    // The rollback marker depends only on isReplay, without the videoRoom check used above.
    val danmakuRollback = if (roomContext.isReplay) {
      "rollback"
    } else {
      ""
    }

    if (videoModel?.videoRoom != null && roomContext.isReplay) {
      roomContext.getReportBuilder("10020249").report()
      // 回放房间发弹幕的提示只显示一次
      val hasShown = SharedUtil.getSharedBoolean(true, SharedConstant.SHARED_KEY_SHOW_REPLAY_DANMAKU_TIPS, false)
      // The flag is written after the toast, so later replay sends skip the tip.
      if (!hasShown) {
        ToastUtil.showToast(R.string.replay_danmaku_tips)
        SharedUtil.putSharedBoolean(true, SharedConstant.SHARED_KEY_SHOW_REPLAY_DANMAKU_TIPS, true)
      }
    }

    // Types 2 and 3 carry no colour or show type. Other types use the selected danmaku colour, or
    // empty strings when none is selected.
    var (danmakuColor, barrageShowType) = if (type == 2 ||
        type == 3) {
      Pair("", "")
    } else {
      // 直播间输入框颜色
      videoModel.roomDecorators?.selectedDanmakuColor?.let {
        Pair(it.getContentColorValue(), it.showType.toString())
      } ?: Pair("", "")
    }
    val privilege = AccountUtil.getUserPrivilege()
    if (privilege != null) {
      sendDanmaku.addExt("lvnew", privilege.privilegeDetail.userLevel.toString())
      sendDanmaku.addExt("nl", privilege.nobleBadgeDetail.level.toString())
    }
    if (type == 3) {
      sendDanmaku.setFaceEmoji(faceEmojiId)
    }
    val anchorLotteryId = videoModel.roomDecorators?.anchorLotteryDanmakuCheck(content) ?: ""
    // The subscription is held in decorators.subscriptions. Ticket and randStr are empty on a
    // first attempt and filled only on a captcha retry. A non-zero uid with a non-empty nick marks
    // the success as a reply danmaku.
    decorators.subscriptions.add(sendDanmaku
        .setDanmakuContent(content)
        .setVid(decorators.programId)
        .setAnchorId(decorators.anchorId)
        .setGameId(roomContext.gameId)
        .setDanmakuTime(danmakuTime)
        .setMsgId(id)
        .setDanmakuColor(danmakuColor)
        .setDanmakuRollback(danmakuRollback)
        .setAnchorLotteryId(anchorLotteryId)
        .setBarrageShowType(barrageShowType)
        .setCopy(type == 2)
        .setCaptchaToken(ticket, randStr)
        .setSenderNick(senderNick)
        .setSenderUid(senderUid)
        .execute()
        .subscribe({ handleSendSuccess(it, type, senderUid != 0 && !TextUtils.isEmpty(senderNick)) },
            SendErrorHandler(this, content, type, time, isLive,
            senderUid, senderNick)))
  }

  /**
   * Keeps the original arguments so that a captcha retry resends the same message with the same
   * time and sender.
   */
  private class SendErrorHandler(private val decorator: ChatDispatchDecorator,
                                 private val content: String, private val type: Int,
                                 private val time: Long, private val isLive: Boolean,
                                 private val senderUid: Int, private val senderNick: String?) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
      handleError(value)
    }

    fun handleError(e: Throwable) {
      // 检查一下是不是验证码
      var isCaptchaError = decorator.decorators.context?.let {
        // handleCaptcha decides whether the error is a captcha case. A null context counts as not
        // captcha. Each retry may itself end here again.
        CaptchaVerifyHelper.handleCaptcha(it, e, object : CaptchaListener {
          override fun onSuccess(ticket: String, randStr: String) {
            decorator.sendMsg2Server(content, type, time, isLive, ticket, randStr, senderUid = senderUid, senderNick = senderNick)
          }
        })
      } ?: false
      if (!isCaptchaError) {
        decorator.handleSendError(e, type)
      }
    }
  }

  /**
   * The interval from the response replaces speekInterval, so the next sendChatMessage check uses
   * the server's value.
   */
  private fun handleSendSuccess(sendDmkRsp: SendDanmakuRspData, type: Int, isReplyDanmaku: Boolean) {
    roomContext.roomAuthConfig.speekInterval = sendDmkRsp.interval
    if (sendDmkRsp.danmaku != null) {
      videoModel.roomDecorators?.tryDispatchDanmaku(sendDmkRsp.danmaku)
    }

    GLog.i(TAG, "send danmaku success")
    // Only listeners that are DanmakuPanel instances get scrolled; the others are skipped.
    videoModel.roomDecorators?.danmakuLoader?.danmakuLoadListeners?.forEach {
      ((it as? DanmakuPanel)?.scrollToBottom())
    }
    // Types 2 and 7 send the same event with the league id. Any other video type sends no success
    // report.
    when (roomContext.videoType) {
      1 -> {
        roomContext.getReportBuilder("10020305")
        .setExtras(type.toString()).report()
      }
      2 -> {
        roomContext.getReportBuilder("20050507")
        .setExtras(type.toString())
        .setLeagueId(roomContext.videoRequestId).report()
      }
      7 -> {
        roomContext.getReportBuilder("20050507")
          .setExtras(type.toString())
          .setLeagueId(roomContext.videoRequestId).report()
      }
    }
    // The reported content is the echoed danmaku's uid, or "0" when the response has none.
    if (isReplyDanmaku) {
      roomContext.getReportBuilder("27260102")
        ?.setExt0(roomStyleToReportRoomType(roomContext.roomStyle).toString())
        ?.setContent(sendDmkRsp.danmaku?.uid?.toString() ?: "0")
        ?.setExt3("2")
        ?.report()
    }
  }

  fun handleSendError(e: Throwable, type: Int) {
    // The context is cast to Activity for the account validity check.
    videoModel?.context?.let { AccountUtil.checkAccountValid(e, it as Activity) }
    GLog.e(TAG, "send danmaku fail $e")
    // Errors that are not WnsException are reported with code 1.
    val errorCode = (e as? WnsException)?.errorCode ?: 1
    if (e is WnsBusinessException) {
      val errorMsg = e.errorMsg
      val bizErrorCode = e.errorCode
      // 提示一些错误
      if (TextUtils.isEmpty(errorMsg) || bizErrorCode < 301109 || bizErrorCode > 301199) {
        AccountStatusError.checkErrorCode(e)
      } else {
        ToastUtil.showToast(errorMsg)
      }
    }
    // Failure reports mirror the success ones, adding the error code as the position. Other video
    // types send nothing.
    when (roomContext.videoType) {
      1 -> {
        roomContext.getReportBuilder("10020306")
            .setExtras(type.toString())
            .setPosition(errorCode.toString())
            .report()
      }
      2, 7 ->
      {
        roomContext.getReportBuilder("20050508")
            .setPosition(errorCode.toString())
            .setExtras(type.toString()).setLeagueId(roomContext.videoRequestId).report()
      }
    }
  }

}
