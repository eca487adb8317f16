/*
 * An upload event posted as an RxEvent: eventType selects a progress update or a state change, and
 * the mutable fields carry percent, result, message, byte counts, cover and the publish handle.
 */
package com.tencent.jaltalor.upload.data

import com.tencent.jaltalor.component.wns.event.RxEvent
import com.tencent.rtmp.ugc.TXUGCPublish as TxPublish

/**
 * 上传event
 */
data class VideoUploadEvent(
        var eventType: Int = NONE,
        val communityId: Long?
) : RxEvent {

    var uploadProgress = 0
    /**
     * Starts at UPLOAD_RESULT_UNKNOWN (-2) until a result is written.
     */
    var uploadResult = UPLOAD_RESULT_UNKNOWN
    var errMsg = ""
    var totalBytes = 0L
    var uploadBytes = 0L
    // 封面地址
    var thumbUrl = ""

    var txPublish: TxPublish? = null

    companion object {
        const val NONE = 0
        const val UPDATE_UPLOAD_PROGRESS = 1
        const val UPDATE_UPLOAD_STATE = 2
        // 结果
        const val UPLOAD_RESULT_UNKNOWN = -2
        const val UPLOAD_RESULT_FAIL = -1
        const val UPLOAD_RESULT_SUCCESS = 0
        /**
         * -3 keeps giving up distinct from fail (-1), success (0) and unknown (-2).
         */
        const val UPLOAD_GIVE_UP = -3
    }
}
