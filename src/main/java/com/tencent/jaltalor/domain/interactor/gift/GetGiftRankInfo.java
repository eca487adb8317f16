/*
 * Use case that fetches a live room's gift-sending ranking for the id given at construction,
 * through the gift repository interface held from the singleton.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.gift.GiftRankRspInfo;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGiftRepository;

import io.reactivex.Observable;

/**
 * 获取直播间送礼排行信息
 */
public class GetGiftRankInfo extends Usecase<GiftRankRspInfo> {
    private IGiftRepository giftRepository;
    private long authorId;

    public GetGiftRankInfo(long authorId) {
        giftRepository = GiftRepositoryImpl.getInstance();
        this.authorId = authorId;
    }

    @Override
    public Observable<GiftRankRspInfo> execute() {
        // The id cannot change after construction, so ranking another room needs a new instance.
        return giftRepository.getGiftRankInfo(authorId).compose(applySchedulers());
    }
}
