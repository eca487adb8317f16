/*
 * Acts as an RxJava Consumer for an Int result: it ignores the value and only logs the held
 * video's vid and watchSec as a successful watch report.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.DemandVideoWatchInfo
import io.reactivex.functions.Consumer

class ReportPlayDurationCompleteAction(private var info: DemandVideoWatchInfo) : Consumer<Int> {
  companion object {
    var TAG = "RptPlayDurationCompl"
      private set
  }

  override fun accept(t: Int?) {
    GLog.i(TAG, "VodWatchReport vid:${info?.vid} time:${info?.watchSec} success")
  }
}
