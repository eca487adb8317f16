/*
 * Use case that supplies the ranking tab list: debug builds get a locally built list, and other
 * builds get the gift repository's result.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.gift.RankTabInfo;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 获取排行榜tab信息
 */
public class GetRankTabInfo extends Usecase<RankTabInfo> {

    @Override
    public Observable<RankTabInfo> execute() {
        if (AppSetting.isDebugVersion) {
            // 调试版本使用本地构造的数据
            return getData();
        }
        // Neither branch passes through applySchedulers, so this stream keeps the repository's own
        // threading, while the local stream emits on the subscribing thread.
        return GiftRepositoryImpl.getInstance().getRankTabInfo();
    }

    public Observable<RankTabInfo> getData() {
        return Observable.create(new ObservableOnSubscribe<RankTabInfo>() {
            @Override
            public void subscribe(ObservableEmitter<RankTabInfo> e) throws Exception {
                RankTabInfo info = new RankTabInfo();
                // Builds ten tabs with ids 0 to 9, each titled with the localized rank string
                // followed by its index. For example, id 3 gets that string plus "3". It then
                // emits the single info object and completes.
                for (int i = 0; i < 10; ++i) {
                    info.rankTabList.add(new RankTabInfo.RankTabItem(i, BaseApplication.getString(R.string.rank) + i));
                }
                e.onNext(info);
                e.onComplete();
            }
        });
    }
}
