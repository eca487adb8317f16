/*
 * Reacts to each voice room heartbeat by copying its user limits, chat id and lucky chess settings
 * into the shared room state, then comparing it with the last stored heartbeat to decide which
 * events, dialog refreshes and room-info reloads to trigger. onVoiceHeartChange first hands the
 * new heart to handleHearEvent, which also leaves the room for room states 2, 3 and 4. It then
 * posts role changes and waiting-audience updates. The stored heart is replaced only at the end.
 * Room info is fetched through updateRoomInfo, which retries failed requests.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.voice.LuckyChessGameParameter
import com.tencent.jaltalor.data.model.voice.VoiceHeart
import com.tencent.jaltalor.domain.interactor.voice.GetVoiceRoomStatus
import com.tencent.jaltalor.helper.rxevent.VoiceAudienceChangeEvent
import com.tencent.jaltalor.helper.rxevent.VoiceRoleChangeEvent
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.kotlin.extensions.safeLet
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRequestOnBoardDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceTeamPkRequestOnBoardDialog

class VoiceRoomHeartBeatDecorator : RoomDecorator(), RoomDecorator.VoiceRoomHeartEventInstigator {

    companion object {
        private const val TAG = "VoiceRoomHeartBeatDecorator"
    }

    /**
     * Last heart handled; null until the first non-null heart arrives, and the baseline every new
     * heart is compared against.
     */
    private var voiceRoomHeart: VoiceHeart? = null
    /**
     * Cleared after the first non-null heart, so later hearts reload room info only when their
     * updateRoomInfo tag differs from the stored one.
     */
    private var isFirstHeart = true

    override fun onVoiceHeartChange(voiceHeart: VoiceHeart?) {
        // This runs before voiceRoomHeart is replaced below, and leaves it unset on the first
        // heart, so the comparisons below see that heart as a change.
        handleHearEvent(voiceHeart)
        voiceHeart?.let {
            // Keeps the current role value and derives the second field from isVice: 1 when vice,
            // 0 otherwise.
            val curAudienceRole = VoiceRoomAudienceRoleDecorator.VoiceAudienceRole(decorators.voiceAudienceRole.role, if (it.isVice) 1 else 0)
            // Either a role change or a board-time change publishes the role on both buses; for
            // example, the same role with the timestamp moving from 100 to 120 still posts.
            if (curAudienceRole != decorators.voiceAudienceRole || it.lastToBoardTimeStamp != voiceRoomHeart?.lastToBoardTimeStamp) {
                RxBus.getInstance().post(VoiceAudienceChangeEvent(curAudienceRole))
                decorators.videoModel.rxBus.post(VoiceRoleChangeEvent(curAudienceRole))
            }
            // With no stored heart the baseline is 0, so any positive timestamp passes; for
            // example, stored 100 and new 150 from a different user updates the waiting count,
            // while 150 from the same user does not.
            if (it.lastToBoardTimeStamp > (voiceRoomHeart?.lastToBoardTimeStamp ?: 0L)) {
                if (voiceRoomHeart == null || voiceRoomHeart?.lastToBoardUserID != it.lastToBoardUserID) {
                    decorators.voiceWaitAudienceNumChanged(it.toBoardNum, it.lastToBoardUserNick)
                }
            }
            // Refresh room info on the first heart or when the update tag changes
            if (!isFirstHeart) {
                val newUpdateRoomInfoTag = it.updateRoomInfo
                if (voiceRoomHeart == null || newUpdateRoomInfoTag != voiceRoomHeart?.updateRoomInfo) {
                    updateRoomInfo(0)
                }
            } else {
                updateRoomInfo(0)
            }
            // Stored only after all comparisons, so they always see the previous heart; a null
            // heart leaves both fields unchanged.
            voiceRoomHeart = it
            isFirstHeart = false
        }
    }
    //更新heart数据
    private fun handleHearEvent(newVoiceHeart: VoiceHeart?) {
        // Before any heart is stored, the new heart stands in for the old one, so on that call
        // oldHeart and heart are the same object.
        val storedHeart = voiceRoomHeart ?: newVoiceHeart
        val roomInfoHolder = decorators.voiceRoomInfo
        safeLet(storedHeart, newVoiceHeart) { oldHeart, heart ->
            if (roomInfoHolder?.userInfo == null || roomInfoHolder?.userInfo?.userLimits != heart.userLimits) {
                decorators.setAudioCommentAuth(heart.userLimits)
            }
            // When a heart is already stored, its limits are overwritten here before
            // onVoiceHeartChange compares against it; on the first heart this writes the object to
            // itself.
            oldHeart.userLimits = heart.userLimits
            roomInfoHolder?.roomInfo?.chatId = heart.chatId
            roomInfoHolder?.userInfo?.userLimits = heart.userLimits
            // Reuses the one lazily created parameter object, overwriting its three fields on
            // every heart before passing it on.
            with(luckyChessGameParameter) {
                roomId = heart.luckyChessRoomId
                gameId = heart.luckyChessGameId
                address = heart.luckyChessAddress
                decorators.updateLuckyChessGameParameter(this)
            }
        }

        newVoiceHeart?.let { newHeart ->
            val newQueueBoardTimestamp = newHeart.queueBoardTime

            // Notify the on-board request dialogs when the queue time changes
            if (voiceRoomHeart == null || voiceRoomHeart?.queueBoardTime != newQueueBoardTimestamp) {
                // Writes the new time into the stored heart; when none is stored yet, only the
                // events are posted.
                voiceRoomHeart?.queueBoardTime = newQueueBoardTimestamp
                RxBus.getInstance().post(VoiceRequestOnBoardDialog.UpdateListEvent())
                RxBus.getInstance().post(VoiceTeamPkRequestOnBoardDialog.UpdateListEvent())
            }
        }

        newVoiceHeart?.let { heart ->
            roomInfoHolder?.roomInfo?.chatId = heart.chatId
            // For any state other than 2, 3 or 4, the return leaves only this let, so the
            // room-info update at the end still runs.
            when (heart.roomState) {
                2 -> {
                    QQToast.makeText(decorators.context, R.string.voice_room_play_end, Toast.LENGTH_SHORT).show()
                }
                3 -> {
                    QQToast.makeText(decorators.context, R.string.voice_room_play_ban, Toast.LENGTH_SHORT).show()
                }
                4 -> {
                    QQToast.makeText(decorators.context, R.string.voice_room_play_broken, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    return@let
                }
            }
            // Reached only for states 2, 3 and 4, after the matching toast.
            decorators.exitRoom(3000, false)
        }

        (decorators.videoModel as VoiceRoomViewModel).voiceRoomInfoUpdate(roomInfoHolder)
    }

    private val luckyChessGameParameter: LuckyChessGameParameter by lazy {
        LuckyChessGameParameter()
    }

    // Retries on error, giving up after three retries
    private fun updateRoomInfo(retryCount: Int) {
        // Callers start at 0, so up to four requests run: the first one plus retries 1 to 3.
        if (retryCount > 3) {
            return
        }
        // The subscription is added to decorators.subscriptions; on success, base info, game info
        // and the seat type with game info are set.
        GetVoiceRoomStatus(decorators.anchorId)
                .execute()
                .subscribe(
                        { voiceRoomStatus ->
                            GLog.i(TAG, "heart beat: $voiceRoomStatus")
                            decorators.setVoiceRoomBaseInfo(voiceRoomStatus.roomInfo)
                            decorators.setVoiceRoomGameInfo(voiceRoomStatus.gameInfo)
                            decorators.setVoiceGame(voiceRoomStatus.roomInfo.voiceRoomSeatType, voiceRoomStatus.gameInfo)
                        },
                        { error ->
                            updateRoomInfo(retryCount + 1)
                            // The retry request is started before this error is logged.
                            GLog.i(TAG, "request error: $error")
                        }
                )
                .attach(decorators.subscriptions)
    }
}
