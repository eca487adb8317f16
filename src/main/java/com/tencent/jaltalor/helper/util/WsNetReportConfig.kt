/*
 * Assembles one WebSocket quality record from a ReportParam and sends it two ways. report first
 * passes this config to TDbankReportUtil, then posts a smaller key/value event through
 * ReportUtil.mtaEvent. The list in build fixes the column order of the pipe-separated line
 * returned by getProductReportContent and emitted by tdbankReportObservable. Most ReportParam
 * fields are fixed when the instance is created. Only optype, network, reconnectTimes, errorCode,
 * duration, aid and errorMsg are var and can be set before report is called.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.helper.report.TDbankReportUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Properties

class WsNetReportConfig(private val param: ReportParam) : ReportConfig() {

    /**
     * Joins the fields with "|". An empty field adds only the separator, a non-empty one goes
     * through formatString first, and the trailing separator is removed. For fields a, "", b the
     * builder holds a'|, |, b'| and the result is a'||b', where a' is the output of formatString.
     */
    override fun getProductReportContent(): String {
        val build = build()
        if (build.size == 0) {
            return ""
        }
        val sb = StringBuilder()
        for (v in build) {
            if (v.isEmpty()) {
                sb.append("|")
                continue
            }
            val value = formatString(v)
            sb.append(value)
            sb.append("|")
        }
        sb.deleteCharAt(sb.lastIndexOf("|"))
        return sb.toString()
    }

    /**
     * Yields 14 entries in the order of the numbered comments, so inserting or removing a line
     * shifts every later column.
     */
    private fun build(): List<String> = ArrayList<String>().apply {
        with(param) {
            add(key) // 1.操作标识
            add(optype.toString()) // 2 消息通信方向
            add(network) // 3 网络类型
            add(egameId) // 4 c_egame_id
            add(reconnectTimes.toString()) // 5 重连次数
            add(platform.toString()) // 6 分端
            add(batchNum) // 7 请求批次号
            add(opTime.toString()) // 8 客户端上报时间戳
            add(uid.toString()) // 9 uid
            add(duration.toString()) // 10 ws通信时长
            add(aid.toString()) // 11 主播id
            add(ip) // 12 ip
            add(source.toString()) // 13 来源
            add(version) // 14 客户端版本
        }
    }

    fun report() {
        TDbankReportUtil.report(this)

        reportToMta()
    }

    /**
     * The error message falls back to "0" when errorMsg is null, and the properties are also
     * logged in debug builds.
     */
    private fun reportToMta() {
        val map = Properties()
        map["optype"] = "${param.optype}"
        map["network"] = param.network
        map["reconnect_times"] = "${param.reconnectTimes}"
        map["error_code"] = param.errorCode
        map["error_msg"] = param.errorMsg ?: "0"
        ReportUtil.mtaEvent("websocket_android", map)
        if (AppSetting.isDebugVersion) {
            GLog.i(TAG, "reportToMta: $map")
        }
    }

    /**
     * Returns an empty map, so this config adds no named fields.
     */
    override fun processReportField(): LinkedHashMap<String, String> {
        return linkedMapOf()
    }

    override fun getBusinessId(): String {
        return PRODUCT_REPORT_BUSINESS_ID
    }

    /**
     * The operation id and the table id both return the same table constant.
     */
    override fun getOperID(): String {
        return PRODUCT_REPORT_TABLE_ID
    }

    override fun getTableId(): String {
        return PRODUCT_REPORT_TABLE_ID
    }

    /**
     * Emits the content string once and completes. The string is computed on the lightTask
     * scheduler and delivered on the Android main thread.
     */
    override fun tdbankReportObservable(): Observable<String> {
        return Observable.create(ObservableOnSubscribe<String> { emitter ->
            emitter.onNext(productReportContent)
            emitter.onComplete()
        }).subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * opTime and uid are read when the instance is created, not when report runs.
     */
    class ReportParam {
        val key = "" // op_id 操作标识
        var optype: Int = 0 // 消息通信方向
        var network: String = "" // 网络类型
        val egameId: String = "<EGAME_APP_ID>" // c_egame_id
        var reconnectTimes: Int = 0 // 重连次数
        val platform: Int = 1 // 分端
        var errorCode: Int = 0 // 错误码
        val batchNum: String = "" // 请求批次号
        val opTime = BaseApplication.getBaseApplication().serverTime // 客户端上报时间戳
        val uid = AccountUtil.getUid() // uid
        var duration: Long = 0 // ws通信时长
        val ip: String = "" // ip
        var aid: Long = 0 // 主播id
        val source: Int = 2 // 来源
        val version = AppSetting.VERSION_NAME // 客户端版本

        var errorMsg: String? = null
    }

    companion object {
        private const val TAG = "WsNetReportConfig"

        private const val PRODUCT_REPORT_BUSINESS_ID = "b_sng_qqvip_penguingame"
        private const val PRODUCT_REPORT_TABLE_ID = "pgg_ws_quality_report"
    }
}
