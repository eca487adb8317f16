/*
 * Reads one show-time entry, either an anchor or an advertisement, from a JSON object into mutable
 * fields when it is constructed. Keys map to fields with a few renames, and missing keys give 0 or
 * an empty string.
 */
package com.tencent.jaltalor.component.common.jump

import org.json.JSONObject

/**
 * Only json is a constructor property, so the generated equals and hashCode compare json alone and
 * ignore the fields read from it.
 */
data class ShowTimeItem(private val json: JSONObject) {

    var sid: Int = 0
    /**
     * Expected to hold SHOW_TIME_TYPE_ANCHOR or SHOW_TIME_TYPE_AD, but other numbers are stored as
     * they come.
     */
    var type: Int = 0//1主播 2广告
    var vid: String = ""
    var coverPic: String = ""//封面
    var duration: Int = 0//时长
    var playUrl: String = ""//播放地址
    var h265PlayUrl: String = ""//h265播放地址
    var provider: Int = 0
    var direction: Int = 0//横竖屏方向
    var closeTime: Int = 0
    var adJumpType: Int = 0
    var adJumpUrl: String = ""
    var adLimits: Int = 0
    var showLimits: Int = 0

    companion object {
        const val SHOW_TIME_TYPE_ANCHOR = 1 //轮播主播
        const val SHOW_TIME_TYPE_AD = 2 //轮播广告
    }

    /**
     * Each value uses opt* with an explicit default, so an absent key keeps the field's default
     * and parsing goes on.
     */
    init {
        try {
            // The JSON "id" key fills sid.
            sid = json.optInt("id", 0)
            type = json.optInt("type", 0)
            vid = json.optString("vid", "")
            coverPic = json.optString("cover_pic", "")
            duration = json.optInt("duration", 0)
            playUrl = json.optString("play_url", "")
            h265PlayUrl = json.optString("h265_play_url", "")
            provider = json.optInt("provider", 0)
            // The JSON key for direction is "hv_direction".
            direction = json.optInt("hv_direction", 0)
            closeTime = json.optInt("ad_close_ts", 0)
            adJumpType = json.optInt("ad_jump_type", 0)
            adJumpUrl = json.optString("ad_jump_url", "")
            // adLimits comes from "ad_daily_exposes" and showLimits from "showtime_total_exposes".
            adLimits = json.optInt("ad_daily_exposes", 0)
            showLimits = json.optInt("showtime_total_exposes", 0)
        }catch (t : Throwable){

        }
    }

    override fun toString(): String {
        return "ShowTimeItem(sid=$sid, type=$type, vid='$vid', coverPic='$coverPic', duration=$duration, " +
                "playUrl='$playUrl',h265PlayUrl='$h265PlayUrl', provider=$provider, direction=$direction, " +
                "closeTime=$closeTime, adJumpType=$adJumpType, adJumpUrl='$adJumpUrl', adLimits=$adLimits, " +
                "showLimits=$showLimits)"
    }

}
