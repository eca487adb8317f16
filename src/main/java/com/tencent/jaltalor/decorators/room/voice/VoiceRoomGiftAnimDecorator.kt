package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.RoomDecorator

/**
 * The voice room's slot for gift animations; RoomDecoratorsConfig names it in the voice list only,
 * and nothing asks it for more than the hooks every RoomDecorator has.
 */
class VoiceRoomGiftAnimDecorator : RoomDecorator()
