/*
 * Fetches the second-level tournament list as a LiveQgcList from the live repository singleton and
 * passes that Observable through the base class's applySchedulers() before returning it.
 */
package com.tencent.jaltalor.domain.interactor.live;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ILiveRepository;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.LiveQgcList;

import io.reactivex.Observable;

/**
 * @Summary 获取二级赛事
 */

public class GetSecondLevelTournament extends Usecase<LiveQgcList> {

    private ILiveRepository mLiveRepository;

    public GetSecondLevelTournament(){
        // The repository singleton is looked up once here, so every execute() on this instance
        // uses the same repository.
        mLiveRepository = LiveRepositoryImpl.getInstance();
    }

    @Override
    public Observable<LiveQgcList> execute() {
        return mLiveRepository.getSecondLevelTournament().compose(applySchedulers());
    }
}
