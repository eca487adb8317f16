/*
 * An RxEvent for one upload step: eventType picks the kind from the companion constants, and the
 * mutable fields carry bytes, progress, result, error text, thumbnail and the publish object. Only
 * eventType and communityId take part in equals.
 */
package com.tencent.jaltalor.upload.compoment.data

import com.tencent.jaltalor.component.wns.event.RxEvent
import com.tencent.rtmp.ugc.TXUGCPublish

data class VideoUploadEvent (var eventType: Int = NONE, val communityId: Long?) : RxEvent{
    //action eventType
    companion object {
        const val NONE = 0
        const val UPDATE_UPLOAD_PROGRESS = 1 //更新上传进度
        const val UPDATE_UPLOAD_STATE = 2 //更新上传过程
        const val UPDATE_UPLOAD_CAPTCHA = 3 //拖动图片验证

        /**
         * Result codes meant for uploadResult, kept apart from the eventType codes above; only 0
         * means success.
         */
        const val UPLOAD_GIVE_UP = -3 //放弃上传
        const val UPLOAD_RESULT_FAIL = -1
        const val UPLOAD_RESULT_SUCCESS = 0
        const val UPLOAD_RESULT_UNKNOWN = -2
    }


    var uploadProgress:Int = 0
    var totalBytes:Long = 0L
    var uploadBytes:Long = 0L
    var uploadResult: Int = UPLOAD_RESULT_UNKNOWN //上传结果
    var errMsg: String = ""

    //视频已上传后会获取的信息
    var txPublish: TXUGCPublish? = null
    var thumbUrl: String = ""//缩略图
}
