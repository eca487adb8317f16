/*
 * Defines an RxEvent carrying only a VoiceAudienceRole, without the audienceWithDiff flag.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator

class VoiceRoleChangeEvent(val role: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole) : RxEvent
