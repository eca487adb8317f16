/*
 * Bridges GetWalletListInfo's RxJava 2 answer into an RxJava 1 Observable. Each subscription
 * starts a new query, turns every diamond recharge entry into a RechargeItem, emits one
 * WalletDetail and completes, and passes errors on.
 */
package com.tencent.jaltalor.domain.interactor.wallet;

import com.tencent.jaltalor.data.model.wallet.ReChargeInfo;
import com.tencent.jaltalor.data.model.wallet.RechargeItem;
import com.tencent.jaltalor.data.model.wallet.WalletDetail;

import io.reactivex.disposables.Disposable;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * Desc: 钱包的钻石充值列表, 给以 RxJava 1 订阅的调用方: GetWalletListInfo 的钻石价格列表
 */
public class WalletListRequest {

    public Observable<WalletDetail> fetch() {
        return Observable.unsafeCreate(subscriber -> {
            Disposable disposable = new GetWalletListInfo().execute().subscribe(detailList -> {
                WalletDetail detail = new WalletDetail();
                // A missing recharge list gives an empty detail, not an error.
                if (detailList.diamondRechargeList != null && detailList.diamondRechargeList.list != null) {
                    for (ReChargeInfo info : detailList.diamondRechargeList.list) {
                        RechargeItem item = new RechargeItem();
                        item.id = info.id;
                        // Money is scaled by 100 and rounded, not truncated, so 6.5 gives 650 even
                        // where the binary product lands just under a whole number.
                        item.price = Math.round(info.money * 100);
                        detail.diamondRechargeList.list.add(item);
                    }
                }
                subscriber.onNext(detail);
                subscriber.onCompleted();
            }, subscriber::onError);
            // Unsubscribing from the returned Observable disposes the underlying RxJava 2 query.
            subscriber.add(Subscriptions.create(disposable::dispose));
        });
    }
}
