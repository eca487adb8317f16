/*
 * Holds the playback details needed to restore a live room, filled either from defaults or from an
 * SPlayBaseAttr plus an anchor id.
 */
package com.tencent.jaltalor.data.model.live

import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr

/**
 * 直播间信息恢复
 **/

private const val SVR_PLAY_TYPE_LIVE = 1
private const val SVR_PLAY_TYPE_VOD = 3

class LiveRecoveryInfo() {
    var playUrl: String = ""
    var hevcPlayUrl: String = ""
    var channelId: String = ""
    /**
     * Without the secondary constructor this stays 3, the local value that constructor also uses
     * for every non-VOD server type.
     */
    var playType: Int = SVR_PLAY_TYPE_VOD
    var vid: String = ""
    var videoPattern: Int = 0
    var provider: Int = 0
    var playerType: Int = 0
    var anchorId: Long = 0


    constructor(playBaseAttr: SPlayBaseAttr, anchorId: Long) : this() {
        this.videoPattern = playBaseAttr.hv_direction
        this.provider = playBaseAttr.provider
        this.playerType = playBaseAttr.player_type
        // Only the first stream is read; with no streams, playUrl and hevcPlayUrl keep their empty
        // defaults.
        if (!Checker.isEmpty(playBaseAttr.stream_infos)) {
            //取第一个流的播放地址
            this.playUrl = playBaseAttr.stream_infos[0].play_url
            this.hevcPlayUrl = playBaseAttr.stream_infos[0].h265_play_url
        }
        this.vid = playBaseAttr.vid
        this.channelId = playBaseAttr.channel_id
        this.anchorId = anchorId
        // 服务端点播类型对应本地播放类型4，其余为3
        this.playType = if(playBaseAttr.play_type == SVR_PLAY_TYPE_VOD) 4 else 3
    }

}
