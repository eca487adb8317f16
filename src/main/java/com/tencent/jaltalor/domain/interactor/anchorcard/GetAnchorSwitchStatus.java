/*
 * Reads an anchor's switch status for a user. execute maps the repository's UnionObservable with
 * mapWnsObservable and applies schedulers, while getUnionObservable returns the same repository
 * call unmapped.
 */
package com.tencent.jaltalor.domain.interactor.anchorcard;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.remind.AnchorSwitchStatus;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;

import io.reactivex.Observable;

public class GetAnchorSwitchStatus extends Usecase<AnchorSwitchStatus> {

    private long uid;
    private long anchorId;
    private IAnchorCardRepository AnchorCardRepository;


    /**
     * aid is stored as uid and cid as anchorId, and both go to the repository in that order.
     */
    public GetAnchorSwitchStatus(long aid, long cid, IAnchorCardRepository repo) {
        uid = aid;
        anchorId = cid;
        AnchorCardRepository = repo;
    }

    @Override
    public Observable<AnchorSwitchStatus> execute() {
        return AnchorCardRepository.getAnchorSwitchStatus(uid, anchorId).mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return AnchorCardRepository.getAnchorSwitchStatus(uid, anchorId);
    }
}
