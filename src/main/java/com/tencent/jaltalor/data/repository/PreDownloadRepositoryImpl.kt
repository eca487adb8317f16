/*
 * Loads the pre-download config and collects download statistics, which are sent as analytics
 * events through ReportUtil. getPreDownloadConfig returns the in-memory copy when there is one.
 * Otherwise it reads the stored version from SharedPreferences and asks the server for the config
 * under that version. It then keeps the stored values or parses and persists the server's JSON,
 * and caches the result either way. The report methods share the @Volatile counters below: a
 * session opens with reportDownloadStart and closes with reportDownloadDone, and buffer, image and
 * speed samples arrive in between. Several events choose an fc or tm name from enableResult, so
 * that choice depends on whether the config has been loaded.
 */
package com.tencent.jaltalor.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.TextUtils
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.predownload.PreDownloadConfig
import com.tencent.jaltalor.domain.repository.IPreDownloadRepository
import com.tencent.jaltalor.helper.util.NetworkUtil
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigReq
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigRsp
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.Properties
import java.util.Random
import org.json.JSONObject

object PreDownloadRepositoryImpl : IPreDownloadRepository {
    const val TAG = "PreDownloadRepositoryImpl"
    /**
     * Key of the config entry, used both in the request and to pick the entry out of the
     * response's configures map.
     */
    private const val PRE_DOWNLOAD_CONFIG = "pre_download"
    private const val SP_PRE_DOWNLOAD = "sp_pre_download"
    private const val SP_FIELD_VERSION = "version"
    private const val SP_FIELD_SWITCH = "switch"
    private const val SP_FIELD_SAMPLE_RATE = "sampleRate"
    private const val SP_FIELD_SPEED = "speed"
    private const val SP_FIELD_DELAY_STAR_LOAD = "delayStart"
    private const val SP_FIELD_ENABLE_RESULT = "enableResult"
    private const val SP_FIELD_ON_DEMAND = "onDemand"

    const val START = "start"
    const val CANCEL = "cancel"
    const val FAIL = "fail"
    const val SUCCESS = "success"
    const val UNKNOWN = "unknown"

    @Volatile
    private var startDownload = false
    @Volatile
    private var startDownloadTime = 0L
    @Volatile
    private var alreadyWatchVideo = false
    @Volatile
    private var totalBufferTime = 0L
    @Volatile
    private var totalBufferCount = 0
    @Volatile
    private var firstBufferCost = 0L
    @Volatile
    private var firstBufferCount = 0
    @Volatile
    private var imgDownloadTime = 0L
    @Volatile
    private var imgDownloadCount = 0
    @Volatile
    private var speedTotal = 0L
    @Volatile
    private var speedCount = 0L

    /**
     * Filled in by ApMacConsumer after the first lookup; while it stays null or empty, every
     * effect-rate report repeats the lookup.
     */
    private var reportApMac: String? = null

    /**
     * Written only by ConfigParser, so it stays null until one getPreDownloadConfig chain has
     * completed.
     */
    private var preDownloadConfigCache: PreDownloadConfig? = null

    override fun getCachePreDownloadConfig(): PreDownloadConfig {
        // Before loading, callers get a fresh default PreDownloadConfig, so enableResult-based
        // event names use the default value.
        return preDownloadConfigCache ?: PreDownloadConfig()
    }

    override fun getPreDownloadConfig(): Observable<PreDownloadConfig> {
        val cache = preDownloadConfigCache
        if (cache != null) {
            // Once cached, the config is never fetched again in this process, even if the server
            // has a newer version.
            return Observable.just(cache).subscribeOn(RxSchedulers.heavyTask())
        }
        val sp = BaseApplication.getApplicationContext().getSharedPreferences(SP_PRE_DOWNLOAD, Context.MODE_PRIVATE)
        // Chain order: stored version, server request, entry lookup by key, then merge with stored
        // values; each step needs the previous one's output.
        return Observable.create(VersionSource(sp))
                .flatMap(GlobalConfigRequest)
                .map(ConfigItemExtractor)
                .map(ConfigParser(sp))
                .subscribeOn(RxSchedulers.heavyTask())
    }

    // Emits the locally stored config version so the server can answer with a newer one.
    private class VersionSource(private val preferences: SharedPreferences) : ObservableOnSubscribe<Int> {
        override fun subscribe(sub: ObservableEmitter<Int>) {
            // A missing version reads as 0.
            sub.onNext(preferences.getInt(SP_FIELD_VERSION, 0))
            sub.onComplete()
        }
    }

    private object GlobalConfigRequest : Function<Int, Observable<FromServiceMsg<SGetGlobalConfigRsp>>> {
        override fun apply(version: Int): Observable<FromServiceMsg<SGetGlobalConfigRsp>> {
            val msg = ToServiceMsg.newBuilder()
                    .setCmd("pgg_comm_info_svr#get_global_config")
                    .build()
            msg.requestPacket = SGetGlobalConfigReq(PRE_DOWNLOAD_CONFIG, version)
            return WnsClient.getInstance().sendWnsRequest(msg, SGetGlobalConfigRsp::class.java)
        }
    }

    private object ConfigItemExtractor : Function<FromServiceMsg<SGetGlobalConfigRsp>, SConfigItem> {
        override fun apply(rspFromServiceMsg: FromServiceMsg<SGetGlobalConfigRsp>): SConfigItem? {
            // If the response has no entry under the key, this returns null, which RxJava 2 map
            // turns into an error instead of an item.
            return rspFromServiceMsg.data.configures[PRE_DOWNLOAD_CONFIG]
        }
    }

    // Uses the stored config unless the server sent a new one, which is then persisted.
    private class ConfigParser(private val preferences: SharedPreferences) : Function<SConfigItem, PreDownloadConfig> {
        override fun apply(configItem: SConfigItem): PreDownloadConfig {
            // Stored values are read first, with defaults for missing keys, so an empty server
            // entry still yields a complete config.
            val defaultConfig = PreDownloadConfig()
            val localConfig = PreDownloadConfig()
            localConfig.version = preferences.getInt(SP_FIELD_VERSION, defaultConfig.version)
            localConfig.switch = preferences.getBoolean(SP_FIELD_SWITCH, defaultConfig.switch)
            localConfig.sampleRate = preferences.getFloat(SP_FIELD_SAMPLE_RATE, defaultConfig.sampleRate)
            localConfig.speed = preferences.getInt(SP_FIELD_SPEED, defaultConfig.speed)
            localConfig.delayStart = preferences.getLong(SP_FIELD_DELAY_STAR_LOAD, defaultConfig.delayStart)
            localConfig.enableResult = preferences.getBoolean(SP_FIELD_ENABLE_RESULT, defaultConfig.enableResult)
            localConfig.onDemand = preferences.getBoolean(SP_FIELD_ON_DEMAND, defaultConfig.onDemand)
            // An empty configure string means the server sent no new content, so the stored values
            // are used and nothing is written.
            if (TextUtils.isEmpty(configItem.configure)) {
                GLog.i(TAG, "get from sp")
            } else {
                GLog.i(TAG, "get from network")
                // Malformed JSON makes this constructor throw, and the chain ends in an error
                // without touching the cache or preferences.
                val jobject = JSONObject(configItem.configure)
                localConfig.version = configItem.version
                localConfig.switch = jobject.optBoolean("switch", defaultConfig.switch)
                localConfig.sampleRate = jobject.optDouble("sampleRate", defaultConfig.sampleRate.toDouble()).toFloat()
                localConfig.speed = jobject.optInt("speed", defaultConfig.speed)
                localConfig.delayStart = jobject.optLong("delayStart", defaultConfig.delayStart)
                // The sampling draw happens only when a new config arrives and is then persisted,
                // so the device keeps its bucket until the next config. Example: switch true and
                // sampleRate 0.3 give about a 30% chance of true; sampleRate 0 never does, and 1
                // or more always does.
                localConfig.enableResult = localConfig.switch && Random().nextFloat() < localConfig.sampleRate
                localConfig.onDemand = jobject.optBoolean("onDemand", defaultConfig.onDemand)
                // apply() writes the preferences asynchronously; the in-memory cache is set below
                // whether or not the write has finished.
                preferences.edit().apply {
                    putInt(SP_FIELD_VERSION, localConfig.version)
                    putBoolean(SP_FIELD_SWITCH, localConfig.switch)
                    putFloat(SP_FIELD_SAMPLE_RATE, localConfig.sampleRate)
                    putInt(SP_FIELD_SPEED, localConfig.speed)
                    putLong(SP_FIELD_DELAY_STAR_LOAD, localConfig.delayStart)
                    putBoolean(SP_FIELD_ENABLE_RESULT, localConfig.enableResult)
                    putBoolean(SP_FIELD_ON_DEMAND, localConfig.onDemand)
                }.apply()
            }
            GLog.i(TAG, localConfig.toString())
            preDownloadConfigCache = localConfig
            return localConfig
        }
    }

    private fun reportDownloadEvent(eventId: String, status: String, errorCode: Int, errorMsg: String) {
        ReportUtil.mtaEvent(eventId, Properties().apply {
            // Empty values are replaced by the placeholders "unknown" and "empty" before sending.
            put("status", if (TextUtils.isEmpty(status)) "unknown" else status)
            put("errorCode", errorCode)
            put("errorMsg", if (TextUtils.isEmpty(errorMsg)) "empty" else errorMsg)
        })
    }

    fun reportDownloadFlowControl(status: String, errorCode: Int, errorMsg: String) {
        reportDownloadEvent("download_flowcontrol", status, errorCode, errorMsg)
    }

    fun reportDownloadTmassistant(status: String, errorCode: Int, errorMsg: String) {
        reportDownloadEvent("download_tmassistant", status, errorCode, errorMsg)
    }

    fun reportDownloadStart() {
        // Only the first start of a session records the time, so repeated starts keep the earliest
        // timestamp until reportDownloadDone clears startDownload.
        if (!startDownload) {
            startDownloadTime = SystemClock.elapsedRealtime()
        }
        startDownload = true
    }

    fun reportDownloadDone(downloadCount: Int) {
        startDownload = false
        // Buffer statistics are sent only if reportWatchVideo was called at some point; the flag
        // is not cleared here.
        if (alreadyWatchVideo) {
            val cost = SystemClock.elapsedRealtime() - startDownloadTime
            val event = if (getCachePreDownloadConfig().enableResult) "download_fc_buffer" else "download_tm_buffer"
            val properties = Properties().apply {
                // Elapsed milliseconds are truncated to whole seconds, so 12500 ms is reported as
                // 12.
                put("download_cost", cost / 1000)
                put("buffer_count", totalBufferCount)
                put("buffer_cost", totalBufferTime)
                // The first-buffer value is the average per sample: costs of 300 and 500 over two
                // calls give 400, and no samples give 0.
                put("first_buffer_cost", if (firstBufferCost > 0) firstBufferCost / firstBufferCount else 0L)
                put("task_count", downloadCount)
            }
            ReportUtil.mtaEvent(event, properties)
            if (AppSetting.isDebugVersion) GLog.i(TAG, "reportDownloadDone: $event=$properties")
        }
        // Always runs, so a session that ended before reaching the image limit still reports its
        // partial image average.
        reportAllImgCost()
    }

    fun reportWatchVideo() {
        alreadyWatchVideo = true
    }

    fun reportBufferTime(cost: Long) {
        totalBufferCount++
        totalBufferTime += cost
    }

    fun reportFirstBufferTime(cost: Long) {
        firstBufferCount++
        firstBufferCost += cost
    }

    fun reportImgCost(cost: Long) {
        // Only counts while a download is running and the limit has not been passed; after
        // reportAllImgCost sets the counter above the limit, later calls add nothing.
        if (startDownload && imgDownloadCount <= IMG_MAX_STAT_COUNT) {
            imgDownloadCount++
            imgDownloadTime += cost
            // Reaching exactly the limit sends the average at once. Example: ten images of 200 ms
            // each add up to 2000 ms, and 200 is reported.
            if (imgDownloadCount == IMG_MAX_STAT_COUNT) {
                reportAllImgCost()
            }
        }
    }

    private fun reportAllImgCost() {
        // Runs only with 1 to 10 samples, so it does nothing when no images were counted or the
        // average has already been sent.
        if (imgDownloadCount in 1..IMG_MAX_STAT_COUNT) {
            // Float division, then truncation to Long: 100, 200 and 250 ms give 183.33, which is
            // sent as 183.
            val cost = imgDownloadTime.toFloat() / imgDownloadCount
            val event = if (getCachePreDownloadConfig().enableResult) "download_fc_img" else "download_tm_img"
            val properties = Properties().apply {
                put("avgCost", cost.toLong())
            }
            ReportUtil.mtaEvent(event, properties)
            if (AppSetting.isDebugVersion) GLog.i(TAG, "reportAllImgCost: $event=$properties")
            // Past the limit, so image costs are reported only once.
            imgDownloadCount = IMG_MAX_STAT_COUNT + 1
        }
    }

    fun reportSpeedControl(speed: Long) {
        speedCount++
        speedTotal += speed
        // Every 10 samples the average is sent and the totals are cleared. Example: ten speeds
        // summing to 5000 report avgSpeed 500.
        if (speedCount >= SPEEP_REPORT_LIMIT) {
            reportAvgSpeedControl()
        }
    }

    private fun reportAvgSpeedControl() {
        // When every sample was 0, nothing is sent and the totals are not cleared, so each later
        // sample checks again.
        if (speedCount > 0 && speedTotal > 0) {
            val properties = Properties().apply {
                put("avgSpeed", speedTotal / speedCount)
            }
            ReportUtil.mtaEvent("download_fc_speed", properties)
            speedCount = 0
            speedTotal = 0
            if (AppSetting.isDebugVersion) GLog.i(TAG, "reportSpeedControl: download_fc_speed=$properties")
        }
    }

    fun reportDownloadEffectRate(playNormal: Boolean) {
        // The first report, or any report after an empty lookup result, resolves the access point
        // asynchronously; after that, reports run at once on the caller's thread.
        if (reportApMac.isNullOrEmpty()) {
            // Resolve the access point MAC off the main thread before reporting.
            Observable.create(object : ObservableOnSubscribe<String> {
                override fun subscribe(emitter: ObservableEmitter<String>) {
                    // Without a Wi-Fi connection the fixed value "not_wifi" is stored, so later
                    // reports reuse it even after Wi-Fi connects.
                    val ap = if (NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())) {
                        NetworkUtil.getApMac(BaseApplication.getBaseApplication().application)
                    } else "not_wifi"
                    emitter.onNext(ap)
                    emitter.onComplete()
                }

            }).subscribeOn(RxSchedulers.heavyTask()).observeOn(RxSchedulers.heavyTask()).subscribe(ApMacConsumer(playNormal), ErrorLogger)
        } else {
            innerReportDownloadEffectRate(playNormal)
        }
    }

    private class ApMacConsumer(private val playNormal: Boolean) : Consumer<String> {
        override fun accept(apMac: String) {
            // The value is stored before reporting so that later calls skip the lookup.
            reportApMac = apMac
            innerReportDownloadEffectRate(playNormal)
        }

    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            GLog.e(TAG, throwable.toString(), throwable)
        }

    }

    private fun innerReportDownloadEffectRate(playNormal: Boolean) {
        val properties = Properties().apply {
            put("download_mode", if (getCachePreDownloadConfig().enableResult) 1 else 0)
            put("play_mode", if (playNormal) 1 else 0)
            // The UNKNOWN fallback applies only if the field is null when this runs.
            put("ap_mac", reportApMac ?: UNKNOWN)
        }
        ReportUtil.mtaEvent("download_effect_rate", properties)
        if (AppSetting.isDebugVersion) GLog.i(TAG, "reportDownloadEffectRate: download_effect_rate=$properties")
    }

    /**
     * Images counted per session before the average is sent.
     */
    private const val IMG_MAX_STAT_COUNT = 10
    /**
     * Speed samples gathered before each average is sent.
     */
    private const val SPEEP_REPORT_LIMIT = 10
}
