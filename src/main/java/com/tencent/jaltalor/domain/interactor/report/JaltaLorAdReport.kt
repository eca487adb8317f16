/*
 * Use case that sends one ad report, described by a JaltaLorAdReporter.Builder, through the ad
 * repository and emits an Int.
 */
package com.tencent.jaltalor.domain.interactor.report

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.JaltaLorAdRepositoryImpl
import com.tencent.jaltalor.helper.report.JaltaLorAdReporter

import io.reactivex.Observable

class JaltaLorAdReport(
        val builder: JaltaLorAdReporter.Builder
) : Usecase<Int>() {

    override fun execute(): Observable<Int> {
        // Null type, id, orderId or reportUrl values are sent as empty strings, while operTime and
        // reportInfo pass through unchanged.
        return JaltaLorAdRepositoryImpl.report(
                builder.type ?: "",
                builder.id ?: "",
                builder.orderId ?: "",
                builder.reportUrl ?: "",
                builder.operTime,
                builder.reportInfo
        ).compose(applySchedulers())
    }
}
