/*
 * Fetches a map from anchor id to DualInfo for a list of ids through the shared repository
 * singleton. The result is composed with the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.pidinfo;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.data.repository.PidInfoRepositoryImpl;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GetPidInfoBatch extends Usecase<HashMap<Long, DualInfo>> {
    private List<Long> mAnchorids;

    public GetPidInfoBatch(List<Long> anchorids) {
        mAnchorids = anchorids;
    }

    @Override
    public Observable<HashMap<Long, DualInfo>> execute() {
        return PidInfoRepositoryImpl.getInstance().getPidInfoBatch(mAnchorids).compose(applySchedulers());
    }
}
