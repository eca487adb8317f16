/*
 * Request body naming a platform type and an extension string, both defaulted.
 */
package com.tencent.jaltalor.data.model.ad

data class GetSplashConfigReq(val typePlatform: Int = 1, val ext: String = "")
