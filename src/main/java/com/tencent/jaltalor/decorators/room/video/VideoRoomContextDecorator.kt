/*
 * Answers room-context queries by reading decorators.roomContext on every call. Null text values
 * are replaced with an empty string, or with the localized anchor string for the name. The anchor
 * card is whatever onGetAnchorInfoSuccess delivered last.
 */
package com.tencent.jaltalor.decorators.room.video

import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData

class VideoRoomContextDecorator : RoomDecorator(), RoomDecorator.RoomContextInstigator {

    override fun getProgramId(): String = roomContext.programId ?: ""

    override fun getAnchorId(): Long = roomContext.anchorId

    override fun getAnchorName(): String = roomContext?.anchorName ?: BaseApplication.getString(R.string.anchor)

    override fun getAnchorFace(): String = roomContext?.anchorFace ?: ""

    override fun streamType(): Int = roomContext.videoType

    override fun getGameId(): String = roomContext.gameId ?: ""

    override fun getAnchorCardData(): AnchorCardData? = anchorCard

    private var anchorCard: AnchorCardData? = null

    /**
     * This is a getter rather than a stored field, so each call sees the current roomContext
     * instead of one captured at construction.
     */
    private val roomContext get() = decorators.roomContext

    override fun onGetAnchorInfoSuccess(anchorCardData: AnchorCardData?) {
        // Stays null until anchor info arrives; a null result replaces an earlier card.
        anchorCard = anchorCardData
    }
}
