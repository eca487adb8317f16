/*
 * Gson-mapped image resize settings from snake_case keys, default resize on with ratio 1.
 */
package com.tencent.jaltalor.data.model.pic

import com.google.gson.annotations.SerializedName

data class WebFrescoSetting(
        @SerializedName("open_resize")
        val openResize: Boolean = true, //是否开启resize
        @SerializedName("resize_ratio")
        val reziseRatio: Float = 1f)
