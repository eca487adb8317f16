/*
 * Forwards a named event with mixed-type parameters to CommonReportRepositoryImpl. The parameters
 * are split into a numeric map and a text map, and the call is subscribed on the heavy-task
 * scheduler. Success is ignored and errors are only logged, so callers get no result.
 */
package com.tencent.jaltalor.helper.report

import android.annotation.SuppressLint
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.CommonReportRepositoryImpl
import io.reactivex.functions.Consumer

object HaBoReportUtil {
  const val TAG = "HaBoReportUtil"
  private val commonReportRepo: CommonReportRepositoryImpl = CommonReportRepositoryImpl()

  @SuppressLint("RxLeakedSubscription")
  fun report(id :String, params :Map<String, Any>) {
    val dataL = HashMap<String, Long>()
    val dataS = HashMap<String, String>()
    for ((key, value) in params) {
      // Only Int and Long values go into the numeric map; everything else, including Double or
      // Short, is stored via toString. Example: {"n":3,"r":1.5} gives dataL n=3 and dataS r="1.5".
      if (value is Int) dataL[key] = value.toLong() else if (value is Long) dataL[key] = value else dataS[key] = value.toString()
    }
    // Parameters are logged only in debug or QTA test builds.
    if (AppSetting.isDebugVersion || GLog.isQTATestVersion) {
      GLog.i(TAG, "id=$id params=$params")
    }
    commonReportRepo
        .report(id, dataL, dataS)
        .subscribeOn(RxSchedulers.heavyTask())
        .subscribe(HaBoSuccessConsumer, HaBoErrorConsumer)
  }

  private object HaBoSuccessConsumer : Consumer<Int> {
    override fun accept(t: Int?) {
      handleSuccess(t)
    }

    private fun handleSuccess(result :Int?) {
    }
  }

  private object HaBoErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
      handleError(t)
    }

    private fun handleError(throwable: Throwable?) {
      GLog.e(TAG, throwable.toString())
    }
  }
}
