/*
 * Share payload: a video id and a target taken from the companion constants.
 */
package com.tencent.jaltalor.data.model.video

class DemandVideoShareInfo {
    companion object {
        val QQ_FRIEND = 1
        val QQ_QZONE = 2
        val WX_FRIEND = 3
        val WX_MOMENT = 4
        val EGAME_MONMENT = 5
    }

    var vid: String? = ""
    var target: Int? = null
}
