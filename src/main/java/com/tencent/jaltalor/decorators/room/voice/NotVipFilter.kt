/*
 * Predicate that is true only for a non-null audience whose vip flag is false; null gives false.
 * Instance is one shared, stateless filter.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

internal class NotVipFilter : Function1<AudienceUserInfo?, Boolean> {

    companion object {
        val Instance : Function1<AudienceUserInfo?, Boolean> = NotVipFilter()
    }

    override fun invoke(audience: AudienceUserInfo?): Boolean {
        return null != audience && !audience.vip
    }

}
