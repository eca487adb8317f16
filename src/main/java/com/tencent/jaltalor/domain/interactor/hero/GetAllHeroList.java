/*
 * Loads the full hero list for one app id from the hero repository singleton and returns it after
 * applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.hero;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.hero.HeroList;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;

import io.reactivex.Observable;

public class GetAllHeroList extends Usecase<HeroList> {

    /**
     * Passed unchanged to getHeroList; the constructor is its only writer.
     */
    private String appId;

    public GetAllHeroList(String appId) {
        this.appId = appId;
    }

    @Override
    public Observable<HeroList> execute() {
        return HeroRepositoryImpl.getInstance().getHeroList(appId).compose(applySchedulers());
    }
}
