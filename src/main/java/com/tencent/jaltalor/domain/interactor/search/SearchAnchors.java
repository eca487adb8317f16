/*
 * Use case that asks the search repository for one page of anchors matching a keyword, emitting
 * SearchedAnchors. The chained setters change the key and page number, so one instance can be
 * reused for paging by updating them before each execute().
 */
package com.tencent.jaltalor.domain.interactor.search;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.search.SearchedAnchors;
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ISearchRepository;

import io.reactivex.Observable;

/**
 * 全站搜索 - 搜索主播结果
 *
 */
public class SearchAnchors extends Usecase<SearchedAnchors> {

  private String mSearchedKey = "";
  private int mPageSize;
  private int mPageNo;
  private ISearchRepository mSearchRepository;

  /**
   * The key starts empty and the page number at 0 until setSearchKey and setPageNo are called.
   */
  public SearchAnchors(int pageSize) {
    mSearchRepository = SearchRepositoryImpl.getInstance();
    mPageSize = pageSize;
  }

  public SearchAnchors(String searchedKey, int pageNo, int pageSize) {
    mSearchRepository = SearchRepositoryImpl.getInstance();
    mSearchedKey = searchedKey;
    mPageNo = pageNo;
    mPageSize = pageSize;
  }

  public SearchAnchors setSearchKey(String searchKey) {
    mSearchedKey = searchKey;
    return this;
  }

  /**
   * Returns this so calls chain, e.g. setSearchKey(key).setPageNo(2).execute().
   */
  public SearchAnchors setPageNo(int pageNo) {
    mPageNo = pageNo;
    return this;
  }

  @Override
  public Observable<SearchedAnchors> execute() {
    return mSearchRepository.searchAnchors(mSearchedKey, mPageNo, mPageSize).compose(applySchedulers());
  }
}
