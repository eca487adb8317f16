/*
 * Use case that fetches announcements for one user id from the server through the given
 * repository, on the use case schedulers.
 */
package com.tencent.jaltalor.component.common.domain.interactor.announce;

import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.common.domain.repository.IAnnounceRepository;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetAnnouncesFromServer extends Usecase<ArrayList<Announce>> {
    private IAnnounceRepository mRepository;
    private long mUid;
    public GetAnnouncesFromServer(IAnnounceRepository repo,long uid){
        // A null repository fails here rather than at execute; the uid is passed through without
        // any check.
        Preconditions.checkNotNull(repo);
        mRepository = repo;
        mUid = uid;
    }

    @Override
    public Observable<ArrayList<Announce>> execute() {
        return mRepository.getAnnouncesByServer(mUid)
                .compose(applySchedulers());
    }
}
