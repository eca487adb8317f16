/*
 * Buys toutiao card uses for one card. The constructor fixes the business id and the card id, and
 * execute sends the repository's buyToutioCard request through mapWnsObservable and
 * applySchedulers to emit a PurchaseCardCouponRsp.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.PurchaseCardCouponRsp;
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp;

import io.reactivex.Observable;

/**
 * 购买头条次数
 */
public class BuyToutiao extends Usecase<PurchaseCardCouponRsp> {
    private int biz;
    private int card_id;
    private int num;

    public BuyToutiao(int biz, int card_id) {
        this.biz = biz;
        this.card_id = card_id;
        // The count is always 1, so each instance buys a single use.
        this.num = 1;
    }

    @Override
    public Observable<PurchaseCardCouponRsp> execute() {
        return getUnionObservable().mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return ToutiaoRepositoryImp.INSTANCE.buyToutioCard(biz,card_id,num);
    }

}
