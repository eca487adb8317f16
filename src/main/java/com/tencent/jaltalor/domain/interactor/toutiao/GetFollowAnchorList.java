/*
 * Fetches the list of followed anchors. getUnionObservable exposes the raw repository request so
 * GetAtAnchorList can merge it, and execute wraps the same request with mapWnsObservable and
 * applySchedulers for standalone use.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem;
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取关注的主播列表
 */
public class GetFollowAnchorList extends Usecase<List<FollowAnchorItem>> {
    @Override
    public Observable<List<FollowAnchorItem>> execute() {
        return getUnionObservable().mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return ToutiaoRepositoryImp.INSTANCE.getFollowAnchorList();
    }
}
