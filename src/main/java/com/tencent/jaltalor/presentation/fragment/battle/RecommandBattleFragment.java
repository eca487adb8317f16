/*
 * Shows recommended battles in a pull-to-refresh list under a drop-down filter menu. onCreateView
 * builds the view once, starts the spinner and requests filter info; bindFilterData turns that
 * info into menu tabs and seeds the default game and sort selections. loadPage sends the current
 * game ids, sort values, battle types and filters with each request for 20 rows. A selection
 * change followed by refresh therefore reloads from page 1 with the new criteria. All requests
 * share one CompositeSubscription, which refresh, retry and onDestroy clear.
 */
package com.tencent.jaltalor.presentation.fragment.battle;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.entity.BattleFilterInfo;
import com.tencent.jaltalor.data.model.battle.entity.BattleSortType;
import com.tencent.jaltalor.data.model.game.GameItem;
import com.tencent.jaltalor.databinding.RecommandBattleFragmentBinding;
import com.tencent.jaltalor.domain.interactor.battle.list.GetRecommendBattleList;
import com.tencent.jaltalor.presentation.widget.MultiDropDownMenu;
import com.tencent.jaltalor.presentation.widget.OnMenuCloseListener;
import com.tencent.jaltalor.presentation.widget.SpaceItemDecoration;
import com.tencent.jaltalor.presentation.widget.battle.BattleListAdapter;
import com.tencent.jaltalor.presentation.widget.battle.BattleTypeSelectView;
import com.tencent.jaltalor.presentation.widget.battle.GameFilterView;
import com.tencent.jaltalor.presentation.widget.battle.SortTypeView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullRefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderWrapperAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadMoreFooterView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RecommandBattleFragment extends Fragment
  implements View.OnClickListener, OnMenuCloseListener
{
  private static final int PAGE_SIZE = 20;
  private static final String TAG = "RecommandBattleFragment";
  private GetRecommendBattleList battleModel;
  RecommandBattleFragmentBinding binding;
  View.OnClickListener clickListener = new RecommandBattleClickListener(this);
  BattleListAdapter adapter;
  GameFilterView filterView;
  MultiDropDownMenu dropDownMenu;
  /**
   * Checked in onResume: while true, every resume reloads page 1 without the refresh flag.
   */
  boolean needRefresh = false;
  protected int pageIndex = 1;
  boolean pendingRefresh = false;
  PullToRefreshEx pullToRefresh;
  RecyclerView recyclerView;
  private View rootView;
  /**
   * selectedFilters and selectedTypes are not initialized here and are passed as they stand to
   * every page request.
   */
  ArrayList selectedFilters;
  /**
   * Holds game ids, not names: bindFilterData stores the first game's gameId here, and loadPage
   * sends this list as the game ids.
   */
  ArrayList selectedNames;
  /**
   * Id of the selected game, which restoreSelection searches for in a new game list.
   */
  String selectedItemName = "";
  ArrayList selectedSortValues;
  private SortTypeView sortView;
  private EndlessScrollListener scrollListener = new RecommandBattleLoadMoreListener(this);
  ArrayList selectedTypes;
  private BattleTypeSelectView typeSelectView;
  private Subscription subscription;
  CompositeSubscription subscriptions = new CompositeSubscription();
  protected boolean canLoadMore = true;
  private HeaderWrapperAdapter wrapperAdapter;

  static void access$2300(RecommandBattleFragment paramRecommandBattleFragment, BattleFilterInfo paramBattleFilterInfo)
  {
    paramRecommandBattleFragment.bindFilterData(paramBattleFilterInfo);
  }

  private void bindFilterData(BattleFilterInfo paramBattleFilterInfo)
  {
    // Tab titles and panel views are added in step, so title i belongs to panel i.
    ArrayList localArrayList1 = new ArrayList();
    ArrayList localArrayList2 = new ArrayList();
    // A game tab exists only for a non-empty game list. Its title is the first game's name, while
    // that game's id becomes the only selection.
    if (paramBattleFilterInfo.gameList.size() > 0)
    {
      localArrayList1.add(((GameItem)paramBattleFilterInfo.gameList.get(0)).gameName);
      if (this.selectedNames == null)
        this.selectedNames = new ArrayList();
      this.selectedNames.clear();
      this.selectedItemName = ((GameItem)paramBattleFilterInfo.gameList.get(0)).gameId;
      this.selectedNames.add(this.selectedItemName);
      this.filterView = new GameFilterView(getContext());
      this.filterView.setOnItemClickListener(new GameFilterClickListener(this));
      // Index 0 marks the first game as selected, matching the default selection stored above.
      this.filterView.setGameList(paramBattleFilterInfo.gameList, 0);
      localArrayList2.add(this.filterView);
    }
    // Likewise, the first sort type's value becomes the only selected sort when sorts exist.
    if (paramBattleFilterInfo.sortList.size() > 0)
    {
      localArrayList1.add(((BattleSortType)paramBattleFilterInfo.sortList.get(0)).sortName);
      if (this.selectedSortValues == null)
        this.selectedSortValues = new ArrayList();
      this.selectedSortValues.clear();
      this.selectedSortValues.add(Integer.valueOf(((BattleSortType)paramBattleFilterInfo.sortList.get(0)).sortType));
      this.sortView = new SortTypeView(getContext());
      this.sortView.setOnItemClickListener(new SortItemClickListener(this));
      this.sortView.setSortList(paramBattleFilterInfo.sortList);
      localArrayList2.add(this.sortView);
    }
    // The type tab is always added last with a fixed title, so the menu has one to three tabs
    // depending on which lists are empty.
    localArrayList1.add("筛选类型");
    this.typeSelectView = new BattleTypeSelectView(getContext());
    this.typeSelectView.setTypes(paramBattleFilterInfo.typeList, paramBattleFilterInfo.subTypeList);
    this.typeSelectView.setOnTypeSelectListener(new TypeSelectListener(this));
    localArrayList2.add(this.typeSelectView);
    this.binding.dropDownMenu.setupMenu(localArrayList1, localArrayList2);
    // this.dropDownMenu is the same view as binding.dropDownMenu, assigned in onCreateView.
    this.dropDownMenu.setOnTabClickListener(new MenuTabClickListener(this));
  }

  @Override
  public void onMenuClose()
  {
    // The null check covers a menu closing before filter data has built the type panel.
    if (this.typeSelectView != null)
      this.typeSelectView.cancelSelection();
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.non_net_view:
      // Retry: show the spinner, drop pending requests and reload page 1 as a refresh.
      this.binding.loadingView.setVisibility(0);
      this.binding.loadingView.startLoading();
      this.binding.nonNetView.setVisibility(8);
      this.subscriptions.clear();
      loadPage(1, true);
      break;
    default:
      break;
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.subscriptions.clear();
    if ((this.subscription != null) && (!this.subscription.isUnsubscribed()))
      this.subscription.unsubscribe();
    this.subscription = null;
  }

  public ArrayList getSelectedNames()
  {
    // Returns the live list, which holds game ids and is null until filter data is bound.
    return this.selectedNames;
  }

  public void loadFilters()
  {
    // Needs battleModel, which onCreateView creates before calling this.
    this.subscriptions.add(this.battleModel.getFilterInfo().subscribe(new FilterInfoAction(this), new FilterInfoErrorAction(this)));
  }

  public void loadPage(int paramInt, boolean paramBoolean)
  {
    // Selections are read at call time, so a change applies from the next page load on. The
    // boolean goes to the request as its refresh flag and to both actions.
    this.subscriptions.add(this.battleModel.setPageNo(paramInt).setPageSize(20).setGameIds(this.selectedNames).setSortTypes(this.selectedSortValues).setBattleTypes(this.selectedTypes).setFilters(this.selectedFilters).setRefresh(paramBoolean).execute().subscribe(new RecommandBattleListAction(this, paramInt, paramBoolean), new RecommandBattleErrorAction(this, paramInt, paramBoolean)));
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (this.needRefresh)
      refresh(false);
  }

  public void refresh(boolean paramBoolean)
  {
    // Scrolling to the top first means the new first page is shown from its start.
    this.recyclerView.scrollToPosition(0);
    this.subscriptions.clear();
    loadPage(1, paramBoolean);
  }

  final void restoreSelection(BattleFilterInfo paramBattleFilterInfo)
  {
    // -1 when the selected game is no longer in the list
    int i = 0;
    // Example: with game ids a, b, c and b selected, the loop stops at index 1, and that index
    // becomes the selection.
    while (true)
    {
      if (i >= paramBattleFilterInfo.gameList.size())
      {
        i = -1;
        break;
      }
      if (((GameItem)paramBattleFilterInfo.gameList.get(i)).gameId.equals(this.selectedItemName))
        break;
      i++;
    }
    // filterView exists only if bindFilterData ran with a non-empty game list.
    this.filterView.setGameList(paramBattleFilterInfo.gameList, i);
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    // The view is built once and reused on later calls.
    if (this.rootView == null)
    {
      this.binding = ((RecommandBattleFragmentBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.recommand_battle_fragment, paramViewGroup, false));
      this.rootView = this.binding.getRoot();
      this.dropDownMenu = this.binding.dropDownMenu;
      this.dropDownMenu.setOnMenuCloseListener(this);
      initRecyclerView();
      initSubscription();
      // Created after the recycler setup but before loadFilters, which needs it.
      this.battleModel = new GetRecommendBattleList();
      this.binding.loadingView.startLoading();
      this.binding.nonNetView.setOnClickListener(this);
      loadFilters();
    }
    return this.rootView;
  }

  private void initRecyclerView()
  {
    this.recyclerView = this.binding.battleList;
    this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setVerticalFadingEdgeEnabled(false);
    this.recyclerView.addOnScrollListener(this.scrollListener);
    // Items are spaced 1dp apart.
    this.recyclerView.addItemDecoration(new SpaceItemDecoration((int)DensityUtil.dp2px(getContext(), 1.0F)));
    this.adapter = new BattleListAdapter(this);
    this.wrapperAdapter = new HeaderWrapperAdapter(this.adapter);
    this.adapter.setWrapperAdapter(this.wrapperAdapter);
    this.wrapperAdapter.setLoadMoreEnabled(true);
    this.wrapperAdapter.headerOffset = 0;
    this.wrapperAdapter.addHeaderView(createHeaderView());
    this.recyclerView.setAdapter(this.wrapperAdapter);
    this.wrapperAdapter.addFooterView(new LoadMoreFooterView(getActivity()));
    PullRefreshHeaderView localPullRefreshHeaderView = new PullRefreshHeaderView(getContext(), 1);
    this.pullToRefresh = this.binding.pullToRefresh;
    this.pullToRefresh.setHeaderView(localPullRefreshHeaderView);
    this.pullToRefresh.addPtrUIHandler(localPullRefreshHeaderView);
    // Pull-to-refresh is handled by a handler built with this fragment.
    this.pullToRefresh.setPtrHandler(new RecommandBattleRefreshHandler(this));
  }

  private void initSubscription()
  {
    if (this.subscription == null);
  }

  private View createHeaderView()
  {
    View localView = new View(getContext());
    // The header is an empty, full-width spacer. The int cast truncates its converted height
    // toward zero.
    localView.setLayoutParams(new RecyclerView.LayoutParams(-1, (int)DensityUtil.dp2px(getContext(), 0.1F)));
    return localView;
  }
}
