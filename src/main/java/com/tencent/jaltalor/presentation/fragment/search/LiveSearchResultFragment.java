/*
 * A fragment that shows live-stream search results in a two-column grid, using the list,
 * placeholder and paging machinery of PullAndRefreshFragment. onAttach builds the adapter early
 * because the base onCreateView asks for it through getAdapter. onCreateView then swaps in a grid
 * layout and starts a first-page search only when the keyword argument is non-empty and differs
 * from the last one. getDataList rebuilds the items on page 0, with a leading SearchBlankItem when
 * results exist, and appends on later pages. mVideoItemStart records whether that leading item is
 * present, and the spacing decoration uses it to work out each position's column.
 */
package com.tencent.jaltalor.presentation.fragment.search;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.personal.ICommonListItem;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.search.SearchedLives;
import com.tencent.jaltalor.domain.interactor.search.SearchLives;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LiveSearchSpanSizeLookUp;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.SearchLiveAdapter;
import com.tencent.jaltalor.presentation.widget.search.SearchResultLiveAdapterDelegate;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LiveSearchResultFragment extends PullAndRefreshFragment implements SearchResultLiveAdapterDelegate.ResultLiveClickListenter {
  private static final String TAG = "LiveSearchResultActivity";

  private String mSearchKeyword;
  private GridLayoutManager mManager;
  private SearchLiveAdapter mSearchLiveAdapter;
  /**
   * Only page 0 results are written here and handed to refreshItems; later pages go straight to
   * the adapter through addItems.
   */
  private List<ICommonListItem> mSearchLiveItems = new ArrayList<>();
  /**
   * 0 when no leading blank item is shown, 1 when it is; this shifts the column parity used by
   * GridSpacingDecoration.
   */
  private int mVideoItemStart = 0;

  private boolean mIsRecomm = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach has already set mActivity, and this adapter must exist before
    // super.onCreateView calls getAdapter and setHasStableIds on it.
    mSearchLiveAdapter = new SearchLiveAdapter(mActivity);
    mSearchLiveAdapter.setClickListener(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Makes checkCanDoRefresh refuse pull gestures, so loads come only from the keyword check
    // below, the placeholder retry and paging.
    enablePullToRefresh(false);
    super.onCreateView(inflater,container,savedInstanceState);
    mViewBinding.getRoot().setBackgroundResource(R.color.common_content_bg_color);
    // Runs after super.onCreateView so that mList exists; the mManager null check keeps a reused
    // view from getting a second decoration.
    setRecyclerLayoutManager();
    String searchKeyword = getArguments().getString("search_key_word");
    // An empty or unchanged keyword skips the reload, so a recreated view with the same keyword
    // keeps its current results.
    if(!Checker.isEmpty(searchKeyword) && !searchKeyword.equals(mSearchKeyword)){
      mSearchKeyword = searchKeyword;
      mViewBinding.animatedPathView.animatePath();
      mVideoItemStart = 0;
      mSearchLiveItems.clear();
      // Empties the adapter at once, so the old results are gone while the new search runs.
      mSearchLiveAdapter.refreshItems(mSearchLiveItems);
      getDataList(0);
    }
    // Reported on every view creation, even when no new search is started.
    ReportConfig.newBuilder("25060101").setExtras(SearchTrace.id).report();
    return mViewBinding.root;
  }

  @Override
  protected void getDataList(final int pageNo) {
    // A first-page load calls clear() on mSubscriptions before adding its own request, the same step
    // onRefreshBegin takes.
    if (pageNo == 0) {
      mSubscriptions.clear();
    }
    mSubscriptions.add(new SearchLives(mSearchKeyword)
            .setPage(pageNo, PER_PAGE_SIZE)
            .execute().subscribe((Consumer<SearchedLives>) lives -> {
              mSearchLiveAdapter.setSearchedKeyWords(lives.searchedKeys);
              mViewBinding.animatedPathView.resetPath();
              mList.setVisibility(View.VISIBLE);
              // The page number advances only on success; a failed page keeps mNextPageNo, so the
              // footer retry asks for the same page again.
              mNextPageNo = pageNo + 1;
              if(pageNo == 0){
                mVideoItemStart = 0;
                mSearchLiveItems.clear();
                if(Checker.isEmpty(lives.getData())){
                  mViewBinding.phvView.setVisibility(View.VISIBLE);
                }else{
                  mViewBinding.phvView.setVisibility(View.GONE);
                  // The blank item carries a hint text when the results are recommendations rather
                  // than matches, and empty text otherwise.
                  if(lives.isRecomm){
                    mSearchLiveItems.add(new SearchBlankItem(mActivity.getResources().getString(R.string.search_no_content_hint)));
                  }else{
                    mSearchLiveItems.add(new SearchBlankItem(""));
                  }
                  // With the blank item at position 0, the first result sits at position 1, the
                  // second at 2, and so on.
                  mVideoItemStart = 1;
                  mSearchLiveItems.addAll(lives.getData());
                }
                mSearchLiveAdapter.refreshItems(mSearchLiveItems);
                if(mPtrFrame != null && mPtrFrame.isRefreshing()){
                  mPtrFrame.refreshComplete();
                }
                mIsRecomm = lives.isRecomm;
                mSearchLiveAdapter.setRecomm(lives.isRecomm);
                // The first-page report carries the total count, "2" for recommendations or "1"
                // for matches, and the jump source.
                ReportConfig.newBuilder("160007014020")
                        .setExtras(SearchTrace.id)
                        .setRaceId(String.valueOf(lives.totalCount))
                        .setTeamId(mIsRecomm ? "2" : "1")
                        .setNewsId(String.valueOf(mJumpSource))
                        .report();
              }else{
                mSearchLiveAdapter.addItems(lives.getData());
              }
              mIsEnd = lives.isEnd;
              // Leaves footer state 3 (loading), which onLoadNextPage treats as a load in
              // progress; without this, no further page would be requested.
              RecyclerViewStateUtils.setFooterViewState(mList, 1);
              GLog.i(TAG, "SearchLives success, pageNum=" + pageNo);
            },handleThrowable));
  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    return mSearchLiveAdapter;
  }

  private class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    GridSpacingDecoration(int spacing) {
      this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With mVideoItemStart 1, odd positions (1, 3…) get right padding as the left column and
        // even positions get left padding; with 0 the parity flips, so position 0 is the left
        // column. Each side is spacing/2, e.g. 6px gives 3px each, a 6px gap.
        if (parent.getChildAdapterPosition(view) % 2 == 1 - mVideoItemStart) {
          outRect.left = spacing / 2;
        }
      if (parent.getChildAdapterPosition(view) % 2 == mVideoItemStart) {
          outRect.right = spacing / 2;
      }
    }
  }

  private void setRecyclerLayoutManager(){
    if(mManager == null){
      mManager = new GridLayoutManager(mActivity,2);
      // The cast holds because the base class wraps the adapter in a
      // HeaderAndFooterRecyclerViewAdapter whenever enableUptoContinue() returns true, which this
      // class does not override.
      mManager.setSpanSizeLookup(new LiveSearchSpanSizeLookUp((HeaderAndFooterRecyclerViewAdapter) mList.getAdapter(),mManager.getSpanCount()));
      mList.setLayoutManager(mManager);
      mList.addItemDecoration(new GridSpacingDecoration(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 3)));
    }
  }

  @Override
  public void onLiveShow(int position, GameLiveData.GameLiveItem item) {
  }

  @Override
  public void onLiveClick(GameLiveData.GameLiveItem item) {
    if(item != null){
      // The event id and team id depend on whether the last first page was a recommendation.
      ReportConfig.newBuilder(mIsRecomm ? "160007024030" : "160007024010")
              .setExtras(SearchTrace.id)
              .setAnchorId(item.anchorId)
              .setGameId(item.appId)
              .setMatchId(String.valueOf(item.pos))
              .setTeamId(mIsRecomm ? "2" : "1")
              .setAlgoFlagInfo(item.algoData)
              .report();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ReportConfig.newBuilder("25060102").setExtras(SearchTrace.id).report();
  }
}
