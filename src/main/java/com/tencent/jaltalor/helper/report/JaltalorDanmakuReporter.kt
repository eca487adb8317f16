/*
 * Builds one Properties map per monitored danmaku event, tags it with an operate_id constant plus
 * the device model and OS version, and passes it to ReportUtil.mtaEvent under the single key
 * jaltalor_danmaku_monitor. Each public report method follows the same order: fill the
 * event-specific fields, call addBasicInfo, then send. Boolean inputs are encoded as the string
 * "1" for true and "2" for false. The object holds only constants, so the report methods can be
 * called in any order.
 */
package com.tencent.jaltalor.helper.report

import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportUtil

import java.util.Locale
import java.util.Properties

object JaltalorDanmakuReporter {

    const val TAG = "JaltalorDanmakuReporter"

    /**
     * Every event sent from this object shares this key, so the operate_id field is what tells the
     * events apart.
     */
    const val MTA_EVENT_KEY = "jaltalor_danmaku_monitor"

    /**
     * 预缓存字体图集耗时
     */
    const val PRECACHE_COST_OPERATE_ID = "10000"
    /**
     * Danmaku 检测
     */
    const val DANMAKU_DETECT_OPERATE_ID = "10005"

    /**
     * 关键词 预缓存数据读取和上传耗时
     */
    const val LOAD_PRECACHE_OPERATE_ID = "10010"

    /**
     * 弹幕 类型(type[1: android_qgame弹幕; 2: others]; support[1: 支持Qgame弹幕; 2: 切换到Quick弹幕])
     */
    const val DANMAKU_TYPE_OPERATE_ID = "10015"

    /**
     * 弹幕 出错
     */
    const val DANMAKU_ERROR_OPERATE_ID = "10020"
    /**
     * rs接口出错数统计
     */
    const val RS_ERROR_OPERATE_ID = "10025"

    /**
     * The font flag becomes type 1 or 2, and sdf is encoded the same way.
     */
    fun reportPrecacheCost(font: Boolean, cost: Long, result: Int, sdf: Boolean) {
        var mta = Properties()
        mta.put("operate_id", PRECACHE_COST_OPERATE_ID)
        mta.put("type", if (font) "1" else "2")
        // Properties.put accepts Any, so cost and result are stored as boxed numbers rather than
        // strings.
        mta.put("cost", cost)
        mta.put("result", result)
        mta.put("sdf", if (sdf) "1" else "2")
        addBasicInfo(mta)
        ReportUtil.mtaEvent(MTA_EVENT_KEY, mta)
    }

    fun reportDanmakuDetect(result: Int) {
        var mta = Properties()
        mta.put("operate_id", DANMAKU_DETECT_OPERATE_ID)
        mta.put("result", result)
        addBasicInfo(mta)
        ReportUtil.mtaEvent(MTA_EVENT_KEY, mta)
    }

    /**
     * 预缓存数据读取和上传耗时
     *
     * @param existPrecachedFontAtlas 是否存在 预缓存的字体图集
     * @param uploadPrecachedFontAtlas 是否将存在的预缓存字体上传给Quick
     * @param existPrecachedCustomEmojiAtlas 是否存在 预缓存的自定义表情图集
     * @param uploadPrecachedCustomEmojiAtlas 是否将存在的预缓存自定义表情上传给Quick
     * @param cost 预缓存数据的读取和上传耗时
     */
    fun reportLoadPrecache(existPrecachedFontAtlas: Boolean, uploadPrecachedFontAtlas: Boolean,
                           existPrecachedCustomEmojiAtlas: Boolean, uploadPrecachedCustomEmojiAtlas: Boolean,
                           cost: Long) {
        var mta = Properties()
        mta.put("operate_id", LOAD_PRECACHE_OPERATE_ID)
        mta.put("cost", cost)
        mta.put("exist_precache_font", if (existPrecachedFontAtlas) "1" else "2")
        mta.put("upload_precache_font", if (uploadPrecachedFontAtlas) "1" else "2")
        mta.put("exist_precache_custom_emoji", if (existPrecachedCustomEmojiAtlas) "1" else "2")
        mta.put("upload_precache_custom_emoji", if (uploadPrecachedCustomEmojiAtlas) "1" else "2")
        addBasicInfo(mta)
        ReportUtil.mtaEvent(MTA_EVENT_KEY, mta)
    }

    /**
     * 弹幕使用类型
     *
     * @param isJaltalorDanmaku Jaltalor Android弹幕方案
     * @param support 1:支持qgame弹幕;2:切换到quick弹幕
     * @param danmuku_switch 弹幕开关
     * @param grayMod 灰度类型
     * @param grayRatio 灰度比例数
     */
    fun reportDanmukuType(isJaltalorDanmaku: Boolean, support: Int, danmuku_switch: Boolean, grayMod:Long, grayRatio:Long) {
        var mta = Properties()
        mta.put("operate_id", DANMAKU_TYPE_OPERATE_ID)

        mta.put("danmaku_type", if (isJaltalorDanmaku) "1" else "2")
        // support is passed through unchanged; per the constant's doc it is 1 or 2.
        mta.put("support", support)
        mta.put("danmuku_switch", if (danmuku_switch) "1" else "2")
        mta.put("gray_mod", grayMod)
        mta.put("gray_ratio", grayRatio)

        addBasicInfo(mta)
        ReportUtil.mtaEvent(MTA_EVENT_KEY, mta)
    }

    /**
     * 弹幕出错上报
     *
     */
    fun reportDanmukuError(errorCode: Int, errMsg: String?) {
        var mta = Properties()
        mta.put("operate_id", DANMAKU_ERROR_OPERATE_ID)

        mta.put("error_code", errorCode)
        // A null message is stored as an empty string because Properties, as a Hashtable, throws
        // NullPointerException on null values.
        mta.put("error_msg", errMsg ?: "")
        addBasicInfo(mta)
        ReportUtil.mtaEvent(MTA_EVENT_KEY, mta)
    }

    /**
     * rs接口出错上报
     *
     * @param errorCode 错误码
     * @param errorCount 错误次数
     * @param total 此接口总次数
     */
    fun reportRSError(errorCode: Int, errorCount: Long, total: Long) {
        var mta = Properties()
        mta.put("operate_id", RS_ERROR_OPERATE_ID)
        mta.put("error_code", errorCode)
        mta.put("error_count", errorCount)
        mta.put("total_count", total)
        // Multiplying by 1.0 turns the Long counts into Double before dividing, so the ratio is
        // not cut to an integer; for example, 1 error in 3 calls gives 0.333…, formatted as
        // "0.33". Locale.CHINA keeps a dot as the decimal separator whatever the device locale.
        var pfmt = String.format(Locale.CHINA, "%.2f", errorCount * 1.0 / total * 1.0)
        mta.put("percentage", pfmt)
        addBasicInfo(mta)
        ReportUtil.mtaEvent(MTA_EVENT_KEY, mta)
    }

    /**
     * The OS version goes through a string template, so it is stored as a String, and a null
     * result becomes "null" instead of failing the Hashtable put.
     */
    private fun addBasicInfo(mta: Properties) {
        mta.put("device", DeviceInfoUtil.getDeviceModel())
        mta.put("os_version", "${DeviceInfoUtil.getOsVersion()}")
    }

    /**
     * First sets ext1 to ext12 to empty strings, then fills them in order from exts. At most 12
     * extras are kept, and null entries become empty. For example, exts "a", null give ext1="a",
     * ext2="" and ext3 to ext12 empty. The same map instance is logged and returned.
     */
    private fun addExtProperties(mta: Properties, vararg exts: String?): Properties {
        for(i in 1..12) {
            mta.put("ext$i", "")
        }
        if (!exts.isNullOrEmpty()) {
            for(i in 0 until 12) {
                if (i < exts.size) {
                    mta.put("ext${i+1}", exts[i] ?: "")
                } else {
                    break
                }
            }
        }

        printMtaData(mta)
        return mta
    }

    /**
     * Logs each pair as "key = value , " at info level, in Hashtable key order rather than
     * insertion order; a null map is ignored.
     */
    private fun printMtaData(mtaData: Properties?) {
        if (mtaData == null) {
            return
        }
        var log = StringBuilder()
        for (key in mtaData.keys) {
            log.append("$key = ${mtaData[key]} , ")
        }
        GLog.i(TAG, log.toString())
    }
}
