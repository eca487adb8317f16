package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent
import com.tencent.qgame.decorators.room.voice.VoiceRoomAudienceRoleDecorator

/**
 * audienceWithDiff is a var defaulting to false, so it can be set after creation.
 */
class VoiceAudienceChangeEvent(val role: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,
                               var audienceWithDiff: Boolean = false
) : RxEvent
