/*
 * Searches video tags for a keyword page by page through the SearchTags interactor and lists them
 * with SearchTagAdapter. onCreateView reads the same SEARCH_KEY_WORD argument as
 * SearchResultFragment and, for a new keyword, resets the list and loads page 0. getDataList
 * builds a fresh interactor for each page: page 0 replaces the item list, while later pages go
 * through adapter.addItems, and the base class fields mNextPageNo and mIsEnd are updated for
 * paging. Tapping a tag opens its detail screen and sends a report whose code depends on whether
 * page 0 was a recommendation.
 */
package com.tencent.jaltalor.presentation.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.search.SearchedTags;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.domain.interactor.search.SearchTags;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity;
import com.tencent.jaltalor.presentation.widget.search.SearchResultTagAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchTagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TagSearchResultFragment extends PullAndRefreshFragment implements SearchResultTagAdapterDelegate.OnTagItemClickListener {
  private static final String TAG = "TagSearchResultFragment";

  private String mSearchKeyWord;

  private SearchTagAdapter mAdapter;
  private SearchTags mSearchTags;
  private List<ISearchItem> mSearchTagItems = new ArrayList<>();
  /**
   * Taken from the page 0 response; onTagClick uses it to pick the report code and the "2" or "1"
   * team id.
   */
  private boolean mIsRecomm = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mAdapter = new SearchTagAdapter(mActivity);
    // The fragment itself receives tag clicks through onTagClick.
    mAdapter.setTagItemClickListener(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    enablePullToRefresh(false);
    super.onCreateView(inflater, container, savedInstanceState);
    mViewBinding.getRoot().setBackgroundResource(R.color.common_content_bg_color);
    String keyWord = getArguments().getString(SearchResultFragment.SEARCH_KEY_WORD);
    // A recreated view with an unchanged keyword skips the reset and the new request.
    if (!Checker.isEmpty(keyWord) && !keyWord.equals(mSearchKeyWord)) {
      mSearchKeyWord = keyWord;
      // 重置数据
      mViewBinding.animatedPathView.animatePath();
      mSearchTagItems.clear();
      mAdapter.refreshItems(mSearchTagItems);
      getDataList(0);
    }
    return mViewBinding.root;
  }

  @Override
  protected void getDataList(int pageNo) {
    // Each call builds a new interactor for the given page with a page size of 20.
    mSearchTags = new SearchTags(mSearchKeyWord, pageNo, 20);
    mCompositeDisposable.add(mSearchTags.execute()
        .subscribe(searchedTags -> {
          mAdapter.setSearchedKeyWords(searchedTags.searchedKeys);
          //隐藏PathLoading
          mViewBinding.animatedPathView.resetPath();
          mList.setVisibility(View.VISIBLE);
          // Set from the page that was requested, so the next load asks for pageNo + 1.
          mNextPageNo = pageNo + 1;
          if (pageNo == 0) {
            mSearchTagItems.clear();
            // An empty first page shows the hint view instead of items.
            if (Checker.isEmpty(searchedTags.getShowItemList())) {
              mViewBinding.phvView.setVisibility(View.VISIBLE);
            } else {
              mViewBinding.phvView.setVisibility(View.GONE);
              if (searchedTags.isRecomm) {
                mSearchTagItems.add(new SearchBlankItem(mActivity.getResources().getString(R.string.search_no_content_hint)));
              }
              mSearchTagItems.addAll(searchedTags.getShowItemList());
            }
            mIsRecomm = searchedTags.isRecomm;
            mAdapter.setRecomm(mIsRecomm);
            // The report carries the total count, "2" for recommended or "1" for direct results,
            // and the jump source.
            ReportConfig.newBuilder("25020501").setExtras(SearchTrace.id).setRaceId(String.valueOf(searchedTags.totalCount))
                .setTeamId(mIsRecomm ? "2" : "1").setNewsId(String.valueOf(this.mJumpSource)).report();
          } else {
            mAdapter.addItems(searchedTags.getShowItemList());
          }
          // The response's end flag tells the base class whether more pages can be loaded.
          mIsEnd = searchedTags.isEnd;
          mAdapter.refreshItems(mSearchTagItems);
        }, handleThrowable));
  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Override
  public void onTagClick(@NotNull VideoTagItem videoTag) {
    // A missing or empty tag name is passed on as an empty string.
    String result = "";
    if (!TextUtils.isEmpty(videoTag.tagName)) {
      result = videoTag.tagName;
    }
    VideoTagDetailActivity.startVideoTagDetailActivity(mActivity, videoTag.tagId, result);
    // The report code depends on whether the list came from a recommendation, and the tag's
    // position goes in the match id.
    ReportConfig.newBuilder(mIsRecomm ? "160009026020" : "160009026010").setExtras(SearchTrace.id).setProgramId("" + videoTag.tagId)
        .setMatchId(String.valueOf(videoTag.pos)).setTeamId(mIsRecomm ? "2" : "1")
        .report();
  }
}
