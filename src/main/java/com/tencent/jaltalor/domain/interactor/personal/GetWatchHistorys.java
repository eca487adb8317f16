/*
 * Returns the user's watch history, preferring the network and falling back to the local database.
 * Both sources are requested from the shared personal repository with the caller's maxWatchCount.
 * They are concatenated network-first, and only the first emitted list is kept.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取用户观看了记录
 */
public class GetWatchHistorys extends Usecase<List<UserWatchHistory>> {

    private IPersonalRepository mRepository;
    private int mMaxWatchCount;

    public GetWatchHistorys(int maxWatchCount){
        mRepository = PersonalRepositoryImpl.getInstance();
        mMaxWatchCount = maxWatchCount;
    }

    @Override
    public Observable<List<UserWatchHistory>> execute() {
         Observable<List<UserWatchHistory>> onlineData =  mRepository.getWatchHistorysFromNet(mMaxWatchCount);
         // Both Observables are built on every call. firstElement stops at the first list, and
         // concatWith would subscribe to the database only after the network source completes. So
         // any network list, even an empty one, wins and the database is never read. A network
         // stream that completes without emitting falls through to the database. A network error
         // ends the stream without reaching the database. Only the network leg gets
         // applySchedulers().
         Observable<List<UserWatchHistory>> offlineData = mRepository.getWatchHistorysFromDb(mMaxWatchCount);
        //从网络上获取的数据
        return onlineData.compose(applySchedulers()).concatWith(offlineData)
                .firstElement()
                .toObservable();
    }

}
