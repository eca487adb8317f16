/*
 * Use case that requests one page of demand search results for a keyword from the
 * SearchRepositoryImpl singleton, emitting SearchedDemands. The key, page number and page size are
 * fixed at construction and forwarded unchanged on each execute(), so another page needs another
 * instance.
 */
package com.tencent.jaltalor.domain.interactor.search;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.search.SearchedDemands;
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ISearchRepository;

import io.reactivex.Observable;

/**
 * 全站搜索 - 搜索点播结果
 *
 *
 */
public class SearchDemands extends Usecase<SearchedDemands> {

  private String mSearchedKey = "";
  private int mPageSize;
  private int mPageNo;
  private ISearchRepository mSearchRepository;

  public SearchDemands(String searchedKey, int pageNo, int pageSize) {
    mSearchRepository = SearchRepositoryImpl.getInstance();
    mSearchedKey = searchedKey;
    mPageNo = pageNo;
    mPageSize = pageSize;
  }

  @Override
  public Observable<SearchedDemands> execute() {
    return mSearchRepository.searchDemandResult(mSearchedKey, mPageNo, mPageSize).compose(applySchedulers());
  }
}
