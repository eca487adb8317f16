/*
 * Fetches live program info for a batch of anchor ids from the shared repository singleton. The
 * stream goes through the base class's applySchedulers transformer before it is returned.
 */
package com.tencent.jaltalor.domain.interactor.pidinfo;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.PidInfoRepositoryImpl;
import com.tencent.jaltalor.protocol.JaltaLorPublicInfo.SQGameLiveProgramInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GetLiveInfoBatch extends Usecase<ArrayList<SQGameLiveProgramInfo>> {
    private List<Long> mAnchorIds;

    public GetLiveInfoBatch(List<Long> anchorIds) {
        mAnchorIds = anchorIds;
    }

    @Override
    public Observable<ArrayList<SQGameLiveProgramInfo>> execute() {
        return PidInfoRepositoryImpl.getInstance().getLiveInfoBatch(mAnchorIds).compose(applySchedulers());
    }
}
