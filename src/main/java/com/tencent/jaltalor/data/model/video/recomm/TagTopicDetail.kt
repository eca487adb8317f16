/*
 * Holds one tag topic's id, name, description, label, video and watch counts, and image as an item
 * for common lists.
 */
package com.tencent.jaltalor.data.model.video.recomm

import com.tencent.jaltalor.data.model.personal.ICommonListItem

class TagTopicDetail : ICommonListItem {

    var tagId = 0
    var tagName = ""
    var topicDesc = ""
    var label = "" // 标签
    var videoNum = 0L // 视频数
    var watchNum = 0L // 观看数
    var videoImage = ""

    override fun toString(): String {
        return "TagTopicDetail(tagId=$tagId, tagName='$tagName', topicDesc='$topicDesc', label='$label', videoNum=$videoNum, watchNum=$watchNum)"
    }

}
