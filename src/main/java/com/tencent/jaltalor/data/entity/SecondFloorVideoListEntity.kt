/*
 * A checked flag plus a nullable game id and icon URL, which start as false and empty.
 */
package com.tencent.jaltalor.data.entity

class SecondFloorVideoListEntity {

    var isChecked = false
    var gameId: String? = ""
    var anchorIconUrl: String? = ""

}
