/*
 * Immutable request keyed by anchor id, link id and mixTs, all required.
 */
package com.tencent.jaltalor.data.model.video

data class GetMultiMixCanvasInfoReq(
        val anchorId: Long,
        val linkId: String,
        val mixTs: Long
)
