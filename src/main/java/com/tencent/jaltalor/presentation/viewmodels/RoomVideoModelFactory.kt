/*
 * Picks the room view model from the RoomJumpInfo stored under "jump_info" in the launch intent.
 * roomStyle 100 gives a VoiceRoomViewModel, and any other style gives a plain VideoRoomViewModel.
 * A missing extra also gives a VideoRoomViewModel, because it falls back to style 0.
 */
package com.tencent.jaltalor.presentation.viewmodels

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomViewModel

class RoomVideoModelFactory {
    companion object{
        fun factory(act: FragmentActivity, intent: Intent) : VideoRoomViewModel{
            val jumpInfo = intent.getParcelableExtra<RoomJumpInfo>("jump_info")
            return when(jumpInfo?.roomStyle ?: 0){
                100 -> {
                    VoiceRoomViewModel(act, intent)
                }

                else ->{
                    VideoRoomViewModel(act, intent)
                }
            }
        }
    }
}
