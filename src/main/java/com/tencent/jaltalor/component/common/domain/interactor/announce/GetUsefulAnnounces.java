/*
 * Use case that reads stored announcements from the repository's database, filtered by user, type,
 * show value and version, on the use case schedulers.
 */
package com.tencent.jaltalor.component.common.domain.interactor.announce;

import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.common.domain.repository.IAnnounceRepository;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

import java.util.ArrayList;

public class GetUsefulAnnounces extends Usecase<ArrayList<Announce>> {
    private IAnnounceRepository mAnnounceRepository;
    private int mShow;
    private int mType;
    private long mUid;
    private String mVer;
    public GetUsefulAnnounces(IAnnounceRepository repo,
                              int show,
                              int type,
                              long uid,
                              String ver){
        Preconditions.checkNotNull(repo);
        mAnnounceRepository = repo;
        mShow = show;
        mType = type;
        mUid = uid;
        mVer = ver;
        // A null version becomes an empty string, so the repository never receives null for it.
        if (mVer == null)
            mVer = "";
    }

    @Override
    public Observable<ArrayList<Announce>> execute() {
        // The argument order differs from the constructor's: uid, type, show, then version.
        return mAnnounceRepository.getUsefulAnnouncesFromDb(mUid,mType ,mShow,mVer)
                .compose(applySchedulers());
    }
}
