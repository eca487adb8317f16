/*
 * Use case that writes a list of announcements through the repository and emits the repository's
 * result on the use case schedulers.
 */
package com.tencent.jaltalor.component.common.domain.interactor.announce;

import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.common.domain.repository.IAnnounceRepository;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SaveAnnouncesToDb extends Usecase<ArrayList<Announce>> {
    private IAnnounceRepository mRepository;
    private ArrayList<Announce> mAnnounces;

    public SaveAnnouncesToDb(IAnnounceRepository repo, ArrayList<Announce> announces){
        Preconditions.checkNotNull(repo);
        Preconditions.checkNotNull(announces);
        mRepository = repo;
        // The list is held by reference, so any changes made to it before execute are what gets
        // saved.
        mAnnounces = announces;
    }

    @Override
    public Observable<ArrayList<Announce>> execute() {
        return mRepository.saveAnnounceToDb(mAnnounces)
                .compose(applySchedulers());
    }
}
