/*
 * Fetches the general toutiao card info as a ToutiaoCardInfo. GetToutiaoInfoAndOwnCard merges its
 * getUnionObservable request, and execute runs the same request through mapWnsObservable and
 * applySchedulers on its own.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.ToutiaoCardInfo;
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp;

import io.reactivex.Observable;

/**
 * 获取头条卡片相关信息
 */
public class QueryToutiaoCardInfo extends Usecase<ToutiaoCardInfo> {

    @Override
    public Observable<ToutiaoCardInfo> execute() {
        return getUnionObservable().mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return ToutiaoRepositoryImp.INSTANCE.queryToutiaoCardInfo();
    }

}
