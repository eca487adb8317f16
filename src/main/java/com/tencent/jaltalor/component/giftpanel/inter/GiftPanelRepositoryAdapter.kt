/*
 * Implements IGiftPanelRepository by deferring to its default, so getCanSpeakAudience returns a
 * new empty list.
 */
package com.tencent.jaltalor.component.giftpanel.inter

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

class GiftPanelRepositoryAdapter : IGiftPanelRepository {

    override fun getCanSpeakAudience(): List<AudienceUserInfo> {
        return super.getCanSpeakAudience()
    }

}
