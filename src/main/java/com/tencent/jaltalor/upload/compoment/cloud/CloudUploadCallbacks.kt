package com.tencent.jaltalor.upload.compoment.cloud

/**
 * The request, listener and result of a video upload to the cloud (UploadCloudManager).
 */
class CloudUploadCallbacks {
    interface CloudUploadListener {
        fun onComplete(result: CloudUploadResult?)

        fun onProgress(uploadSize: Long, totalSize: Long)
    }

    /** The local video and the upload signature from our server. */
    class CloudUploadRequest {
        var signature: String = ""
        var videoPath: String = ""
    }

    /** retCode 0 on success, with the cloud's id of the video. */
    class CloudUploadResult(val retCode: Int, val descMsg: String?, val videoId: String?)
}
