package com.tencent.jaltalor.upload.compoment.cloud

import android.content.Context
import com.tencent.rtmp.ugc.TXUGCPublish
import com.tencent.rtmp.ugc.TXUGCPublishTypeDef

/**
 * Uploads a video to the cloud video service through its publish SDK, reporting in the
 * upload screen's own types.
 */
class UploadCloudManager(context: Context) : TXUGCPublish(context) {

    fun setListener(listener: CloudUploadCallbacks.CloudUploadListener?) {
        setListener(if (listener == null) null else object : TXUGCPublishTypeDef.ITXVideoPublishListener {
            override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                listener.onProgress(uploadBytes, totalBytes)
            }

            override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult?) {
                listener.onComplete(result?.let { CloudUploadCallbacks.CloudUploadResult(it.retCode, it.descMsg, it.videoId) })
            }
        })
    }

    /** Stops the upload. */
    fun cancel() = canclePublish()

    /** 0 when the upload started; else the SDK's reason it did not. */
    fun publish(request: CloudUploadCallbacks.CloudUploadRequest): Int {
        val param = TXUGCPublishTypeDef.TXPublishParam()
        param.signature = request.signature
        param.videoPath = request.videoPath
        return publishVideo(param)
    }
}
