package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.gift.RankTabInfo;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;

import io.a.ab;
import io.a.ad;
import io.a.ae;

/**
 * 获取排行榜tab信息
 */
public class GetRankTabInfo extends Usecase<RankTabInfo> {

    @Override
    public ab<RankTabInfo> execute() {
        if (AppSetting.isDebugVersion) {
            // 调试版本使用本地构造的数据
            return getData();
        }
        return GiftRepositoryImpl.getInstance().getRankTabInfo();
    }

    /**
     * Builds ten tabs with ids 0 to 9. Each title is the rank string followed by its index, so tab
     * 3 has the rank string plus "3". The list is complete before it is handed to the emitter.
     */
    public ab<RankTabInfo> getData() {
        return ab.a(new ae<RankTabInfo>() {
            @Override
            public void subscribe(ad<RankTabInfo> e) throws Exception {
                RankTabInfo info = new RankTabInfo();
                for (int i = 0; i < 10; ++i) {
                    info.rankTabList.add(new RankTabInfo.RankTabItem(i, BaseApplication.getString(R.string.rank) + i));
                }
                e.a(info);
                e.c();
            }
        });
    }
}
