/*
 * Runs a keyword search through the SearchGlobalResult interactor and shows the combined result
 * groups in one RecyclerView list. onAttach builds the interactor and adapter, and onCreateView
 * reads the keyword from the arguments and, when it is new, clears the list and calls getDataList,
 * which runs searchImmediately. Results arrive on the main thread, and stale ones are dropped.
 * showSearchResult then flattens each result group into one ISearchItem list, adds dividers, and
 * falls back to recommended anchors or the hint view when nothing matched. Paging and
 * pull-to-refresh are turned off, and onResume and onPause pass the lifecycle on to the visible
 * anchor rows.
 */
package com.tencent.jaltalor.presentation.fragment.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.search.BaseSearchedResult;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchGameItem;
import com.tencent.jaltalor.data.model.search.SearchHeroItem;
import com.tencent.jaltalor.data.model.search.SearchLineItem;
import com.tencent.jaltalor.data.model.search.SearchResult;
import com.tencent.jaltalor.data.model.search.SearchResultBottom;
import com.tencent.jaltalor.data.model.search.SearchResultTitle;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.search.SearchedAnchors;
import com.tencent.jaltalor.data.model.search.SearchedDemands;
import com.tencent.jaltalor.data.model.search.SearchedFeeds;
import com.tencent.jaltalor.data.model.search.SearchedGames;
import com.tencent.jaltalor.data.model.search.SearchedHeros;
import com.tencent.jaltalor.data.model.search.SearchedLives;
import com.tencent.jaltalor.data.model.search.SearchedMatchResult;
import com.tencent.jaltalor.data.model.search.SearchedSeries;
import com.tencent.jaltalor.data.model.search.SearchedTags;
import com.tencent.jaltalor.databinding.AnchorItemLayoutBinding;
import com.tencent.jaltalor.domain.interactor.search.SearchGlobalResult;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchViewModel;
import com.tencent.jaltalor.presentation.widget.search.SearchAdapter;
import com.tencent.jaltalor.presentation.widget.search.SearchResultAnchorAdapterDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends PullAndRefreshFragment {
  public static final String SEARCH_KEY_WORD = "search_key_word";
  private static final String TAG = "SearchAllResultFragment";

  public static final int BLANK_VIEW_TYPE = 1;
  public static final int ANCHOR_VIEW_TYPE = 2;
  public static final int LIVE_VIEW_TYPE = 3;
  public static final int DEMAND_VIEW_TYPE = 4;
  public static final int TAG_VIEW_TYPE = 5;
  public static final int MATCH_VIEW_TYPE = 6;

  private SearchViewModel mSearchViewModel;
  private SearchAdapter mSearchAdapter;
  /**
   * Holds only the search subscriptions and is cleared in onDestroy; the adapter is handed the
   * separate mSubscriptions instead.
   */
  private CompositeDisposable mSearchSubscriptions = new CompositeDisposable();
  private SearchGlobalResult mSearchGlobalResult;

  /**
   * Flat list handed to the adapter; it is cleared and rebuilt in place for each result, so the
   * adapter sees the same list instance each time.
   */
  private List<ISearchItem> mSearchResultItems = new ArrayList<>();

  /**
   * Latest requested keyword; incoming results are compared against it to discard answers to older
   * searches.
   */
  private String mSearchKeyWord;
  /**
   * Starts as a resource string and is replaced by a non-empty server module name, which then
   * stays for later searches in this fragment.
   */
  private String mRecommandTitle = BaseApplication.getString(R.string.some_zhubo);

  /**
   * The adapter receives the model in onAttach, so this must be called before the fragment
   * attaches for the adapter to get it.
   */
  public void setViewModel(SearchViewModel model) {
    this.mSearchViewModel = model;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mSearchGlobalResult = new SearchGlobalResult();
    mSearchAdapter = new SearchAdapter(mSearchViewModel);
    // Stable ids let RecyclerView match rows across refreshItems calls rather than treating every
    // refresh as all-new items.
    mSearchAdapter.setHasStableIds(true);
    mSearchAdapter.setCompositeDisposable(mSubscriptions);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mSearchSubscriptions.clear();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // 关闭下拉刷新功能
    enablePullToRefresh(false);
    super.onCreateView(inflater, container, savedInstanceState);
    mViewBinding.getRoot().setBackgroundResource(R.color.common_content_bg_color);
    // The arguments must carry SEARCH_KEY_WORD. When the view is recreated with the same keyword,
    // the check below skips the search and the existing items stay.
    String keyWord = getArguments().getString(SEARCH_KEY_WORD);
    if (!Checker.isEmpty(keyWord) && !keyWord.equals(mSearchKeyWord)) {
      mViewBinding.animatedPathView.animatePath();
      // 重置数据
      mSearchResultItems.clear();
      // RecyclerView rejects adapter change notifications while it is computing a layout, so the
      // reset is skipped then; the list is refilled once the search returns.
      if (!mList.isComputingLayout()) {
        mSearchAdapter.refreshItems(mSearchResultItems);
      }
      mSearchKeyWord = keyWord;
      getDataList(0);
    }
    return mViewBinding.root;
  }

  @Override
  protected void getDataList(int pageNo) {
    searchImmediately(mSearchKeyWord);
  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    return mSearchAdapter;
  }

  @Override
  protected boolean canLoadMore() {
    // Results come back in one response, so no further page is ever requested.
    return false;
  }

  @Override
  protected boolean enableUptoContinue() {
    return false;
  }

  private void searchImmediately(String searchKey) {
    if (!TextUtils.isEmpty(searchKey)) {
      mSearchKeyWord = searchKey;
      final SearchResultFragment self = this;
      // setSearchKey changes the shared interactor before execute. observeOn moves the callback to
      // the main thread because it touches views.
      mSearchSubscriptions.add(mSearchGlobalResult.setSearchKey(searchKey).execute()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(searchResult -> {
            // A slower earlier request can finish after a newer one. For example, if the user
            // searches "a" and then "ab", the late result for "a" no longer matches mSearchKeyWord
            // and is ignored.
            if (!TextUtils.equals(searchResult.searchKey, self.mSearchKeyWord)) {
              // 返回结果与搜索内容不一致，认为是旧的请求
              GLog.i(TAG, "search result is not correspond to search key");
              return;
            }
            GLog.i(TAG, "search success");
            //隐藏PathLoading
            self.mViewBinding.animatedPathView.resetPath();
            self.showSearchResult(searchResult);
            ReportConfig.Builder builder = ReportConfig.newBuilder("25010107").setContent(self.mSearchKeyWord)
                .setExtras(SearchTrace.id, "", searchResult.isRecommend() ? "2" : "1");
            if (!Checker.isEmpty(searchResult.searchedResultList)) {
              // Each group type writes its resultType into a different builder field; if two
              // groups share a type, the later one overwrites the earlier value.
              for (BaseSearchedResult result : searchResult.searchedResultList) {
                if (result instanceof SearchedAnchors) {
                  builder.setExt5(String.valueOf(result.resultType));
                } else if (result instanceof SearchedLives) {
                  builder.setAnchorId(result.resultType);
                } else if (result instanceof SearchedDemands) {
                  builder.setProgramId(String.valueOf(result.resultType));
                } else if (result instanceof SearchedTags) {
                  builder.setVideoId(String.valueOf(result.resultType));
                } else if (result instanceof SearchedGames) {
                  builder.setLeagueId(String.valueOf(result.resultType));
                } else if (result instanceof SearchedHeros) {
                  builder.setMatchId(String.valueOf(result.resultType));
                } else if (result instanceof SearchedFeeds) {
                  builder.setRaceId(String.valueOf(result.resultType));
                }
              }
            }
            builder.report();
            GLog.i(TAG, "search result report");
            // ext0 is "0" when the result list is null or empty, and "1" otherwise.
            ReportConfig.newBuilder("160004010010").setExt0(Checker.isEmpty(searchResult.searchedResultList) ? "0" : "1").report();
          }, handleThrowable));
    }
  }

  /**
   * Rebuilds mSearchResultItems from one result and hands it to the adapter, then scrolls back to
   * the top.
   */
  private void showSearchResult(SearchResult result) {
    mSearchResultItems.clear();
    // Nothing is added here, so the list stays empty and the recommended-anchor fallback below
    // decides what is shown.
    if (result.searchedResultList == null || result.searchedResultList.isEmpty()) {
      // 搜索结果为空
    } else {
      mViewBinding.phvView.setVisibility(View.GONE);
      // A recommendation result starts with a hint item so the user can tell these are not direct
      // matches.
      if (result.isRecommend()) {
        mSearchResultItems.add(new SearchBlankItem(mActivity.getResources().getString(R.string.search_no_content_hint)));
      }
      for (BaseSearchedResult ref : result.searchedResultList) {
        boolean isDemand = ref instanceof SearchedDemands;
        if (isDemand) {
          ((SearchedDemands) ref).searchKeyColor = getActivity().getResources().getColor(R.color.white_bg_highlight_txt_color);
        }
        List<ISearchItem> showList = ref.getShowItemList();
        if (showList != null && !showList.isEmpty()) {
          // add line between hero and game
          if (mSearchResultItems.size() > 0) {
            boolean needAddLine = false;
            ISearchItem lastSearchItem = mSearchResultItems.get(mSearchResultItems.size() - 1);
            if (lastSearchItem instanceof SearchHeroItem) {
              if (showList.get(showList.size() - 1) instanceof SearchGameItem) {
                needAddLine = true;
              } else if (showList.get(showList.size() - 1) instanceof SearchResultBottom
                  && showList.get(showList.size() - 2) instanceof SearchGameItem) {
                needAddLine = true;
              }
            }
            if (needAddLine) {
              mSearchResultItems.add(new SearchLineItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0.5f),
                  BaseApplication.getApplicationContext().getResources().getColor(R.color.common_item_divider_color)));
            }
          }
          mSearchResultItems.addAll(showList);
        }
        // Each group type hands its matched keywords to its own adapter setter. Only the first
        // matching instanceof branch runs for a group.
        if (ref instanceof SearchedHeros) {
          mSearchAdapter.setSearchedHeroKeyWords(ref.searchedKeys);
        } else if (ref instanceof SearchedLives) {
          mSearchAdapter.setSearchedLiveKeyWords(ref.searchedKeys);
        } else if (ref instanceof SearchedAnchors) {
          mSearchAdapter.setSearchedAnchorKeyWords(ref.searchedKeys);
        } else if (ref instanceof SearchedFeeds) {
          mSearchAdapter.setSearchedFeedKeyWords(ref.searchedKeys);
        } else if (ref instanceof SearchedGames) {
          mSearchAdapter.setSearchedGameKeyWords(ref.searchedKeys);
        } else if (isDemand) {
          mSearchAdapter.setSearchedDemandKeyWords(ref.searchedKeys);
        } else if (ref instanceof SearchedSeries) {
          mSearchAdapter.setSearchedSeriesKeyWords(ref.searchedKeys);
        } else if (ref instanceof SearchedTags) {
          mSearchAdapter.setSearchedTagKeyWords(ref.searchedKeys);
        } else if (ref instanceof SearchedMatchResult) {
          mSearchAdapter.setSearchedMatchKeyWords(ref.searchedKeys);
        }
      }
    }
    // With no items, the fallback is either the hint view or a block made of a hint, a 10dp white
    // line, a title with the anchor count, and the anchors.
    if (mSearchResultItems.isEmpty()) {
      // 搜索结果和推荐内容都为空，显示PathHintView
      if (result.recomandAnchors == null || result.recomandAnchors.anchorList == null
          || result.recomandAnchors.anchorList.isEmpty()) {
        mViewBinding.phvView.setVisibility(View.VISIBLE);
      } else {
        mViewBinding.phvView.setVisibility(View.GONE);
        mSearchResultItems.add(new SearchBlankItem(mActivity.getResources().getString(R.string.search_no_content_hint)));
        mSearchResultItems.add(generateDefaultLineItem());
        if (!TextUtils.isEmpty(result.recomandAnchors.moduleName)) {
          mRecommandTitle = result.recomandAnchors.moduleName;
        }
        int recomCount = result.recomandAnchors.anchorList.size();
        SearchResultTitle recomTitle = new SearchResultTitle(mRecommandTitle, 10, 1,
            recomCount > 0 ? String.format(BaseApplication.getString(R.string.search_anchor_count), recomCount) : "", true);
        mSearchResultItems.add(recomTitle);
        mSearchResultItems.addAll(result.recomandAnchors.anchorList);
        if (result.recomandAnchors.anchorList != null) {
          ExposureRecorder.setExposureCount(10, result.recomandAnchors.anchorList.size());
        }
      }
    } else {
      // This report is sent only when real search items are shown, not for the fallback.
      ReportConfig.newBuilder("25040101").setExtras(SearchTrace.id).report();
    }
    mSearchAdapter.refreshItems(mSearchResultItems);
    // Any exception from scrolling is printed and swallowed, so it does not interrupt showing the
    // result.
    try {
      mViewBinding.list.scrollToPosition(0);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Builds the 10dp white spacer placed between the no-content hint and the recommendation title.
   */
  private SearchLineItem generateDefaultLineItem() {
    return new SearchLineItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f), Color.WHITE);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The cast assumes the list uses a LinearLayoutManager. Only rows currently laid out between
    // the first and last visible positions are visited.
    LinearLayoutManager layoutManger = (LinearLayoutManager) mList.getLayoutManager();
    int firstVisibleItemPos = layoutManger.findFirstVisibleItemPosition();
    int lastVisibleItemPos = layoutManger.findLastVisibleItemPosition();
    for (int i = firstVisibleItemPos; i <= lastVisibleItemPos; i++) {
      RecyclerView.ViewHolder viewHolder = mList.findViewHolderForAdapterPosition(i);
      // Only anchor rows hold a liveVodLayout, and it is resumed here together with the fragment;
      // rows off screen are not touched.
      if (viewHolder instanceof SearchResultAnchorAdapterDelegate.AnchorViewHolder) {
        ((AnchorItemLayoutBinding) ((SearchResultAnchorAdapterDelegate.AnchorViewHolder) viewHolder).getBinding()).liveVodLayout.onResume();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    LinearLayoutManager layoutManger = (LinearLayoutManager) mList.getLayoutManager();
    int firstVisibleItemPos = layoutManger.findFirstVisibleItemPosition();
    int lastVisibleItemPos = layoutManger.findLastVisibleItemPosition();
    for (int i = firstVisibleItemPos; i <= lastVisibleItemPos; i++) {
      RecyclerView.ViewHolder viewHolder = mList.findViewHolderForAdapterPosition(i);
      // Mirrors onResume so visible anchor rows pause their liveVodLayout when the fragment
      // pauses.
      if (viewHolder instanceof SearchResultAnchorAdapterDelegate.AnchorViewHolder) {
        ((AnchorItemLayoutBinding) ((SearchResultAnchorAdapterDelegate.AnchorViewHolder) viewHolder).getBinding()).liveVodLayout.onPause();
      }
    }
  }
}
