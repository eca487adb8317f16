package com.tencent.qgame.domain.repository;

import com.tencent.qgame.component.gift.data.model.gift.GiftInfo;
import com.tencent.qgame.data.model.gift.DemandVideoGiftRankRspInfo;
import com.tencent.qgame.data.model.gift.GiftDanmakuColor;
import com.tencent.qgame.data.model.gift.GiftList;
import com.tencent.qgame.data.model.gift.GiftRankRspInfo;
import com.tencent.qgame.data.model.gift.NameGiftInfo;
import com.tencent.qgame.data.model.gift.RankTabInfo;
import com.tencent.qgame.data.model.gift.StarActivityAnchorInfo;
import com.tencent.qgame.presentation.widget.giftbanner.BannerConfigInfo;

import io.a.ab;

import java.util.List;

/**
 * Also serves as a global config source keyed by String.
 */
public interface IGiftRepository extends IGlobalConfig<String> {
    ab<GiftList> getGiftListByVid(String vid);

    ab<GiftList> getGiftList(long uid);

    ab<RankTabInfo> getRankTabInfo();

    ab<GiftRankRspInfo> getGiftRankInfo(long roomId);

    ab<List<GiftDanmakuColor>> getGiftDanmakuColorList();

    /**
     * Synchronous. It returns colors already held locally instead of fetching them.
     */
    List<GiftDanmakuColor> getLocalGiftDanmakuColors();

    /**
     * Synchronous fallback list, for use when no local or fetched colors are available.
     */
    List<GiftDanmakuColor> getDefaultGiftDanmakuColors();

    ab<BannerConfigInfo> getGiftBannerConfig();

    /**
     * Paged by page and pageSize for one vid.
     */
    ab<DemandVideoGiftRankRspInfo> getDemandVideoRankInfo(String vid, int page, int pageSize);

    ab<NameGiftInfo> getNamingGiftInfo(int giftId, long uid);

    /**
     * Synchronous lookup by giftId, with no network round trip.
     */
    GiftInfo getGiftInfoFromWarehouse(int giftId);

    ab<StarActivityAnchorInfo> getStarActivityAnchorInfo(long anchorId);
}
