/*
 * Reports entering and leaving a video room through the video repository. On AV success or replay
 * it sends status 1 with game id, anchor id and a live flag; when the room is destroyed with the
 * player stopped it sends status 2. Both calls reuse one lazily built request object. Each
 * subscription is added to the decorators' subscription container and is skipped when that
 * container is null. Results and errors are only logged.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.domain.interactor.video.EnterAndQuitVideoRoom
import io.reactivex.functions.Consumer

class MarkEnterAndQuitDecorator : RoomDecorator(), RoomDecorator.MarkEnterAndQuitInstigator {

    companion object {
        private const val TAG = "RoomDecorator.MarkEnterAndQuitDecorator"
    }

    private val roomContext by lazy {
        decorators.roomContext
    }

    private val programId: String?
        get() = decorators.programId

    /**
     * Read once on first use; 0 when roomContext is null.
     */
    private val videoType: Int by lazy {
        roomContext?.videoType ?: 0
    }

    /**
     * Built on first use, so the programId and videoType of that moment are kept; a null programId
     * becomes an empty string.
     */
    private val enterAndQuitVideoRoomJce by lazy {
        EnterAndQuitVideoRoom(
                VideoRepositoryImpl.getInstance(),
                programId ?: "",
                false,
                videoType)
    }

    private val handleEnterAndQuitVideoRoomSuccess = Consumer<Int?> { status ->
        GLog.i(TAG, "handleEnterAndQuitVideoRoomSuccess status=$status")
    }

    private val handleThrowable = Consumer<Throwable> { e ->
        GLog.i(TAG, "handleEnterAndQuitVideoRoomFail:  ${e.message}")
    }

    override fun onGetAVSuccess(type: AVType) {
        super.onGetAVSuccess(type)
        // Live when the AV type is VOICE or videoType is 1; for example, non-voice AV with
        // videoType 0 gives false.
        markEnterVideoRoom(AVType.VOICE == type || videoType == 1)
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        // Quit is reported only when the player is being stopped.
        if (stopPlayer) {
            markQuitVideoRoom()
        }
    }

    private fun markEnterVideoRoom(isLive: Boolean) {
        decorators.subscriptions?.let {
            it.add(enterAndQuitVideoRoomJce
                    .setStatus(1)
                    .setGameId(roomContext?.gameId)
                    .setAnchorId(decorators.anchorId)
                    .setLive(isLive)
                    .execute()
                    .subscribe(handleEnterAndQuitVideoRoomSuccess, handleThrowable))
        }
    }

    private fun markQuitVideoRoom() {
        decorators.subscriptions?.let {
            it.add(enterAndQuitVideoRoomJce.setStatus(2).execute().subscribe(handleEnterAndQuitVideoRoomSuccess, handleThrowable))
        }
    }

    override fun replayAndIncreaseEnterCount(videoPlayType: Int) {
        // A replay is reported as another enter, live only when videoPlayType is 3.
        markEnterVideoRoom(videoPlayType == 3)
    }

}
