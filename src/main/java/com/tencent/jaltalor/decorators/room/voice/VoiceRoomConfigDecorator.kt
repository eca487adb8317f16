/*
 * Marks the room as the VOICE AV type and holds the room info received for it. A full info update
 * stores the object and passes its background URL, seat type and game info to the decorators.
 * Later partial updates replace the base or game part inside that stored object.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo
import com.tencent.jaltalor.decorators.AVType

/**
 * 语音房间配置信息修饰器
 */
class VoiceRoomConfigDecorator : RoomDecorator(), RoomDecorator.AVTypeInstigator, RoomDecorator.VoiceRoomConfigInstigator {


  private var voiceRoomInfo: VoiceRoomInfo? = null

  override fun getAVType(): AVType {
    return AVType.VOICE
  }

  override fun onGetVoiceRoomInfoSuccess(info: VoiceRoomInfo?) {
    super.onGetVoiceRoomInfoSuccess(info)
    voiceRoomInfo = info
    // A null info clears the stored value and leaves the background and game settings unchanged.
    voiceRoomInfo?.apply {
      decorators.setVoiceBackgroundUrl(this.roomInfo.backgroundUrl)
      decorators.setVoiceGame(this.roomInfo.voiceRoomSeatType, this.gameInfo)
    }
  }

  override fun getVoiceRoomInfo(): VoiceRoomInfo? {
    return voiceRoomInfo
  }

  override fun setVoiceRoomBaseInfo(info: VoiceBaseInfo?) {
    info?.run {
      // If no full info was stored yet, the assignment is skipped, but the background URL is still
      // applied.
      voiceRoomInfo?.roomInfo = this
      decorators.setVoiceBackgroundUrl(this.backgroundUrl)
    }
  }

  override fun setVoiceRoomGameInfo(gameInfo: VoiceRoomGameInfo?) {
    gameInfo?.run {
      // Only the stored object is updated; the new game info is not passed on to the decorators
      // here.
      voiceRoomInfo?.gameInfo = this
    }
  }
}
