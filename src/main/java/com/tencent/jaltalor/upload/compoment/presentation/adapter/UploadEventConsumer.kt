/*
 * Handles each VideoUploadEvent from the event bus. Progress events store the value in
 * UploadContext and pass it to VideoUploadManager. State events reset the stored progress to 0 and
 * send a push with a success or error message. They then reset the floating button with 0 for
 * success or -1 for failure.
 */
package com.tencent.jaltalor.upload.compoment.presentation.adapter

import android.text.TextUtils

import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.VideoUploadEvent

import io.reactivex.functions.Consumer

internal object UploadEventConsumer : Consumer<Any> {
    fun handleEvent(eventAny: Any?) {
        // The cast relies on VideoUploadManager subscribing through a VideoUploadEvent class
        // filter.
        val event = eventAny as VideoUploadEvent
        // event type 1: upload in progress
        if (event.eventType == VideoUploadEvent.UPDATE_UPLOAD_PROGRESS) {
            UploadContext.uploadProgress = event.uploadProgress
            VideoUploadManager.updateProgress(event.uploadProgress)
        }
        // event type 2: upload finished, result 0 means success
        if (event.eventType == VideoUploadEvent.UPDATE_UPLOAD_STATE) {
            // Progress is cleared first, so after any finished upload the stored value is 0, even
            // though callbacks receive 100 on success.
            UploadContext.uploadProgress = 0
            if (event.uploadResult == VideoUploadEvent.UPLOAD_RESULT_SUCCESS) {
                VideoUploadManager.updateProgress(100)
                UploadContext.delegate.initAndSendPush(true, event.communityId,
                        UploadContext.applicationContext.getString(R.string.success_upload_vod_to_qcloud_server))

                VideoUploadManager.resetFloatButton(0)
            } else {
                var errorMsg ="";
                // Order of precedence: the default failure string, then a non-empty errMsg, then a
                // fixed tip for codes -3, 1001, 1009 or 1014. For example, code 1009 shows the
                // publishing tip even when errMsg is set.
                errorMsg = UploadContext.applicationContext.getString(R.string.fail_upload_vod_to_server)
                if (!TextUtils.isEmpty(event.errMsg)) {
                    errorMsg = event.errMsg;
                }
                // known result codes override the message with a specific tip
                when (event.uploadResult){
                    -3 -> errorMsg = UploadContext.applicationContext.getString(R.string.upload_tips_give_up)
                    1001 -> errorMsg = UploadContext.applicationContext.getString(R.string.upload_tips_err_ugc_request_failed)
                    1009 -> errorMsg = UploadContext.applicationContext.getString(R.string.upload_tips_err_ugc_publishing)
                    1014 -> errorMsg = UploadContext.applicationContext.getString(R.string.upload_tips_err_ugc_invalid_video_file)
                }
                UploadContext.delegate.initAndSendPush(false, event.communityId, errorMsg)

                // Callbacks get -1 here, in contrast to 0 after a successful upload.
                VideoUploadManager.resetFloatButton(-1)
            }
        }
    }
    override fun accept(eventAny: Any?) {
        handleEvent(eventAny)
    }
}
