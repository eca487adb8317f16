/*
 * Runs a voice room game on a seat template: it polls love-star data for the template, toggles the
 * template's love-star display from game info and from start and end danmaku, and shows one shared
 * dialog for the start and for the end result. onCreate registers the disposable container, starts
 * the self-rescheduling poll and applies the current game info. The start_ts saved at game start
 * is matched against the end danmaku so that an end for another round is ignored. Every request,
 * poll timer and auto-dismiss timer is held in one CompositeDisposable, which destroy clears.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.domain.interactor.voice.GetLoveStar
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog
import com.tencent.jaltalor.presentation.widget.voice.room.HatStartEndDialog
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.imageResource
import java.util.concurrent.TimeUnit

class VoiceHatGame(val ctx: Context,
                   val tpl: VoiceRoomSeatTpl,
                   val gameParams: VoiceRoomTplFactory.GameParams,
                   val operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating): VoiceGame {
  /**
   * The start_ts of the last start danmaku. It is null until a start arrives, or if that key is
   * missing, and then any end danmaku is accepted.
   */
  private var gameId:String? = null
  private val subscription: CompositeDisposable = CompositeDisposable()
  /**
   * Start and end share one dialog. Each show sets its image and dismiss listener, so the most
   * recent show decides what a dismissal triggers.
   */
  private val hatDialog: HatStartEndDialog by lazy {
    HatStartEndDialog(ctx)
  }

  companion object {
    private const val TAG = "VoiceHatGame"
  }

  override fun createFlowMenu(): Pair<List<CommonBottomMenuDialog.CommonBottomMenu>, (CommonBottomMenuDialog.CommonBottomMenu) -> Boolean> {
    // No menu entries, and the click handler always reports the click as not handled.
    return Pair(emptyList()) {
      false
    }
  }

  override fun getGameExtAudiences(): List<AudienceUserInfo> {
    return emptyList()
  }

  override fun onCreate(game: VoiceRoomGameInfo) {
    SubscriptionEvictor.getInstance().register2Evictor(subscription)
    requestLoveStar()
    handleGameUpdate(game)
  }

  override fun onGameStart(danmaku: VideoDanmaku) {
    gameId = danmaku.extMap.get("start_ts")
    performGameUI(true)
    performGameStartAnimator()
  }

  private fun performGameUI(start:Boolean) {
    if (start) {
      tpl.showLoveStar(true)
    } else {
      tpl.showLoveStar(false)
    }
  }

  override fun onGameEnd(danmaku: VideoDanmaku) {
    try {
      performGameUI(false)
      val startTs = danmaku.extMap.get("start_ts")
      val gameResult = danmaku.extMap.get("game_result")
      // Example: gameId "100" and end start_ts "99" gives a log line and no dialog. If gameId is
      // null or empty, the result is shown whatever start_ts holds.
      if (TextUtils.isEmpty(gameId) == false && TextUtils.equals(startTs, gameId) == false) {
        GLog.i(TAG, "recv event end but time not match: $gameId $startTs")
      } else {
        // A missing game_result parses "{}" into all-null fields. A null uid is not "0", so the
        // result dialog still shows, with no face, name or overlay set.
        performGameEnd(VoiceHatDanmaku.fromJson(gameResult ?: "{}"))
      }
    } catch (e: Throwable) {
      GLog.e(TAG, "exception: $e")
    }
  }


  override fun handleCommandDanmaku(type: Int, videoDanmakus: List<VideoDanmaku>) {
    // 10006 plays the start animation, 10007 restarts the game
    when (type) {
      VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_HAT_GAME -> {
        ui {
          // Only the presence of a danmaku matters here; its content is not read.
          if (videoDanmakus.firstOrNull() != null) {
            performGameStartAnimator()
          }
        }
      }
      VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_HAT_KING -> {
        ui {
          videoDanmakus.firstOrNull()?.let {
            performGameRestart(it)
          }
        }
      }
    }
  }

  override fun onGameUpdate(game: VoiceRoomGameInfo) {
    handleGameUpdate(game)
  }

  private fun handleGameUpdate(game: VoiceRoomGameInfo) {
    val now = BaseApplication.getBaseApplication().serverTime
    GLog.i(TAG, "now:${now} [${game.startTs},${game.endTs}]")
    // The love star is shown only while a round is running. Example: startTs 1000, endTs 0, now
    // 1500 shows it. A nonzero endTs or a zero startTs does nothing, and this path never hides it.
    if (now >= game.startTs && game.startTs != 0L && game.endTs == 0L) {
      performGameUI(true)
    }
  }

  // Polls again after the gap given in the response; on error retries after 3s, or 10s without network
  private fun requestLoveStar() {
    GetLoveStar(gameParams.anchorId, gameParams.programId)
      .execute()
      .subscribe({ rsp ->
        tpl.setLoveStarModel(rsp.headUrl, View.OnClickListener {
          operating.showLoveStar(rsp.uid)
        }, rsp)
        // The gap is read in milliseconds. A gap of 0 polls again at once.
        Observable.timer(rsp.gap.toLong(), TimeUnit.MILLISECONDS)
          .subscribe(Consumer { requestLoveStar() }, Consumer {})
          .attach(subscription)
      }, {
        GLog.i(TAG, "exception: $it")
        if (NetworkUtils.isNetworkAvailable(ctx)) {
          Observable.timer(3, TimeUnit.SECONDS)
            .subscribe(Consumer { requestLoveStar() }, Consumer {})
            .attach(subscription)
        } else {
          Observable.timer(10, TimeUnit.SECONDS)
            .subscribe(Consumer { requestLoveStar() }, Consumer {})
            .attach(subscription)
        }
      })
      .attach(subscription)
  }

  private fun performGameStartAnimator() {
    hatDialog.showDialog {
      it.imageBack.imageResource = R.drawable.hat_game_start
      it.userFace.hide()
      it.userNameTip.hide()
    }
    // This clears the end dialog's callback, so closing the start dialog does not fire a toast or
    // a restart animation.
    hatDialog.setOnDismissListener(null)
    // The dialog is dismissed after 5 seconds. A timer error is only logged.
    subscription.add(
      Observable.timer(5000, TimeUnit.MILLISECONDS)
        .subscribeOn(RxSchedulers.lightTask())
        .subscribe(Consumer { hatDialog.dismiss() }, Consumer { GLog.i(TAG, "start auto dismiss false") }))
  }

  private fun performGameEnd(danmaku: VoiceHatDanmaku) {
    performGameEnd(danmaku) {
      // A null or empty tips falls back to the generic game-end string.
      ToastUtil.showToast(if (TextUtils.isEmpty(danmaku.tips)) ctx.getString(R.string.voice_room_game_end) else danmaku.tips)
    }
  }

  private fun performGameRestart(danmaku: VideoDanmaku) {
    // The winner comes from the command's extMap. After that dialog is dismissed, or at once if
    // uid is "0", the start animation plays.
    performGameEnd(VoiceHatDanmaku.fromDanmaku(danmaku)) {
      performGameStartAnimator()
    }
  }

  private fun performGameEnd(danmaku:VoiceHatDanmaku, dismiss:()->(Unit)) {
    // Only the exact string "0" means there is no winner. In that case the callback runs at once
    // and no dialog is shown.
    if (TextUtils.equals(danmaku.uid, "0")) {
      GLog.i(TAG, "Game End,no king")
      dismiss()
      return
    } else {
      GLog.i(TAG, "Game End,with king")
    }
    hatDialog.showDialog { dialogUi ->
      danmaku.face?.let {
        dialogUi.userFace.setImgUrlStr(it)
      }
      danmaku.nick?.let {
        dialogUi.userNameTip.setText(it)
      }
      danmaku.sex?.let {
        // Sex "1" gets the blue overlay and any other non-null value gets the red one. A null sex
        // leaves the overlay as it was.
        if (it == "1") {
          dialogUi.userFace.hierarchy.setOverlayImage(ContextCompat.getDrawable(ctx, R.drawable.voice_circle_blue_bold))
        } else {
          dialogUi.userFace.hierarchy.setOverlayImage(ContextCompat.getDrawable(ctx, R.drawable.voice_circle_red_bold))
        }
      }
      dialogUi.imageBack.imageResource = R.drawable.hat_game_end
      dialogUi.userFace.show()
      dialogUi.userNameTip.show()
    }
    // The callback runs on any dismissal, whether by the 5 second timer or by the user.
    hatDialog.setOnDismissListener(DialogInterface.OnDismissListener { dismiss() })
    subscription.add(
      Observable.timer(5000, TimeUnit.MILLISECONDS)
        .subscribeOn(RxSchedulers.lightTask())
        .subscribe(Consumer { hatDialog.dismiss() }, Consumer { GLog.i(TAG, "end auto dismiss false") }))
  }

  override fun bindEventHandler(hander: VoiceGame.VoiceGameControllerHandler) {
  }

  override fun gameType(): VoiceRoomGameType {
    return VoiceRoomGameType.HAT
  }

  override fun destroy() {
    // Clearing the container stops the love-star polling chain and any pending auto-dismiss
    // timers.
    subscription.clear()
    if (hatDialog.isShowing()) {
      // The listener is removed first, so the pending end callback (toast or restart animation)
      // does not run during teardown.
      hatDialog.setOnDismissListener(null)
      hatDialog.dismiss()
    }
  }

  /**
   * Field names map to the same keys that fromDanmaku reads from extMap, so JSON results and
   * command danmaku give the same shape.
   */
  data class VoiceHatDanmaku(
    @SerializedName("uid")
    val uid:String?,
    @SerializedName("nick_name")
    val nick:String?,
    @SerializedName("face_url")
    val face:String?,
    @SerializedName("sex")
    val sex:String?,
    @SerializedName("tips")
    val tips:String?
  ) {
    companion object {
      fun fromDanmaku(danmaku: VideoDanmaku):VoiceHatDanmaku {
        // Tips is set to empty because the restart path never shows a toast.
        return VoiceHatDanmaku(danmaku.extMap.get("uid"), danmaku.extMap.get("nick_name"),
                               danmaku.extMap.get("face_url"), danmaku.extMap.get("sex"), "")
      }

      fun fromJson(json:String):VoiceHatDanmaku {
        // Malformed JSON throws here, and the caller in onGameEnd catches it.
        return Gson().fromJson(json, VoiceHatDanmaku::class.java)
      }
    }
  }

}
