/*
 * Wraps an optional icon tag item as a position code and an image URL.
 */
package com.tencent.jaltalor.data.model.basevideo

import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SIconTagItem

class IconTagInfo(tagInfo: SIconTagItem?) {

    companion object {
        const val ICON_TAG_POSITION_NONE = 0

        const val ICON_TAG_POSITION_LEFT = 100

        const val ICON_TAG_POSITION_RIGHT = 200
    }

    /**
     * A null item gives 0, the same value as ICON_TAG_POSITION_NONE.
     */
    val position : Int = tagInfo?.position ?: 0

    /**
     * Falls back to an empty string when either the item or its URL is null.
     */
    val url : String = if (tagInfo == null || tagInfo.url == null) "" else tagInfo.url

}
