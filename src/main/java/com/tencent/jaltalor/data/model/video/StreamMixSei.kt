/*
 * Gson binds these fields to the JSON keys link_id and mix_ts, not to the Kotlin property names.
 */
package com.tencent.jaltalor.data.model.video

import com.google.gson.annotations.SerializedName

data class StreamMixSei(
        /**
         * 合流的 linkId
         */
        @SerializedName("link_id")
        val linkId: String,
        /**
         * 合流时间戳
         */
        @SerializedName("mix_ts")
        val mixTs: Long
)
