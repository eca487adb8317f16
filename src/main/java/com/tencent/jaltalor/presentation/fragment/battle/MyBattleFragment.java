/*
 * Shows the signed-in user's battles in a pull-to-refresh list whose header lists the battles the
 * user launched. The view is built once and reused: onCreateView sets up the recycler with a
 * header wrapper and a load-more footer, then either loads page 1 or shows the login prompt.
 * loadPage requests pages of 20 through GetMyBattleList and adds each subscription to one
 * CompositeSubscription. refresh and onDestroy clear that composite, so requests still pending
 * stop delivering results. Results, clicks, pulls and account changes reach the fragment through
 * helper classes built with this fragment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.entity.BattleItem;
import com.tencent.jaltalor.databinding.BattleItemNewBinding;
import com.tencent.jaltalor.databinding.MyBattleFragmentBinding;
import com.tencent.jaltalor.domain.interactor.battle.list.GetMyBattleList;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleItemViewModel;
import com.tencent.jaltalor.presentation.widget.battle.BattleListAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullRefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderWrapperAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadMoreFooterView;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyBattleFragment extends Fragment
  implements View.OnClickListener
{
  private static final int PAGE_SIZE = 20;
  private static final String TAG = "MyBattleFragment";
  protected boolean canLoadMore = true;
  BattleListAdapter adapter;
  private GetMyBattleList battleModel;
  MyBattleFragmentBinding binding;
  View.OnClickListener clickListener = new MyBattleClickListener(this);
  private CompositeSubscription compositeSubscription = new CompositeSubscription();
  View launchFooter;
  private TextView launchTitle;
  LinearLayout launchLayout;
  protected int pageIndex = 1;
  /**
   * Checked in onResume: while true, every resume reloads the list from page 1.
   */
  boolean pendingRefresh = false;
  PullToRefreshEx pullToRefresh;
  RecyclerView recyclerView;
  TextView participateTitle;
  private View rootView;
  private EndlessScrollListener scrollListener = new MyBattleLoadMoreListener(this);
  private Subscription subscription;
  private HeaderWrapperAdapter wrapperAdapter;
  /**
   * Gap in dp between launched-battle rows and between list items. It is converted to pixels where
   * it is used.
   */
  private int itemSpacing = 1;

  static void access$2100(MyBattleFragment paramMyBattleFragment, List paramList)
  {
    // Lets code outside this class call the private showHeaderItems with a list of launched
    // battles.
    paramMyBattleFragment.showHeaderItems(paramList);
  }

  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.login_btn:
      AccountUtil.login(getActivity());
      break;
    // Retry from the no-network view: show the spinner, hide the retry view, then reload from page
    // 1.
    case R.id.non_net_view:
      // 0 is VISIBLE and 8 is GONE, here and below.
      this.binding.loadingView.setVisibility(0);
      this.binding.loadingView.startLoading();
      this.binding.nonNetView.setVisibility(8);
      refresh();
      break;
    default:
      break;
    }
  }

  public void refresh()
  {
    // Clearing unsubscribes every in-flight page request, so a late answer for an older page
    // cannot arrive after the fresh first page. Clear, unlike unsubscribe, keeps the composite
    // usable for the request added next.
    this.compositeSubscription.clear();
    loadPage(1);
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    // The root view is kept across view recreations. Setup, click listeners and the account
    // listener are therefore registered only on the first call.
    if (this.rootView == null)
    {
      this.binding = ((MyBattleFragmentBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.my_battle_fragment, paramViewGroup, false));
      this.rootView = this.binding.getRoot();
      this.battleModel = new GetMyBattleList();
      initRecyclerView();
      this.binding.nonNetView.setOnClickListener(this);
      this.binding.loginBtn.setOnClickListener(this);
      this.binding.emptyText.setText(R.string.my_battles_empty_hint);
      // Signed-in users get the list loaded at once; everyone else sees only the login view.
      if (AccountUtil.isLogin())
        showList();
      else
        this.binding.loginView.setVisibility(0);
      ((BaseActivity)getActivity()).addAccountListener(new MyBattleAccountListener(this));
    }
    return this.rootView;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Unsubscribes pending page loads so their actions no longer run once the fragment is
    // destroyed.
    this.compositeSubscription.clear();
    if ((this.subscription != null) && (!this.subscription.isUnsubscribed()))
      this.subscription.unsubscribe();
    this.subscription = null;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (this.pendingRefresh)
      refresh();
  }

  public void loadPage(int paramInt)
  {
    // Guards against a load requested before onCreateView has created the model.
    if (this.battleModel == null)
      this.battleModel = new GetMyBattleList();
    CompositeSubscription localCompositeSubscription = this.compositeSubscription;
    // Both the result action and the error action receive the requested page number. Each request
    // asks for 20 rows.
    Subscription localSubscription = this.battleModel.setPageNo(paramInt).setPageSize(20).execute().subscribe(new MyBattleListAction(this, paramInt), new MyBattleErrorAction(this, paramInt));
    localCompositeSubscription.add(localSubscription);
  }

  /**
   * refresh starts the request first, then the spinner is shown and the login view hidden.
   */
  final void showList()
  {
    refresh();
    this.binding.loadingView.setVisibility(0);
    this.binding.loadingView.startLoading();
    this.binding.loginView.setVisibility(8);
    initSubscription();
  }

  /**
   * Resets the screen to the signed-out state. It hides the list, spinner, retry view and empty
   * text, clears the adapter data and shows the login view.
   */
  final void showEmptyView()
  {
    this.binding.pullToRefresh.setVisibility(8);
    this.binding.loadingView.stopLoading();
    this.binding.loadingView.setVisibility(8);
    this.binding.nonNetView.setVisibility(8);
    this.adapter.clearData();
    this.binding.loginView.setVisibility(0);
    this.binding.emptyText.setVisibility(8);
  }

  private void showHeaderItems(List paramList)
  {
    // launchLayout is set only by createHeaderView, so the call does nothing before the header
    // exists.
    if (this.launchLayout != null)
    {
      // Rows are rebuilt from scratch on each call, so repeated results do not stack up.
      this.launchLayout.removeAllViews();
      if ((paramList != null) && (paramList.size() > 0))
      {
        this.launchTitle.setVisibility(0);
        this.launchLayout.setVisibility(0);
        // Only rows after the first get this gap as their top margin. With three battles the
        // margins are 0, gap, gap, which spaces the rows without adding space above the first one.
        int i = (int)DensityUtil.dp2px(getContext(), this.itemSpacing);
        int j = 0;
        while (j < paramList.size())
        {
          LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-1, -2);
          boolean bool = j > 0;
          int k = 0;
          if (bool)
            k = i;
          localLayoutParams1.topMargin = k;
          // Inflated against launchLayout without attaching, then added explicitly with the margin
          // params built above.
          BattleItemNewBinding localBattleItemBinding = (BattleItemNewBinding)DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.battle_item_new, this.launchLayout, false);
          this.launchLayout.addView(localBattleItemBinding.getRoot(), localLayoutParams1);
          BattleItem localBattleItem = (BattleItem)paramList.get(j);
          localBattleItemBinding.setVariable(56, new BattleItemViewModel(localBattleItem));
          // Each row gets its own view model and a click listener tied to that row's battle.
          localBattleItemBinding.getRoot().setOnClickListener(new LaunchItemClickListener(this, localBattleItem));
          j++;
        }
        // A 10dp divider in the shared divider color closes the launched section whenever it has
        // at least one row.
        View localView = new View(this.launchLayout.getContext());
        localView.setBackgroundColor(getResources().getColor(R.color.common_item_divider_color));
        LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(-1, (int)DensityUtil.dp2px(getContext(), 10.0F));
        this.launchLayout.addView(localView, localLayoutParams2);
      }
      else
      {
        // A null or empty list hides both the title and the row container.
        this.launchTitle.setVisibility(8);
        this.launchLayout.setVisibility(8);
      }
    }
    return;
  }

  private void initRecyclerView()
  {
    this.recyclerView = this.binding.battleList;
    this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setVerticalFadingEdgeEnabled(false);
    this.recyclerView.addOnScrollListener(this.scrollListener);
    // The item decoration receives the same pixel gap used between header rows.
    this.recyclerView.addItemDecoration(new MyBattleItemDecoration(this, (int)DensityUtil.dp2px(getContext(), this.itemSpacing)));
    this.adapter = new BattleListAdapter(this);
    // The wrapper places the header and the load-more footer around the battle adapter's rows.
    this.wrapperAdapter = new HeaderWrapperAdapter(this.adapter);
    this.wrapperAdapter.setLoadMoreEnabled(true);
    this.wrapperAdapter.addHeaderView(createHeaderView());
    this.wrapperAdapter.addFooterView(new LoadMoreFooterView(getActivity()));
    this.recyclerView.setAdapter(this.wrapperAdapter);
    // The pull header is registered both as the displayed header and as a UI handler, so it
    // receives the pull-state callbacks.
    PullRefreshHeaderView localPullRefreshHeaderView = new PullRefreshHeaderView(getContext(), 1);
    this.pullToRefresh = this.binding.pullToRefresh;
    this.pullToRefresh.setHeaderView(localPullRefreshHeaderView);
    this.pullToRefresh.addPtrUIHandler(localPullRefreshHeaderView);
    this.pullToRefresh.setPtrHandler(new MyBattleRefreshHandler(this));
  }

  private ViewGroup createHeaderView()
  {
    // Inflated with a null parent because the wrapper adapter places it. launchLayout and
    // launchTitle are kept for showHeaderItems.
    ViewGroup localViewGroup = (ViewGroup)LayoutInflater.from(getContext()).inflate(R.layout.my_battle_header, null);
    this.launchLayout = ((LinearLayout)localViewGroup.findViewById(R.id.my_launch_layout));
    this.launchTitle = ((TextView)localViewGroup.findViewById(R.id.launch_title));
    this.participateTitle = ((TextView)localViewGroup.findViewById(R.id.participate_title));
    this.launchFooter = localViewGroup.findViewById(R.id.launch_footer);
    return localViewGroup;
  }

  private void initSubscription()
  {
    if (this.subscription == null);
  }

}
