/*
 * Looks up the game distribution for an anchor id and program id through the anchor game
 * repository. It returns the repository's GameDist stream with the base class's applySchedulers()
 * transformer composed on, so callers only subscribe.
 */
package com.tencent.jaltalor.domain.interactor.anchorgame;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.anchorgame.GameDist;
import com.tencent.jaltalor.data.repository.AnchorGameRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IAnchorGameRepository;

import io.reactivex.Observable;

public class GetAnchorGameDist extends Usecase<GameDist> {

    private long mAnchorId;
    private String mProgramId;
    private IAnchorGameRepository mAnchorGameRepository;

    public GetAnchorGameDist(long anchorId, String programId){
        mAnchorId = anchorId;
        mProgramId = programId;
        mAnchorGameRepository = AnchorGameRepositoryImpl.getInstance();
    }
    @Override
    public Observable<GameDist> execute() {
        // Both ids are forwarded in the order the constructor received them.
        return mAnchorGameRepository.getGameDist(mAnchorId,mProgramId).compose(applySchedulers());
    }
}
