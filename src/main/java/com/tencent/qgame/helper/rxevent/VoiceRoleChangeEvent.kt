package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent
import com.tencent.qgame.decorators.room.voice.VoiceRoomAudienceRoleDecorator

/**
 * Same role type as VoiceAudienceChangeEvent, but without the audienceWithDiff flag.
 */
class VoiceRoleChangeEvent(val role: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole) : RxEvent
