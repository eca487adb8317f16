/*
 * Integer codes for one apk's download state, grouped by range: the 1000s for installed or
 * finished, the 2000s for download progress, and the 3000s for business states outside the
 * downloader.
 */
package com.tencent.jaltalor.helper.download

/**
 * apk下载管理器-针对一个apk的下载状态
 */
class ApkDownloadStatus {
    companion object {
        const val UNKNOWN = -1
        const val INSTALLED = 1001
        const val COMPLETED = 1002
        /**
         * This has the same value as COMPLETED, so a stored 1002 reads as either one.
         */
        const val EXISTED = 1002
        const val INIT = 2001
        const val DOWNLOADING = 2002
        const val PAUSED = 2003
        const val FAILED = 2005


        const val GET_DOWNLOAD_INFO = 3001
        const val BOOKED = 3002

        @JvmStatic
        fun isBizStatus(status: Int): Boolean {
            return status == ApkDownloadStatus.GET_DOWNLOAD_INFO || status == ApkDownloadStatus.BOOKED
        }

    }

}
