/*
 * Predicate that is true only for a non-null entry whose uid is 0; null and any nonzero uid give
 * false. Instance is a shared stateless copy.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

internal class EmptyAudienceFilter : Function1<AudienceUserInfo?, Boolean> {

    companion object {
        val Instance : Function1<AudienceUserInfo?, Boolean> = EmptyAudienceFilter()
    }

    override fun invoke(audience: AudienceUserInfo?): Boolean {
        return null != audience && audience.uid == 0L
    }

}
