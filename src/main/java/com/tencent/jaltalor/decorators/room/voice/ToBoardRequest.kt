/*
 * Exposes the on-board request as a one-argument function. Unlike ToBoardReportRequest, it sends
 * no report and passes only the open flag.
 */
package com.tencent.jaltalor.decorators.room.voice

import io.reactivex.Observable

/**
 * 上麦request（第二个参数使用默认值）
 */
class ToBoardRequest(private val operatingActions: OperatingActions) : (Boolean) -> Observable<Boolean> {

    override fun invoke(open: Boolean): Observable<Boolean> {
        return requestToBoard(open)
    }

    /**
     * 申请上麦
     */
    private fun requestToBoard(open: Boolean): Observable<Boolean> {
        val decorators = operatingActions.factory.decorator.decorators
        return decorators.voiceOperating.requestToBoard(open)
    }
}
