/*
 * Carries the state and content of a feed upload as an RxEvent. The ten-argument constructor
 * delegates to the eleven-argument one and passes originText as encodedText as well. The
 * eleven-argument constructor copies each argument into the mutable fields. Status codes and the
 * single event-type name live in the companion object.
 */
package com.tencent.jaltalor.upload.compoment.helper.rxevent

import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.wns.event.RxEvent

class FeedsEvent : RxEvent {

    var status = -1  //状态
    var uid = 0L
    var feedsId = ""
    var title = ""
    var originText = ""    // 原始文案
    var encodedText = "" // 编码后的文案
    var picList = mutableListOf<String>()
    var picCount = 0
    var eventType = UPLOAD_STATUS_CHANGE_EVENT // 当前默认只有这一种情况
    var gUid = ""
    var communityId = 0L
    var communityName = ""

    constructor(status: Int, uid: Long, feedsId: String, title: String, originText: String, picList: List<String>?, picCount: Int, gUid: String, communityId: Long,  communityName: String) :
            this(status, uid, feedsId, title, originText, originText, picList, picCount, gUid, communityId, communityName)

    constructor(status: Int, uid: Long, feedsId: String, title: String, originText: String,encodedText: String, picList: List<String>?, picCount: Int, gUid: String, communityId: Long,  communityName: String) {
        this.status = status
        this.uid = uid
        this.feedsId = feedsId
        this.title = title
        this.originText = originText
        this.encodedText = encodedText
        // Only when Checker.isEmpty reports a non-empty list are its items appended to this
        // event's own list, so the caller's list object is never retained.
        if (!Checker.isEmpty(picList)) {
            this.picList.addAll(picList!!)
        }
        // Stored as given and never derived from picList, so two paths with picCount 5 keeps 5.
        this.picCount = picCount
        this.gUid = gUid
        this.communityId = communityId
        this.communityName = communityName
    }

    /**
     * Only -1 means no community, so the field's default of 0 still counts as a community.
     */
    fun isCommunity(): Boolean {
        return communityId != -1L
    }

    /**
     * encodedText is left out, and originText is printed under the label text.
     */
    override fun toString(): String {
        return "FeedsEvent{" +
                "eventType='" + eventType + '\'' +
                ", communityId=" + communityId +
                ", communityName='" + communityName + '\'' +
                ", status=" + status +
                ", uid=" + uid +
                ", feedsId='" + feedsId + '\'' +
                ", title='" + title + '\'' +
                ", text='" + originText + '\'' +
                ", picList=" + picList +
                ", picCount=" + picCount +
                ", gUid='" + gUid + '\'' +
                '}'
    }

    companion object {
        // 上传状态
        const val STATUS_DEFAULT = -1
        const val STATUS_SUCCESS = 0
        const val STATUS_START = 1
        const val STATUS_FAIL = 2
        const val STATUS_CANCEL = 3

        // 状态改变事件
        const val UPLOAD_STATUS_CHANGE_EVENT = "uploadStatusChange"
    }
}
