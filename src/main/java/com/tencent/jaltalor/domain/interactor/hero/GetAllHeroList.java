package com.tencent.jaltalor.domain.interactor.hero;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.hero.HeroList;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;

import io.a.ab;

public class GetAllHeroList extends Usecase<HeroList> {

    private String appId;

    public GetAllHeroList(String appId) {
        this.appId = appId;
    }

    /**
     * appId is passed through unchecked; a null or empty value reaches the repository as is.
     */
    @Override
    public ab<HeroList> execute() {
        return HeroRepositoryImpl.getInstance().getHeroList(appId).a(applySchedulers());
    }
}
