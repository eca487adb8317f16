/*
 * Holds one badge selection for the danmaku badge picker: an integer type code, which defaults to
 * WEAR_TYPE_NONE, paired with an untyped data payload.
 */
package com.tencent.jaltalor.presentation.widget.danmaku

data class DanmakuBadgeSelectedItem(var itemType:Int = WEAR_TYPE_NONE,var itemData:Any?){
    companion object {
        const val WEAR_TYPE_NONE = 0
        const val WEAR_TYPE_NOBLE = 1
        const val WEAR_TYPE_GUARDIAN = 2
        const val WEAR_TYPE_GANG = 3
        const val WEAR_TYPE_ACHIEVE = 4
        const val WEAR_TYPE_LEVEL = 5
    }
}
