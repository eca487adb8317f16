/*
 * Keeps a per-account, in-memory record of how often each show item (sid) has played and uses it
 * to pick the next playable item. loadHistory fills showHistoryMap asynchronously through
 * HistoryLoader, getShowTime reads the map, and saveHistory updates and persists it. An item with
 * no record always counts as playable, so calling getShowTime before loading finishes may return
 * an item that is past its limit.
 */
package com.tencent.jaltalor.helper.showtime

import android.annotation.SuppressLint
import android.util.SparseArray
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.jump.ShowTimeItem
import com.tencent.jaltalor.component.showtime.VideoAdConfig
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.ShowHistory
import com.tencent.jaltalor.domain.interactor.showtime.LoadShowHistory
import com.tencent.jaltalor.domain.interactor.showtime.UpdateShowHistory
import com.tencent.jaltalor.helper.util.AccountUtil
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

@SuppressLint("RxLeakedSubscription")
object ShowTimeManager {
    private const val TAG = "ShowTime.ShowTimeManager"

    internal var showHistoryMap = SparseArray<ShowHistory>()
    /**
     * The uid the map belongs to; -1 means none is loaded, and the load error handler resets it to
     * -1.
     */
    internal var showHistoryUid = -1L

    fun loadHistory() {
        GLog.i(TAG, "---loadHistory---")
        // Reloads only when the account changed. The uid is set before the async load, so repeat
        // calls made during loading do not start a second request.
        if (showHistoryUid != AccountUtil.getUid()) {
            showHistoryMap.clear()
            showHistoryUid = AccountUtil.getUid()
            LoadShowHistory(AccountUtil.getUid())
                    .execute().subscribe(HistoryLoader, HistoryLoadErrorHandler)
        }
    }

    fun getShowTime(showTimes: ArrayList<ShowTimeItem>?): ShowTimeItem? {
        GLog.i(TAG, "getShowTime showTimes:$showTimes")
        try {
            showTimes?.let {
                for (st in it) {
                    // Items are checked in list order and the first eligible one is returned;
                    // types other than 1 and 2 are skipped.
                    when (st.type) {
                        // 主播秀
                        1 -> {
                            // The elvis branch runs only when no record exists, because the block
                            // above yields Unit, not null, when it falls through.
                            showHistoryMap[st.sid]?.let {
                                // 主播秀上限是升级app后再执行
                                val versionCode = AppSetting.VERSION_CODE
                                // Example: with showLimit 3 and showCnt 3 in the current version
                                // the item is skipped; once the app version rises, the stored
                                // version is lower and the item plays again.
                                if (it.version < versionCode) {
                                    GLog.i(TAG, "getShowTime anchor showtime:$st")
                                    return st
                                } else if (it.version == versionCode && it.showCnt < it.showLimit) {
                                    GLog.i(TAG, "getShowTime anchor showtime:$st")
                                    return st
                                }
                            } ?: let {
                                GLog.i(TAG, "getShowTime anchor showtime:$st")
                                return st
                            }
                        }
                        // 广告秀
                        2 -> {
                            // serverTime is in seconds, and formatting it as yyyyMMdd and parsing
                            // to Int makes later days compare as larger numbers.
                            val date = Date(BaseApplication.getBaseApplication().serverTime * 1000L)
                            val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
                                    .format(date).toInt()
                            showHistoryMap[st.sid]?.let {
                                // 广告秀上限按天计算
                                if (it.date < today) {
                                    GLog.i(TAG, "getShowTime video today=$today,ads:$st")
                                    return st
                                } else if (it.date == today && it.showCnt < it.showLimit) {
                                    GLog.i(TAG, "getShowTime video today=$today,ads:$st")
                                    return st
                                }
                            } ?: let {
                                GLog.i(TAG, "getShowTime video today=$today,ads:$st")
                                return st
                            }
                        }
                        else -> { }
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Any throwable is logged and yields null, the same as when nothing is eligible.
            GLog.e(TAG, "getShowTime exception $throwable")
        }
        return null
    }

    fun getVideoAdConfig(showTime: ShowTimeItem): VideoAdConfig {
        val vcb = VideoAdConfig.Builder()
        vcb.aid = showTime.sid
        vcb.vid = showTime.vid
        vcb.adType = showTime.type
        vcb.duration = showTime.duration
        vcb.direction = showTime.direction
        vcb.playUrl = showTime.playUrl
        vcb.h265PlayUrl = showTime.h265PlayUrl
        vcb.closeTime = showTime.closeTime
        vcb.adJumpType = showTime.adJumpType
        vcb.adJumpUrl = showTime.adJumpUrl

        // Type 2 gets the ad skip text and both buttons, type 1 gets the anchor skip text and no
        // buttons, and other types keep the builder's defaults.
        when(showTime.type){
            2 -> {
                vcb.skipTxt = BaseApplication.getString(R.string.showtime_skip_ad_tips)
                vcb.showDetailBtn = true
                vcb.showFullBtn = true
            }
            1 -> {
                vcb.skipTxt = BaseApplication.getString(R.string.showtime_skip_anchor_txt)
                vcb.showDetailBtn = false
                vcb.showFullBtn = false
            }
            else -> {}
        }
        return vcb.build()
    }

    fun saveHistory(showTime: ShowTimeItem) {
        GLog.i(TAG, "saveHistory $showTime")
        val history = showHistoryMap[showTime.sid] ?: ShowHistory()
        history.sid = showTime.sid
        history.uid = AccountUtil.getUid()
        history.type = showTime.type
        val date = Date(BaseApplication.getBaseApplication().serverTime * 1000L)
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date).toInt()
        when (showTime.type) {
            1 -> {
                // Example: in the same version a showCnt of 2 becomes 3; after an upgrade the
                // count restarts at 1 because the stored version still differs at this point.
                history.apply {
                    showCnt += 1
                    val versionCode = AppSetting.VERSION_CODE
                    if (this.version != versionCode) {
                        this.showCnt = 1
                    }
                    showLimit = showTime.showLimits
                }
            }
            2 -> {
                history.apply {
                    showCnt += 1
                    // Compared before date is overwritten below, so the first show on a new day
                    // resets the count to 1.
                    if (this.date != today) {
                        showCnt = 1
                    }
                    showLimit = showTime.adLimits
                }
            }
            else -> { }
        }
        // Date and version are stamped for every type, and the next call's comparisons read these
        // values.
        history.date = today
        history.version = AppSetting.VERSION_CODE
        showHistoryMap.put(history.sid, history)
        // The map already holds the new values before the save starts; a failed save is only
        // logged by SaveHistoryErrorHandler.
        UpdateShowHistory(history).execute().subscribe(Consumer<Boolean> {
            GLog.i(TAG, "saveHistory success:$history")
        }, SaveHistoryErrorHandler)
    }
}
