/*
 * Reads the statuses that still need reporting from the repository, then reports them by running a
 * ReportMsgStatus use case on that list. The stream emits the report's string list, not the
 * statuses.
 */
package com.tencent.jaltalor.domain.interactor.push;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetNeedReportMsgStatus extends Usecase<ArrayList<String>> {

    private IPushMessageRepository mPushMessageRepository;

    public GetNeedReportMsgStatus(@NonNull IPushMessageRepository repository) {
        mPushMessageRepository = repository;
    }

    @Override
    public Observable<ArrayList<String>> execute() {
        return mPushMessageRepository.getNeedReportMsg().flatMap(list -> {
            return new ReportMsgStatus(mPushMessageRepository, list).execute();
        }).compose(applySchedulers());
    }
}
