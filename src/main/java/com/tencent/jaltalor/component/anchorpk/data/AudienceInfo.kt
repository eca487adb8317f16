/*
 * Holds one audience member's display data, score and anchor id, with a looser identity check.
 */
package com.tencent.jaltalor.component.anchorpk.data

data class AudienceInfo(
    val uid: Long,
    val nickName: String,
    val faceUrl: String,
    val score: String,
    val anchorId: Long
) {
    fun isSameAudience(audience: AudienceInfo): Boolean {
        // Ignores score and anchorId, unlike the data-class equals.
        return audience.uid == uid && audience.nickName == nickName && audience.faceUrl == faceUrl
    }
}
