package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData

/**
 * Room context of the voice room: ids come from the room context, the anchor's name and face from
 * the voice room info once it has loaded (the room context until then).
 */
class VoiceRoomContextDecorator : RoomDecorator(), RoomDecorator.RoomContextInstigator {

    private var anchorCard: AnchorCardData? = null

    private val roomContext get() = decorators.roomContext

    override fun getProgramId(): String = roomContext.programId ?: ""

    override fun getAnchorId(): Long = roomContext.anchorId

    override fun getAnchorName(): String = decorators.voiceRoomInfo?.anchorInfo?.nickName
            ?: roomContext.anchorName ?: BaseApplication.getString(R.string.anchor)

    override fun getAnchorFace(): String = decorators.voiceRoomInfo?.anchorInfo?.faceUrl ?: roomContext.anchorFace ?: ""

    override fun streamType(): Int = roomContext.videoType

    override fun getGameId(): String = roomContext.gameId ?: ""

    override fun getAnchorCardData(): AnchorCardData? = anchorCard

    override fun onGetAnchorInfoSuccess(anchorCardData: AnchorCardData?) {
        anchorCard = anchorCardData
    }
}
