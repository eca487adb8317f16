package com.tencent.jaltalor.data.model.video.upload

import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr
import java.io.Serializable

/**
 * A video already on the server (a highlight) that the user picked to upload: its file id, path,
 * length in seconds and how it plays.
 */
class VideoFileInfo(
    val fileId: String,
    val filePath: String,
    val duration: Long,
    @Transient val playBaseAttr: SPlayBaseAttr = SPlayBaseAttr()
) : Serializable
