/*
 * A mutable data holder for an anchor id, a voice chat id and a ready flag that defaults to true.
 */
package com.tencent.jaltalor.data.model.voice

data class AudiencePrepareRequest(
    var anchorId: Long = 0L,
    var voiceChatId: String = "",
    var readyStatus: Boolean = true
)
