package com.tencent.jaltalor.data.repository

// Shown while the close count is below the limit, or once the keep period has passed since the last close
fun canShowBannerWidgetInner(closeKeepDays: Int, maxCloseTimes: Int, hasCloseCount: Int, curTime: Long, lastCloseTime: Long): Boolean {
    // Elapsed whole days, truncated: 71 hours since the last close counts as 2, still under a
    // 3-day keep.
    val closeDaysDiff = (curTime - lastCloseTime) / (24 * 60 * 60 * 1000L)
    return if (hasCloseCount < maxCloseTimes) true else closeDaysDiff >= closeKeepDays
}
