package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.search.HotSearchResult;
import com.tencent.jaltalor.data.model.search.HotSearchWord;
import com.tencent.jaltalor.data.model.search.SearchPhotoPage;
import com.tencent.jaltalor.data.model.search.SearchResult;
import com.tencent.jaltalor.data.model.search.SearchedAnchors;
import com.tencent.jaltalor.data.model.search.SearchedDemands;
import com.tencent.jaltalor.data.model.search.SearchedGames;
import com.tencent.jaltalor.data.model.search.SearchedLives;
import com.tencent.jaltalor.data.model.search.SearchedSeries;
import com.tencent.jaltalor.data.model.search.SearchedSmartBox;
import com.tencent.jaltalor.data.model.search.SearchedTags;

import io.reactivex.Observable;

/**
 * Most searches page with offset and limit. The global search, hot-word queries and photo page
 * take no offset, so they cannot be paged through this interface.
 */
public interface ISearchRepository {
    /**
     * 搜索全局的搜索结果，包括主播／标签／视频
     * @param keyWord 关键字
     */
    Observable<SearchResult> searchGlobalResult(String keyWord);

    /**
     * 搜索直播
     * @param keyWord 关键字
     * @param offset 偏移
     * @param limit 每页大小
     */
    Observable<SearchedLives> searchLiveResult(String keyWord, int offset, int limit);

    /**
     * 搜索"想看"直播
     * @param keyword 关键字
     * @param offset 偏移
     * @param limit 每页大小
     */
    Observable<SearchedDemands> searchDemandResult(String keyword, int offset, int limit);


    /**
     * 搜索标签
     * @param keyWord 关键字
     * @param offset 偏移
     * @param limit 每页大小
     */
    Observable<SearchedTags> searchTagResult(String keyWord, int offset, int limit);

    /**
     * 搜索专辑
     * @param keyWord 关键字
     * @param offset 偏移
     * @param limit 每页大小
     */
    Observable<SearchedSeries> searchSeriesResult(String keyWord, int offset, int limit);

    /**
     * 搜索主播
     * @param keyWord 关键字
     * @param offset 偏移
     * @param limit 每页大小
     */
    Observable<SearchedAnchors> searchAnchors(String keyWord, int offset, int limit);

    /**
     *查询热门搜索词
     */
     Observable<HotSearchResult> getHotSearchWords();

    // 查询搜索照片圈页面
    Observable<SearchPhotoPage> getSearchPhotoPageResult(int picGroupType, int retNum);
    
    // 搜索游戏
    Observable<SearchedGames> searchGameResult(String keyWord, int offset, int limit);
    
    /**
     * Takes free text rather than a keyword, but pages the same way with offset and limit.
     */
    Observable<SearchedSmartBox> searchSmartBoxResult(String text, int offset, int limit);
    
    /**
     * Returns a HotSearchWord, not the HotSearchResult of getHotSearchWords, so the two results
     * are not interchangeable.
     */
    Observable<HotSearchWord> getHotSearchWordList();

}
