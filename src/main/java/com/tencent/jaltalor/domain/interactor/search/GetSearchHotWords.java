/*
 * Fetches hot search words from the SearchRepositoryImpl singleton and can keep the latest result
 * in a static cache. preloadHotSearchResult() runs the fetch, stores the result in cacheHotSearch
 * and only then posts a PreloadSucc event on RxBus. Subscribers that read the cache after that
 * event therefore see the new value.
 */
package com.tencent.jaltalor.domain.interactor.search;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.search.HotSearchResult;
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ISearchRepository;

import io.reactivex.Observable;

/**
 * get search hot words to cache
 */
public class GetSearchHotWords extends Usecase<HotSearchResult> {
    private static final String TAG = "GetSearchHotWords";

    public ISearchRepository mSearchRepository;

    public GetSearchHotWords() {
        mSearchRepository = SearchRepositoryImpl.getInstance();
    }

    @Override
    public Observable<HotSearchResult> execute() {
        return mSearchRepository.getHotSearchWords().compose(applySchedulers());
    }

    /**
     * Null until a preload succeeds; each later success overwrites it, and a failed preload leaves
     * the previous value in place.
     */
    public static HotSearchResult cacheHotSearch;

    public static void preloadHotSearchResult() {
        new GetSearchHotWords().execute().subscribe(cacheResult -> {
            cacheHotSearch = cacheResult;
            RxBus.getInstance().post(new PreloadSucc());
        }, exception -> GLog.e(TAG, "preloadHotSearchResult error:" + exception));
    }

    /**
     *  热词预加载成功通知
     */
    public static class PreloadSucc implements RxEvent {

    }
}
