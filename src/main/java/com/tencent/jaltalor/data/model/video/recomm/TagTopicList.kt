/*
 * Holds one page of tag topics, with the total count and an end-of-list flag.
 */
package com.tencent.jaltalor.data.model.video.recomm

class TagTopicList {
    var total = 0
    var isEnd = false
    var topicList = arrayListOf<TagTopicDetail>()

    override fun toString(): String {
        return "TagTopicList(total=$total, isEnd=$isEnd, topicList size=${topicList.size})"
    }
}
