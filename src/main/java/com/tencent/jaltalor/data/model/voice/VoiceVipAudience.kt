/*
 * Pairs a list of possibly null audience entries with a Long gop.
 */
package com.tencent.jaltalor.data.model.voice

data class VoiceVipAudience(
        val audience : List<AudienceUserInfo?>,
        val gop : Long)
