/*
 * Fetches recently mentioned anchors as AtAnchorItem values. GetAtAnchorList merges the
 * getUnionObservable request with the follow list, while execute runs the same request through
 * mapWnsObservable and applySchedulers when used alone.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.toutiao.atanchor.AtAnchorItem;
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取最近艾特的好友（主播）列表
 */
public class GetRecentAtAnchorList extends Usecase<List<AtAnchorItem>> {

    @Override
    public Observable<List<AtAnchorItem>> execute() {
        return getUnionObservable().mapWnsObservable().compose(applySchedulers());
    }

    @Override
    public UnionObservable getUnionObservable() {
        return ToutiaoRepositoryImp.INSTANCE.getRecentAtAnchorList();
    }
}
