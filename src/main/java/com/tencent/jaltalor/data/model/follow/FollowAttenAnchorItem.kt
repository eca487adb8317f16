/*
 * Builds a mutable row model for one followed or recommended anchor from one of three protocol
 * message types. Each static parseFromJce overload starts from a default instance, records the
 * caller's list position and copies the matching message fields in place. Nested optional parts
 * such as jump info, report info and digest payloads are converted only when present; otherwise
 * the defaults stay. None of the parsers set hasDividerLine, hasExposed or lastLiveStartTime
 * outside the digest case, so those fields keep their constructor defaults (true, false, 0) until
 * a caller changes them.
 */
package com.tencent.jaltalor.data.model.follow

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.data.model.live.AlgoData
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserFollowListLiveItem
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SRecommAnchorItem
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorUserProfile.SFollowNotLiveAnchorItem

import kotlin.jvm.JvmStatic

/**
 * @description 关注列表主播详细信息
 */

class FollowAttenAnchorItem(
    var anchorId: Long = 0,
    var anchorName: String = "",
    var faceUrl: String = "",
    var certifiedStatus: Int = 0,
    var slogan: String = "",
    var roomJumpInfo: RoomJumpInfo? = null,
    var algoData: AlgoData? = null,
    var appid: String = "",
    var appName: String = "",
    var hasDividerLine: Boolean = true,
    var hasNoticeRedPacket: Boolean = false,
    var digestType: Int = 0,
    var lastLiveStartTime: Long = 0,
    var followFeedItem: FollowFeedItem = FollowFeedItem(),
    var followLivePreviewItem: FollowLivePreviewItem = FollowLivePreviewItem(),
    var position: Int = 0,
    var hasExposed: Boolean = false,
    var qgcAnchor: Int = 0,
    var qgcRightIconUrl: String = "",
    var isOnBoard: Boolean = false,
    var vcAnchorId: Long = 0L,
    var facePendantUrl: String = ""
) {

    companion object {
        /**
         * Overload for recommended anchors. It reads no qgc, on-board or vc fields, so those stay
         * 0, "", false and 0L.
         */
        @JvmStatic
        fun parseFromJce(position: Int, sRecommAnchorItem: SRecommAnchorItem): FollowAttenAnchorItem {
            // Fields this message lacks keep their constructor defaults, for example
            // hasNoticeRedPacket stays false and digestType stays 0.
            return FollowAttenAnchorItem().apply {
                this.position = position

                anchorId = sRecommAnchorItem.anchor_id
                anchorName = sRecommAnchorItem.anchor_name
                faceUrl = sRecommAnchorItem.face_url
                certifiedStatus = sRecommAnchorItem.certified_status
                slogan = sRecommAnchorItem.slogan
                // With a null jump, roomJumpInfo stays null, and toString then prints roomStyle as
                // null.
                sRecommAnchorItem.jump?.let { slut ->
                    roomJumpInfo = RoomJumpInfo.Builder()
                        .setJumpInfo(slut)
                        .build()
                }

                // AlgoData is built only when report_info is present; otherwise algoData stays
                // null.
                sRecommAnchorItem.report_info?.let { sRRI ->
                    algoData = AlgoData(sRRI)
                }

                appid = sRecommAnchorItem.appid
                appName = sRecommAnchorItem.appname

                // A null head frame URL becomes an empty string, so facePendantUrl is never null
                // after parsing.
                facePendantUrl = sRecommAnchorItem.head_frame_url?:""
            }
        }

        /**
         * Overload for live entries in the follow list. It also fills the qgc fields, isOnBoard
         * and vcAnchorId, which the other two overloads leave at their defaults.
         */
        @JvmStatic
        fun parseFromJce(
            position: Int,
            sQGUserFollowListLiveItem: SQGUserFollowListLiveItem
        ): FollowAttenAnchorItem {
            return FollowAttenAnchorItem().apply {
                this.position = position

                anchorId = sQGUserFollowListLiveItem.anchor_id
                anchorName = sQGUserFollowListLiveItem.anchor_name
                faceUrl = sQGUserFollowListLiveItem.anchor_face_url
                certifiedStatus = sQGUserFollowListLiveItem.certified_status
                sQGUserFollowListLiveItem.jump?.let { slut ->
                    roomJumpInfo = RoomJumpInfo.Builder()
                        .setJumpInfo(slut)
                        .build()
                }

                appid = sQGUserFollowListLiveItem.appid
                slogan = sQGUserFollowListLiveItem.slogan
                sQGUserFollowListLiveItem.report_info?.let { sRRI ->
                    algoData = AlgoData(sRRI)
                }

                appName = sQGUserFollowListLiveItem.appname
                qgcAnchor = sQGUserFollowListLiveItem.qgc_anchor
                qgcRightIconUrl = sQGUserFollowListLiveItem.qgc_tourment_url
                // Only the value 1 maps to true; 0, 2 or any other value gives false.
                isOnBoard = sQGUserFollowListLiveItem.is_on_board == 1
                vcAnchorId = sQGUserFollowListLiveItem.vc_anchor_id

                facePendantUrl = sQGUserFollowListLiveItem.head_frame_url?:""
            }
        }

        /**
         * Overload for anchors who are not live. It sets the notice red packet flag and one digest
         * payload chosen by digest_type.
         */
        @JvmStatic
        fun parseFromJce(
            position: Int,
            sFollowNotLiveAnchorItem: SFollowNotLiveAnchorItem
        ): FollowAttenAnchorItem {
            return FollowAttenAnchorItem().apply {
                this.position = position

                anchorId = sFollowNotLiveAnchorItem.anchor_id
                anchorName = sFollowNotLiveAnchorItem.anchor_name
                faceUrl = sFollowNotLiveAnchorItem.face_url
                certifiedStatus = sFollowNotLiveAnchorItem.certified_status
                sFollowNotLiveAnchorItem.jump?.let { slut ->
                    roomJumpInfo = RoomJumpInfo.Builder()
                        .setJumpInfo(slut)
                        .build()
                }

                sFollowNotLiveAnchorItem.report_info?.let { sRRI ->
                    algoData = AlgoData(sRRI)
                }

                // Same rule as isOnBoard: only 1 yields true.
                hasNoticeRedPacket = sFollowNotLiveAnchorItem.has_notice_red_packet == 1
                digestType = sFollowNotLiveAnchorItem.digest_type

                facePendantUrl = sFollowNotLiveAnchorItem.head_frame_url?:""

                // digestType picks which nested item is read. For any value other than 1, 2 or 3,
                // such as 0, no digest data is copied, so lastLiveStartTime stays 0 and both
                // digest items stay empty.
                when (digestType) {
                    1 -> {
                        // The start timestamp is widened to Long. If last_live_item is null,
                        // lastLiveStartTime stays 0.
                        sFollowNotLiveAnchorItem.last_live_item?.let { lli ->
                            lastLiveStartTime = lli.last_live_start_ts.toLong()
                        }
                    }
                    2 -> {
                        // Writes into the FollowFeedItem this instance created by default rather
                        // than replacing it, so every instance carries a non-null followFeedItem.
                        sFollowNotLiveAnchorItem.last_feed_item?.let { lli ->
                            followFeedItem.title = lli.title
                            followFeedItem.lastPublishTime = lli.last_publish_ts
                        }
                    }
                    3 -> {
                        // Fills the default FollowLivePreviewItem in place. A null
                        // live_preview_item leaves its default values unchanged.
                        sFollowNotLiveAnchorItem.live_preview_item?.let { lli ->
                            followLivePreviewItem.date = lli.date
                            followLivePreviewItem.content = lli.content
                        }
                    }
                }
            }
        }
    }

    /**
     * The dump covers only some fields. It omits position, algoData, the qgc fields, isOnBoard,
     * vcAnchorId and facePendantUrl, and shows roomJumpInfo only through its roomStyle.
     */
    override fun toString(): String {
        return StringBuilder("followAttenAnchorItem[")
            .append("anchorId: $anchorId, ")
            .append("anchorName: $anchorName, ")
            .append("faceUrl: $faceUrl, ")
            .append("certifiedStatus: $certifiedStatus, ")
            .append("slogan: $slogan, ")
            .append("roomStyle: ${roomJumpInfo?.roomStyle}, ")
            .append("appid: $appid, ")
            .append("appName: $appName, ")
            .append("hasDividerLine: $hasDividerLine, ")
            .append("hasNoticeRedPacket: $hasNoticeRedPacket, ")
            .append("digestType: $digestType, ")
            .append("lastLiveStartTime: $lastLiveStartTime, ")
            .append("followFeedItem: $followFeedItem, ")
            .append("followLivePreviewItem: $followLivePreviewItem")
            .append("]")
            .toString()
    }
}
