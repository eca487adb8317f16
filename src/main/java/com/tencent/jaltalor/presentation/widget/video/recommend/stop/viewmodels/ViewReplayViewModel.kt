/*
 * Holds the observable state for a finished live room, showing either a replay cover or the
 * anchor's next-show notice plus a subscribe state. The constructor fills every field once from a
 * VideoReplayInfo. Clicks first send a report tagged with the room state, then either open the
 * replay or toggle the subscription. A subscribe on an unfollowed anchor runs a follow request
 * first and subscribes only after it succeeds. Two flags block duplicate requests in flight, and
 * each subscribe request is added to the shared CompositeDisposable.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.domain.interactor.anchorcard.SubscribeAnchor
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.data.VideoReplayInfo
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SBlockStatus
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

/**
 * 直播停止后展示回放或下期预告的ViewModel
 */

class ViewReplayViewModel(subscriptions: CompositeDisposable,
                          roomContext: VideoRoomContext,
                          videoReplay: VideoReplayInfo) {

  private var mSubscriptions = subscriptions
  private var mRoomContext = roomContext
  /**
   * Replaced on each updateReplayInfo call; the click handlers always read the latest value.
   */
  private var mVideoReplay = videoReplay

  var hasReplayVideo = ObservableField(false)

  var replayImageUrl = ObservableField("")

  var isSubscribed = ObservableField(false)

  /**
   * 是否有主播下期内容
   */
  var hasNoticeNextContent = ObservableField(false)
  /**
   * 回放时间
   */
  var replayTime = ObservableField("")
  /**
   * 下期直播时间
   */
  var noticeNextDate = ObservableField("")
  /**
   * 下期直播内容
   */
  var noticeNextContent = ObservableField("")

  /**
   * Runs once at construction; nothing else in this class calls updateReplayInfo, so the fields
   * reflect only the initial info.
   */
  init {
    updateReplayInfo(mVideoReplay)
  }
  /**
   * 更新回放及下期预告信息
   */
  private fun updateReplayInfo(videoReplay: VideoReplayInfo) {
    // 每次更新videoReplay
    mVideoReplay = videoReplay
    val anchorCardData = mVideoReplay.anchorCardData
    val anchorSwitchStatus = mVideoReplay.anchorSwitchStatus
    val context = BaseApplication.getApplicationContext()
    var resource = context.resources

    // A replay cover takes priority over the notice. With no cover and an empty noticeNextDate,
    // the replay and notice fields keep their defaults (false and empty).
    if (!mVideoReplay.replayVod?.videoFace.isNullOrEmpty()) {
      // 回放使用vod的封面(videoFace)
      val videoReplay = mVideoReplay.replayVod
      hasReplayVideo.set(true)
      replayImageUrl.set(videoReplay?.videoFace)
    } else {
      if (anchorCardData.noticeNextDate.isNotEmpty()) {//显示下期内容
        hasReplayVideo.set(false)
        noticeNextDate.set(anchorCardData.noticeNextDate)
        if (anchorCardData.noticeNextContent.isNotEmpty()) {
          hasNoticeNextContent.set(true)
          // Wraps the content in double quotes, so abc is shown as "abc".
          noticeNextContent.set("\"" + anchorCardData.noticeNextContent + "\"")
        } else {
          hasNoticeNextContent.set(false)
        }
      }
    }

    // Subscribed only if both block switches are 0 and the anchor is followed. For example,
    // blockSwitch 1 gives false even when isAttention is 1.
    val isSubs = anchorSwitchStatus.blockSwitch == 0 &&
        anchorSwitchStatus.globalBlockSwitch == 0 &&
        anchorCardData.isAttention == 1
    isSubscribed.set(isSubs)

    // replayTime stays empty unless the vod has a positive createTime, which is formatted as
    // "MM-dd HH:mm" inside the string template.
    mVideoReplay.replayVod?.run {
      if (createTime > 0) {
        replayTime.set(String.format(resource.getString(R.string.video_room_last_start_time),
            TimeUtil.dateFormat("MM-dd HH:mm", createTime)))
      }
    }

  }

  /**
   * In-flight guards for the follow and subscribe requests, reset in every success, failure or
   * cancel callback shown here.
   */
  private var mIsSendFollow = false
  private var mIsSendSubscribe = false

  /**
   * The report content mirrors videoRoomState: 0, 1 or 2. Any other state sends no report at all.
   */
  private fun report(builder: ReportConfig.Builder) {
    if (mRoomContext.videoRoomState == 0) {

      builder.setContent("0").report()

    } else if (mRoomContext.videoRoomState == 1) {

      builder.setContent("1").report()

    } else if (mRoomContext.videoRoomState == 2) {

      builder.setContent("2").report()
    }
  }

  /**
   * 点击回放视频
   */
  fun onClickReplayVideo(view: View) {
    // Errors while building or running the jump are only logged. If replayVod is null, the click
    // still reports but opens nothing.
    try {
      val builder = ReportConfig.newBuilder("10020287")
      report(builder)

      val videoReplay = mVideoReplay.replayVod
      videoReplay?.run {
        VideoActionBuilder.createBuilder(view.context, 3).setVideoId(videoInfo.vid)
            .setAnchorId(anchorId).setFrom(11).build().action()

      }
    } catch (e: java.lang.Exception) {
      GLog.e(TAG, "onClickReplayVideo exception:$e")
    }
  }

  /**
   * 点击订阅
   */
  fun onClickSubscribe(view: View) {
    // The report is sent before the login check, so taps by logged-out users are counted too.
    val builder = ReportConfig.newBuilder("10020285")
    report(builder)

    if (!AccountUtil.isLogin()) {
      AccountUtil.loginAction(view.context)
      return
    }
    // 0 requests a subscribe and 1 an unsubscribe. The value goes into SBlockStatus and decides
    // the final isSubscribed state.
    var option = 0
    if (isSubscribed.getValue()) {
      // 取消订阅
      option = 1
      subscribeAnchor(view, option, false)
    } else {
      // 订阅
      val anchorCardData = mVideoReplay.anchorCardData
      val anchorSwitchStatus = mVideoReplay.anchorSwitchStatus
      // An unfollowed anchor must be followed first. A tap while that follow is in flight is
      // ignored, with no request and no toast.
      if (anchorCardData.isAttention == 0) {
        // 先关注再订阅
        if (!mIsSendFollow) {
          mIsSendFollow = true
          FollowAnchorHelper(view.context, mSubscriptions, 0,
              anchorCardData.anchorId, object : DefaultFollowAnchorListener() {
            override fun onUserCancel(action: Int) {
              mIsSendFollow = false
            }

            // Uses the anchorSwitchStatus captured at tap time. Passing showResult true keeps the
            // subscribe toast from showing right after the follow toast.
            override fun onActionSuccess(action: Int) {
              GLog.i("AbstractFollowAnchorListener", "follow Anchor success")
              if (anchorSwitchStatus.globalBlockSwitch == 0) {
                QQToast.makeText(BaseApplication.getBaseApplication().application,
                    view.context.getString(R.string.video_room_follow_success), 0).show()
              }
              mIsSendFollow = false
              subscribeAnchor(view, option, true)
            }

            override fun showFailReason(reason: String?, defaultStringId: Int) {
              mIsSendFollow = false
              GLog.e("AbstractFollowAnchorListener", "fllow anchor error: reason=$reason")
              QQToast.makeText(BaseApplication.getBaseApplication().application,
                  view.context.getString(R.string.video_room_follow_fail), 0).show()
            }
          }).action()
        }
      } else {
        subscribeAnchor(view, option, false)
      }
    }
  }

  private fun subscribeAnchor(view: View, option: Int, showResult: Boolean) {

    val anchorCardData = mVideoReplay.anchorCardData
    val anchorSwitchStatus = mVideoReplay.anchorSwitchStatus
    // A global switch of 1 opens a dialog instead of sending a request. Cancel shows the failure
    // toast, OK opens the remind page, and isSubscribed is left unchanged.
    if (anchorSwitchStatus.globalBlockSwitch == 1) {
      val dialog = DialogUtil.createCustomDialog(view.context,
          view.context.getString(R.string.video_room_subscribe_dialog_title),
          view.context.getString(R.string.video_room_subscribe_dialog_content))
      dialog.setNegativeButton(R.string.cancel, ShowSubscribeFailedListener(view))
      dialog.setPositiveButton(R.string.ok, OpenRemindWeexListener(view))
      dialog.show()

    } else if (!mIsSendSubscribe) {
      mIsSendSubscribe = true
      val sBlockStatusList = ArrayList<SBlockStatus>()
      sBlockStatusList.add(SBlockStatus(option, anchorCardData.anchorId))
      val subscribeAnchor = SubscribeAnchor(AnchorCardRepositoryImpl.getInstance(), sBlockStatusList, anchorSwitchStatus.globalBlockSwitch)
      // The disposable goes into the shared CompositeDisposable so the owner can dispose it
      // together with the other subscriptions.
      mSubscriptions.add(subscribeAnchor.execute().subscribe({ result ->
        GLog.i(TAG, "subscribe success! uid: ${AccountUtil.getUid()} anchorId:${anchorCardData.anchorId}")
        mIsSendSubscribe = false
        // 订阅状态
        isSubscribed.set(option == 0)
        // The success toast is skipped when showResult is true, which happens only on the
        // follow-then-subscribe path.
        if (!showResult) {
          val action = if (option == 0) {
            view.context.getString(R.string.video_room_subscribe_success)
          } else {
            view.context.getString(R.string.video_room_unsubscribe_success)
          }
          QQToast.makeText(BaseApplication.getBaseApplication().application, action, 0).show()
        }
      }, { e ->
        GLog.e(TAG, "subscribe failed! uid: ${AccountUtil.getUid()} anchorId:${anchorCardData.anchorId}, error: ${e.message}")
        // On error only the guard is reset. isSubscribed keeps its old value and no toast is
        // shown.
        mIsSendSubscribe = false
      }))
    }
  }
}
