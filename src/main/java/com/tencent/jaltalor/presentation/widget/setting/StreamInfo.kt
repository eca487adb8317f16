/*
 * Holds a stream name with optional stream parameters and gives it value semantics: equality
 * compares both fields, and the hash mixes them the same way, so equal instances hash alike and a
 * null streamData contributes 0.
 */
package com.tencent.jaltalor.presentation.widget.setting

import com.tencent.jaltalor.presentation.widget.video.controller.VideoDefnPanel

class StreamInfo {
    var streamName: String = ""
    var streamData: VideoDefnPanel.StreamParams? = null

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other == null || other !is StreamInfo) return false
        return streamName == other.streamName && streamData == other.streamData
    }

    override fun hashCode(): Int {
        var result = streamName.hashCode()
        result = 31 * result + (streamData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StreamInfo(streamName='$streamName', streamData=$streamData)"
    }
}
