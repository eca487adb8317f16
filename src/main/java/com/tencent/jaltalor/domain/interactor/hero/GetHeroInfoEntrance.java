/*
 * Fetches the hero-info entrance for an anchor and pid from the hero repository; a private builder
 * also produces a fixed sample entrance without any request.
 */
package com.tencent.jaltalor.domain.interactor.hero;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.hero.HeroInfoEntrance;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class GetHeroInfoEntrance extends Usecase<HeroInfoEntrance> {
    /**
     * The constructor sets anchor id and pid together, and they are sent in that order to
     * getHeroInfoEntrance.
     */
    private long mAnchorId;
    private String mPid;

    public GetHeroInfoEntrance(long anchorId, String pid) {
        mAnchorId = anchorId;
        mPid = pid;
    }

    @Override
    public Observable<HeroInfoEntrance> execute() {
        return HeroRepositoryImpl.getInstance().getHeroInfoEntrance(mAnchorId, mPid).compose(applySchedulers());
    }

    /**
     * Each subscription builds a fresh HeroInfoEntrance with showFlag 2 and fixed image, web and
     * weex URLs, emits it once and completes on the subscribing thread, with no schedulers
     * applied.
     */
    private Observable<HeroInfoEntrance> getInfo() {
        return Observable.create((ObservableOnSubscribe<HeroInfoEntrance>) emitter ->
        {
            HeroInfoEntrance heroInfoEntrance = new HeroInfoEntrance();
            heroInfoEntrance.showFlag = 2;
            heroInfoEntrance.imageUrl = "http://avatars.example/pghead/sample-avatar/140";
            heroInfoEntrance.webUrl = "http://m.portal.example";
            heroInfoEntrance.weexUrl = "http://cdn.games.example/game-weex/weex/test/app.js";
            emitter.onNext(heroInfoEntrance);
            emitter.onComplete();
        });
    }
}
