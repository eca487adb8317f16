/*
 * Holds the guest anchor's details for a PK, either left at empty defaults or copied from a
 * protocol SPkInfo message.
 */
package com.tencent.jaltalor.data.model.video

import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SPkInfo

class AnchorPkInfo {

    /**
     * guest主播的ID
     */
    var guestAnchorId: Long = 0

    /**
     * guest主播的封面图片url
     */
    var guestCoverUrl: String = ""

    /**
     * guest主播的头像url
     */
    var guestFaceUrl: String = ""

    /**
     * guest主播的pk等级
     */
    var guestPkLevel: String = ""

    constructor()

    /**
     * Cover and face URLs pass through the repository's fixUrl. A null from fixUrl, or a null
     * level, becomes an empty string, so every field stays non-null.
     */
    constructor(pkInfo: SPkInfo) : this() {
        guestAnchorId = pkInfo.guest_anchor_id
        guestCoverUrl = LiveRepositoryImpl.getInstance().fixUrl(pkInfo.guest_cover_url) ?: ""
        guestFaceUrl = LiveRepositoryImpl.getInstance().fixUrl(pkInfo.guest_face_url) ?: ""
        guestPkLevel = pkInfo.guest_pk_level ?: ""
    }
}
