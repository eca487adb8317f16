/*
 * Turns the search server's responses into the app's search models. Each public method builds a
 * ToServiceMsg with a "pgg_search_svr#..." command and a request packet, sends it through the
 * WnsClient singleton, and converts the decoded response into a model inside an RxJava Observable.
 * The global search receives a list of typed items, each holding its own encoded payload. It
 * decodes each one with WupTool and passes it through the same private generate* converters that
 * the single-category searches use. Most converters build an ordered list, number each entry with
 * a 1-based pos, and fall back to a recommendation list when the main list is empty.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.search.AnchorLiveInfo;
import com.tencent.jaltalor.data.model.search.FeedsCommentItem;
import com.tencent.jaltalor.data.model.search.FeedsPicItem;
import com.tencent.jaltalor.data.model.search.FeedsTagItem;
import com.tencent.jaltalor.data.model.search.FeedsUserItem;
import com.tencent.jaltalor.data.model.search.HotFeedsItem;
import com.tencent.jaltalor.data.model.search.HotSearchItem;
import com.tencent.jaltalor.data.model.search.HotSearchResult;
import com.tencent.jaltalor.data.model.search.HotSearchWord;
import com.tencent.jaltalor.data.model.search.RecomandAnchors;
import com.tencent.jaltalor.data.model.search.SearchAnchorItem;
import com.tencent.jaltalor.data.model.search.SearchDemandItem;
import com.tencent.jaltalor.data.model.search.SearchFeedItem;
import com.tencent.jaltalor.data.model.search.SearchGameItem;
import com.tencent.jaltalor.data.model.search.SearchHeroItem;
import com.tencent.jaltalor.data.model.search.SearchPhotoPage;
import com.tencent.jaltalor.data.model.search.SearchResult;
import com.tencent.jaltalor.data.model.search.SearchSmartBoxItem;
import com.tencent.jaltalor.data.model.search.SearchedAnchors;
import com.tencent.jaltalor.data.model.search.SearchedDemands;
import com.tencent.jaltalor.data.model.search.SearchedFeeds;
import com.tencent.jaltalor.data.model.search.SearchedGames;
import com.tencent.jaltalor.data.model.search.SearchedHeros;
import com.tencent.jaltalor.data.model.search.SearchedIssueItem;
import com.tencent.jaltalor.data.model.search.SearchedLives;
import com.tencent.jaltalor.data.model.search.SearchedMatchResult;
import com.tencent.jaltalor.data.model.search.SearchedSeries;
import com.tencent.jaltalor.data.model.search.SearchedSeriesItem;
import com.tencent.jaltalor.data.model.search.SearchedSmartBox;
import com.tencent.jaltalor.data.model.search.SearchedTags;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.data.model.video.recomm.VodItem;
import com.tencent.jaltalor.decorators.videoroom.utils.VideoClarifyUtilsKt;
import com.tencent.jaltalor.domain.repository.ISearchRepository;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SFeedsCommentItem;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SFeedsTagItem;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SFeedsUserItem;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SGetFeedsDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SIssueItem;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SSeriesDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.ResultItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SAnchorInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SGetHotSearchReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SGetHotSearchRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SGetHotSearchWordReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SGetHotSearchWordRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SGetPhotoReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SGetPhotoRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SHotFeedsItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SHotSearchItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SRecommentAnchor;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchAllReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchAllRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchAnchorReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchAnchorRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchCompeteDualRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchFeedsRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchFeedsVideoAndTags;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchFeedsVideoReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchFeedsVideoRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchGamesItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchGamesReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchGamesRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchHeroRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchLiveReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchLiveRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchSeriesItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchSeriesReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchSeriesRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchSmartboxItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchSmartboxReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchSmartboxRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchTagsItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchTagsReq;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchTagsRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodItem;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SHeroItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem;
import com.tencent.wns.util.WupTool;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Holds no mutable state; the only field is a constant tag, so the single shared instance can
 * serve any number of concurrent requests without setup or teardown.
 */
public class SearchRepositoryImpl implements ISearchRepository {

    /**
     * Log tag for this repository; nothing in this class reads it.
     */
    public static final String TAG = "SearchRepositoryImpl";

    /**
     * Private so that the only instance is the one SingletonHolder creates; callers must go
     * through getInstance.
     */
    private SearchRepositoryImpl() {

    }

    /**
     * The JVM initializes SingletonHolder the first time this method reads it, so the repository
     * is created lazily, exactly once, and every caller gets the same object.
     */
    public static SearchRepositoryImpl getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Observable<HotSearchResult> getHotSearchWords() {
        // The hot-search request sends an empty SGetHotSearchReq; the command string alone selects
        // the operation on the server.
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_search_svr#get_hot_search").build();
        msg.setRequestPacket(new SGetHotSearchReq());
        // The mapper always returns a HotSearchResult whose two lists are allocated, even when
        // getData() is null, so subscribers can iterate without null checks; searchInterval then
        // keeps the model's default.
        return WnsClient.getInstance().sendWnsRequest(msg, SGetHotSearchRsp.class).map(rsp -> {
            final HotSearchResult hotSearchResult = new HotSearchResult();
            hotSearchResult.hotSearchItems = new ArrayList<>();
            hotSearchResult.hotFeedsItems = new ArrayList<>();
            SGetHotSearchRsp data = rsp.getData();
            if (data != null) {
                // The interval is copied whenever data exists, even if both lists below turn out
                // to be empty.
                hotSearchResult.searchInterval = data.search_interval;
                // 转换热词数据
                if (data.hot_search_list != null && data.hot_search_list.size() > 0) {
                    for (int index = 0; index < data.hot_search_list.size(); index++) {
                        SHotSearchItem item = data.hot_search_list.get(index);
                        // The rank passed in is index + 1, so the server's list order becomes a
                        // 1-based rank: the third entry in hot_search_list gets rank 3.
                        HotSearchItem hotSearchItem = new HotSearchItem(index + 1, item.title, item.algo_info,
                                item.icon_url, item.source_id);
                        hotSearchItem.tagType = item.tag;
                        hotSearchItem.itemType = item.item_type;
                        hotSearchItem.itemData = item.item_data;
                        hotSearchItem.itemIcon = item.item_icon;
                        hotSearchItem.searchKey = item.search_key;
                        hotSearchItem.itemTag = item.item_tag;
                        hotSearchItem.isLive = item.is_live;
                        // A missing jump leaves roomJumpInfo null instead of calling
                        // parseJumpInfo, so code that opens a room from a hot word must handle the
                        // null case.
                        if (item.jump == null) {
                            hotSearchItem.roomJumpInfo = null;
                        } else {
                            hotSearchItem.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(item.jump);
                        }
                        hotSearchResult.hotSearchItems.add(hotSearchItem);
                    }
                }

                // 转换热词动态数据
                if (data.hot_feeds_list != null && data.hot_feeds_list.size() > 0) {
                    // Hot feed entries are copied in server order and, unlike hot words, get no
                    // rank or position number.
                    for (SHotFeedsItem hotFeedsItem : data.hot_feeds_list) {
                        HotFeedsItem feedsItem = new HotFeedsItem(hotFeedsItem.content, hotFeedsItem.jmp_dst,
                                hotFeedsItem.jmp_type, hotFeedsItem.algo_info);
                        hotSearchResult.hotFeedsItems.add(feedsItem);
                    }
                }
            }
            return hotSearchResult;
        });
    }

    @Override
    public Observable<HotSearchWord> getHotSearchWordList() {
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_search_svr#get_hot_search_word").build();
        // The word-list request also carries an empty packet; the command string selects the
        // operation.
        msg.setRequestPacket(new SGetHotSearchWordReq());
        // flatMap is used here instead of map because a mapper passed to map must return a value,
        // while this branch sometimes needs to emit nothing at all.
        return WnsClient.getInstance().sendWnsRequest(msg, SGetHotSearchWordRsp.class).flatMap(rsp -> {
            SGetHotSearchWordRsp data = rsp.getData();
            // A result is built only when the interval is positive and there is at least one word.
            // Otherwise the stream completes without emitting a result.
            if (data != null && data.show_interval > 0 && !Checker.isEmpty(data.hot_word_list)) {
                HotSearchWord result = new HotSearchWord();
                // Both checks above have passed, so the interval is at least 1 and the list holds
                // at least one word whenever a HotSearchWord is emitted.
                result.setInterval(data.show_interval);
                result.setHotSearchWordList(data.hot_word_list);
                return Observable.just(result);
            }
            return Observable.<HotSearchWord>empty();
        });
    }

    @Override
    public Observable<SearchResult> searchGlobalResult(String searchKey) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#search_all_v2").build();
        // The request carries the typed key plus the user's preferred clarity from
        // VideoClarifyUtilsKt; the last two arguments are fixed for every call.
        msg.setRequestPacket(new SSearchAllReq(searchKey, VideoClarifyUtilsKt.getUserPreferClarify(), true, 0));
        return WnsClient.getInstance().sendWnsRequest(msg, SSearchAllRsp.class).map(rsp -> {
            SSearchAllRsp data = rsp.getData();

            // A SearchResult with the key and an allocated list is returned even when data is null
            // or result_list is empty, so an empty search yields an empty list rather than an
            // error.
            SearchResult searchResult = new SearchResult();
            searchResult.searchKey = searchKey;
            searchResult.searchedResultList = new ArrayList<>();
            if (data != null && data.result_list != null && data.result_list.size() > 0) {
                // resultType is assigned before the loop, ahead of every
                // searchResult.isRecommend() call made by the branches below.
                searchResult.resultType = data.result_type;
                // Each ResultItem's type decides which response class its data bytes are decoded
                // as; types not handled below are skipped. Modules join searchedResultList in
                // result_list order, except type 2, which goes into the separate recomandAnchors
                // field.
                for (ResultItem item : data.result_list) {
                    if (item.type == 9) {
                        // When decodeWup returns null, this module is still added, holding only
                        // moduleName. The same holds for types 3, 1, 5, 7 and 11, whereas types
                        // 13, 15 and 16 are dropped on a failed decode.
                        SSearchHeroRsp heroRsp = WupTool.decodeWup(SSearchHeroRsp.class, item.data);
                        SearchedHeros searchedHeros = new SearchedHeros();
                        searchedHeros.moduleName = item.module_name;
                        if (heroRsp != null) {
                            searchedHeros.totalCount = heroRsp.total_num;
                            searchedHeros.isEnd = heroRsp.b_end;
                            searchedHeros.searchedKeys = heroRsp.segstr_list;
                            searchedHeros.resultType = heroRsp.result_type;
                            searchedHeros.heroItemList = new ArrayList<>();
                            // Each module starts its own pos counter at 1, so positions are
                            // numbered within a module, not across the whole result.
                            int pos = 1;
                            if (heroRsp.hero_list != null && heroRsp.hero_list.size() > 0) {
                                // The main list wins whenever it has entries. The recommendation
                                // list is used only when the main list is empty and
                                // searchResult.isRecommend() returns true, and isRecomm records
                                // which list was used.
                                searchedHeros.isRecomm = false;
                                for (SHeroItem heroInfo : heroRsp.hero_list) {
                                    SearchHeroItem heroItem = generateSearchHeroItem(heroInfo);
                                    heroItem.pos = pos++;
                                    // Video counts come from a map keyed by hero id. A hero
                                    // missing from the map keeps the model's default count: with a
                                    // map of {12: 40}, hero 12 gets 40 and hero 13 is left
                                    // unchanged.
                                    if (heroRsp.heroid_2_video_cnt != null) {
                                        Integer videoCount = heroRsp.heroid_2_video_cnt.get(heroItem.mId);
                                        if (videoCount != null) {
                                            heroItem.mVideoCount = videoCount;
                                        }
                                    }
                                    searchedHeros.heroItemList.add(heroItem);
                                }
                            } else if (searchResult.isRecommend()) {
                                if (heroRsp.recomm_list != null && heroRsp.recomm_list.size() > 0) {
                                    searchedHeros.isRecomm = true;
                                    for (SHeroItem heroInfo : heroRsp.recomm_list) {
                                        SearchHeroItem heroItem = generateSearchHeroItem(heroInfo);
                                        heroItem.pos = pos++;
                                        if (heroRsp.heroid_2_video_cnt != null) {
                                            Integer videoCount = heroRsp.heroid_2_video_cnt.get(heroItem.mId);
                                            if (videoCount != null) {
                                                heroItem.mVideoCount = videoCount;
                                            }
                                        }
                                        searchedHeros.heroItemList.add(heroItem);
                                    }
                                }
                            }
                        }
                        searchResult.searchedResultList.add(searchedHeros);
                    } else if (item.type == 3) {
                        // 解析搜索直播数据
                        SSearchLiveRsp liveRsp = WupTool.decodeWup(SSearchLiveRsp.class, item.data);
                        SearchedLives searchedLives = new SearchedLives();
                        searchedLives.moduleName = item.module_name;
                        if (liveRsp != null) {
                            searchedLives.totalCount = liveRsp.total_num;
                            searchedLives.isEnd = liveRsp.b_end;
                            searchedLives.searchedKeys = liveRsp.segstr_list;
                            searchedLives.resultType = liveRsp.result_type;
                            // gameLiveData is allocated before the branch, so a decoded response
                            // with neither list still exposes an empty GameLiveData instead of
                            // null.
                            searchedLives.gameLiveData = new GameLiveData();
                            if (liveRsp.live_list != null && liveRsp.live_list.live_list != null
                                    && liveRsp.live_list.live_list.size() > 0) {
                                searchedLives.isRecomm = false;
                                searchedLives.gameLiveData.getDataFromJceObj(liveRsp.live_list);
                            } else if (searchResult.isRecommend()) {
                                searchedLives.isRecomm = true;
                                searchedLives.gameLiveData.getDataFromJceObj(liveRsp.recomm_list);
                            }
                        }
                        searchResult.searchedResultList.add(searchedLives);
                    } else if (item.type == 1) {
                        // 解析搜索主播数据
                        SSearchAnchorRsp anchorRsp = WupTool.decodeWup(SSearchAnchorRsp.class, item.data);
                        SearchedAnchors searchedAnchors = new SearchedAnchors();
                        searchedAnchors.moduleName = item.module_name;
                        if (anchorRsp != null) {
                            searchedAnchors.totalCount = anchorRsp.total_num;
                            searchedAnchors.isEnd = anchorRsp.b_end;
                            searchedAnchors.searchedKeys = anchorRsp.segstr_list;
                            searchedAnchors.resultType = anchorRsp.result_type;
                            searchedAnchors.anchorList = new ArrayList<>();
                            int pos = 1;
                            // The response field is spelled achor_list, and the model code reads
                            // it under that name.
                            if (anchorRsp.achor_list != null && anchorRsp.achor_list.size() > 0) {
                                searchedAnchors.isRecomm = false;
                                for (SAnchorInfoItem anchorInfo : anchorRsp.achor_list) {
                                    // The 6 passed here is stored as each anchor's resultType; the
                                    // type-2 branch below passes 10 instead, so the two anchor
                                    // sources stay distinguishable on the item.
                                    SearchAnchorItem anchorItem = generateSearchAnchorItem(anchorInfo, 6);
                                    anchorItem.pos = pos++;
                                    searchedAnchors.anchorList.add(anchorItem);
                                }
                            } else if (searchResult.isRecommend()) {
                                if (anchorRsp.recomm_list != null && anchorRsp.recomm_list.size() > 0) {
                                    searchedAnchors.isRecomm = true;
                                    for (SAnchorInfoItem anchorInfo : anchorRsp.recomm_list) {
                                        SearchAnchorItem anchorItem = generateSearchAnchorItem(anchorInfo, 6);
                                        anchorItem.pos = pos++;
                                        searchedAnchors.anchorList.add(anchorItem);
                                    }
                                }
                            }
                        }
                        searchResult.searchedResultList.add(searchedAnchors);
                    } else if (item.type == 5) {
                        // 解析搜索动态数据
                        SSearchFeedsRsp feedsRsp = WupTool.decodeWup(SSearchFeedsRsp.class, item.data);
                        SearchedFeeds searchedFeeds = new SearchedFeeds();
                        searchedFeeds.moduleName = item.module_name;
                        if (feedsRsp != null) {
                            searchedFeeds.totalCount = feedsRsp.total_num;
                            searchedFeeds.isEnd = feedsRsp.b_end;
                            searchedFeeds.searchedKeys = feedsRsp.segstr_list;
                            searchedFeeds.resultType = feedsRsp.result_type;
                            searchedFeeds.mFeedList = new ArrayList<>();
                            int pos = 1;
                            // Feed entries are converted by generateSearchFeedItem, which copies
                            // pictures, likes, comments and tags into fresh lists.
                            if (feedsRsp.feeds_list != null && feedsRsp.feeds_list.size() > 0) {
                                searchedFeeds.isRecomm = false;
                                for (SGetFeedsDetailRsp feedsInfo : feedsRsp.feeds_list) {
                                    // 转换feed
                                    SearchFeedItem feedItem = generateSearchFeedItem(feedsInfo);
                                    feedItem.pos = pos++;
                                    searchedFeeds.mFeedList.add(feedItem);
                                }
                            } else if (searchResult.isRecommend()) {
                                // As with heroes and anchors, recommended feeds are numbered by
                                // the same pos counter, which is still 1 here because the main
                                // list was empty.
                                if (feedsRsp.recomm_list != null && feedsRsp.recomm_list.size() > 0) {
                                    searchedFeeds.isRecomm = true;
                                    for (SGetFeedsDetailRsp feedsInfo : feedsRsp.recomm_list) {
                                        // 转换feed
                                        SearchFeedItem feedItem = generateSearchFeedItem(feedsInfo);
                                        feedItem.pos = pos++;
                                        searchedFeeds.mFeedList.add(feedItem);
                                    }
                                }
                            }
                        }
                        searchResult.searchedResultList.add(searchedFeeds);
                    } else if (item.type == 7) {
                        // 解析搜索游戏数据
                        SSearchGamesRsp gamesRsp = WupTool.decodeWup(SSearchGamesRsp.class, item.data);
                        SearchedGames searchedGames = new SearchedGames();
                        searchedGames.moduleName = item.module_name;
                        if (gamesRsp != null) {
                            searchedGames.totalCount = gamesRsp.total_num;
                            searchedGames.isEnd = gamesRsp.b_end;
                            searchedGames.searchedKeys = gamesRsp.segstr_list;
                            searchedGames.resultType = gamesRsp.result_type;
                            searchedGames.mGameItems = new ArrayList<>();
                            int pos = 1;
                            // Each game entry carries its own live list, which
                            // generateSearchGameItem converts into a GameLiveData.
                            if (gamesRsp.games_list != null && gamesRsp.games_list.size() > 0) {
                                searchedGames.isRecomm = false;
                                for (SSearchGamesItem gameInfo : gamesRsp.games_list) {
                                    SearchGameItem gameItem = generateSearchGameItem(gameInfo);
                                    gameItem.pos = pos++;
                                    searchedGames.mGameItems.add(gameItem);
                                }
                            } else if (searchResult.isRecommend()) {
                                if (gamesRsp.recomm_list != null && gamesRsp.recomm_list.size() > 0) {
                                    searchedGames.isRecomm = true;
                                    for (SSearchGamesItem gameInfo : gamesRsp.recomm_list) {
                                        SearchGameItem gameItem = generateSearchGameItem(gameInfo);
                                        gameItem.pos = pos++;
                                        searchedGames.mGameItems.add(gameItem);
                                    }
                                }
                            }
                        }
                        searchResult.searchedResultList.add(searchedGames);
                    } else if (item.type == 2) {
                        // The type-2 payload becomes the separate recomandAnchors field rather
                        // than a list entry. If the response carried two type-2 items, the later
                        // one would replace the earlier.
                        SRecommentAnchor recommentAnchor = WupTool.decodeWup(SRecommentAnchor.class, item.data);
                        RecomandAnchors searchedRecomAnchors = new RecomandAnchors();
                        searchedRecomAnchors.moduleName = item.module_name;
                        if (recommentAnchor != null) {
                            searchedRecomAnchors.anchorList = new ArrayList<>();
                            int pos = 1;
                            // With no anchor_list, recomandAnchors still gets an empty anchorList,
                            // provided decoding succeeded.
                            if (recommentAnchor.anchor_list != null && recommentAnchor.anchor_list.size() > 0) {
                                for (SAnchorInfoItem anchorInfo : recommentAnchor.anchor_list) {
                                    SearchAnchorItem anchorItem = generateSearchAnchorItem(anchorInfo, 10);
                                    anchorItem.pos = pos++;
                                    searchedRecomAnchors.anchorList.add(anchorItem);
                                }
                            }
                        }
                        searchResult.recomandAnchors = searchedRecomAnchors;
                    } else if (item.type == 11) {
                        // 解析搜索视频数据
                        SSearchFeedsVideoAndTags feedsVideoAndTags = WupTool.decodeWup(
                                SSearchFeedsVideoAndTags.class, item.data);
                        SearchedDemands searchedDemands = new SearchedDemands();
                        searchedDemands.moduleName = item.module_name;
                        if (feedsVideoAndTags != null) {
                            // This payload bundles two optional sub-responses, and each is filled
                            // independently: a null tag_rsp leaves tagList unset while videos are
                            // still converted, and the reverse also holds.
                            SSearchFeedsVideoRsp feedsVideoRsp = feedsVideoAndTags.feeds_video_rsp;
                            SSearchTagsRsp tagRsp = feedsVideoAndTags.tag_rsp;

                            if (tagRsp != null) {
                                searchedDemands.tagList = new ArrayList<>();
                                searchedDemands.tagSearchKey = new ArrayList<>();
                                int pos = 1;
                                if (tagRsp.tag_list != null && tagRsp.tag_list.size() > 0) {
                                    for (SSearchTagsItem tagInfo : tagRsp.tag_list) {
                                        // Tag ids arrive as strings and are parsed with
                                        // Integer.parseInt. A non-numeric id throws
                                        // NumberFormatException inside map, which ends the whole
                                        // search stream with an error. In this module the display
                                        // name gets a leading "#": "abc" becomes "#abc".
                                        VideoTagItem videoTagItem = new VideoTagItem(Integer.parseInt(tagInfo.tagid),
                                                "#" + tagInfo.tag_name, tagInfo.content_num, tagInfo.watch_num);
                                        videoTagItem.pos = pos++;
                                        searchedDemands.tagList.add(videoTagItem);
                                    }
                                }

                                // tagSearchKey collects the tag response's segmented keys, kept
                                // apart from searchedKeys, which comes from the video response
                                // below.
                                if (tagRsp.segstr_list != null && tagRsp.segstr_list.size() > 0) {
                                    searchedDemands.tagSearchKey.addAll(tagRsp.segstr_list);
                                }
                            }

                            if (feedsVideoRsp != null) {
                                searchedDemands.totalCount = feedsVideoRsp.total_num;
                                searchedDemands.isEnd = feedsVideoRsp.b_end;
                                searchedDemands.searchedKeys = feedsVideoRsp.segstr_list;
                                searchedDemands.resultType = feedsVideoRsp.result_type;
                                searchedDemands.demandItemList = new ArrayList<>();
                                int pos = 1;
                                if (feedsVideoRsp.feeds_video_list != null && feedsVideoRsp.feeds_video_list.size() > 0) {
                                    searchedDemands.isRecomm = false;
                                    for (SGetFeedsDetailRsp feedsInfo : feedsVideoRsp.feeds_video_list) {
                                        // Only feeds of type 3 are kept, and pos advances only for
                                        // kept entries, so positions stay contiguous: for types
                                        // [3, 1, 3], the kept items get pos 1 and 2.
                                        if (feedsInfo.type == 3) {
                                            SearchDemandItem demandItem = generateSearchDemandItem(feedsInfo);
                                            demandItem.pos = pos++;
                                            searchedDemands.demandItemList.add(demandItem);
                                        }
                                    }
                                } else if (searchResult.isRecommend()) {
                                    if (feedsVideoRsp.recomm_list != null && feedsVideoRsp.recomm_list.size() > 0) {
                                        searchedDemands.isRecomm = true;
                                        for (SGetFeedsDetailRsp feedsInfo : feedsVideoRsp.recomm_list) {
                                            if (feedsInfo.type == 3) {
                                                SearchDemandItem demandItem = generateSearchDemandItem(feedsInfo);
                                                demandItem.pos = pos++;
                                                searchedDemands.demandItemList.add(demandItem);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        searchResult.searchedResultList.add(searchedDemands);
                    } else if (item.type == 13) {
                        SSearchSeriesRsp seriesRsp = WupTool.decodeWup(SSearchSeriesRsp.class, item.data);
                        // Unlike most modules, a failed series decode adds nothing to the result,
                        // and no moduleName is recorded.
                        if (seriesRsp != null) {
                            SearchedSeries searchedSeries = new SearchedSeries();
                            // showType 1 is set on both the container and every item here;
                            // searchSeriesResult uses 2 for the same models.
                            searchedSeries.showType = 1;
                            searchedSeries.totalNum = seriesRsp.total_num;
                            searchedSeries.isEnd = seriesRsp.b_end;
                            searchedSeries.searchedKeys = seriesRsp.segstr_list;
                            searchedSeries.resultType = seriesRsp.result_type;
                            searchedSeries.seriesList = new ArrayList<>();
                            if (seriesRsp.series_list != null && seriesRsp.series_list.size() > 0) {
                                searchedSeries.isRecomm = false;
                                for (SSearchSeriesItem seriesInfo : seriesRsp.series_list) {
                                    // Each series is converted from its nested series_item; the
                                    // jump URL template sits on the outer entry and is copied onto
                                    // the item afterwards.
                                    SearchedSeriesItem seriesItem = generateSearchedIssueItem(seriesInfo.series_item);
                                    seriesItem.jumpUrl = seriesInfo.series_jump_url_tpl;
                                    seriesItem.showType = 1;
                                    searchedSeries.seriesList.add(seriesItem);
                                }
                            } else if (searchResult.isRecommend()) {
                                if (seriesRsp.recomm_list != null && seriesRsp.recomm_list.size() > 0) {
                                    searchedSeries.isRecomm = true;
                                    for (SSearchSeriesItem seriesInfo : seriesRsp.recomm_list) {
                                        SearchedSeriesItem seriesItem = generateSearchedIssueItem(seriesInfo.series_item);
                                        seriesItem.jumpUrl = seriesInfo.series_jump_url_tpl;
                                        seriesItem.showType = 1;
                                        searchedSeries.seriesList.add(seriesItem);
                                    }
                                }
                            }
                            searchResult.searchedResultList.add(searchedSeries);
                        }
                    } else if (item.type == 15) {
                        // The tag-only module (type 15) keeps names as sent, without the "#"
                        // prefix used for the tags bundled with videos, and is added only when
                        // decoding succeeds.
                        SSearchTagsRsp tagRsp = WupTool.decodeWup(SSearchTagsRsp.class, item.data);
                        SearchedTags searchedTags = new SearchedTags();
                        searchedTags.moduleName = item.module_name;
                        if (tagRsp != null) {
                            searchedTags.totalCount = tagRsp.total_num;
                            searchedTags.isEnd = tagRsp.b_end;
                            searchedTags.searchedKeys = tagRsp.segstr_list;
                            int pos = 1;
                            if (tagRsp.tag_list != null && tagRsp.tag_list.size() > 0) {
                                searchedTags.isRecomm = false;
                                for (SSearchTagsItem tagInfo : tagRsp.tag_list) {
                                    VideoTagItem videoTagItem = new VideoTagItem(Integer.parseInt(tagInfo.tagid),
                                            tagInfo.tag_name, tagInfo.content_num, tagInfo.watch_num);
                                    videoTagItem.pos = pos++;
                                    // Entries go through getTagList() rather than a field assigned
                                    // here, so the list is whatever SearchedTags returns from that
                                    // getter.
                                    searchedTags.getTagList().add(videoTagItem);
                                }
                            } else if (searchResult.isRecommend()) {
                                if (tagRsp.recomm_list != null && tagRsp.recomm_list.size() > 0) {
                                    searchedTags.isRecomm = true;
                                    for (SSearchTagsItem tagInfo : tagRsp.recomm_list) {
                                        VideoTagItem videoTagItem = new VideoTagItem(Integer.parseInt(tagInfo.tagid),
                                                tagInfo.tag_name, tagInfo.content_num, tagInfo.watch_num);
                                        videoTagItem.pos = pos++;
                                        searchedTags.getTagList().add(videoTagItem);
                                    }
                                }
                            }
                            searchResult.searchedResultList.add(searchedTags);
                        }
                    } else if (item.type == 16) {
                        // 解析搜索赛事数据
                        SSearchCompeteDualRsp searchCompeteDualRsp = WupTool.decodeWup(SSearchCompeteDualRsp.class, item.data);
                        SearchedMatchResult searchedMatchResult = new SearchedMatchResult();
                        searchedMatchResult.moduleName = item.module_name;
                        // The match module is added only when decoding succeeds and dual_list has
                        // entries, and the raw dual list is handed to setSearchedMatchItems for
                        // conversion.
                        if (searchCompeteDualRsp != null && !searchCompeteDualRsp.dual_list.isEmpty()) {
                            searchedMatchResult.totalCount = searchCompeteDualRsp.total_num;
                            searchedMatchResult.isEnd = searchCompeteDualRsp.b_end;
                            searchedMatchResult.searchedKeys = searchCompeteDualRsp.segstr_list;
                            searchedMatchResult.setSearchedMatchItems(searchCompeteDualRsp.dual_list);
                            searchResult.searchedResultList.add(searchedMatchResult);
                        }
                    }
                }
            }

            return searchResult;
        });
    }

    @Override
    public Observable<SearchedLives> searchLiveResult(String searchKey, int pageNo, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#search_live").build();
        // The paged live search sends the key, page number, page size and the user's preferred
        // clarity; the other two arguments are fixed.
        msg.setRequestPacket(new SSearchLiveReq(searchKey, pageNo, pageSize, true, VideoClarifyUtilsKt.getUserPreferClarify(), 0));
        // Unlike the global search, this mapper does not consult any recommendation flag: an empty
        // live list always switches to recomm_list and marks the result isRecomm.
        return WnsClient.getInstance().sendWnsRequest(msg, SSearchLiveRsp.class).map(rsp -> {
            SSearchLiveRsp data = rsp.getData();
            // With null data the returned SearchedLives has no gameLiveData assigned, so callers
            // should check it before reading the list.
            SearchedLives searchedLives = new SearchedLives();
            if (data != null) {
                searchedLives.totalCount = data.total_num;
                searchedLives.isEnd = data.b_end;
                searchedLives.searchedKeys = data.segstr_list;
                searchedLives.resultType = data.result_type;
                searchedLives.gameLiveData = new GameLiveData();
                if (data.live_list != null && data.live_list.live_list != null && data.live_list.live_list.size() > 0) {
                    searchedLives.isRecomm = false;
                    searchedLives.gameLiveData.getDataFromJceObj(data.live_list);
                } else {
                    searchedLives.isRecomm = true;
                    // 搜索无结果，返回推荐列表
                    searchedLives.gameLiveData.getDataFromJceObj(data.recomm_list);
                }
            }
            return searchedLives;
        });
    }

    @Override
    public Observable<SearchedAnchors> searchAnchors(String searchKey, int pageNo, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#search_anchor").build();
        // Paging is driven entirely by the caller's pageNo and pageSize; the repository keeps no
        // page cursor between calls.
        msg.setRequestPacket(new SSearchAnchorReq(searchKey, pageNo, pageSize, true));
        return WnsClient.getInstance().sendWnsRequest(msg, SSearchAnchorRsp.class).map(rsp -> {
            SSearchAnchorRsp data = rsp.getData();

            SearchedAnchors searchedAnchors = new SearchedAnchors();

            if (data != null) {
                searchedAnchors.totalCount = data.total_num;
                searchedAnchors.isEnd = data.b_end;
                searchedAnchors.searchedKeys = data.segstr_list;
                searchedAnchors.resultType = data.result_type;
                // anchorList is assigned only inside the two branches below. When both the main
                // and recommendation lists are empty, it keeps whatever SearchedAnchors sets by
                // default.
                int pos = 1;
                if (data.achor_list != null && data.achor_list.size() > 0) {
                    searchedAnchors.isRecomm = false;
                    searchedAnchors.anchorList = new ArrayList<>();
                    for (SAnchorInfoItem anchorInfo : data.achor_list) {
                        SearchAnchorItem anchorItem = generateSearchAnchorItem(anchorInfo, 6);
                        anchorItem.pos = pos++;
                        searchedAnchors.anchorList.add(anchorItem);
                    }
                } else if (data.recomm_list != null && data.recomm_list.size() > 0) {
                    searchedAnchors.isRecomm = true;
                    searchedAnchors.anchorList = new ArrayList<>();
                    for (SAnchorInfoItem recommentAnchor : data.recomm_list) {
                        SearchAnchorItem anchorItem = generateSearchAnchorItem(recommentAnchor, 6);
                        anchorItem.pos = pos++;
                        searchedAnchors.anchorList.add(anchorItem);
                    }
                }
            }

            return searchedAnchors;
        });
    }

    @Override
    public Observable<SearchedGames> searchGameResult(String searchKey, int pageNo, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#search_games").build();
        msg.setRequestPacket(new SSearchGamesReq(searchKey, pageNo, pageSize, true));
        return WnsClient.getInstance().sendWnsRequest(msg, SSearchGamesRsp.class).map(rsp -> {
            SSearchGamesRsp data = rsp.getData();
            SearchedGames searchedGames = new SearchedGames();

            if (data != null) {
                searchedGames.totalCount = data.total_num;
                searchedGames.isEnd = data.b_end;
                searchedGames.searchedKeys = data.segstr_list;
                searchedGames.resultType = data.result_type;
                // mGameItems is allocated as soon as data exists, so an empty page gives an empty
                // list rather than an unset one.
                searchedGames.mGameItems = new ArrayList<>();
                int pos = 1;
                if (data.games_list != null && data.games_list.size() > 0) {
                    searchedGames.isRecomm = false;
                    for (SSearchGamesItem gameInfo : data.games_list) {
                        SearchGameItem searchGameItem = generateSearchGameItem(gameInfo);
                        searchGameItem.pos = pos++;
                        searchedGames.mGameItems.add(searchGameItem);
                    }
                } else {
                    // isRecomm changes to true only when recommended games are actually added;
                    // otherwise it keeps the model's default.
                    if (data.recomm_list != null && data.recomm_list.size() > 0) {
                        searchedGames.isRecomm = true;
                        for (SSearchGamesItem recommentGame : data.recomm_list) {
                            SearchGameItem gameItem = generateSearchGameItem(recommentGame);
                            gameItem.pos = pos++;
                            searchedGames.mGameItems.add(gameItem);
                        }
                    }
                }
            }

            return searchedGames;
        });
    }

    @Override
    public Observable<SearchedDemands> searchDemandResult(String searchKey, int pageNo, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#search_feeds_video").build();
        // Video search sends the key and paging values; the conversion mirrors the video part of
        // the global search's type-11 module.
        msg.setRequestPacket(new SSearchFeedsVideoReq(searchKey, pageNo, pageSize, true));
        return WnsClient.getInstance().sendWnsRequest(msg, SSearchFeedsVideoRsp.class).map(rsp -> {
            SSearchFeedsVideoRsp data = rsp.getData();
            SearchedDemands searchedDemands = new SearchedDemands();

            if (data != null) {
                searchedDemands.totalCount = data.total_num;
                searchedDemands.isEnd = data.b_end;
                searchedDemands.searchedKeys = data.segstr_list;
                searchedDemands.resultType = data.result_type;
                searchedDemands.demandItemList = new ArrayList<>();
                int pos = 1;
                if (data.feeds_video_list != null && data.feeds_video_list.size() > 0) {
                    searchedDemands.isRecomm = false;
                    // As in the global search, only type-3 feeds become demand items, and
                    // positions count kept items only.
                    for (SGetFeedsDetailRsp feedsInfo : data.feeds_video_list) {
                        if (feedsInfo.type == 3) {
                            SearchDemandItem demandItem = generateSearchDemandItem(feedsInfo);
                            demandItem.pos = pos++;
                            searchedDemands.demandItemList.add(demandItem);
                        }
                    }
                } else {
                    if (data.recomm_list != null && data.recomm_list.size() > 0) {
                        searchedDemands.isRecomm = true;
                        for (SGetFeedsDetailRsp feedsInfo : data.recomm_list) {
                            if (feedsInfo.type == 3) {
                                SearchDemandItem demandItem = generateSearchDemandItem(feedsInfo);
                                demandItem.pos = pos++;
                                searchedDemands.demandItemList.add(demandItem);
                            }
                        }
                    }
                }
            }
            return searchedDemands;
        });
    }

    @Override
    public Observable<SearchedSeries> searchSeriesResult(String searchKey, int pageNo, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#search_series").build();
        // The series request has no extra flag argument, unlike most other paged searches here.
        msg.setRequestPacket(new SSearchSeriesReq(searchKey, pageNo, pageSize));
        return WnsClient.getInstance().sendWnsRequest(msg, SSearchSeriesRsp.class).map(rsp -> {
            SSearchSeriesRsp data = rsp.getData();
            if (data != null) {
                SearchedSeries searchedSeries = new SearchedSeries();
                // showType 2 marks results from this dedicated search; the global search sets 1 on
                // the same models.
                searchedSeries.showType = 2;
                searchedSeries.totalNum = data.total_num;
                searchedSeries.isEnd = data.b_end;
                searchedSeries.searchedKeys = data.segstr_list;
                searchedSeries.resultType = data.result_type;
                searchedSeries.seriesList = new ArrayList<>();
                int pos = 1;
                if (data.series_list != null && data.series_list.size() > 0) {
                    searchedSeries.isRecomm = false;
                    for (SSearchSeriesItem seriesInfo : data.series_list) {
                        SearchedSeriesItem seriesItem = generateSearchedIssueItem(seriesInfo.series_item);
                        seriesItem.jumpUrl = seriesInfo.series_jump_url_tpl;
                        seriesItem.showType = 2;
                        // Unlike the series module of the global search, this path numbers each
                        // series with pos.
                        seriesItem.pos = pos++;
                        searchedSeries.seriesList.add(seriesItem);
                    }
                } else {
                    if (data.recomm_list != null && data.recomm_list.size() > 0) {
                        searchedSeries.isRecomm = true;
                        for (SSearchSeriesItem seriesInfo : data.recomm_list) {
                            SearchedSeriesItem seriesItem = generateSearchedIssueItem(seriesInfo.series_item);
                            seriesItem.jumpUrl = seriesInfo.series_jump_url_tpl;
                            seriesItem.showType = 2;
                            seriesItem.pos = pos++;
                            searchedSeries.seriesList.add(seriesItem);
                        }
                    }
                }
                return searchedSeries;
            }
            return null;
        });
    }

    @Override
    public Observable<SearchedTags> searchTagResult(String searchKey, int pageNo, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#search_tags").build();
        msg.setRequestPacket(new SSearchTagsReq(searchKey, pageNo, pageSize, true));
        return WnsClient.getInstance().sendWnsRequest(msg, SSearchTagsRsp.class).map(rsp -> {
            SSearchTagsRsp data = rsp.getData();
            SearchedTags searchedTags = new SearchedTags();
            if (data != null) {
                searchedTags.totalCount = data.total_num;
                searchedTags.isEnd = data.b_end;
                searchedTags.searchedKeys = data.segstr_list;
                searchedTags.resultType = data.result_type;
                int pos = 1;
                // Checker.isEmpty is used in place of the explicit null-and-size checks found
                // elsewhere. Tag names are kept without the "#" prefix, and a non-numeric tagid
                // makes parseInt throw, failing the stream.
                if (!Checker.isEmpty(data.tag_list)) {
                    searchedTags.isRecomm = false;
                    for (SSearchTagsItem tagInfo : data.tag_list) {
                        VideoTagItem videoTagItem = new VideoTagItem(Integer.parseInt(tagInfo.tagid), tagInfo.tag_name, tagInfo.content_num, tagInfo.watch_num);
                        videoTagItem.pos = pos++;
                        searchedTags.getTagList().add(videoTagItem);
                    }
                } else {
                    if (!Checker.isEmpty(data.recomm_list)) {
                        searchedTags.isRecomm = true;
                        for (SSearchTagsItem tagInfo : data.recomm_list) {
                            VideoTagItem videoTagItem = new VideoTagItem(Integer.parseInt(tagInfo.tagid), tagInfo.tag_name, tagInfo.content_num, tagInfo.watch_num);
                            videoTagItem.pos = pos++;
                            searchedTags.getTagList().add(videoTagItem);
                        }
                    }
                }
            }
            return searchedTags;
        });
    }

    @Override
    public Observable<SearchedSmartBox> searchSmartBoxResult(String searchKey, int pageNo, int pageSize) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#search_smartbox").build();
        // Smart-box suggestions are requested with the partial key and paging values; no flag is
        // sent.
        msg.setRequestPacket(new SSearchSmartboxReq(searchKey, pageNo, pageSize));
        return WnsClient.getInstance().sendWnsRequest(msg, SSearchSmartboxRsp.class).map(rsp -> {
            SSearchSmartboxRsp data = rsp.getData();
            SearchedSmartBox searchedSmartBox = new SearchedSmartBox();
            if (data != null) {
                searchedSmartBox.isEnd = data.b_end;
                searchedSmartBox.searchedKeys = data.segstr_list;
                // A single pos counter is shared by both output lists, so positions reflect the
                // order of the mixed server list: for [word, anchor, word], the words get pos 1
                // and 3 and the anchor gets pos 2.
                int pos = 1;
                if (!Checker.isEmpty(data.smartbox_list)) {
                    for (SSearchSmartboxItem smartboxItem : data.smartbox_list) {
                        // Entries with is_white_anchor equal to 1 become anchor cards; every other
                        // value, including 0, becomes a plain word suggestion.
                        if (smartboxItem.is_white_anchor == 1) {
                            // This anchor is built directly from the smart-box fields instead of
                            // through generateSearchAnchorItem, so fields only that converter
                            // sets, such as videoCount, dualInfo and hasFollowed, stay at their
                            // defaults.
                            SearchAnchorItem anchorItem = new SearchAnchorItem();
                            anchorItem.algoData = new AlgoData(smartboxItem.algo_report_info);
                            anchorItem.anchorFaceUrl = smartboxItem.face_url;
                            // is_official equal to 1 maps to isAuthAnchor; any other value gives
                            // false.
                            anchorItem.isAuthAnchor = smartboxItem.is_official == 1;
                            anchorItem.anchorId = smartboxItem.anchor_id;
                            anchorItem.anchorLiveInfo = new AnchorLiveInfo();
                            anchorItem.anchorLiveInfo.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(smartboxItem.jump);
                            anchorItem.anchorLiveInfo.liveName = smartboxItem.title;
                            anchorItem.fansCount = smartboxItem.fans_count;
                            anchorItem.anchorTag = smartboxItem.anchor_tag;
                            // fromSmartBox is always true here, while generateSearchAnchorItem
                            // never sets it, which lets consumers tell the two origins apart.
                            anchorItem.fromSmartBox = true;
                            anchorItem.isLive = smartboxItem.is_live == 1;
                            anchorItem.pos = pos++;
                            anchorItem.anchorName = smartboxItem.nick_name;
                            // Items are added to lists that this code never allocates, so
                            // smartBoxAnchorList and smartBoxList must already exist when
                            // SearchedSmartBox is constructed.
                            searchedSmartBox.smartBoxAnchorList.add(anchorItem);
                        } else {
                            SearchSmartBoxItem smartBoxItem = new SearchSmartBoxItem(smartboxItem.smart_word, smartboxItem.algo_report_info);
                            smartBoxItem.pos = pos++;
                            searchedSmartBox.smartBoxList.add(smartBoxItem);
                        }
                    }
                }
            }
            return searchedSmartBox;
        });
    }

    @Override
    public Observable<SearchPhotoPage> getSearchPhotoPageResult(int offset, int limit) {
        ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_search_svr#get_photo").build();
        // The photo request takes an offset and limit instead of a page number, so paging is by
        // item count.
        msg.setRequestPacket(new SGetPhotoReq(offset, limit));
        return WnsClient.getInstance().sendWnsRequest(msg, SGetPhotoRsp.class).map(rsp -> {
            SGetPhotoRsp data = rsp.getData();
            // All conversion, including the case where getData() returns null, is delegated to
            // SearchPhotoPage.Companion.build.
            return SearchPhotoPage.Companion.build(data);
        });
    }

    /**
     * Builds a demand (video) card from a feed detail. Only the first picture's URL is used as the
     * cover; with no pictures, picUrl keeps the model's default.
     */
    private SearchDemandItem generateSearchDemandItem(SGetFeedsDetailRsp feedsInfo) {
        SearchDemandItem demandItem = new SearchDemandItem();
        demandItem.mUid = feedsInfo.uid;
        demandItem.mVid = feedsInfo.vid;
        if (feedsInfo.pic_list != null && feedsInfo.pic_list.size() > 0) {
            demandItem.picUrl = feedsInfo.pic_list.get(0).url;
        }
        // The duration is multiplied by 1000L, so the product is computed as a long and a large
        // int duration cannot overflow before formatting; 95 becomes 95000.
        demandItem.duration = StringFormatUtil.formatTime(feedsInfo.duration * 1000L);
        demandItem.desc = feedsInfo.title;
        demandItem.nickName = feedsInfo.nick;
        demandItem.headerUrl = feedsInfo.head;
        demandItem.viewCount = feedsInfo.video_play_count;
        // Each converter wraps the server's algo info in a new AlgoData, so every item carries its
        // own algo data object.
        demandItem.algoData = new AlgoData(feedsInfo.algo_info);
        demandItem.vodSourceType = feedsInfo.vod_source_type;
        return demandItem;
    }

    /**
     * Copies a hero's id, name, face URL, type, description and live count; the caller adds the
     * position and the video count afterwards, since those come from outside the hero record.
     */
    private SearchHeroItem generateSearchHeroItem(SHeroItem heroInfo) {
        SearchHeroItem heroItem = new SearchHeroItem();
        heroItem.mId = heroInfo.id;
        heroItem.mName = heroInfo.name;
        heroItem.mHeadUrl = heroInfo.face_url;
        heroItem.mHeroType = heroInfo.type;
        heroItem.mDesc = heroInfo.desc;
        heroItem.mLiveNum = heroInfo.live_cnt;
        heroItem.algoData = new AlgoData(heroInfo.report_info);
        return heroItem;
    }

    /**
     * type is stored verbatim as the item's resultType. Integer flags become booleans by comparing
     * with 1, so only exactly 1 is true: a certified_status of 2 yields isAuthAnchor false.
     */
    private SearchAnchorItem generateSearchAnchorItem(SAnchorInfoItem anchorInfo, int type) {
        SearchAnchorItem anchorItem = new SearchAnchorItem();
        anchorItem.anchorId = anchorInfo.anchor_id;
        anchorItem.anchorName = anchorInfo.anchor_name;
        anchorItem.anchorFaceUrl = anchorInfo.anchor_face_url;
        anchorItem.isAuthAnchor = anchorInfo.certified_status == 1;
        anchorItem.isLive = anchorInfo.is_live == 1;
        anchorItem.fansCount = anchorInfo.fans_count;
        anchorItem.videoCount = anchorInfo.video_count;
        anchorItem.hasFollowed = anchorInfo.has_followed == 1;
        anchorItem.resultType = type;
        anchorItem.isWhiteAnchor = anchorInfo.is_white_anchor == 1;
        anchorItem.anchorTag = anchorInfo.anchor_tag;
        // Live details are filled only when live_info is present; otherwise anchorLiveInfo and
        // dualInfo keep their defaults. Both dualInfo and leagueId come from the same
        // v_attr.dual_id.
        if (anchorInfo.live_info != null) {
            anchorItem.dualInfo = new DualInfo(anchorInfo.live_info.v_attr.dual_type, anchorInfo.live_info.v_attr.dual_id);

            AnchorLiveInfo liveInfo = new AnchorLiveInfo();
            anchorItem.anchorLiveInfo = liveInfo;
            liveInfo.pid = anchorInfo.live_info.str_pid;
            liveInfo.gameId = anchorInfo.live_info.appid;
            liveInfo.gameName = anchorInfo.live_info.game_name;
            liveInfo.liveName = anchorInfo.live_info.live_name;
            liveInfo.channelId = anchorInfo.live_info.channel_id;
            liveInfo.roomJumpInfo = RoomJumpInfo.CREATOR.parseJumpInfo(anchorInfo.live_info.jump);
            liveInfo.leagueId = anchorInfo.live_info.v_attr.dual_id;

            // 更新录播数据
            if (anchorInfo.live_info.vod_list != null && anchorInfo.live_info.vod_list.size() > 0) {
                liveInfo.vodList = new ArrayList<>();
                for (int j = 0; j < anchorInfo.live_info.vod_list.size(); j++) {
                    SVodItem vodInfo = anchorInfo.live_info.vod_list.get(j);
                    VodItem vodItem = new VodItem();
                    vodItem.writeDataFromjce(vodInfo);
                    liveInfo.vodList.add(vodItem);
                }
            }

            // 更新直播列表
            if (anchorInfo.live_info.live_list != null) {
                GameLiveData liveData = new GameLiveData();
                liveData.getDataFromJceObj(anchorInfo.live_info.live_list);
                liveInfo.liveList = liveData;
            }
        }
        // algoData and hasReplay are set after the live block, so they are filled whether or not
        // the anchor has live_info.
        anchorItem.algoData = new AlgoData(anchorInfo.algo_report_info);
        anchorItem.hasReplay = anchorInfo.has_replay == 1;
        return anchorItem;
    }

    /**
     * Copies a feed detail into a SearchFeedItem. Every nested collection (pictures, like users,
     * comments, tags) is allocated even when the source list is null or empty, so readers can
     * iterate without null checks.
     */
    private SearchFeedItem generateSearchFeedItem(SGetFeedsDetailRsp feedsInfo) {
        SearchFeedItem feedItem = new SearchFeedItem();
        feedItem.mFeedId = feedsInfo.feeds_id;
        feedItem.mCreateTime = feedsInfo.create_ts;
        feedItem.mUid = feedsInfo.uid;
        feedItem.mNick = feedsInfo.nick;
        feedItem.mHead = feedsInfo.head;
        feedItem.mType = feedsInfo.type;
        feedItem.mTitle = feedsInfo.title;
        feedItem.mText = feedsInfo.text;
        feedItem.mPiclist = new ArrayList<>();
        if (feedsInfo.pic_list != null && feedsInfo.pic_list.size() > 0) {
            for (SFeedsPicItem picInfo : feedsInfo.pic_list) {
                FeedsPicItem picItem = new FeedsPicItem();
                picItem.mUrl = picInfo.url;
                // Each picture gets a new quality list filled with addAll, so later changes to the
                // item's list do not touch the response object's list.
                picItem.mQualityList = new ArrayList<>();
                if (picInfo.quality_list != null) {
                    picItem.mQualityList.addAll(picInfo.quality_list);
                }
                feedItem.mPiclist.add(picItem);
            }
        }
        feedItem.mNewsId = feedsInfo.news_id;
        feedItem.mVid = feedsInfo.vid;
        // Unlike generateSearchDemandItem, the raw duration is kept here unformatted and unscaled.
        feedItem.mVidDuration = feedsInfo.duration;
        feedItem.mIsMyFeeds = feedsInfo.is_my_feeds;
        feedItem.mHasFollow = feedsInfo.has_follow;
        feedItem.mHasZan = feedsInfo.has_zan;
        feedItem.mZanNum = feedsInfo.zan_num;
        feedItem.mZanUserList = new ArrayList<>();
        if (feedsInfo.zan_list != null && feedsInfo.zan_list.size() > 0) {
            for (SFeedsUserItem zanUserInfo : feedsInfo.zan_list) {
                FeedsUserItem userItem = new FeedsUserItem();
                userItem.mUid = zanUserInfo.uid;
                userItem.mNick = zanUserInfo.nick;
                userItem.mHead = zanUserInfo.head;
                feedItem.mZanUserList.add(userItem);
            }
        }
        feedItem.mCommentNum = feedsInfo.comment_num;
        feedItem.mCommentList = new ArrayList<>();
        if (feedsInfo.comment_list != null && feedsInfo.comment_list.size() > 0) {
            for (SFeedsCommentItem commentInfo : feedsInfo.comment_list) {
                FeedsCommentItem commentItem = new FeedsCommentItem();
                commentItem.mNick = commentInfo.nick;
                commentItem.mContent = commentInfo.content;
                feedItem.mCommentList.add(commentItem);
            }
        }
        feedItem.mOnlineNum = feedsInfo.online_num;
        feedItem.mTagList = new ArrayList<>();
        if (feedsInfo.tag_list != null && feedsInfo.tag_list.size() > 0) {
            for (SFeedsTagItem tagInfo : feedsInfo.tag_list) {
                FeedsTagItem tagItem = new FeedsTagItem();
                tagItem.mId = tagInfo.id;
                tagItem.mTag = tagInfo.tag;
                feedItem.mTagList.add(tagItem);
            }
        }
        feedItem.mFromType = feedsInfo.from_type;
        feedItem.mNewsType = feedsInfo.news_type;
        feedItem.mNewsTribeId = feedsInfo.news_tribe_id;
        feedItem.mNewsPostId = feedsInfo.news_post_id;
        feedItem.mNewsUrl = feedsInfo.news_url;
        feedItem.mNewsPicLibSize = feedsInfo.news_pic_lib_size;
        feedItem.mReadNum = feedsInfo.read_num;
        feedItem.mVodType = feedsInfo.vod_type;
        feedItem.mLiveStatus = feedsInfo.live_status;
        feedItem.algoData = new AlgoData(feedsInfo.algo_info);
        return feedItem;
    }

    /**
     * Copies a game entry, including its download and store ids, into a SearchGameItem.
     */
    private SearchGameItem generateSearchGameItem(SSearchGamesItem gameInfo) {
        SearchGameItem gameItem = new SearchGameItem();
        gameItem.appId = gameInfo.appid;
        gameItem.appName = gameInfo.app_name;
        gameItem.iconUrl = gameInfo.icon;
        gameItem.brief = gameInfo.brief;
        gameItem.downloadNum = gameInfo.download_num;
        gameItem.downloadUrl = gameInfo.android_download_url;
        gameItem.pkgName = gameInfo.pkg_name;
        gameItem.yybApkId = gameInfo.yyb_apk_id;
        gameItem.yybAppId = gameInfo.yyb_app_id;
        gameItem.yybVersionCode = gameInfo.yyb_version_code;
        gameItem.slogan = gameInfo.slogan;
        gameItem.coverImg = gameInfo.cover_img;
        gameItem.ext = gameInfo.ext;
        gameItem.giftNum = gameInfo.gift_num;
        gameItem.liveNum = gameInfo.live_num;
        gameItem.gameType = gameInfo.game_type;
        gameItem.algoData = new AlgoData(gameInfo.algo_report_info);
        gameItem.category = gameInfo.game_category;
        // 更新直播列表
        gameItem.gameLiveData = new GameLiveData();
        gameItem.gameLiveData.getDataFromJceObj(gameInfo.live_list);
        return gameItem;
    }

    /**
     * Splits a series' issue list. The first entry provides only updateIssueTitle, and the
     * remaining entries become issue items, each tagged with the series id. For a list of 4, the
     * title comes from index 0 and items are built from indexes 1 to 3; an empty list leaves both
     * unset except the empty item list.
     */
    private SearchedSeriesItem generateSearchedIssueItem(SSeriesDetailRsp seriesInfo) {
        SearchedSeriesItem seriesItem = new SearchedSeriesItem();
        seriesItem.seriesId = seriesInfo.seriesid;
        seriesItem.title = seriesInfo.title;
        seriesItem.logoUrl = seriesInfo.logo_url;
        seriesItem.updateIssueId = seriesInfo.update_issueid;
        seriesItem.issueItemList = new ArrayList<>();
        if (seriesInfo.list.size() >= 1) {
            seriesItem.updateIssueTitle = seriesInfo.list.get(0).title;
        }
        if (seriesInfo.list.size() > 1) {
            // subList starts at 1, so the first issue never appears among the items; the size > 1
            // check above keeps a one-entry list from producing an empty loop over an empty view.
            for (SIssueItem issueInfo : seriesInfo.list.subList(1, seriesInfo.list.size())) {
                SearchedIssueItem issueItem = new SearchedIssueItem(issueInfo.title, issueInfo.issueid, issueInfo.vid);
                issueItem.anchorId = issueInfo.anchor_id;
                issueItem.seriesId = seriesItem.seriesId;
                seriesItem.issueItemList.add(issueItem);
            }
        }
        return seriesItem;
    }

    /**
     * Holder class for the lazily created singleton; the JVM runs its static initializer once, on
     * first access from getInstance.
     */
    private static class SingletonHolder {
        private static final SearchRepositoryImpl instance = new SearchRepositoryImpl();
    }
}
