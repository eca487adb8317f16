/*
 * Runs a voice room on top of the video room view model. It swaps in a voice layout, builds the
 * room context with fixed style and state values, and adds a voice player stop and a voice scene
 * flag. Setting voiceRoomInfo copies its game, chat and anchor ids into the intent's URL params.
 */
package com.tencent.jaltalor.presentation.viewmodels.voice

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo
import com.tencent.jaltalor.data.model.weex.VideoRoomParams
import com.tencent.jaltalor.presentation.viewmodels.VideoRoomFactory
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.voice.voiceRoom.VoiceRoomLayout

import org.jetbrains.anko.AnkoContext

class VoiceRoomViewModel(context: FragmentActivity, intent: Intent) : VideoRoomViewModel(context, intent), RoomViewModel {

    override fun getActivity(): FragmentActivity? = getContext()

    override fun getCompositeSubscription() = roomSubscriptions

    override fun getRoomInfo(): VoiceBaseInfo? = voiceRoomInfo?.roomInfo

    /**
     * The setter stores the value before calling voiceRoomInfoUpdate; a null value is stored but
     * leaves the intent unchanged.
     */
    var voiceRoomInfo: VoiceRoomInfo? = null
        set(value) {
            field = value
            voiceRoomInfoUpdate(value)
        }

    override fun createRoomBaseLayout() {
        // false keeps Anko from setting the view as the activity content; the root is only kept in
        // rootView.
        val ui = AnkoContext.create(mContext, false)
        roomBaseLayout = VoiceRoomLayout(this)
        rootView = roomBaseLayout.createView(ui)
    }

    override fun onCreateVideoRoom(ctx: VideoRoomContext): BaseVideoRoom {
        // The factory returns a pair; its first part is bound to its second and then returned as
        // the room.
        return VideoRoomFactory.factory(ctx.isWeexMode, ctx.roomStyle, ctx.videoType).run { first.apply { bind(second) } }
    }

    override fun createRoomContext(intent: Intent?): VideoRoomContext {
        return VideoRoomContext.createVideoRoomContext(intent).apply { roomStyle = 100
            videoRoomState = 2
        }
    }

    override fun stopPlayer() {
        super.stopPlayer()
        // Runs after the base stop; skipped if mVideoRoom or its decorators is null.
        mVideoRoom?.decorators?.stopVoicePlayer()
    }

    fun voiceRoomInfoUpdate(voiceRoomInfo: VoiceRoomInfo?) {
        voiceRoomInfo?.let {
            VideoRoomParams(it.gameId,
                    it.roomInfo.chatId, it.roomInfo.anchorId).fillUrlParams(intent)
        }
    }

    override fun handlePrePlay(): Boolean {
        return false
    }

    override fun isVoiceScene(): Boolean {
        return true
    }
}
