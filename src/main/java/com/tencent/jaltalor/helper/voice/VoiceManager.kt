/*
 * Wraps the TMG voice SDK as a process-wide singleton: it initialises the SDK for an open id,
 * enters and leaves voice rooms, switches microphone and speaker, and reports volume levels. SDK
 * events only arrive while a 50 ms main-thread timer calls Poll(), and setVoiceEventListener
 * starts that timer, so it must run for events to reach the listener. The state voiceInited,
 * anchorId and subscription is shared by every method. If the SDK is not initialised, enterRoom,
 * setMicrophone and setSpeaker initialise it lazily with the cached open id. onDestroy and
 * exitRoom act only for the anchor id recorded by the last enterRoom.
 */
package com.tencent.jaltalor.helper.voice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.tencent.TMG.ITMGContext
import com.tencent.TMG.TMGContext
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.voice.VoiceAction
import com.tencent.jaltalor.data.model.voice.VoiceAuthBuffer
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.domain.interactor.voice.RequestVoiceAction
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.SharedUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit

/**
 * Desc: 语音SDK封装类
 *
 */
object VoiceManager {
  private const val TAG = "VoiceManager"

  /**
   * Set only from the SDK Init result and reset by onDestroy; while false, the room and device
   * methods re-run init first.
   */
  private var voiceInited = false
  /**
   * In-memory copy of the stored open id. getVoiceOpenId fills it lazily, and saveAuthInfo
   * replaces it.
   */
  private var voiceOpenId = ""
  private var voiceOpenKey = ""

  /**
   * Recorded by enterRoom. exitRoom and onDestroy ignore calls carrying any other id, so a stale
   * page cannot close a newer room.
   */
  private var anchorId: Long = 0L

  private var voiceEventListener: VoiceEventListener? = null
  /**
   * Holds the poll timer and pending exit requests. onDestroy clears it, which disposes both.
   */
  private var subscription: CompositeDisposable = CompositeDisposable()
  private var intervalPoll: Disposable? = null

  private val context: Context by lazy { BaseApplication.getApplicationContext() }

  /**
   * Soft references let a listener be collected. An entry whose referent is gone stays in the list
   * and is skipped on each tick.
   */
  internal val pollEventListeners: MutableList<SoftReference<(Int) -> Unit>> = arrayListOf()

  /**
   * The SDK setup block runs only on first use or when a different open id is passed. Otherwise it
   * returns the existing flag. Any throwable makes it return false.
   */
  fun init(openId: String): Boolean {
    try {
      if (!voiceInited || !TextUtils.equals(openId, voiceOpenId)) {
        var result = TMGContext.GetInstance(context).Init("YOUR_GME_APP_ID", openId)

        val gmeVersion = ITMGContext.GetInstance(context).GetSDKVersion()
        val streamCount = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_voiceroom_mix_stream_count_config", "recv_mix_stream_count")
        // A config value of 0 (e.g. unset) falls back to 10 mixed streams, while 6 stays 6.
        val targetCount = if (streamCount == 0) {
          10
        } else {
          streamCount
        }
        ITMGContext.GetInstance(context).SetRecvMixStreamCount(targetCount)

        var vadSwitch = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_voiceroom_ios_config", "vad_switch")
        // An empty config value becomes "-1" before it is handed to the SDK.
        vadSwitch = if (TextUtils.isEmpty(vadSwitch)) {
          "-1"
        } else {
          vadSwitch
        }
        ITMGContext.GetInstance(context).SetAdvanceParams("VADFlag", vadSwitch)

        var voiceRoomLevel = 1
        try {
          val level = GetGlobalConfig.getInstance().getSwitchByType(84).toInt()
          // Values outside 0..4 fall back to 1, e.g. 7 gives 1 and 3 gives 3. A non-numeric value
          // keeps 1 through the catch.
          voiceRoomLevel = if (level < 0 || level > 4) {
            1
          } else {
            level
          }

        } catch (e: NumberFormatException) {
          e.printStackTrace()
          GLog.e(TAG, "get voice room log level error:$e")
        }
        ITMGContext.GetInstance(context).SetLogLevel(voiceRoomLevel, voiceRoomLevel)
        GLog.i(TAG, "voice sdk init openId=$openId,result=$result,gmeVersion=$gmeVersion,level=$voiceRoomLevel,grayStreamCount=$streamCount,targetCount=$targetCount")
        // Only an Init result of 0 counts as initialised.
        voiceInited = (result == 0)
      }
      SubscriptionEvictor.getInstance().register2Evictor(subscription)
      return voiceInited
    } catch (e: Throwable) {
      GLog.e(TAG, "voice sdk init exception:$e")
    }

    return false
  }

  /**
   * The delegate reads voiceEventListener each time an event arrives. Because of this, onDestroy
   * nulling the field stops forwarding even before the delegate is cleared.
   */
  fun setVoiceEventListener(listener: VoiceEventListener) {
    this.voiceEventListener = listener
    intervalPollEvent()
    TMGContext.GetInstance(context).SetTMGDelegate(object : ITMGContext.ITMGDelegate() {
      override fun OnEvent(eventType: ITMGContext.ITMG_MAIN_EVENT_TYPE?, data: Intent?) {
        voiceEventListener?.onVoiceEvent(eventType, data)
      }
    })
  }

  /**
   * Each open id maps to its receive-stream level. A non-empty self then gets the send-stream
   * level, overwriting any receive entry with the same key. An empty set with a null self gives an
   * empty map.
   */
  fun getVoiceVolume(self: String?, openIds: Set<String>): Map<String, Int> {
    val audioCtrl = TMGContext.GetInstance(context).GetAudioCtrl()
    val result = openIds.map { openId ->
      openId to audioCtrl.GetRecvStreamLevel(openId)
    }.toMap().toMutableMap()
    if (!self.isNullOrEmpty()) {
      result[self!!] = audioCtrl.GetSendStreamLevel()
    }
    return result
  }

  fun addPollEventListener(listener: (Int) -> Unit) {
    pollEventListeners.add(SoftReference(listener))
  }

  /**
   * Removes every entry whose referent equals the listener, so the same lambda instance must be
   * passed. Cleared entries never match and remain in the list.
   */
  fun removePollEventListener(listener: (Int) -> Unit) {
    pollEventListeners.removeAll {
      listener == it.get()
    }
  }

  /**
   * CompositeDisposable.remove also disposes the previous timer, so restarts never leave two
   * timers polling.
   */
  private fun intervalPollEvent() {
    GLog.i(TAG, "start interval poll voice room event subscription:$intervalPoll")
    intervalPoll?.let {
      subscription.remove(it)
    }
    intervalPoll = Observable.interval(50, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        try {
          TMGContext.GetInstance(context).Poll()
          pollEventListeners.forEach {
            // 50 is the timer period in milliseconds, passed on so listeners can count elapsed
            // time.
            it.get()?.invoke(50)
          }
        } catch (e: Throwable) {
          GLog.e(TAG, "interval poll voice room event exception:$e")
          // On a failure the timer restarts itself, which disposes this subscription and starts a
          // fresh one.
          intervalPollEvent()
        }
      }, {
        GLog.e(TAG, "interval poll voice room event error:$it")
        intervalPollEvent()
      })

    subscription.add(intervalPoll!!)
  }

  fun onResume() {
    GLog.i(TAG, "voice room onResume")
    ITMGContext.GetInstance(context).Resume()
  }

  fun onPause() {
    GLog.i(TAG, "voice room onPause")
    ITMGContext.GetInstance(context).Pause()
  }

  /**
   * Turns off the devices, leaves the room and tears down the SDK, then drops the listener, the
   * poll timer and the delegate. After this, the next device or room call re-initialises the SDK.
   */
  fun onDestroy(anchorId: Long) {
    if (anchorId == this.anchorId) {
      GLog.i(TAG, "voice room onDestroy")
      setMicrophone(false)
      setSpeaker(false)

      ITMGContext.GetInstance(context).ExitRoom()

      ITMGContext.GetInstance(context).Uninit()
      voiceInited = false
      voiceEventListener = null
      subscription.clear()
      ITMGContext.GetInstance(context).SetTMGDelegate(null)
    }
  }

  /**
   * Any room already entered is left first. anchorId is recorded before entering so later exit and
   * destroy calls can match it.
   */
  fun enterRoom(roomId: String, anchorId: Long, authKey: ByteArray) {
    if (isEnterRoom()) {
      val result = ITMGContext.GetInstance(context).ExitRoom()
      GLog.i(TAG, "before enter room exit code:$result")
    }
    this.anchorId = anchorId
    val roomType = getRoomType()
    GLog.i(TAG, "voice enter room roomId=$roomId,getRoomStyle=${roomType}")
    if (!voiceInited) {
      GLog.e(TAG, "enterRoom error voice not init")
      init(getVoiceOpenId())
    }
    val result = ITMGContext.GetInstance(context).EnterRoom(roomId, roomType, authKey)
    GLog.i(TAG, "enter room code:$result")
  }

  /**
   * Takes the room type from config as an integer with no range check. If the value cannot be
   * parsed, it falls back to the high-quality constant.
   */
  private fun getRoomType(): Int {
    var voiceRoomType = VoiceBaseInfo.VOICE_ROOM_TYPE_HIGHQUALITY
    try {
      val grayType = GetGlobalConfig.getInstance().getSwitchByType(83)
      voiceRoomType = grayType.toInt()
    } catch (e: NumberFormatException) {
      e.printStackTrace()
      GLog.e(TAG, "get voice room type error:$e")
    }
    return voiceRoomType
  }

  fun isEnterRoom(): Boolean {
    return ITMGContext.GetInstance(BaseApplication.getApplicationContext()).IsRoomEntered()
  }

  /**
   * Builds the server exit request, mapping a result of 0 to true. The request only runs if the
   * overload accepts the anchor id.
   */
  @SuppressLint("RxLeakedSubscription")
  fun exitRoom(anchorId: Long, pid: String) {
    val exitResult = RequestVoiceAction(VoiceAction.VOICE_ACTION_EXIT_ROOM, anchorId, pid)
      .execute()
      .map { voiceAction ->
        voiceAction.result == 0
      }
    exitRoom(anchorId, exitResult)
  }

  /**
   * Microphone and speaker are turned off before ExitRoom. The server request is kept in
   * subscription so onDestroy can dispose it if it is still pending.
   */
  fun exitRoom(anchorId: Long, observable: Observable<Boolean>) {
    if (anchorId == this.anchorId) {
      setMicrophone(false)
      setSpeaker(false)

      val result = ITMGContext.GetInstance(context).ExitRoom()
      GLog.i(TAG, "voice exit room result=$result")

      subscription.add(observable
        .subscribe({ success ->
          GLog.i(TAG, "voice exit room success: $success")
        }, {
          GLog.i(TAG, "voice exit room error:$it")
        })
      )
    }
  }

  /**
   * Reads the stored value only while the cache is empty, so an empty stored value is re-read on
   * every call.
   */
  fun getVoiceOpenId(): String {
    if (TextUtils.isEmpty(voiceOpenId)) {
      voiceOpenId = SharedUtil.getSharedString(true, SharedConstant.SHARED_KEY_VOICE_USER_OPENID, "")
    }
    GLog.i(TAG, "getVoiceOpenId openId=$voiceOpenId,uid=${AccountUtil.getUid()}")
    return voiceOpenId
  }

  fun getVoiceOpenKey(): String {
    if (TextUtils.isEmpty(voiceOpenKey)) {
      voiceOpenKey = SharedUtil.getSharedString(true, SharedConstant.SHARED_KEY_VOICE_USER_OPENKEY, "")
    }
    return voiceOpenKey
  }

  /**
   * Writes to memory and storage only when the open id or the open key differs from the cached
   * values.
   */
  fun saveAuthInfo(authInfo: VoiceAuthBuffer) {
    GLog.i(TAG, "saveAuthInfo $authInfo")
    if (!TextUtils.equals(voiceOpenId, authInfo.openId) || !TextUtils.equals(voiceOpenKey, authInfo.openKey)) {
      voiceOpenId = authInfo.openId
      voiceOpenKey = authInfo.openKey
      SharedUtil.putSharedString(true, SharedConstant.SHARED_KEY_VOICE_USER_OPENID, authInfo.openId)
      SharedUtil.putSharedString(true, SharedConstant.SHARED_KEY_VOICE_USER_OPENKEY, authInfo.openKey)
    }
  }

  /**
   * A mic state of 1 means open. If the requested state already holds, it returns 0 without
   * calling EnableMic. Otherwise it returns the SDK result code.
   */
  fun setMicrophone(enable: Boolean): Int {
    if (!voiceInited) {
      GLog.e(TAG, "setMicrophone error voice not init")
      init(getVoiceOpenId())
    }
    val currentState = ITMGContext.GetInstance(context).GetAudioCtrl().GetMicState()
    val isOpen = (currentState == 1)

    if (enable == isOpen) {
      GLog.i(TAG, "setMicrophone has success enable=$enable")
      return 0
    }
    val result = ITMGContext.GetInstance(context).GetAudioCtrl().EnableMic(enable)
    if (result == 0) {
      GLog.i(TAG, "setMicrophone success enable=$enable,result=$result")
    } else {
      GLog.e(TAG, "setMicrophone error enable=$enable,result=$result")
    }
    return result
  }

  /**
   * Follows the same pattern as setMicrophone: returns 0 when the speaker state already matches,
   * and otherwise returns the EnableSpeaker result.
   */
  fun setSpeaker(enable: Boolean): Int {
    if (!voiceInited) {
      GLog.e(TAG, "setSpeaker error voice not init")
      init(getVoiceOpenId())
    }
    val currentState = ITMGContext.GetInstance(context).GetAudioCtrl().GetSpeakerState()
    val isOpen = (currentState == 1)

    if (enable == isOpen) {
      GLog.i(TAG, "setSpeaker has success enable=$enable")
      return 0
    }
    val result = ITMGContext.GetInstance(context).GetAudioCtrl().EnableSpeaker(enable)
    if (result == 0) {
      GLog.i(TAG, "setSpeaker success enable=$enable,result=$result")
    } else {
      GLog.e(TAG, "setSpeaker error enable=$enable,result=$result")
    }
    return result
  }
}
