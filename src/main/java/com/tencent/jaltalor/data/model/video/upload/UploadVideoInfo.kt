package com.tencent.jaltalor.data.model.video.upload

import java.io.Serializable

/**
 * Server videos to publish as one: the files, the id of the first file, the title, the game (app
 * id) and the tag and album ids; coverUrl is the cover to show while it uploads.
 */
class UploadVideoInfo(
    val items: ArrayList<UploadVideoItem>,
    val fileId: String,
    val title: String,
    val gameAppId: String,
    val tagIds: ArrayList<Int>,
    val topicIds: ArrayList<Long>
) : Serializable {
    var coverUrl: String = ""

    /** One file of the upload: its path, where it starts and how long it is, in seconds. */
    class UploadVideoItem(val filePath: String, val start: Int, val duration: Int) : Serializable
}
