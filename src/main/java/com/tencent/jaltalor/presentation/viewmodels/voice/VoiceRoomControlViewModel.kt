/*
 * Runs the audience-side controls of a voice room: joining and leaving the mic queue, the
 * microphone switch, and reactions to room heartbeats. The init block listens for audience-change
 * events on the room bus. On each event it works out from the audience list whether the current
 * user is connected on mic, then updates the stored mic state, the button visibility and the mute
 * button. initControlBtnClickCallBack registers the click handlers. handleHearEvent passes
 * mic-limit changes into the same mic handling and closes the room when playback stops. The mute
 * button's Boolean tag records whether the mic is open, and the click handler, tryOpenMic and
 * handleMicStateAndCommentStateChange all read and write it.
 */
package com.tencent.jaltalor.presentation.viewmodels.voice

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.domain.interactor.voice.DownQueueRequest
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.data.model.av.ConnectMicUser
import com.tencent.jaltalor.data.model.av.DownQueueResult
import com.tencent.jaltalor.data.model.av.VoiceRoomHeart
import com.tencent.jaltalor.data.model.av.VoiceRoomInfo
import com.tencent.jaltalor.data.model.av.VoiceRoomMicState.VoiceRoomStatusCode
import com.tencent.jaltalor.common.ext.NullSafe
import com.tencent.jaltalor.helper.rxevent.VideoSpeekForbidEvent
import com.tencent.jaltalor.helper.rxevent.VoiceAudienceChangeEvent
import com.tencent.jaltalor.helper.util.DialogHelper
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportHelper
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.voice.connect.ConnectMicListDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * 语音房其他操作逻辑
 *
 * 心跳，在线列表协议，点击连麦列表，申请下麦
 *
 * @param roomViewModel 房间状态
 */
class VoiceRoomControlViewModel(val roomViewModel: RoomViewModel, var voiceRoomInfo: VoiceRoomInfo?) {
    /**
     * The first non-null heartbeat becomes this cache, and later heartbeats copy their micLimit
     * and heartListVersion into it.
     */
    private var voiceRoomHeart: VoiceRoomHeart? = null    //用缓存保证心跳消息的幂等

    /**
     * 连麦按钮
     */
    private var voiceMicReqOnBtn: View? = null

    /**
     * 下麦按钮
     */
    private var voiceMicReqOffBtn: View? = null

    /**
     * 麦克风开关按钮
     */
    private var voiceMicMuteBtn: View? = null


    /**
     * Built on the first tap of the connect button and reused after that; updateVoiceRoomInfo
     * passes new room info into it.
     */
    private var connectMicListDialog : ConnectMicListDialog? = null

    /**
     * Every attempt to open the mic in this class goes through tryOpenMicAspectj wrapping
     * tryOpenMic; a direct tryOpenMic call skips that wrapper.
     */
    val micControlAspectj by lazy {
        MicrophoneControlAspectj()
    }

    /**
     * The subscription is added to roomViewModel.compositeSubscription, so it lasts as long as
     * that container holds it.
     */
    init {
        //RxBus监听处理关闭麦克风包括点击申请和下麦按钮
        val disposable = roomViewModel.rxBus.toObservable(VoiceAudienceChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        val uid = AccountUtil.getUid()
                        val anchorId = voiceRoomInfo?.anchorInfo?.anchorId
                        if (null != anchorId && uid == anchorId) {     //异常情况，主播分不能隐藏和显示。
                            return@subscribe
                        }

                        // Starts as idle and becomes connected only if the user's uid matches a
                        // ConnectMicUser entry; other entry types are skipped, so a user missing
                        // from the list is recorded as idle, never as waiting.
                        var userRoomStatus = VoiceRoomStatusCode.statusIdle

                        val audienceList = roomViewModel.roomDecorators.audienceList
                        for (audience in audienceList) {
                            if (audience is ConnectMicUser) {
                                if (AccountUtil.getUid() == audience.uid) {
                                    userRoomStatus = VoiceRoomStatusCode.statusConnected
                                    break
                                }
                            }
                        }

                        // Compares the stored status with the newly computed one, so it must run
                        // before the overwrite below. Idle to connected sets the mute tag to true,
                        // which makes the later mic handling try to open the mic. Connected to
                        // idle turns the mic off.
                        if (voiceRoomInfo?.micState?.userRoomStatus != VoiceRoomStatusCode.statusConnected && userRoomStatus == VoiceRoomStatusCode.statusConnected) {
                            voiceMicMuteBtn?.tag = true
                            ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.connect_mic_short_toast, Toast.LENGTH_SHORT).show()
                        } else if (voiceRoomInfo?.micState?.userRoomStatus == VoiceRoomStatusCode.statusConnected && userRoomStatus != VoiceRoomStatusCode.statusConnected) {
                            roomViewModel.roomDecorators.enableMic(false)
                            ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.disconnect_mic_short_toast, Toast.LENGTH_SHORT).show()
                        }
                        voiceRoomInfo?.micState?.userRoomStatus = userRoomStatus
                        // The UI is updated first, and the mic handling that follows reads the
                        // status that was just written.
                        handleUIForUserRoomStateChange(voiceRoomInfo?.micState?.userRoomStatus)
                        handleMicStateAndCommentStateChange(voiceRoomInfo?.micState?.micLimit)
                        // The list dialog closes only when the user is connected.
                        if (voiceRoomInfo?.micState?.userRoomStatus == VoiceRoomStatusCode.statusConnected) {
                            connectMicListDialog?.setConnectBtnState(voiceRoomInfo?.micState?.userRoomStatus)
                            connectMicListDialog?.dismiss()
                        }
                    } catch (e: Throwable) {
                        // Exceptions are caught here so they never reach the error handler, which
                        // would end the subscription.
                        Logger.e(TAG, "exception ${e.message}")
                    }
                }, {
                    Logger.e(TAG, "rxbus VoiceAudienceChangeEvent ${it.message}")
                })

        roomViewModel.compositeSubscription.add(disposable)
    }

    /**
     * A null argument is ignored and the current info is kept; otherwise the dialog is given the
     * same object, so both read one state.
     */
    fun updateVoiceRoomInfo(voiceRoomInfo: VoiceRoomInfo?) {
        if (voiceRoomInfo != null) {
            this.voiceRoomInfo = voiceRoomInfo
            connectMicListDialog?.voiceRoomInfo = voiceRoomInfo
        }
    }

    fun initControlBtnClickCallBack() {
        // 2: 连麦按钮
        roomViewModel.roomDecorators.setVoiceControlBtnClickCallBack(2) { view ->

            voiceMicReqOnBtn = voiceMicReqOnBtn ?: view
            // Falls back to the application context when the room has no activity; the dialog is
            // reset and shown again on every tap.
            connectMicListDialog = connectMicListDialog  ?: ConnectMicListDialog(voiceRoomInfo, roomViewModel, roomViewModel.activity
                    ?: BaseApplication.getApplicationContext()).createCommentDialog(0)//展示在线列表dialog
            connectMicListDialog?.resetAndShow()
        }
        // 3: 下麦按钮
        roomViewModel.roomDecorators.setVoiceControlBtnClickCallBack(3) { view ->
            voiceMicReqOffBtn = voiceMicReqOffBtn ?: view

            // The confirm button sends a leave-queue request with the self-leave code and the
            // anchor id, or 0L if no anchor id is known.
            DialogHelper.createCustomDialog(view.context, "", view.resources.getString(R.string.req_mic_off_dialog_content), R.string.cancel, R.string.confirm, DialogInterface.OnClickListener { di, i ->

                roomViewModel.roomDecorators.subscriptions.add(DownQueueRequest(DownQueueResult.DownQueueResultCode.selfDownCode, voiceRoomInfo?.anchorInfo?.anchorId
                        ?: 0L).execute()
                        .subscribe({
                            // The local status is reset to idle first, so the next audience event
                            // compares idle with idle and shows no disconnect toast.
                            voiceRoomInfo?.micState?.userRoomStatus = VoiceRoomStatusCode.statusIdle
                            ReportHelper.create("10120303").report()
                            roomViewModel.roomDecorators.enableMic(false)
                            ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.self_disconnect_mic_short_toast, Toast.LENGTH_SHORT).show()
                            Logger.i(TAG, "downQueue success")
                        }, {
                            Logger.e(TAG, "downQueue exception:${it.message}")
                        }).let { s -> Disposables.fromAction { s.unsubscribe() } })
                // The dialog closes right away and does not wait for the request result.
                di.dismiss()
            }, DialogInterface.OnClickListener { di, i -> di.dismiss() }).setMessageCenterAlign().let {
                it.setCanceledOnTouchOutside(true)
                it.show()
            }
        }

        // 4: 麦克风开关按钮
        roomViewModel.roomDecorators.setVoiceControlBtnClickCallBack(4) { view ->
            ReportHelper.create("10120302").report()

            // The first view clicked is cached so other methods can change the mute icon and tag.
            voiceMicMuteBtn = voiceMicMuteBtn ?: view

            // Only an explicit false counts as closed. A tag that was never set (null) goes to the
            // else branch: the mic is turned off and the tag becomes false.
            if (view.tag == false) {
                //开麦克风
                micControlAspectj.tryOpenMicAspectj { tryOpenMic() }
            } else { //关麦克风
                roomViewModel.roomDecorators.enableMic(false)
                (view as ImageView).setImageResource(R.drawable.microphone_ban)
                view.tag = false
            }
        }
    }

    /**
     * Sets the icon, turns on audio and marks the tag true, which the mute click handler reads as
     * the mic being open.
     */
    fun tryOpenMic(){
            (voiceMicMuteBtn as ImageView?)?.setImageResource(R.drawable.microphone)
        roomViewModel.roomDecorators.enableMic(true)
        voiceMicMuteBtn?.tag = true
    }

    /**
     * micLimit is a bit set. When the chat-limit bit differs from speekForbidden, an event is
     * posted carrying the current speekForbidden value, and then the field is flipped to match the
     * bit. Example: bit set and speekForbidden false posts 0, then speekForbidden becomes true.
     */
    private fun handleMicStateAndCommentStateChange(micLimit: Int?) {
        Logger.i(TAG, "set mic state $micLimit")
        //发送禁言控制
        val lastState = VoiceRoomStatusCode.hasFlag(micLimit ?: 0, VoiceRoomStatusCode.chatLimitFlag)
        if (lastState != roomViewModel.videoRoomContext.roomAuthConfig.speekForbidden) {
            roomViewModel.rxBus.post(VideoSpeekForbidEvent(roomViewModel.videoRoomContext.programId, if (roomViewModel.videoRoomContext.roomAuthConfig.speekForbidden) 1 else 0, BaseApplication.getString(R.string.forbid_reason_normal)))
            roomViewModel.videoRoomContext.roomAuthConfig.speekForbidden = !roomViewModel.videoRoomContext.roomAuthConfig.speekForbidden
        }
        // A null limit is stored as 0.
        voiceRoomInfo?.micState?.micLimit = micLimit ?: 0
        // A disallowed mic always wins, whether or not the user is connected. When the mic is
        // allowed but the user is not connected, the button stays as it is.
        if (!VoiceRoomStatusCode.isMicAllowed(micLimit)) {  //主播麦被关
            (voiceMicMuteBtn as ImageView?)?.setImageResource(R.drawable.microphone_disable)
            roomViewModel.roomDecorators.enableMic(false)
            voiceMicMuteBtn?.isEnabled = false
        } else if (voiceRoomInfo?.micState?.userRoomStatus == VoiceRoomStatusCode.statusConnected) {   //主播麦开着 观众麦也开着。
            (voiceMicMuteBtn as ImageView?)?.setImageResource(R.drawable.microphone_ban)
            roomViewModel.roomDecorators.enableMic(false)
            // Example: tag true or null means the user wanted the mic open, so the tag is set to
            // false and the open is retried; if the retry succeeds, tryOpenMic sets it back to
            // true. A tag of false keeps the mic closed.
            if (voiceMicMuteBtn?.tag != false) {
                voiceMicMuteBtn?.tag = false
                micControlAspectj.tryOpenMicAspectj { tryOpenMic() }
            } else {
                voiceMicMuteBtn?.tag = false
            }
            voiceMicMuteBtn?.isEnabled = true
        }
    }


    // 改变UI
    fun handleUIForUserRoomStateChange(userRoomStatus: Int?) {
        Logger.i(TAG, "handleUIForUserRoomStateChange $userRoomStatus")
        // Only the idle branch passes callbacks that capture button views. Waiting shows the same
        // buttons as idle, and any other status changes nothing.
        when (userRoomStatus) {
            VoiceRoomStatusCode.statusIdle -> {
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(2, true) { view ->
                    voiceMicReqOnBtn = voiceMicReqOnBtn ?: view
                }
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(3, false) { view ->
                    voiceMicReqOffBtn = voiceMicReqOffBtn ?: view
                }
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(4, false) {
                    view -> voiceMicMuteBtn = voiceMicMuteBtn ?: view
                }
            }
            VoiceRoomStatusCode.statusWaiting -> {
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(2, true, null)
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(3, false, null)
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(4, false, null) //关闭该按钮
            }
            VoiceRoomStatusCode.statusConnected -> {
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(2, false, null)
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(3, true, null)
                roomViewModel.roomDecorators.setVoiceControlBtnVisibility(4, true, null)
            }
        }
    }

    //收到心跳
    fun handleHearEvent(heart: VoiceRoomHeart?) {
        // On the first heartbeat the cache and the new heartbeat are the same object, so only room
        // info is compared against it.
        voiceRoomHeart = voiceRoomHeart ?: heart //init voiceRoomHeart

        NullSafe.letBoth(voiceRoomHeart, heart) { old, new ->
            if (voiceRoomInfo?.micState?.micLimit != new.micLimit) {
                handleMicStateAndCommentStateChange(new.micLimit)
            }

            old.micLimit = new.micLimit
            voiceRoomInfo?.anchorInfo?.anchorState = new.anchorState
            voiceRoomInfo?.micState?.micLimit = new.micLimit
        }
        //update audience list when heartListVersion change
        heart?.let {
            val version = it.heartListVersion
            // On the first heartbeat the versions are equal, so the dialog refreshes only when a
            // later heartbeat brings a new list version.
            if (voiceRoomHeart == null || voiceRoomHeart?.heartListVersion != version) {
                voiceRoomHeart?.heartListVersion = version
                connectMicListDialog?.refreshDialog()
            }
        }

        // For any other playStatus, the return inside this inline let leaves the whole of
        // handleHearEvent, so no toast and no timer.
        heart?.let { heart ->
            voiceRoomInfo?.anchorInfo?.anchorState = heart.anchorState
            // 2: 已结束 3: 被封禁 4: 中断
            val label: Int = when (heart.playStatus) {
                2 -> R.string.voice_room_play_end
                3 -> R.string.voice_room_play_ban
                4 -> R.string.voice_room_play_broken
                else -> return
            }
            ToastUtil.makeText(roomViewModel.activity, label, Toast.LENGTH_SHORT).show()

            // After 3000 ms the activity is finished, but only if it is a VideoRoomActivity. The
            // timer sits in compositeSubscription, so clearing that container cancels the pending
            // finish.
            val disposable = Observable.timer(3000, TimeUnit.MILLISECONDS).subscribe({
                Logger.i(TAG, "finish voice room")
                roomViewModel.activity.let {
                    if (it is VideoRoomActivity) {
                        it.finish()
                    }
                }
            }, {
                Logger.i(TAG, "finish voice room error ${it.message}")
            })

            roomViewModel.compositeSubscription.add(disposable)
        }
    }

    companion object {
        /**
         * The log tag used by every Logger call in this class.
         */
        const val TAG = "VoiceRoomControlViewModel"
    }
}
