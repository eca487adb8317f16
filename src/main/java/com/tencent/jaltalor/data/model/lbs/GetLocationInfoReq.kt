/*
 * Request carrying latitude and longitude as strings, each empty by default.
 */
package com.tencent.jaltalor.data.model.lbs

data class GetLocationInfoReq(val latitude: String = "", val longitude: String = "")
