/*
 * Holds a noble level, name and medal strings, plus a chooser for which medal to show.
 */
package com.tencent.jaltalor.component.danmaku.business.entity

data class NobleBasicInfoEntity(
        val level: Int = 0,
        val name: String = "",
        val smallMedal: String = "",
        val bigMedal: String = "",
        val gifMedal: String = "",
        val webpMedal: String = ""
) {
    fun getAppropriateNobleUrl(): String {
        return when {
            // Webp beats gif; if both are empty, smallMedal is returned even when it is empty too.
            webpMedal.isNotEmpty() -> webpMedal
            gifMedal.isNotEmpty() -> gifMedal
            else -> smallMedal
        }
    }
}
