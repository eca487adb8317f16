/*
 * Builds one portrait list entry from a live item by copying its image URL and anchor ID. When the
 * item carries live info, it also builds a VideoInfo with playback settings and converted stream
 * entries. Identity rests on the anchor ID alone, so equals, hashCode and list or set lookups
 * treat two entries for one anchor as the same.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.data

import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SShowLiveItem

class PortraitItemData {
    var imageUrl = ""
    var anchorId = 0L
    var videoInfo: VideoInfo? = null

    /**
     * Leaves the defaults: an empty image URL, anchor 0 and no video info.
     */
    constructor()

    constructor(liveItem: SShowLiveItem) {
        // A null URL is stored as an empty string, so imageUrl is never null.
        imageUrl = liveItem.url ?: ""
        anchorId = liveItem.anchor_id
        videoInfo = generateVideoInfo(liveItem)
    }

    // Items are identified by their anchor only
    override fun equals(other: Any?): Boolean {
        return other is PortraitItemData && this.anchorId == other.anchorId
    }

    override fun hashCode(): Int {
        // Hashes the same field that equals compares, so items that are equal always hash alike.
        return anchorId.hashCode()
    }

    override fun toString(): String {
        return "{ imageUrl: $imageUrl, anchorId: $anchorId }"
    }

    /**
     * Returns null when the live item has no live info; otherwise it copies the fields one by one.
     */
    private fun generateVideoInfo(liveItem: SShowLiveItem): VideoInfo? {
        if (liveItem.liveinfo != null) {
            return VideoInfo().apply {
                this.useP2P = liveItem.use_p2p
                this.videoPattern = liveItem.liveinfo.hv_direction
                this.playerType = liveItem.liveinfo.player_type
                this.videoType = liveItem.liveinfo.play_type
                this.channelId = liveItem.liveinfo.channel_id
                this.vid = liveItem.liveinfo.vid
                this.setVideoDefaultClarify(liveItem.liveinfo.level_type)
                this.videoProvider = liveItem.liveinfo.provider
                this.videoSource = liveItem.liveinfo.source
                if (!Checker.isEmpty(liveItem.liveinfo.stream_infos)) {
                    // A fresh list is created only when stream infos are present; otherwise
                    // videoStreamInfos keeps its initial value.
                    this.videoStreamInfos = mutableListOf()
                    // The index counts every entry, null ones included
                    liveItem.liveinfo.stream_infos.forEachIndexed { index, info ->
                        info?.let {
                            videoStreamInfos.add(VideoRepositoryImpl.transformStreamInfo(it, index, 0))
                        }
                    }
                }

            }
        }
        return null
    }
}
