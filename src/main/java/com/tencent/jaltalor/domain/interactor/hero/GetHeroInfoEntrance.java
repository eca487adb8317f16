package com.tencent.jaltalor.domain.interactor.hero;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.hero.HeroInfoEntrance;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;

import io.a.ab;
import io.a.ae;

public class GetHeroInfoEntrance extends Usecase<HeroInfoEntrance> {
    private long mAnchorId;
    private String mPid;

    public GetHeroInfoEntrance(long anchorId, String pid) {
        mAnchorId = anchorId;
        mPid = pid;
    }

    @Override
    public ab<HeroInfoEntrance> execute() {
        // Live data comes from the repository; getInfo below emits a fixed entrance with showFlag
        // 2 and then completes.
        return HeroRepositoryImpl.getInstance().getHeroInfoEntrance(mAnchorId, mPid).a(applySchedulers());
    }

    /**
     * Ignores the constructor arguments; the same four fields are returned for any anchor or pid.
     */
    private ab<HeroInfoEntrance> getInfo() {
        return ab.a((ae<HeroInfoEntrance>) emitter ->
        {
            HeroInfoEntrance heroInfoEntrance = new HeroInfoEntrance();
            heroInfoEntrance.showFlag = 2;
            heroInfoEntrance.imageUrl = "http://avatars.example/pghead/sample-avatar/140";
            heroInfoEntrance.webUrl = "http://m.portal.example";
            heroInfoEntrance.weexUrl = "http://cdn.games.example/game-weex/weex/test/app.js";
            emitter.a(heroInfoEntrance);
            emitter.c();
        });
    }
}
