/*
 * Defines the key names and status codes of the pre-play analytics event, plus a top-level report
 * function that sends one such event through ReportUtil.reportMtaEventWithExtras with all values
 * as strings.
 */
package com.tencent.jaltalor.domain.interactor.report

import android.os.SystemClock

import com.tencent.jaltalor.helper.util.ReportUtil

import java.util.HashMap


const val JALTALOR_PRE_PLAY_EVENT_NAME = "jaltalor_preplay_event"

const val STATUS_KEY = "status"

const val FROM_KEY = "from"

const val ANCHOR_ID_KEY = "anchor_id"

/** 获取提前获取直播流信息到拉取成功所耗的时间，单位：ms*/
const val FETCH_DATA_DURATION_KEY = "fetch_data_duration"

/**
 * 来源列表页预播成功
 */
const val STATUS_PREPLAY_SHOT = 3
/**
 * 来源列表页预播失败
 */
const val STATUS_PREPLAY_NOT_SHOT = 1
/**
 * 来源列表页预播无拉流信息
 */
const val STATUS_PREPLAY_HAS_NOT_INFO = 2

/**
 * 预播成功，但是进入直播间后相关错误信息
 */
const val STATUS_PREPLAY_NOT_SHOT_ERROR = 4

/**
 * 未知
 */
const val STATUS_PREPLAY_UNKNOWN = 0



fun report(status :Int, from: Int, anchorId: Long, fetchTime: Long) {
    val map = HashMap<String, String>()
    map[STATUS_KEY] = status.toString()
    map[FROM_KEY] = from.toString()
    map[ANCHOR_ID_KEY] = anchorId.toString()
    // fetchTime must be a SystemClock.elapsedRealtime reading taken when fetching began, so the
    // sent duration is now minus it; for example, a start at 10000 and a report at 10350 give 350
    // ms.
    map[FETCH_DATA_DURATION_KEY] = (SystemClock.elapsedRealtime() - fetchTime).toString()

    ReportUtil.reportMtaEventWithExtras(JALTALOR_PRE_PLAY_EVENT_NAME, map)
}
