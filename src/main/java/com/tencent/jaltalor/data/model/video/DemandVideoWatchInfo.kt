/*
 * Plain holder pairing a video id with a watched-seconds count.
 */
package com.tencent.jaltalor.data.model.video

class DemandVideoWatchInfo {
    var vid: String? = ""
    var watchSec: Long = 0
}
