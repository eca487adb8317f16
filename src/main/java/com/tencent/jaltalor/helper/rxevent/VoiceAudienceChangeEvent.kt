/*
 * Defines an RxEvent carrying a VoiceAudienceRole and a mutable audienceWithDiff flag that
 * defaults to false.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator

class VoiceAudienceChangeEvent(val role: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,
                               var audienceWithDiff: Boolean = false
) : RxEvent
