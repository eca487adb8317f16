package com.tencent.jaltalor.decorators.room.video

import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData

class VideoRoomContextDecorator : RoomDecorator(), RoomDecorator.RoomContextInstigator {

    /**
     * Missing strings become "" so callers never see null.
     */
    override val programId: String
        get() = roomContext.programId ?: ""

    override val anchorId: Long
        get() = roomContext.anchorId

    /**
     * Falls back to the localized anchor label.
     */
    override val anchorName: String
        get() = roomContext?.anchorName ?: BaseApplication.getString(R.string.anchor)

    override val anchorFace: String
        get() = roomContext?.anchorFace ?: ""

    override fun streamType(): Int = roomContext.videoType

    override val gameId: String
        get() = roomContext.gameId ?: ""

    override val anchorCardData: AnchorCardData?
        get() = anchorCard

    /**
     * Null until anchor info loads. A later null payload clears it.
     */
    private var anchorCard: AnchorCardData? = null

    private val roomContext get() = decorators.roomContext

    override fun onGetAnchorInfoSuccess(anchorCardData: AnchorCardData?) {
        anchorCard = anchorCardData
    }
}
