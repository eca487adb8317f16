/*
 * Carries one status reply from DownloadIpcServer to the client across a Parcel: the requestId it
 * concerns, a status string from DownloadParams and, for failures, the error code and message. The
 * Parcel constructor reads fields in the same order writeToParcel writes them, so any added field
 * must be changed in both places together.
 */
package com.tencent.jaltalor.ipc.download

import android.os.Parcel
import android.os.Parcelable

class DownloadListenerParams() : Parcelable {
    var requestId: String? = null
    var status: String? = null
    var errorCode: Int = 0
    var errorMsg: String? = null

    constructor(source: Parcel) : this() {
        requestId = source.readString()
        status = source.readString()
        errorCode = source.readInt()
        errorMsg = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(requestId)
        writeString(status)
        writeInt(errorCode)
        writeString(errorMsg)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadListenerParams> = object : Parcelable.Creator<DownloadListenerParams> {
            override fun createFromParcel(source: Parcel): DownloadListenerParams = DownloadListenerParams(source)
            override fun newArray(size: Int): Array<DownloadListenerParams?> = arrayOfNulls(size)
        }
    }
}
