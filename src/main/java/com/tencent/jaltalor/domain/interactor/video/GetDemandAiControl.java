/*
 * Asks the demand video repository for the AI control config, sending the report data given at
 * construction, and returns the result through the inherited applySchedulers() transformer.
 */
package com.tencent.jaltalor.domain.interactor.video;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.ai.AiControlResult;
import com.tencent.jaltalor.data.model.ai.DemandAiReportData;
import com.tencent.jaltalor.domain.repository.IDemandVideoRepository;

import io.reactivex.Observable;

public class GetDemandAiControl extends Usecase<AiControlResult> {

    private IDemandVideoRepository mVideoRepository;
    private DemandAiReportData mDemandAiReportData;

    public GetDemandAiControl(IDemandVideoRepository repository,
                              DemandAiReportData demandAiReportData) {
        mVideoRepository = repository;
        // Only the reference is kept and it is read when execute() runs, so changes the caller
        // makes to this object before then reach the request.
        mDemandAiReportData = demandAiReportData;
    }

    @Override
    public Observable<AiControlResult> execute() {
        return mVideoRepository.getDemandAiConfig(mDemandAiReportData).compose(applySchedulers());
    }
}
