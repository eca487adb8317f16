package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

/**
 * A video's play info from the video info service: the current definition (app level), its play
 * url and name, and the clarities that can be switched to.
 */
data class PlayInfo(val videoPlayId: String,
                    val videoPlayType: Int,
                    val curDefn: Int,
                    val curPlayUrl: String,
                    val curDefnName: String) {
    val clarifyList: ArrayList<ClarifyInfo> = ArrayList()
}
