/*
 * Maps a room's weex flag, roomStyle and videoType to a room object paired with its decorator
 * builder, taken from a new RoomDecoratorsConfig. roomStyle 100 is checked first, so a voice room
 * ignores both weex and videoType. For other styles, the weex flag decides before the other
 * values, and videoType 3 picks the demand variant in both branches.
 */
package com.tencent.jaltalor.presentation.viewmodels

import com.tencent.jaltalor.RoomDecoratoredAct
import com.tencent.jaltalor.decorators.videoroom.RoomDecoratorsConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.DemandVideoRoom
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LiveVideoRoom
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LiveVoiceRoom
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.ShowLiveVideoRoom
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.WeexVideoRoom

class VideoRoomFactory {
    companion object {
        fun factory(weex: Boolean, roomStyle: Int, videoType: Int): Pair<BaseVideoRoom, RoomDecoratoredAct.Builder> {
            // A new config is made on each call, so calls do not share one config object.
            val roomDecoratorsConfig = RoomDecoratorsConfig()
            return when (roomStyle) {
                100 -> {
                    voiceFactory(roomDecoratorsConfig)
                }
                else -> {
                    videoFactory(roomDecoratorsConfig, weex, videoType, roomStyle)
                }
            }
        }

        private fun videoFactory(roomDecoratorsConfig: RoomDecoratorsConfig, weex: Boolean, videoType: Int,roomStyle:Int): Pair<BaseVideoRoom, RoomDecoratoredAct.Builder>{
            return when {
                weex -> {
                    when (videoType) {
                        // Weex rooms always use WeexVideoRoom; only the decorator set changes,
                        // demand decorators for videoType 3 and live decorators otherwise.
                        3 -> {
                            Pair(WeexVideoRoom(), roomDecoratorsConfig.weexDemandRoomDecorators)
                        }
                        else -> {
                            Pair(WeexVideoRoom(), roomDecoratorsConfig.weexLiveRoomDecorators)
                        }
                    }
                }
                else -> {
                    when {
                        // Order matters: videoType is tested before roomStyle, so a demand video
                        // with roomStyle 2 still gets DemandVideoRoom rather than
                        // ShowLiveVideoRoom.
                        videoType == 3 -> Pair(
                            DemandVideoRoom(),
                            roomDecoratorsConfig.demandDecorators
                        )
                        // Example: weex false, roomStyle 2 and videoType 1 give ShowLiveVideoRoom
                        // with showLiveDecorators, while roomStyle 1 with the same values falls
                        // through to LiveVideoRoom with the classic set.
                        roomStyle == 2 -> Pair(
                            ShowLiveVideoRoom(),
                            roomDecoratorsConfig.showLiveDecorators
                        )
                        else -> Pair(
                            LiveVideoRoom(),
                            roomDecoratorsConfig.classicLiveDecorators
                        )
                    }
                }
            }
        }

        private fun voiceFactory(roomDecoratorsConfig: RoomDecoratorsConfig): Pair<BaseVideoRoom, RoomDecoratoredAct.Builder>{
            // LiveVoiceRoom fills the BaseVideoRoom slot, so callers handle voice rooms through
            // the same pair type as video rooms.
            return Pair(LiveVoiceRoom(), roomDecoratorsConfig.voiceRoomDecorators)
        }
    }
}
