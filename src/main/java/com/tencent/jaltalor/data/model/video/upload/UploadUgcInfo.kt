package com.tencent.jaltalor.data.model.video.upload

import java.io.Serializable

/**
 * A device video to publish: the file, its cover, the title, the game (app id) and the tag and
 * album ids it goes under.
 */
class UploadUgcInfo(
    val videoPath: String,
    val coverPath: String,
    val title: String,
    val gameAppId: String,
    val tagIds: ArrayList<Int>,
    val topicIds: ArrayList<Long>
) : Serializable
