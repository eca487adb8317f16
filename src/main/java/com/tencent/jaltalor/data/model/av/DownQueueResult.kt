package com.tencent.jaltalor.data.model.av

/**
 * The answer to a seat request of a voice room (ask for a seat, stop waiting, leave the seat),
 * with the message to show.
 */
class DownQueueResult(var message: String? = null) {

    object DownQueueResultCode {
        const val requestMicOnCode = 1
        const val requestMicStopWaitCode = 2
        const val selfDownCode = 3

        fun requestMicOn() = requestMicOnCode
        fun requestMicStopWait() = requestMicStopWaitCode
    }

    companion object {
        val code = DownQueueResultCode
    }
}
