/*
 * Carries two cover URLs, one per aspect ratio, built from a protocol cover frame item.
 */
package com.tencent.jaltalor.data.model.basevideo

import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SCoverFrameItem

/**
 * 边缘封面（16:9 与 1:1）
 */
data class EdgeCoverInfo(

        var edgeCoverUrl_16_9: String = "",

        var edgeCoverUrl_1_1: String = ""
) {

    companion object {
        fun fromJceData(coverFrameItem: SCoverFrameItem): EdgeCoverInfo {
            with(coverFrameItem){
                // Both fields default to empty strings, but this factory takes both URLs directly
                // from the item.
                return EdgeCoverInfo(
                        edgeCoverUrl_16_9 = url_16_9,
                        edgeCoverUrl_1_1 = url_1_1
                )
            }
        }
    }

}
