/*
 * Use case that searches live results by a keyword fixed at construction, emitting SearchedLives;
 * paging comes from the chainable setPage.
 */
package com.tencent.jaltalor.domain.interactor.search;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.search.SearchedLives;
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ISearchRepository;

import io.reactivex.Observable;

/**
 * 游戏列表页搜索
 *
 */
public class SearchLives extends Usecase<SearchedLives> {

  private String mSearchedKey = "";
  private int mPageSize;
  private int mPageNo;
  private ISearchRepository mSearchRepository;

  /**
   * Page number and size stay 0 unless setPage is called before execute(), and both go to the
   * repository unchanged.
   */
  public SearchLives(String key) {
    mSearchedKey = key;
    mSearchRepository = SearchRepositoryImpl.getInstance();
  }

  public SearchLives setPage(int pageNo, int pageSize) {
    mPageNo = pageNo;
    mPageSize = pageSize;
    return this;
  }

  @Override
  public Observable<SearchedLives> execute() {
    return mSearchRepository.searchLiveResult(mSearchedKey, mPageNo, mPageSize).compose(applySchedulers());
  }
}
