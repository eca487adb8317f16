/*
 * Loads league recommendations for an app id from the LeagueRepositoryImpl singleton. It passes
 * along whether tab data is needed and applies applySchedulers to the result.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueRecommend;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;

import io.reactivex.Observable;

public class GetLeagueRecommend extends Usecase<LeagueRecommend>{

    private String mAppId;
    /**
     * Forwarded unchanged as the second argument of getLeagueRecommend.
     */
    private boolean mNeedTabs;

    public GetLeagueRecommend(String appId,boolean needTabs){
        mAppId = appId;
        mNeedTabs = needTabs;
    }

    @Override
    public Observable<LeagueRecommend> execute() {
        return LeagueRepositoryImpl.getInstance().getLeagueRecommend(mAppId,mNeedTabs).compose(applySchedulers());
    }
}
