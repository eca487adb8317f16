/*
 * Sends each quality report through CommonReport under the constructor's key. Every resulting
 * RxJava subscription goes into one CompositeDisposable, so onDestroy can cancel any report still
 * pending.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.repository.CommonReportRepositoryImpl
import com.tencent.jaltalor.domain.interactor.report.CommonReport
import io.reactivex.disposables.CompositeDisposable

class HaBoQualityMonitorReport(val key: String) : QualityMonitorReport {

    val subscribe = CompositeDisposable()

    init {
        // 对 subscribe 进行管理
        SubscriptionEvictor.getInstance().register2Evictor(subscribe)
    }

    override fun qualityReporter(ints: Map<String, Long>, strs: Map<String, String>) {
        val subscription = CommonReport(CommonReportRepositoryImpl(), key, ints, strs)
                .execute()
                .subscribe({ }, { })
        subscribe.add(subscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes pending reports but leaves the container usable for later
        // qualityReporter calls.
        subscribe.clear()
    }
}
