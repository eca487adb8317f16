/*
 * Asks the injected repository for the live AI control config, sending the given report data, and
 * emits an AiControlResult after the base class's schedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.ai.AiControlResult
import com.tencent.jaltalor.data.model.ai.LiveAiControlReportData
import com.tencent.jaltalor.domain.repository.IVideoRepository

import io.reactivex.Observable

class GetLiveAiControlConfig(private val repository: IVideoRepository,
                             private val reportData: LiveAiControlReportData) : Usecase<AiControlResult>() {
    override fun execute(): Observable<AiControlResult> {
        return repository.getLiveAiControlConfig(reportData).compose(applySchedulers())
    }
}
