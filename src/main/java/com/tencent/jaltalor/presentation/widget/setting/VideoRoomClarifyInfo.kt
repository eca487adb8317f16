/*
 * Bundles the current clarity choice, the stream and clarity lists and playback flags for a video
 * room. Equality and hashing look only at the two lists, compared element by element in order, so
 * instances differing only in curClarify, the count or the flags are equal.
 */
package com.tencent.jaltalor.presentation.widget.setting

import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

class VideoRoomClarifyInfo (
        val curClarify:ClarifyInfo,
        val streamList:ArrayList<StreamInfo>,
        val clarifyList:ArrayList<ClarifyInfo>,
        private val streamCount:Int,
        val hasBackupStream:Boolean,
        val videoPlayType:Int,
        val useP2P:Boolean,
        val isReply: Boolean,
        val videoPlayerType:Int) {

    override fun equals(other: Any?): Boolean {
        if(other is VideoRoomClarifyInfo){
            // Sizes are checked first so the index loops below never read past the other list.
            if(other.streamList.size!=streamList.size||clarifyList.size!=other.clarifyList.size)
                return false
            for(i in streamList.indices){
                // Relies on StreamInfo.equals, so both the stream name and its parameters must
                // match.
                if(streamList[i] != other.streamList[i])
                    return false
            }
            for(j in clarifyList.indices){
                if(clarifyList[j] != other.clarifyList[j])
                    return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = streamList.hashCode()
        result = 31 * result + clarifyList.hashCode()
        return result
    }
}
