/*
 * Fetches a hero data detail for an anchor and pid from the hero repository and returns it after
 * applySchedulers. A private method also assembles a complete HeroDataDetail from fixed values,
 * filling player and hero fields plus equipment, skill-attribute and posy lists, and emits it from
 * Observable.create without touching the repository.
 */
package com.tencent.jaltalor.domain.interactor.hero;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.hero.HeroDataDetail;
import com.tencent.jaltalor.data.model.hero.HeroEquipment;
import com.tencent.jaltalor.data.model.hero.HeroPosyInfo;
import com.tencent.jaltalor.data.model.hero.HeroSkillAttr;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class GetHeroDataDetail extends Usecase<HeroDataDetail> {
    private long mAnchorId;
    private String mPid;

    public GetHeroDataDetail(long anchorId, String pid) {
        mAnchorId = anchorId;
        mPid = pid;
    }

    @Override
    public Observable<HeroDataDetail> execute() {
        return HeroRepositoryImpl.getInstance().getHeroDataDetail(mAnchorId, mPid).compose(applySchedulers());
    }

    @SuppressLint("HardcodedStringDetector")
    private Observable<HeroDataDetail> getLocalHeroDetail() {
        // Builds a new object on every subscription, so separate subscribers get separate
        // instances; it emits once and completes, and no schedulers are applied here.
        return Observable.create((ObservableOnSubscribe<HeroDataDetail>) emitter ->
        {
            HeroDataDetail heroDataDetail = new HeroDataDetail();
            heroDataDetail.gameNick = "测试玩家+最强王者百星+示例市第十一马可波罗";
            heroDataDetail.levelDesc = "荣耀王者";
            heroDataDetail.levelImgUrl = "http://game-images.example/images/yxzj/img201606/heroimg/132/132.jpg";
            heroDataDetail.winRate = 6320;
            heroDataDetail.playTotals = 1998;
            heroDataDetail.honorName = "示例市示例区示例路1号第十一马可波罗";
            heroDataDetail.heroName = "马可波罗";
            heroDataDetail.heroFaceUrl = "http://game-images.example/images/yxzj/img201606/heroimg/132/132.jpg";
            heroDataDetail.heroPlayTotals = 388;
            heroDataDetail.heroWinRate = 8450;
            heroDataDetail.skin = "远游之枪";
            heroDataDetail.heroHonorName = "示例市示例区示例路1号第十一马可波罗";

            ArrayList<HeroEquipment> equipments = new ArrayList<>();
            // Six equipment entries share one name and differ only by icon, whose numeric suffix
            // runs from 1131 to 1136 as 1131 + i.
            for (int i = 0; i < 6; i++) {
                HeroEquipment heroEquipment = new HeroEquipment();
                heroEquipment.name = "闪电匕首";
                heroEquipment.iconUrl = "http://game-images.example/images/yxzj/img201606/itemimg/" + (1131 + i) + ".jpg";
                equipments.add(heroEquipment);
            }

            heroDataDetail.heroEquipments = equipments;

            ArrayList<HeroSkillAttr> skillAttrs = new ArrayList<>();
            // Eight identical skill attributes; this one list object is reused below by every posy
            // entry and by heroDataDetail, so a change made through any of them shows in all.
            for (int i = 0; i < 8; i++) {
                HeroSkillAttr heroSkillAttr = new HeroSkillAttr();
                heroSkillAttr.title = "每5秒回血";
                heroSkillAttr.info = "+10%";
                skillAttrs.add(heroSkillAttr);
            }
            heroDataDetail.skillAttrs = skillAttrs;

            ArrayList<HeroPosyInfo> heroPosyInfos = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                HeroPosyInfo heroPosyInfo = new HeroPosyInfo();
                heroPosyInfo.posyTitle = "5级：异变*5";
                heroPosyInfo.posyName = "异变";
                // Levels run 1 to 4 and counts run 0, 2, 4, 6 as i goes from 0 to 3.
                heroPosyInfo.level = i + 1;
                heroPosyInfo.count = i * 2;

                // Accumulates level times count, so 1*0 + 2*2 + 3*4 + 4*6 = 40 is added to
                // whatever posyLevel held before the loop.
                heroDataDetail.posyLevel += heroPosyInfo.level * heroPosyInfo.count;

                heroPosyInfo.imageUrl = "http://game-images.example/images/yxzj/img201606/mingwen/1520.png";
                heroPosyInfo.skillAttrs = skillAttrs;
                heroPosyInfos.add(heroPosyInfo);
            }
            heroDataDetail.posyList = heroPosyInfos;
            emitter.onNext(heroDataDetail);
            emitter.onComplete();
        });
    }
}
