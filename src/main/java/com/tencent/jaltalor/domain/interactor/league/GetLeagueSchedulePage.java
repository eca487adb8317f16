/*
 * Loads one page of schedules for an app id from the LeagueRepositoryImpl singleton. execute
 * forwards the stored start offset and page size unchanged and applies applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueSchedulePage;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;

import io.reactivex.Observable;

public class GetLeagueSchedulePage extends Usecase<LeagueSchedulePage> {

    private String mAppId;
    /**
     * Start and num are passed on exactly as given, with no bounds check here.
     */
    private int mStart;
    private int mNum;


    public GetLeagueSchedulePage(String appId,int start,int num){
        mAppId = appId;
        mStart = start;
        mNum = num;
    }

    @Override
    public Observable<LeagueSchedulePage> execute() {
        return LeagueRepositoryImpl.getInstance().getSchedulePage(mAppId,mStart,mNum).compose(applySchedulers());
    }
}
