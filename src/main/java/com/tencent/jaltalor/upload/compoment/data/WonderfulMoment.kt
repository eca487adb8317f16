/*
 * Plain data holder for one moment's time span, title, album and video links, plus extra mutable
 * timing fields.
 */
package com.tencent.jaltalor.upload.compoment.data

data class WonderfulMoment(var id: Long = 0, var beginTs : Long = 0, var endTs: Long = 0,
                           var title: String, var albumUrl: String, var videoUrl: String = "") {
    /**
     * Body properties are left out of equals, hashCode, toString and copy, which use only
     * constructor fields.
     */
    var relativeBeginTs : Long = 0
    var relativeEndTs: Long = 0
    var isEnable = true
    var videoDuration : Float = 0F
    var videoBeginTs : Long = 0
    var videoEndTs : Long = 0
}
