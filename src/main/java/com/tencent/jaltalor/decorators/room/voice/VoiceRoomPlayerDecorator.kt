/*
 * Connects a live room to the voice SDK through VoiceManager. It keeps a periodic server heartbeat
 * running and decides from the user's speak settings whether the microphone is open. Once AV info
 * arrives, createVoicePlayer initialises the SDK and enters the room, then sendVoiceHeart starts
 * an interval stream. Each successful heartbeat retries the server enter request, reports a
 * changed VoiceHeart and may restart the stream with a new period. Every Rx subscription lives in
 * the shared decorators.subscriptions container. SDK events are forwarded to decorators, and this
 * class's onEnterVoiceRoomSuccess re-applies the stored speak state.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.content.Intent
import android.text.TextUtils

import com.tencent.TMG.ITMGContext
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.data.model.voice.VoiceHeart
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.domain.interactor.voice.SendVoiceHeart
import com.tencent.jaltalor.helper.account.AccountStatusError
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.voice.VoiceEventListener
import com.tencent.jaltalor.helper.voice.VoiceManager
import com.tencent.jaltalor.helper.voice.VoiceUserEvent
import com.tencent.jaltalor.presentation.viewmodels.voice.MicrophoneControlAspectj

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Arrays
import java.util.concurrent.TimeUnit

/**
 * VoiceRoomPlayerDecorator 管理语音房间的播放器、心跳与发言状态
 *
 */
class VoiceRoomPlayerDecorator : RoomDecorator(), RoomDecorator.VoicePlayerControllerInstigator, RoomDecorator.VoiceRoomEventInstigator,
        RoomDecorator.VoiceRoomSpeakAuthInstigator, VoiceEventListener, Function1<Int, Unit> {

    companion object {
        const val TAG = "VoiceRoomPlayerDecorator"
    }

    /**
     * The player is created before the heartbeat starts, and the heartbeat returns without
     * starting if voiceRoomInfo lacks an openId or roomId.
     */
    override fun onGetAVSuccess(type: AVType?) {
        super.onGetAVSuccess(type)
        createVoicePlayer()
        // 心跳
        sendVoiceHeart()
    }

    private var mVoiceHeartSubscription: Disposable? = null// 发送心跳
    private var mVoiceHeartRequestSubscription: Disposable? = null// 单次心跳请求
    private var mVoiceEnterRoomSubscription: Disposable? = null// 进入语音房间
    /**
     * Stays false until a server enter request succeeds, so every heartbeat tick after a failure
     * sends the enter request again.
     */
    private var mVoiceEnterSuccess: Boolean = false//进房成功
    private var mVoiceHeart = VoiceHeart()// 语音心跳
    /**
     * Period of the heartbeat interval in milliseconds, replaced by the server's updateGap
     * whenever a response carries a different value.
     */
    private var mVoiceHeartTime: Long = 4000// 心跳时间，默认4秒
    /**
     * Holds the value requested through setCanSpeak, not the value after the role check.
     */
    private var canSpeaking = false // 用户本身的意愿（上麦之后）
    private var disableSpeakType = DisableSpeakType.NONE
    /**
     * Set by stopHeartBeat so that the next onResume restarts the heartbeat exactly once.
     */
    private var mVoiceHeartStop: Boolean = false // 心跳是否停止

    private val listeners = arrayListOf<SpeakAuthChangedListener>()

    private val micControlAspectj by lazy {
        MicrophoneControlAspectj()
    }


    override fun getCanSpeak() = canSpeaking


    override fun getDisableType() = disableSpeakType

    /**
     * Null and already registered listeners are ignored; there is no single removal, and
     * destroyVideoRoom clears the whole list.
     */
    override fun registerSpeakAuthListener(listener: SpeakAuthChangedListener?) {
        if (listener != null) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener)
            }
        }
    }

    override fun getVoiceVolumes(self: String?, openIds: Set<String>): VoiceVolumes =
            VoiceVolumes(VoiceManager.getVoiceVolume(self, openIds))


    /**
     * Callback registered through addPollEventListener; the interval argument is ignored and each
     * call asks for the on-board audience to be refreshed.
     */
    override fun invoke(pollIntervalMs: Int) {
        decorators.refreshOnBoardAudience(true)
    }

    data class VoiceVolumes(val value: Map<String, Int>)

    /**
     * 初始化语音播放器
     */
    private fun createVoicePlayer(): Boolean {
        /**
         * Returns false without attaching any listener when the user is logged out, room info is
         * null, or the openId or authKey is empty.
         */
        if (!AccountUtil.isLogin()) {
            DLog.i(TAG, "user not login,skip to init gme")
            return false
        }
        val info = decorators.voiceRoomInfo ?: return false
        if (TextUtils.isEmpty(info.voiceAuth.openId) || info.voiceAuth.authKey.isEmpty()) {
            DLog.i(TAG, "auth is empty, skip to init gme")
            return false
        }
        /**
         * A reused player skips SDK init and room entry, but the listeners below are still
         * attached so events reach this instance.
         */
        if (!info.reuseVoicePlayer) {//没有复用，则需要重新生成
            VoiceManager.saveAuthInfo(info.voiceAuth)
            VoiceManager.init(info.voiceAuth.openId)
            VoiceManager.enterRoom(info.roomInfo.roomId, decorators.anchorId, info.voiceAuth.authKey)
            enterVoiceRoom()
        }
        VoiceManager.setVoiceEventListener(this)
        VoiceManager.addPollEventListener(this)
        return true
    }

    /**
     * Every resume repeats createVoicePlayer; the heartbeat restarts only if stopHeartBeat had
     * run.
     */
    override fun onResume() {
        super.onResume()
        createVoicePlayer()
        if (mVoiceHeartStop) {
            sendVoiceHeart()
            mVoiceHeartStop = false
        }
    }

    /**
     * With stopPlayer the whole player is stopped through decorators; otherwise the SDK room stays
     * open and only the heartbeat stops, marked so onResume can restart it.
     */
    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)
        listeners.clear()
        VoiceManager.removePollEventListener(this)
        if (stopPlayer) {
            decorators.stopVoicePlayer()
        } else {
            stopHeartBeat()
        }
    }

    /**
     * 停止语音心跳
     */
    private fun stopHeartBeat() {
        // Removes only the interval stream; a single request already in flight is not taken out
        // here.
        if (mVoiceHeartSubscription != null) {
            decorators.subscriptions.remove(mVoiceHeartSubscription!!)
        }
        mVoiceHeartSubscription = null
        mVoiceHeartStop = true
    }

    /**
     * 设置自己的发言意愿
     */
    override fun setCanSpeak(serviceController: Boolean, type: DisableSpeakType) {
        if (!AccountUtil.isLogin()) {
            GLog.i(TAG, "not login,setCanSpeak:$serviceController $type skip" )
            return
        }
        // True only when the caller allows speaking and the current audience role can speak; for
        // example, true with a role whose canSpeaking is false gives false.
        val canSpeakByRole = if (serviceController) (decorators.getVoiceAudienceRole().role.canSpeaking) else false
        // Listeners get the previously stored intention as from and the role-checked new value as
        // to, before the fields below change.
        notifySpeakAuthChangedListener(canSpeaking, canSpeakByRole, type)
        GLog.i(TAG, "setCanSpeak:$serviceController ${type.toString()} ${decorators.getVoiceAudienceRole()}")
        disableSpeakType = type
        canSpeaking = serviceController
        // 设置麦状态
        if (canSpeakByRole && disableSpeakType.speakable && VoiceManager.isEnterRoom()) { // 有权限的情况下，需要看SDK是否进房成功了再决定麦的状态
            micControlAspectj.tryOpenMicAspectj {
                VoiceManager.setMicrophone(true)
            }
        } else {
            VoiceManager.setMicrophone(false)
        }
    }

    /**
     * Before SDK entry isEnterRoom is false and forces the microphone off, so the stored settings
     * are applied again once entry succeeds.
     */
    override fun onEnterVoiceRoomSuccess() {
        setCanSpeak(canSpeaking, disableSpeakType)
    }

    private fun notifySpeakAuthChangedListener(from: Boolean, to: Boolean,disableType: DisableSpeakType) {
        listeners.forEach {
            it.onSpeakAuthChanged(from, to,disableType)
        }
    }

    override fun pauseOrResumeVoiceManager(isPause: Boolean) {
        if (isPause) {
            VoiceManager.onPause()
        } else {
            VoiceManager.onResume()
        }
    }

    /**
     * On entering, the speaker is switched on before decorators are told; user updates default to
     * event id 0 and an empty user array when extras are missing.
     */
    override fun onVoiceEvent(event: ITMGContext.ITMG_MAIN_EVENT_TYPE?, data: Intent?) {
        when (event) {
            ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM -> {
                GLog.i(TAG, "onVoiceEvent event=$event")
                VoiceManager.setSpeaker(true)
                decorators.onEnterVoiceRoomSuccess()// 同步状态
            }
            ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM -> {
                GLog.i(TAG, "onVoiceEvent event=$event")
                decorators.onExitVoiceRoomSuccess()// 同步状态
            }
            ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE -> {
                val evenId = data?.getIntExtra("event_id", 0) ?: 0
                val userList = data?.getStringArrayExtra("user_list")
                GLog.i(TAG, "onVoiceUserChange eventId=$evenId,userList=${Arrays.toString(userList)}")
                decorators.onVoiceUserChange(VoiceUserEvent(evenId, userList ?: emptyArray()))
            }
            else -> {}
        }
    }

    /**
     * 进入语音房间
     */
    private fun enterVoiceRoom() {
        // Only one enter request is tracked at a time; failure leaves the flag false for the next
        // heartbeat, and a WnsBusinessException is passed to AccountStatusError.checkErrorCode.
        if (!mVoiceEnterSuccess) {
            if (mVoiceEnterRoomSubscription != null) {
                decorators.subscriptions.remove(mVoiceEnterRoomSubscription!!)
            }
            mVoiceEnterRoomSubscription = decorators.voiceOperating.enterVoiceRoom().subscribe({
                GLog.i(TAG, "enterVoiceRoom success:$it")
                mVoiceEnterSuccess = true
            }, {
                GLog.e(TAG, "enterVoiceRoom exception:$it")
                mVoiceEnterSuccess = false
                if (it is WnsBusinessException) {
                    AccountStatusError.checkErrorCode(it)
                }
            })
            decorators.subscriptions.add(mVoiceEnterRoomSubscription!!)
        }
    }

    /**
     * 发送心跳
     */
    private fun sendVoiceHeart() {
        if (!AccountUtil.isLogin()) {
            return
        }
        val info = decorators.voiceRoomInfo
        GLog.i(TAG, "sendVoiceHeart start $info")
        // anchorId, openId and roomId are captured once here and reused by every tick of this
        // stream.
        val anchorId = decorators.roomContext.anchorId
        val openId = info?.voiceAuth?.openId ?: ""
        val roomId = info?.roomInfo?.roomId ?: ""
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(roomId)) {
            return
        }
        // The old interval is removed first, so restarts after a gap change or an error never
        // leave two ticking streams.
        if (mVoiceHeartSubscription != null) {
            decorators.subscriptions.remove(mVoiceHeartSubscription!!)
        }
        // The first request goes out one full period after start, not at once; an error on the
        // interval itself calls sendVoiceHeart again and so retries without limit.
        mVoiceHeartSubscription = Observable.interval(mVoiceHeartTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (mVoiceHeartRequestSubscription != null) {
                        // The previous request's subscription is taken out of the shared container
                        // before the next request is tracked.
                        decorators.subscriptions.delete(mVoiceHeartRequestSubscription!!)
                    }
                    mVoiceHeartRequestSubscription = SendVoiceHeart(anchorId, openId, roomId).execute()
                            .subscribe({
                                // 1、成功之后首先进入语音房间
                                enterVoiceRoom()
                                // 2、检测是否一样，不一样就更新
                                if (mVoiceHeart != it) {
                                    // Runs only when the response is not equal to the stored
                                    // heart, so identical responses raise no change.
                                    decorators.onVoiceHeartChange(it)
                                    mVoiceHeart = it
                                }
                                // 3、更新heart时间并且再次发起
                                if (it.updateGap.toLong() != mVoiceHeartTime) {
                                    // For example, with a 4000 ms period a response gap of 6000
                                    // restarts the stream at 6000 ms, and later 6000 responses
                                    // leave it running.
                                    mVoiceHeartTime = it.updateGap.toLong()
                                    sendVoiceHeart()
                                }
                            }, {
                                // A failed request is only logged; the interval keeps ticking and
                                // the next tick tries again.
                                GLog.e(TAG, "sendVoiceHeart error:$it")
                            })
                    decorators.subscriptions.add(mVoiceHeartRequestSubscription!!)
                }, {
                    // 这里默认无限重试
                    sendVoiceHeart()
                })
        decorators.subscriptions.add(mVoiceHeartSubscription!!)
    }

    /**
     * 关闭语音播放
     */
    override fun stopVoicePlayer() {
        // The heartbeat always stops; exiting and destroying the SDK room happen only for a
        // logged-in user, with exitRoom given the result of voiceOperating.outVoiceRoom().
        stopHeartBeat()
        if (AccountUtil.isLogin()) {
            // 已登录时退出语音房间并销毁
            VoiceManager.exitRoom(decorators.anchorId, decorators.voiceOperating.outVoiceRoom())
            VoiceManager.onDestroy(decorators.anchorId)
        }
    }

    override fun onExitVoiceRoomSuccess() {

    }

    override fun onVoiceUserChange(userEvent: VoiceUserEvent?) {

    }

    /**
     * setCanSpeak checks speakable, so NONE is the only value that lets the microphone open.
     */
    enum class DisableSpeakType constructor(val speakable: Boolean) {
        NONE(true), // 当前可以发言
        SELF_DISABLE(false), // 自己设置状态为不能发言
        REMOTE_DISABLE(false)  // 远端设置为不能发言
    }

    /**
     * Receives the stored intention before the change as from, the role-checked new value as to,
     * and the disable type passed to setCanSpeak.
     */
    interface SpeakAuthChangedListener {
        // byType 发起设置这个的角色
        fun onSpeakAuthChanged(from: Boolean, to: Boolean, byType: DisableSpeakType)
    }
}
