package com.tencent.jaltalor.data.model.video

/**
 * The data model for the share info of the top video.
 *
 * @param shareTitle specifies the share title.
 * @param shareContent specifies the share content.
 * @param shareLink specifies the link of the share page.
 * @param sharePic specifies the picture url of the share page.
 */
class VideoTabTopVideoShareInfo(
        val shareTitle: String,
        val shareContent: String,
        val shareLink: String,
        val sharePic: String
)
