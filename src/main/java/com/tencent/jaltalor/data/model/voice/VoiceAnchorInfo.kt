/*
 * Mutable anchor profile record whose five fields default to empty strings or zero, all printed by
 * toString.
 */
package com.tencent.jaltalor.data.model.voice

class VoiceAnchorInfo {

    var nickName = ""
    var faceUrl = ""
    var anchorBrief = ""
    var fansCnt = 0
    var anchorRoomId = 0L

    override fun toString(): String {
        return "VoiceAnchorInfo(nickName='$nickName', faceUrl='$faceUrl', anchorBrief='$anchorBrief', fansCnt=$fansCnt), anchorRoomId=$anchorRoomId"
    }


}
