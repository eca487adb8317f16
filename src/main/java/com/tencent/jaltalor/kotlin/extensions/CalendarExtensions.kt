package com.tencent.jaltalor.kotlin.extensions

import java.util.Calendar

/**
 *  clear hour,minute,second only save day
 */
fun Calendar.asStartTime(): Long {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    // Mutates the receiver; returns epoch seconds of local midnight in the calendar's time zone.
    return timeInMillis / 1000 // 秒
}


/**
 *  set hour,minute,second to the end of the day
 */
fun Calendar.asEndTime(): Long {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
    // Also mutates the receiver; the division drops the 999 ms, giving 23:59:59.
    return timeInMillis / 1000 // 秒
}
