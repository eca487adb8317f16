/*
 * Maps an AnchorCardData onto the anchor info dialog's data. Absent nullable source fields become
 * empty strings, 0 or -1. After construction, any group infos are appended to the result's own
 * list.
 */
package com.tencent.jaltalor.data.model.anchorcard

import com.tencent.jaltalor.presentation.widget.anchor.JaltalorAnchorInfoDialogData

fun AnchorCardData.convertToDialogData(): JaltalorAnchorInfoDialogData {
    // the leading flag and the group list keep their default values
    return JaltalorAnchorInfoDialogData(
            anchorId = anchorId,
            anchorNick = nickName,
            anchorFaceUrl = faceUrl,
            anchorBadgeUrl = userPrivilege?.badgeDetails?.takeIf {
                it.isNotEmpty()
            }?.let {
                // Only the first badge's big picture is used; a null or empty list gives "".
                it[0].bigPicUrl
            } ?: "",
            roomId = anchorAliasId,
            anchorSocietyName = unionInfo,
            anchorCertifiedStatus = certifiedStatus == 1,
            anchorBrief = profile,
            fansCount = fansCount,
            currentMedal = anchorLevelInfo?.cur_level?.small_icon ?: "",
            upgradeMedal = anchorLevelInfo?.next_level?.gray_small_icon ?: "",
            currentUserLevel = anchorLevelInfo?.cur_level?.level?.toLong() ?: 0,
            currentUserExp = anchorLevelInfo?.cur_exp ?: 0,
            currentLevelExp = anchorLevelInfo?.cur_level?.level_exp ?: 0,
            upgradeLevelExp = anchorLevelInfo?.next_level?.level_exp ?: 0,
            neededExp = anchorLevelInfo?.keep_info?.let {
                // Total minus current keep exp, e.g. 500 - 320 = 180; -1 when keep_info is null.
                it.cur_keep_total_exp - it.cur_keep_exp
            } ?: -1,
            expDeadline = anchorLevelInfo?.keep_info?.let {
                // Start timestamp plus interval, e.g. 1000 + 600 = 1600; -1 when keep_info is
                // null.
                it.cur_keep_ts + it.cur_keep_interval
            } ?: -1,
            headImage = headImage ?: "",
            facePendantUrl = facePendantUrl ?: ""
    ).also {
        // A null or empty source list leaves the result's list as it was built.
        if (!groupInfos.isNullOrEmpty()) {
            it.groupInfos.addAll(groupInfos)
        }
    }
}
