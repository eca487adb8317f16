/*
 * Holds one medal's summary for display. It is filled either field by field through the empty
 * constructor, or in one step from an SMedalSummaryInfo message. That message never sets isWear or
 * needMore, so they stay false until a caller assigns them.
 */
package com.tencent.jaltalor.data.model.achievement

import com.tencent.jaltalor.protocol.JaltaLorMedal.SMedalSummaryInfo

class AchievementItem {
    var aid = 0
    var name: String = ""
    var type = 0      //类型
    var priority = 0  //优先级
    var wearTime: Long = 0 //佩戴日期
    var smallImgUrl: String = ""
    var bigImgUrl = ""    //徽章图
    var achieveValue: Long = 0  //成就值
    var activeTime = 0L  //点亮日期
    var isWear = false       //是否佩戴
    var isNew = false      //是否new
    var needMore = false  //是否继续点亮
    var level = 0      //等级
    var medalText: String = ""

    constructor() {}

    constructor(info: SMedalSummaryInfo) {
        aid = info.medal_id
        type = info.class_type
        priority = info.list_priority
        wearTime = info.wear_ts
        smallImgUrl = info.small_url
        bigImgUrl = info.big_url
        achieveValue = info.achieve_val
        activeTime = info.active_ts
        name = info.medal_name
        level = info.level
        // red_point is read as a flag: only the value 1 marks the medal as new, and 0, 2 or any
        // other value leaves isNew false.
        isNew = info.red_point == 1
        medalText = info.medal_text
    }

    override fun toString(): String {
        return "AchievementItem(aid=$aid, name=$name, type=$type, priority=$priority, wearTime=$wearTime, smallImgUrl='$smallImgUrl', bigImgUrl='$bigImgUrl', achieveValue=$achieveValue, activeTime=$activeTime, isWear=$isWear, isNew=$isNew, needMore=$needMore, medalText=$medalText)"
    }


}
