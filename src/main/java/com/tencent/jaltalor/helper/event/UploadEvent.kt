package com.tencent.jaltalor.helper.event

import com.tencent.jaltalor.component.wns.event.RxEvent
import com.tencent.rtmp.ugc.TXUGCPublish

/**
 * Progress (type 1) or end (type 2) of a video upload. An end event carries errCode, 0 on
 * success; a progress event carries the percent and byte counts, and the publish it comes from.
 */
class UploadEvent(val type: Int) : RxEvent {
    var progress = 0
    var uploadedBytes = 0L
    var totalBytes = 0L
    var errCode = 0
    var thumbUrl: String? = null
    var publish: TXUGCPublish? = null
}
