/*
 * Turns second or millisecond counts, KB sizes and speeds, and second timestamps into display
 * strings, and removes matching items from an ArrayList. The millisecond formatTime overloads cut
 * input to whole seconds, split it into minutes and seconds and hand it to the minute/second
 * overloads, which use the hour format once minutes reach 60. The formatTime receiver is never
 * read.
 */
package com.tencent.jaltalor.upload.compoment.helper

import com.tencent.jaltalor.component.utils.Checker

import java.text.SimpleDateFormat
import java.util.Locale

/**转化成 时：分：秒的格式， 如果有小时则显示***:分:秒 */
fun Int.toHMS(): String {
    return this.toLong().toHMS()
}

const val TIME_FORMAT_HHMMSS = "%02d:%02d:%02d"
const val TIME_FORMAT_WITHOUT_HOUR = "%02d:%02d"


/**转化成 时：分：秒的格式， 如果有小时则显示***:分:秒 */
fun Long.toHMS(): String {
    // Example: 3725 gives hour 1, minutes 2, seconds 5, so "1:02:05"; the hour is not zero-padded,
    // unlike TIME_FORMAT_HHMMSS.
    val seconds = this % 60
    val minutes = this / 60 % 60
    val hour = this / 3600
    return if (hour > 0) {
        val _minutes = String.format("%02d", minutes)
        val _seconds = String.format("%02d", seconds)
        "$hour:$_minutes:$_seconds"
    } else {
        val _minutes = String.format("%02d", minutes)
        val _seconds = String.format("%02d", seconds)
        "$_minutes:$_seconds"
    }
}


/**
 * 将时间转换为分钟
 * @param time 输入时间的单位是 毫秒
 * @return 将时间格式转化为00:00格式
 */
fun Long.formatTime(time: Long): String {
    // Integer division drops leftover milliseconds: 125999 gives t = 125, so "02:05".
    val t = (time / 1000).toInt() // 转化成 秒
    return this.formatTime(t / 60, t % 60)
}

/**
 * 将时间转换为分钟
 * @param time 输入时间的单位是 毫秒
 * @return 将时间格式转化为00:00格式，或者是00:00:00
 */
fun Int.formatTime(time: Int): String {
    val t = time / 1000 // 转化成 秒
    return this.formatTime(t / 60, t % 60)
}

/**
 * 将时间格式化为**:**或者**:**:**
 * @param second 时间的单位是 秒
 * @param withHour 显示的格式是否带小时
 */
fun Long.formatTime(second: Long, withHour: Boolean): String {
    // Even without withHour, 3600 seconds or more uses the hour format, so 3725 gives "01:02:05".
    if (second < 3600 && !withHour) return String.format(TIME_FORMAT_WITHOUT_HOUR, second / 60, second % 60)
    else {
        val left = second % 3600
        return String.format(TIME_FORMAT_HHMMSS, second / 3600, left / 60, left % 60)
    }
}

/**
 * 将 分 秒的时间格式化
 * @param fen 分钟
 * @param miao 秒
 * @return 将时间格式转化为00:00格式，或者是00:00:00
 */
fun Long.formatTime(fen: Int, miao: Int): String {
    if (fen >= 60) { // 分钟是否大于1小时
        // Recombines total seconds: 75 minutes and 10 seconds is 4510, formatted "01:15:10"; below
        // 60 minutes values print as given.
        val left = (fen * 60 + miao).toLong()
        return String.format(TIME_FORMAT_HHMMSS, left / 3600, (left % 3600) / 60, (left % 3600) % 60)
    }
    return String.format(TIME_FORMAT_WITHOUT_HOUR, fen, miao)
}

/**
 * 将 分 秒的时间格式化
 * @param fen 分钟
 * @param miao 秒
 * @return 将时间格式转化为00:00格式，或者是00:00:00
 */
fun Int.formatTime(fen: Int, miao: Int): String {
    if (fen >= 60) { // 分钟是否大于1小时
        val left = (fen * 60 + miao).toLong()
        return String.format(TIME_FORMAT_HHMMSS, left / 3600, (left % 3600) / 60, (left % 3600) % 60)
    }
    return String.format(TIME_FORMAT_WITHOUT_HOUR, fen, miao)
}

/**
 * 将 文件大小格式化为KB或者MB, 输入单位是KB
 * @return 返回的文件kb或者MB的字符串
 */
fun Long.toFileSize(): String {
    // Input is KB: 2048 gives "2.00MB", while 512 gives "512.00KB".
    val fs = this * 1f / 1024
    if (fs >= 1) {
        val s = String.format("%.2f", fs)
        return "$s" + "MB"
    }
    val s = String.format("%.2f", this.toFloat())
    return "$s" + "KB"
}

/**
 * 将 kb/s 的速度转化为MB/s
 */
fun Long.toSpeedSize(): String {
    // 1536 gives "1.5M/s"; below 1024 the whole number prints with "K/s".
    val fs = this * 1f / 1024
    if (fs >= 1) {
        val s = String.format("%.1f", fs)
        return "$s" + "M/s"
    }
    val s = String.format("%d", this)
    return "$s" + "K/s"
}


fun dateFormat(time: Long): String? {
    return dateFormat("yyyy.MM.dd HH:mm", time);
}

fun dateFormat(format: String, time: Long): String? {
    // time is in seconds and is multiplied by 1000 for SimpleDateFormat; an empty format or
    // negative time gives null.
    if (Checker.isEmpty(format) || time < 0) {
        return null;
    } else {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(time * 1000);
    }
}

/**
 * Matches are collected first and removed afterwards, since removing from the list while iterating
 * it would throw ConcurrentModificationException.
 */
fun <T> ArrayList<T>.removeIfAction(action: (T) -> Boolean) {
    val deleteDatas = mutableListOf<T>()
    for (data in this) {
        if (action.invoke(data)) {
            deleteDatas.add(data)
        }
    }
    this.removeAll(deleteDatas)
}
