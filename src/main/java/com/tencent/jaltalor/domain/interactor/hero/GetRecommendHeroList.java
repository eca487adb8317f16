/*
 * Fetches the recommended hero list for an app id, exposing the repository's UnionObservable and
 * an Observable mapped from it. Static helpers also build a fixed sample list and wrap it in
 * HeroNavData, registering that data's app id with the repository.
 */
package com.tencent.jaltalor.domain.interactor.hero;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;
import com.tencent.jaltalor.data.model.live.HeroNavData;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class GetRecommendHeroList extends Usecase<List<HeroShortInfo>> {

    private String appId;

    public GetRecommendHeroList(String appId) {
        this.appId = appId;
    }

    @Override
    public Observable<List<HeroShortInfo>> execute() {
        // Goes through getUnionObservable, so both paths always issue the same repository call.
        return getUnionObservable().mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return HeroRepositoryImpl.getInstance().getRecommendHeroList(appId);
    }

    private Observable<List<HeroShortInfo>> getList() {
        // Emits the sample list once and completes on subscription.
        return Observable.create((ObservableOnSubscribe<List<HeroShortInfo>>) emitter -> {
            emitter.onNext(getTestList());
            emitter.onComplete();
        });
    }

    public static HeroNavData getTestData() {
        HeroNavData heroNavData = new HeroNavData();
        heroNavData.appId = "APP_ID_PLACEHOLDER";
        // Registers the app id with the repository before the list is built, as a side effect of
        // every call.
        HeroRepositoryImpl.getInstance().addAppId(heroNavData.appId);
        heroNavData.list = getTestList();
        return heroNavData;
    }

    @SuppressLint("HardcodedStringDetector")
    private static List<HeroShortInfo> getTestList() {
        List<HeroShortInfo> list = new ArrayList<>();
        // Builds four hero entries with ids 1 to 4 and type 1; even i (ids 1 and 3) get an empty
        // label and odd i get the other label.
        for (int i = 0; i < 4; i++) {
            HeroShortInfo heroShortInfo = new HeroShortInfo();
            heroShortInfo.id = i + 1;
            heroShortInfo.icon = "http://avatars1.example/pghead/sample-avatar/140";
            heroShortInfo.heroName = "墨子 " + i;
            heroShortInfo.heroDesc = "墨一炮";
            heroShortInfo.type = 1;
            heroShortInfo.heroLabel = i % 2 == 0 ? "" : "新推";
            list.add(heroShortInfo);
        }
        // A fifth entry of type 2 leaves id unset and reads its name from the hero_recommend_btn
        // string resource, so it depends on the application context from BaseApplication.
        HeroShortInfo heroShortInfo = new HeroShortInfo();
        heroShortInfo.icon = "res:///2131231744";
        heroShortInfo.heroName = BaseApplication.getApplicationContext().getResources().getString(R.string.hero_recommend_btn);
        heroShortInfo.type = 2;
        list.add(heroShortInfo);
        return list;
    }
}
