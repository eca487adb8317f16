package com.tencent.jaltalor.data.model.video.upload

import java.io.Serializable

/**
 * A video file on the device that the user picked to upload: its path, cover, length in
 * milliseconds and rotation.
 */
class LocalVideoItem(
    val path: String,
    val coverPath: String = "",
    val duration: Long = 0,
    val rotation: Int = 0
) : Serializable {
    val filePath: String
        get() = path
}
