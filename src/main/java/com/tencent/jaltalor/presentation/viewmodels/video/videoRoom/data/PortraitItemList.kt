/*
 * Holds an ordered list of portrait items plus a current-item value that starts at -1.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data

class PortraitItemList {
    val itemList = arrayListOf<PortraitItemData>()
    var curItem: Long = -1
}
