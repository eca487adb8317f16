/*
 * Fetches the user's own card pack, that is the number of toutiao card uses held.
 * getUnionObservable returns the repository request for merging in GetToutiaoInfoAndOwnCard, and
 * execute maps and schedules it for direct subscribers.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.QueryCardCouponFold;
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp;

import io.reactivex.Observable;

/**
 * 获取个人头条卡片卡包（也就是个人拥有的头条卡片卡次数）
 */
public class GetOwnToutiaoCard extends Usecase<QueryCardCouponFold> {

    @Override
    public Observable<QueryCardCouponFold> execute() {
        return getUnionObservable().mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return ToutiaoRepositoryImp.INSTANCE.getOwnToutiaoCard();
    }
}
