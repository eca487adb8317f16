/*
 * Supplies gift-panel data; by default getCanSpeakAudience returns a fresh empty list.
 */
package com.tencent.jaltalor.component.giftpanel.inter

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

interface IGiftPanelRepository {

    fun getCanSpeakAudience(): List<AudienceUserInfo> {
        return ArrayList<AudienceUserInfo>()
    }
}
