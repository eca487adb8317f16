/*
 * Use case that runs a site-wide search for a single key with no paging, emitting SearchResult.
 */
package com.tencent.jaltalor.domain.interactor.search;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.search.SearchResult;
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ISearchRepository;

import io.reactivex.Observable;

/**
 * 全站搜索结果查询请求
 *
 *
 */
public class SearchGlobalResult extends Usecase<SearchResult> {

  private String mSearchKey = "";
  private ISearchRepository mSearchRepository;

  public SearchGlobalResult() {
    mSearchRepository = SearchRepositoryImpl.getInstance();
  }

  public SearchGlobalResult setSearchKey(String searchKey) {
    mSearchKey = searchKey;
    return this;
  }

  @Override
  public Observable<SearchResult> execute() {
    // The key stays an empty string until setSearchKey is called, which returns this so it can be
    // chained straight into execute().
    return SearchRepositoryImpl.getInstance().searchGlobalResult(mSearchKey).compose(applySchedulers());
  }
}
