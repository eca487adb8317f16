package com.tencent.jaltalor.data.model.av

/**
 * A voice room: its anchor (and the anchor's state), owner, title, announcement, and the user's
 * seat state in it.
 */
class VoiceRoomInfo {
    var anchorInfo: AnchorInfo? = null
    var ownerInfo: OwnerInfo? = null
    var roomInfo = RoomInfo()
    var announcement = Announcement()
    var micState: VoiceRoomMicState? = VoiceRoomMicState()

    class AnchorInfo(val anchorId: Long, var anchorState: Int = 0)

    class OwnerInfo(val ownerId: String)

    class RoomInfo(var title: String = "")

    class Announcement(var content: String = "")
}
