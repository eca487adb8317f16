/*
 * Value holder pairing the two URL strings dstUrl and showDstUrl.
 */
package com.tencent.jaltalor.data.model.video

data class BannerWidgetItem(
        val dstUrl: String,
        val showDstUrl: String
)
