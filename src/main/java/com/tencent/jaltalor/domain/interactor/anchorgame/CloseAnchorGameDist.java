/*
 * Asks the anchor game repository to close the game distribution for one entrance id and hands
 * back the Integer result, with the schedulers of the Usecase base class applied.
 */
package com.tencent.jaltalor.domain.interactor.anchorgame;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.AnchorGameRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IAnchorGameRepository;

import io.reactivex.Observable;

public class CloseAnchorGameDist extends Usecase<Integer> {

    private String mEntranceId;
    private IAnchorGameRepository mAnchorGameRepository;

    public CloseAnchorGameDist(String entranceId){
        mEntranceId = entranceId;
        // The repository comes from AnchorGameRepositoryImpl.getInstance() once, at construction,
        // and execute() reuses that stored reference.
        mAnchorGameRepository = AnchorGameRepositoryImpl.getInstance();
    }
    @Override
    public Observable<Integer> execute() {
        return mAnchorGameRepository.closeAnchorGameDist(mEntranceId).compose(applySchedulers());
    }
}
