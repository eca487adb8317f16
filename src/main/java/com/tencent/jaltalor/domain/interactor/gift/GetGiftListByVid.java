/*
 * Use case that fetches the gift list for an on-demand video, keyed by vid, from the gift
 * repository singleton.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.gift.GiftList;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGiftRepository;

import io.reactivex.Observable;

/**
 * 获取点播礼物列表
 */
public class GetGiftListByVid extends Usecase<GiftList> {
    private IGiftRepository giftRepository;
    //请求礼物的vid
    private String vid;


    public GetGiftListByVid(String vid) {
        giftRepository = GiftRepositoryImpl.getInstance();
        this.vid = vid;
    }

    /**
     * Chainable, so one instance can be reused for another video; execute reads the field at call
     * time, so set the vid before executing.
     */
    public GetGiftListByVid setVid(String vid) {
        this.vid = vid;
        return this;
    }

    @Override
    public Observable<GiftList> execute() {
        return giftRepository.getGiftListByVid(vid).compose(applySchedulers());
    }
}
