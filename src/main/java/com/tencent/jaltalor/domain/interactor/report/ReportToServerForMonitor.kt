/*
 * Use case that reports a monitored call's method name, return value, cost time and extra callee
 * info through ReportOuterModImpl, returning an Int Observable on applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.report

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.ReportOuterModImpl

import io.reactivex.Observable

class ReportToServerForMonitor(
        var method: String,
        var retVal: Int,
        var costTime: Int,
        var calleeExtInfo: String
) : Usecase<Int>() {
    override fun execute(): Observable<Int> {
        return ReportOuterModImpl.reportOuterMod(method, retVal, costTime, calleeExtInfo).compose(applySchedulers())
    }
}
