/*
 * Declares gift data access and, through IGlobalConfig<String>, config behaviour. Gift lists come
 * by vid or by uid. Rank data, danmaku colours, banner config, naming-gift details and
 * star-activity details are served as Observables. A few reads return values synchronously
 * instead.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.data.model.gift.DemandVideoGiftRankRspInfo;
import com.tencent.jaltalor.data.model.gift.GiftDanmakuColor;
import com.tencent.jaltalor.data.model.gift.GiftList;
import com.tencent.jaltalor.data.model.gift.GiftRankRspInfo;
import com.tencent.jaltalor.data.model.gift.NameGiftInfo;
import com.tencent.jaltalor.data.model.gift.RankTabInfo;
import com.tencent.jaltalor.data.model.gift.StarActivityAnchorInfo;
import com.tencent.jaltalor.presentation.widget.giftbanner.BannerConfigInfo;

import io.reactivex.Observable;

import java.util.List;

public interface IGiftRepository extends IGlobalConfig<String> {
    Observable<GiftList> getGiftListByVid(String vid);

    Observable<GiftList> getGiftList(long uid);

    Observable<RankTabInfo> getRankTabInfo();

    Observable<GiftRankRspInfo> getGiftRankInfo(long roomId);

    Observable<List<GiftDanmakuColor>> getGiftDanmakuColorList();

    /**
     * Synchronous read of danmaku colours, sitting beside the Observable fetch above and the
     * default list below.
     */
    List<GiftDanmakuColor> getLocalGiftDanmakuColors();

    List<GiftDanmakuColor> getDefaultGiftDanmakuColors();

    Observable<BannerConfigInfo> getGiftBannerConfig();

    /**
     * Paged by page and pageSize for one vid.
     */
    Observable<DemandVideoGiftRankRspInfo> getDemandVideoRankInfo(String vid, int page, int pageSize);

    Observable<NameGiftInfo> getNamingGiftInfo(int giftId, long uid);

    /**
     * Synchronous lookup by int giftId that returns a GiftInfo directly rather than an Observable.
     */
    GiftInfo getGiftInfoFromWarehouse(int giftId);

    Observable<StarActivityAnchorInfo> getStarActivityAnchorInfo(long anchorId);
}
