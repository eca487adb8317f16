/*
 * Sends ad event reports built with a Builder through JaltaLorAdReport and can retry failed sends
 * with exponential backoff. reportWithRetry starts at attempt 0. On each error, RetryScheduler
 * waits and calls back with the next attempt number until REPORT_MAX_TIME is reached. Every
 * Builder's init adds the ad id from QADID, which caches it once a non-empty value has been read.
 */
package com.tencent.jaltalor.helper.report

import com.qq.b.a.a.AdIdReader
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.domain.interactor.report.JaltaLorAdReport
import com.tencent.jaltalor.helper.util.ReportConfig
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

object JaltaLorAdReporter {
  const val TAG = "JaltaLorAdReporter"
  const val REPORT_MAX_TIME = 3
  private var qadid = ""
  val QADID: String
    get() {
      // Reads the ad id lazily; an empty result is not kept, so the read is repeated on the next
      // access.
      if (qadid.isEmpty()) qadid = AdIdReader.readAdId(BaseApplication.getApplicationContext())
      return qadid
    }

  /**
   * Returns the observable unsubscribed; nothing is sent until the caller subscribes.
   */
  fun report(builder :Builder) :Observable<Int>{
    GLog.i(TAG, builder.reportInfo.toString())
    return JaltaLorAdReport(builder).execute()
  }

  fun reportWithRetry(builder :Builder) {
    reportWithRetry(builder, 0)
  }

  private fun reportWithRetry(builder :Builder, retryTime :Int) {
    // Attempts 0, 1 and 2 send a report; a call with 3 only logs the final failure, so at most
    // three sends happen.
    if (retryTime >= REPORT_MAX_TIME) {
      GLog.e(TAG, "onUploadLogFile final fail")
      return
    }

    report(builder).subscribe(AdRetrySuccessConsumer(retryTime), RetryScheduler(retryTime, builder))
  }

  class Builder(val operId :String) {
    val reportInfo :MutableMap<String, String> = mutableMapOf()

    var type :String? = null
      private set

    var id :String? = null
      private set

    var orderId :String? = null
      private set

    var reportUrl :String? = null
      private set

    var operTime :Long = 0
      private set

    fun setType(type :String) :Builder {
      this.type = type
      return this
    }

    fun setId(id :String) :Builder {
      this.id = id
      return this
    }

    fun setOrderId(orderId :String) :Builder {
      this.orderId = orderId
      return this
    }

    fun setReportUrl(reportUrl :String) :Builder {
      this.reportUrl = reportUrl
      return this
    }

    fun setOperTime(time :Long) :Builder {
      this.operTime = time
      return this
    }

    /**
     * Null keys or values are dropped silently; a repeated key overwrites the earlier value,
     * including fields set by init.
     */
    fun addReport(key :String?, value :String?) :Builder {
      if (key != null && value != null) {
        this.reportInfo[key] = value
      }
      return this
    }

    init {
      reportInfo.apply {
        val reportMap = ReportConfig.newBuilder(operId).build().processReportField()
        // The ad id is put first and the config fields after, so a config field with the same key
        // replaces it.
        QADID.let { this["device_info.qadid"] = it }
        this.putAll(reportMap)
      }
    }
  }

  private class AdRetrySuccessConsumer(val retryTime :Int) : Consumer<Int> {
    override fun accept(t: Int?) {
      handleSuccess(t)
    }

    private fun handleSuccess(result :Int?) {
      GLog.i(TAG, "ad onUploadLogFile success,total try time: $retryTime")
    }
  }

  private class RetryScheduler(val retryTime :Int, val builder :Builder) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
      handleError(t)
    }

    private fun handleError(throwable :Throwable?) {
      GLog.e(TAG, "reportWithRetry e=$throwable", throwable)
      // 指数退避
      val delay = 2000.0 * Math.pow(2.0, retryTime.toDouble())
      // The timer fires on the heavy-task scheduler and the retry passes the same Builder instance
      // along with the incremented attempt number.
      Observable.timer(delay.toLong(), TimeUnit.MILLISECONDS, RxSchedulers.heavyTask()).observeOn(RxSchedulers.heavyTask()).subscribe(Consumer<Long> { reportWithRetry(builder, retryTime + 1) }, RetryErrorLogger)
    }

    private object RetryErrorLogger : Consumer<Throwable> {
      override fun accept(t: Throwable?) {
        handleError(t)
      }

      private fun handleError(throwable :Throwable?) {
        GLog.e(TAG, "reportWithRetry timer e=$throwable", throwable)
      }

    }
  }
}
