package com.tencent.jaltalor.data.model.live

/**
 * The state of a live room as the server pushes it (SLiveRoomUpdateInfo): online count, push-stream
 * status (1 live, 100/101 ended), program id and anchor id.
 */
data class LiveStateInfo(val online: Long, val status: Int, val pid: String, val aid: Long) {

    /** Whether the push-stream status differs from the last state; any state differs from none. */
    fun isChange(last: LiveStateInfo?): Boolean = last == null || last.status != status
}
