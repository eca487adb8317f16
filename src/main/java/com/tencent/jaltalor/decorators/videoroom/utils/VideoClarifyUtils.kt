/*
 * Picks and compares video clarity tiers: it finds a tier in a CloudVideoConfig's clarifyList by
 * play URL, copies a default tier out of a list, and keeps the user's preferred clarity in shared
 * preferences. Reads and writes of the preference both pass through fixUserPreferClarify, so it
 * never exceeds 4, and getUserPreferClarity snaps that preference to the nearest tier on offer.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.http.HttpDnsManager
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

private const val TAG = "VideoClarifyUtils"

fun getDefaultClarify(clarifyInfos: List<ClarifyInfo>, defaultClarify: Int): ClarifyInfo {
    GLog.i(TAG, "getDefaultClarify : $defaultClarify ")
    // Falls back to the first entry when no levelType matches defaultClarify, so the list must be
    // non-empty or clarifyInfos[0] throws.
    var index = 0
    for (i in 0 until clarifyInfos.size) {
        if (defaultClarify == clarifyInfos[i].levelType) {
            index = i
            break
        }
    }
    // Builds a new ClarifyInfo, so assigning fields on the result leaves the list entry unchanged.
    val clarifyInfo = ClarifyInfo()
    val originClarify = clarifyInfos[index]
    clarifyInfo.apply {
        bitrate = originClarify.bitrate
        clarifyDesc = originClarify.clarifyDesc
        levelType = originClarify.levelType
        clarifyH264Url = originClarify.clarifyH264Url
        clarifyH265Url = originClarify.clarifyH265Url
        clarifyH264ReplayUrl = originClarify.clarifyH264ReplayUrl
        playUrlConfData = originClarify.playUrlConfData
        h265PlayUrlConfData = originClarify.h265PlayUrlConfData
        canUseTvesr = originClarify.canUseTvesr
        useTvesr = originClarify.useTvesr
    }
    return clarifyInfo
}

fun getClarifyIndex(playUrl: String, config: CloudVideoConfig): Int {
    val clarifyInfos = config.clarifyList
    // Uses exact string equality against either codec URL and returns the first matching position,
    // or -1 when the list is empty or nothing matches.
    if (!Checker.isEmpty(clarifyInfos)) {
        for (i in 0 until clarifyInfos.size) {
            val clarifyInfo = clarifyInfos[i]
            if (TextUtils.equals(playUrl, clarifyInfo.clarifyH264Url) || TextUtils.equals(
                    playUrl,
                    clarifyInfo.clarifyH265Url
                )
            ) {
                return i
            }
        }
    }
    return -1
}

fun getClarifyLevel(playUrl: String, config: CloudVideoConfig): Int {
    val clarifyInfos = config.clarifyList
    if (!Checker.isEmpty(clarifyInfos)) {
        for (i in 0 until clarifyInfos.size) {
            val clarifyInfo = clarifyInfos[i]
            // Unlike getClarifyIndex, this compares through HttpDnsManager's isSameUrl and returns
            // the tier's levelType rather than its position.
            if (HttpDnsManager.getInstance().isSameUrl(
                    playUrl,
                    clarifyInfo.clarifyH264Url
                ) || HttpDnsManager.getInstance().isSameUrl(playUrl, clarifyInfo.clarifyH265Url)
            ) {
                return clarifyInfo.levelType
            }
        }
    }
    return -1
}

fun getUserPreferClarify(): Int {
    // Stored as a long with -1 when absent, so a negative result means no preference.
    return fixUserPreferClarify(
        SharedUtil.getSharedLong(
            false,
            SharedConstant.SHARED_KEY_USER_PREFER_CLARITY,
            -1
        ).toInt()
    )
}

fun putUserPreferClarify(clarity :Int) {
    SharedUtil.putSharedLong(false, SharedConstant.SHARED_KEY_USER_PREFER_CLARITY,fixUserPreferClarify(clarity).toLong())
}
/**
 * 选择最接近用户首选清晰度的档位：优先取不大于首选清晰度的最大一档，没有时取最小一档
 * 当拿不到，返回原来的档位
 */
fun getUserPreferClarity(fallbackClarify :Int,clarityList: MutableList<Int>):Int{
    val userPreferClarity = getUserPreferClarify()
    if (fallbackClarify==100){
        return fallbackClarify
    }
    if (userPreferClarity<0||clarityList.isEmpty()){
        return fallbackClarify
    }
    // Sorts the caller's list in place, as binarySearch needs. For [1, 2, 4] and preference 3,
    // binarySearch returns -3 and newIndex 1 picks 2; for preference 0 it returns -1, and newIndex
    // -1 is clamped to 0, picking 1.
    clarityList.sort()
    val index = clarityList.binarySearch(userPreferClarity)
    if (index>=0){
        return clarityList[index]
    }else {
        val newIndex = -index -1 - 1
        var safeIndex = newIndex
        if (newIndex < 0) {
            safeIndex = 0
        }
        if (safeIndex >= clarityList.size) {
            GLog.e(TAG, "find index fail! size:" + clarityList.size + ", index:" + index)
            safeIndex = clarityList.size - 1
        }
        return clarityList[safeIndex]
    }
}

/**
 * 比较清晰度大小
 * 1:后者不大于前者  2:后者大
 */
fun compareClarifyLevel(oldLevel: Int, newLevel: Int): Int {
    // Levels above 10000 are compared after subtracting 10000, so 10003 ranks with 3.
    val oriLevel = if (oldLevel > 10000) {
        oldLevel - 10000
    } else {
        oldLevel
    }
    val curLevel = if (newLevel > 10000) {
        newLevel - 10000
    } else {
        newLevel
    }
    if (oldLevel < 10000 && newLevel < 10000) {
        return if (curLevel > oriLevel) {
            2
        } else {
            1
        }
    }

    // If either level is 10000 or more, equal reduced levels are settled by the raw values: old 3
    // and new 10003 give 2, while old 10003 and new 3 give 1.
    return if (curLevel > oriLevel || (curLevel >= oriLevel && newLevel > oldLevel)) {
        2
    } else {
        1
    }
}

fun fixUserPreferClarify(clarity :Int):Int{
    // Negative values, including the -1 default, pass through unchanged.
    if (clarity>4){
       return 4
    }
    return clarity
}
