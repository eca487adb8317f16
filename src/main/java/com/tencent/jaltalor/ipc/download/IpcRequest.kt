/*
 * Carries a download request from client to DownloadIpcServer as a Parcelable, and turns it back
 * into a DownloadTask on the server side. Clients fill it through Builder, which uses the url as
 * requestId and derives a file name from the url when none is given. The server reads requestId to
 * label replies and calls castToRequest to build the task it queues or cancels. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.tencent.jaltalor.ipc.download

import android.os.Parcel
import android.os.Parcelable
import com.download.task.DownloadTask

class IpcRequest() : Parcelable {
    var requestId: String? = null
    var url: String? = null
    private var fileDir: String? = null
    private var fileName: String? = null
    private var retry: Int = 0
    private var priority: Int = 0
    var speed: Int = 0

    constructor(parcel: Parcel) : this() {
        requestId = parcel.readString()
        url = parcel.readString()
        fileDir = parcel.readString()
        fileName = parcel.readString()
        retry = parcel.readInt()
        priority = parcel.readInt()
        speed = parcel.readInt()
    }

    /**
     * Each call builds a new DownloadTask from the stored fields, so the enqueue and cancel paths
     * each work with their own instance.
     */
    fun castToRequest(): DownloadTask {
        return DownloadTask.newBuilder()
                .setUrl(url)
                .setDirPath(fileDir)
                .setFileName(fileName)
                .setRetryCount(retry)
                .setSpeedLimit(speed).build()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(requestId)
        writeString(url)
        writeString(fileDir)
        writeString(fileName)
        writeInt(retry)
        writeInt(priority)
        writeInt(speed)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder {
        private var url: String? = null
        private var fileDir: String? = null
        private var fileName: String? = null
        private var priority: Int = 20
        private var retry: Int = 3
        private var speed: Int = -2
        fun url(url: String) = apply { this.url = url }
        fun fileDir(fileDir: String) = apply { this.fileDir = fileDir }
        fun fileName(fileName: String) = apply { this.fileName = fileName }
        fun priority(priority: Int) = apply { this.priority = priority }
        fun retry(retry: Int) = apply { this.retry = retry }
        fun speed(speed: Int) = apply { this.speed = speed }
        fun build(): IpcRequest {
            return IpcRequest().apply {
                // Two requests for the same url therefore share a requestId in the server's
                // replies.
                requestId = this@Builder.url
                this.url = this@Builder.url
                this.fileDir = this@Builder.fileDir
                this.fileName = genFileName(this@Builder.fileName)
                this.retry = this@Builder.retry
                this.priority = this@Builder.priority
                this.speed = this@Builder.speed
            }
        }

        // Without an explicit name, takes the last path segment of the url without its query
        private fun genFileName(fileName: String?): String? {
            // An explicit fileName, or a null url, is returned unchanged.
            if (fileName == null && url != null) {
                var tempName = url!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.last()
                tempName = tempName.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }[0]
                return tempName
            }
            return fileName
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IpcRequest> = object : Parcelable.Creator<IpcRequest> {
            override fun createFromParcel(source: Parcel): IpcRequest = IpcRequest(source)
            override fun newArray(size: Int): Array<IpcRequest?> = arrayOfNulls(size)
        }

        /**
         * Lets Java callers write IpcRequest.builder() as a static call.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
