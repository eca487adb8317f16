/*
 * Builds a match listing screen: a collapsing header with a banner, a head-match panel, a map
 * entrance and a row of tags, above a paged RecyclerView of matches with pull-to-refresh. initView
 * wires the views once and starts the first load. PageLoaderDecorator then calls back into the
 * overrides defined here, which fill the adapter, switch between placeholder and list, and mark
 * the last page. The selected request type lives in the static currentTag and is passed to every
 * load, whether it starts from a tag tap, a pull, a placeholder retry or a click. tagSelected
 * decides whether a first page also redraws the header sections, and firstLoad decides whether an
 * empty or failed first page shows the placeholder instead of the list.
 */
package com.tencent.jaltalor.presentation.fragment.match;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.data.model.banner.MatchBannerInfo;
import com.tencent.jaltalor.data.model.battle.MatchPageResult;
import com.tencent.jaltalor.data.model.headmatch.HeadMatchInfo;
import com.tencent.jaltalor.data.model.battle.MatchSectionData;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.databinding.BattlePlayFragmentBinding;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.MyMatchActivity;
import com.tencent.jaltalor.presentation.viewmodels.headmatch.HeadMatchViewModel;
import com.tencent.jaltalor.presentation.viewmodels.headmatch.MapEntranceViewModel;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.battle.BattlePlayAdapter;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.views.PtrHandlerUtil;
import com.tencent.jaltalor.presentation.widget.video.index.item.BattleListItem;
import com.tencent.jaltalor.decorators.fragment.PageLoaderDecorator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BattlePlayFragment extends Fragment implements View.OnClickListener, PlaceHolderView.PlaceHolderRefreshListener {
   private static final String TAG = "BattlePlayFragment";
   private View rootView;
   private BattlePlayFragmentBinding binding;
   private BattlePlayAdapter adapter;
   private RecyclerView recyclerView;
   private LinearLayoutManager layoutManager;
   private PageLoaderDecorator pageLoader;
   private NearbyMatchViewModel nearbyMatchViewModel;
   private CompositeDisposable subscriptions;
   private MatchPageResult matchPageResult;
   /**
    * Indicator labels in display order; the selection listener maps each one to a request type by
    * its text, not by its index.
    */
   private List<String> tags = new ArrayList<>();
   private ScrollIndicatorView tagIndicator;
   private View tagShadow;
   private Banner banner;
   private FrameLayout headMatchContainer;
   private HeadMatchViewModel headMatchViewModel;
   private FrameLayout mapEntranceContainer;
   private MapEntranceViewModel mapEntranceViewModel;
   /**
    * Static, so the selected request type is shared by every instance of this fragment and
    * outlives any one view; it holds request types 0 to 3, not indicator positions.
    */
   private static int currentTag;
   /**
    * True after a tag tap, which makes showPageData replace only the list and leave the banner,
    * head match and map entrance as they were; a pull-to-refresh sets it back to false.
    */
   private boolean tagSelected = false;
   /**
    * Set in initView and cleared at the end of the first onFirstPageLoaded; while it is true, an
    * empty or failed first page shows the placeholder in place of the list.
    */
   private boolean firstLoad = false;

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // The root view is kept across onCreateView calls; if it comes back with the placeholder
      // visible (0 is View.VISIBLE) and the network is up, the load is retried at once.
      if (this.rootView != null) {
         PlaceHolderView placeHolderView = this.rootView.findViewById(R.id.phv_view);
         if (placeHolderView != null && placeHolderView.getVisibility() == 0 && NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            this.onClickRefresh();
         }
      }

      // subscriptions must be taken from the host BaseActivity before initView runs, because
      // initLoginEvent inside it makes no login subscription when this is null; the subscription
      // then lives in the activity's disposable.
      if (this.getActivity() instanceof BaseActivity) {
         this.subscriptions = ((BaseActivity)this.getActivity()).compositeDisposable;
      }

      // Inflation and wiring happen only on the first call, so listeners, view models and the
      // first load are never set up twice.
      if (this.rootView == null) {
         this.binding = DataBindingUtil.inflate(inflater, R.layout.battle_play_fragment, container, false);
         this.rootView = this.binding.getRoot();
         this.initView();
      }

      // Reports a stat event on every call, including calls that hand back the cached view.
      StatReporter.create("23010101").report();

      return this.rootView;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Banner rotation and the two header view models run only between onResume and onStop, which
      // halts the same three.
      if (this.banner != null) {
         this.banner.playBanner();
      }

      if (this.headMatchViewModel != null) {
         this.headMatchViewModel.start();
      }

      if (this.mapEntranceViewModel != null) {
         this.mapEntranceViewModel.start();
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      if (this.banner != null) {
         this.banner.stopBanner();
      }

      if (this.headMatchViewModel != null) {
         this.headMatchViewModel.stop();
      }

      if (this.mapEntranceViewModel != null) {
         this.mapEntranceViewModel.stop();
      }
   }

   private void initView() {
      this.firstLoad = true;
      this.binding.launchBattle.setOnClickListener(this);
      this.banner = this.binding.bannerView;
      this.headMatchViewModel = new HeadMatchViewModel(this.getActivity());
      this.headMatchContainer = this.binding.headMatchLayout;
      // Each header view model builds its own view, which is placed into a container from the
      // layout.
      this.headMatchContainer.addView(this.headMatchViewModel.getView());
      this.mapEntranceViewModel = new MapEntranceViewModel(this.getActivity());
      this.mapEntranceContainer = this.binding.mapEntranceLayout;
      this.mapEntranceContainer.addView(this.mapEntranceViewModel.getView());
      this.binding.llMyMatch.setOnClickListener(this);
      this.tags.add(this.getResources().getString(R.string.battle_play_tag_begin));
      this.tags.add(this.getResources().getString(R.string.battle_play_tag_people_num));
      this.tags.add(this.getResources().getString(R.string.battle_play_tag_single));
      this.tags.add(this.getResources().getString(R.string.battle_play_tag_team));
      this.tagIndicator = this.binding.scrollIndicator;
      this.tagIndicator.setPairColor(this.getResources().getColor(R.color.black), this.getResources().getColor(R.color.black));
      this.tagIndicator.setItemDistance(DensityUtil.dp2px(this.getActivity(), 15.0F));
      this.tagIndicator.setFirstItemPadding(DensityUtil.dp2px(this.getActivity(), 15.0F));
      this.tagIndicator.setLastItemPadding(DensityUtil.dp2px(this.getActivity(), 15.0F));
      this.tagShadow = this.binding.indicatorShadow;
      this.tagIndicator.setOnIndicatorScrollListener(new Indicator.OnIndicatorScrollListener() {
         @Override
         public void onScrollStatus(MotionEvent event, int status) {
            // Status 2 hides the shadow under the indicator, any other status except -1 shows it,
            // and -1 leaves it unchanged.
            if (status != -1) {
               if (status == 2) {
                  BattlePlayFragment.this.tagShadow.setVisibility(8);
               } else {
                  BattlePlayFragment.this.tagShadow.setVisibility(0);
               }
            }
         }
      });
      this.tagIndicator.setAdapter(new Indicator.IndicatorAdapter() {
         @Override
         public int getCount() {
            return BattlePlayFragment.this.tags.size();
         }

         @Override
         public View getView(int position, View convertView, ViewGroup parent) {
            // A new text view is built on every call and convertView is never reused.
            BaseTextView tagView = new BaseTextView(parent.getContext());
            tagView.setText((CharSequence)BattlePlayFragment.this.tags.get(position));
            // Gravity 17 is Gravity.CENTER, text size unit 1 is TypedValue.COMPLEX_UNIT_DIP, and
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height.
            tagView.setGravity(17);
            tagView.setTextSize(1, 12.0F);
            tagView.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
            tagView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            tagView.setPadding(DensityUtil.dp2pxInt(parent.getContext(), 10.0F), 0, DensityUtil.dp2pxInt(parent.getContext(), 10.0F), 0);
            return tagView;
         }
      });
      this.tagIndicator.setCurrentItem(0, false);
      // Because currentTag is static, a value left by an earlier instance is overwritten here so
      // it matches the first tag shown.
      currentTag = 0;
      this.tagIndicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
         @Override
         public void onItemSelected(View view, int position, int previousPosition) {
            BaseTextView tagView = (BaseTextView)view;
            Logger.i("BattlePlayFragment", position + " tag is selected, " + tagView.getText());
            // The position is stored first, but a text match overwrites it: positions 0, 1, 2, 3
            // give types 0, 3, 1, 2. For example, tapping the second tag (people count) loads type
            // 3. If no text matches, the position itself is used as the type.
            BattlePlayFragment.currentTag = position;
            // The request type follows the tag text, not its position.
            if (tagView.getText().toString().equals(BattlePlayFragment.this.getResources().getString(R.string.battle_play_tag_begin))) {
               BattlePlayFragment.currentTag = 0;
            } else if (tagView.getText().toString().equals(BattlePlayFragment.this.getResources().getString(R.string.battle_play_tag_people_num))) {
               BattlePlayFragment.currentTag = 3;
            } else if (tagView.getText().toString().equals(BattlePlayFragment.this.getResources().getString(R.string.battle_play_tag_single))) {
               BattlePlayFragment.currentTag = 1;
            } else if (tagView.getText().toString().equals(BattlePlayFragment.this.getResources().getString(R.string.battle_play_tag_team))) {
               BattlePlayFragment.currentTag = 2;
            }

            // Marks this as a tag-driven load so that showPageData leaves the header sections
            // untouched.
            BattlePlayFragment.this.tagSelected = true;
            BattlePlayFragment.this.pageLoader.load(BattlePlayFragment.currentTag);
            StatReporter.create("23010500").report();
         }
      });
      this.binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
         @Override
         public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Pull-to-refresh is enabled only while the app bar is fully expanded at offset 0;
            // once the header collapses even slightly, the gesture is not taken as a refresh.
            if (verticalOffset == 0) {
               BattlePlayFragment.this.binding.ptrLayout.setEnabled(true);
            } else {
               BattlePlayFragment.this.binding.ptrLayout.setEnabled(false);
            }
         }
      });
      this.recyclerView = this.binding.battleList;
      // Orientation 1 is vertical, and the layout is not reversed.
      this.layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
      this.recyclerView.setLayoutManager(this.layoutManager);
      this.adapter = new BattlePlayAdapter(this.getActivity(), this.recyclerView, new NearbyMatchViewModel(), this);
      this.recyclerView.setAdapter(this.adapter);
      this.recyclerView.setItemAnimator(null);
      this.nearbyMatchViewModel = new NearbyMatchViewModel();
      this.binding.setViewModel(this.nearbyMatchViewModel);
      this.pageLoader = new PageLoaderDecorator(this.getActivity(), this.recyclerView, this.adapter, this.nearbyMatchViewModel) {
         @Override
         protected void onFirstPageLoaded(MatchPageResult result, boolean refresh) {
            Logger.i("BattlePlayFragment", "receive data firstly");
            // Every outcome first stops the loading animation and ends any running
            // pull-to-refresh, then decides what to show.
            BattlePlayFragment.this.binding.loadingView.resetPath();
            BattlePlayFragment.this.binding.ptrLayout.refreshComplete();
            // Only the very first result can swap the list for the placeholder; a later empty
            // result keeps the list visible.
            if (BattlePlayFragment.this.isPageEmpty(result) && BattlePlayFragment.this.firstLoad) {
               BattlePlayFragment.this.binding.phvView.setVisibility(0);
               BattlePlayFragment.this.binding.ptrLayout.setVisibility(8);
               return;
            }

            BattlePlayFragment.this.binding.phvView.setVisibility(8);
            BattlePlayFragment.this.binding.ptrLayout.setVisibility(0);
            if (result != null) {
               // isLastPage strips a trailing terminator from result.matches before the size is
               // checked. A page of ten entries whose last has hasMore false therefore shows nine
               // and stops paging. A page holding only that terminator becomes empty, goes to the
               // else branch, and still reaches showPageData.
               if (BattlePlayFragment.this.isLastPage(result.matches) && result.matches.size() > 0) {
                  BattlePlayFragment.this.showPageData(result, refresh);
                  Logger.i("BattlePlayFragment", "the last page");
                  BattlePlayFragment.this.pageLoader.setLastPage();
               } else {
                  BattlePlayFragment.this.showPageData(result, refresh);
               }
            }

            // Cleared even when result is null, so the placeholder path is open only for the first
            // result.
            BattlePlayFragment.this.firstLoad = false;
         }

         @Override
         protected void onLbsResult(List<LbsMatch> matches) {
            // The location tip is shown only when the static LbsMatch.locationStatus equals 1.
            BattlePlayFragment.this.nearbyMatchViewModel.showLocationTip.set(LbsMatch.locationStatus == 1);
         }

         @Override
         protected void onPageLoaded(List<LbsMatch> matches, int page, boolean refresh) {
            if (matches != null) {
               // An empty later page ends paging. A non-empty one has its terminator stripped, and
               // each remaining match is wrapped with the constant 25 and appended after the items
               // already shown.
               if (matches.size() <= 0) {
                  BattlePlayFragment.this.pageLoader.setLastPage();
               } else {
                  if (BattlePlayFragment.this.isLastPage(matches)) {
                     BattlePlayFragment.this.pageLoader.setLastPage();
                  }

                  List<BattleListItem> items = new ArrayList<>();

                  for(LbsMatch match : matches) {
                     items.add(new BattleListItem(25, match));
                  }

                  BattlePlayFragment.this.adapter.appendItems(items, LbsMatch.locationStatus == 1);
               }
            }
         }

         @Override
         protected void onLoadError(Throwable throwable, int page) {
            if (throwable != null) {
               Logger.e("BattlePlayFragment", "error msg: " + throwable.getMessage());
            }

            BattlePlayFragment.this.binding.loadingView.resetPath();
            BattlePlayFragment.this.binding.ptrLayout.refreshComplete();
            // Only a failed first page during the first load swaps to the placeholder; failures on
            // later pages or later refreshes keep the list showing.
            if (page == 1 && BattlePlayFragment.this.firstLoad) {
               BattlePlayFragment.this.binding.phvView.setVisibility(0);
               BattlePlayFragment.this.binding.ptrLayout.setVisibility(8);
            } else {
               BattlePlayFragment.this.binding.phvView.setVisibility(8);
               BattlePlayFragment.this.binding.ptrLayout.setVisibility(0);
            }
         }

         @Override
         protected void onLoadFinished() {
            BattlePlayFragment.this.binding.loadingView.resetPath();
            BattlePlayFragment.this.binding.ptrLayout.refreshComplete();
         }
      };
      // The header is registered both as the visible header and as a UI handler, so it receives
      // the pull-progress callbacks it animates from.
      PtrRefreshHeader header = new PtrRefreshHeader(this.getContext());
      this.binding.ptrLayout.setHeaderView(header);
      this.binding.ptrLayout.addPtrUIHandler(header);
      this.binding.ptrLayout.setPtrHandler(new PtrHandler() {
         @Override
         public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headerView) {
            boolean canPull = PtrHandlerUtil.checkContentCanBePulledDown(frame, content, headerView);
            // A refresh may start only when the list is scrolled to its top and the library check
            // also allows the pull.
            return !BattlePlayFragment.this.canPullDown() ? false : canPull;
         }

         @Override
         public void onRefreshBegin(PtrFrameLayout frame) {
            // A pull also redraws the header sections, because showPageData updates them only
            // while tagSelected is false.
            BattlePlayFragment.this.tagSelected = false;
            BattlePlayFragment.this.pageLoader.load(BattlePlayFragment.currentTag);
         }
      });
      // Retry taps on the placeholder come back through onClickRefresh.
      this.binding.phvView.setRefreshListener(this);
      // currentTag was reset above to match the first tag shown by the indicator.
      this.pageLoader.load(currentTag);
      // Subscribed after pageLoader exists, since a login event triggers pageLoader.reload.
      this.initLoginEvent();
   }

   /**
    * A page counts as empty when result or its header is null, or when banner, head match and
    * section are all empty; the match list is not checked. For example, a header with no banners,
    * no head matches and null sectionData is empty even if result.matches has items.
    */
   public boolean isPageEmpty(MatchPageResult result) {
      if (result != null && result.header != null) {
         MatchBannerInfo bannerInfo = result.header.bannerInfo;
         HeadMatchInfo headMatchInfo = result.header.headMatchInfo;
         MatchSectionData sectionData = result.header.sectionData;
         return this.isBannerEmpty(bannerInfo) && this.isHeadMatchEmpty(headMatchInfo) && this.isSectionEmpty(sectionData);
      } else {
         return true;
      }
   }

   public boolean isBannerEmpty(MatchBannerInfo bannerInfo) {
      return bannerInfo == null || CollectionUtils.isEmpty(bannerInfo.banners);
   }

   public boolean isHeadMatchEmpty(HeadMatchInfo headMatchInfo) {
      return headMatchInfo == null || CollectionUtils.isEmpty(headMatchInfo.matches);
   }

   private void initLoginEvent() {
      // Without the host activity's disposable no subscription is made, so login and logout then
      // have no effect on this screen.
      if (this.subscriptions != null) {
         this.subscriptions
            .add(RxBus.getInstance().toObservable(LoginEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent event) throws Exception {
               BattlePlayFragment.this.handleLoginEvent(event);
            }
         }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
               BattlePlayFragment.handleLoginError(throwable);
            }
         }));
      }
   }

   private void handleLoginEvent(LoginEvent event) throws Exception {
      String type = event.getEventType();
      if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, type)) {
         // A login counts only with result 0 and a positive uid; then the whole list is reloaded,
         // and otherwise the location tip is hidden.
         if (event.getResult() != 0 || AccountUtil.getUid() <= 0L) {
            this.nearbyMatchViewModel.showLocationTip.set(false);
         } else {
            this.pageLoader.reload();
         }
      }

      if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGOUT, type)) {
         this.nearbyMatchViewModel.showLocationTip.set(false);
      }
   }

   private static void handleLoginError(Throwable throwable) throws Exception {
      Logger.e("BattlePlayFragment", "initLoginEvent exception:" + throwable.getMessage());
   }

   private void showPageData(MatchPageResult result, boolean refresh) {
      // The list is always replaced, while the header sections are redrawn only for loads not
      // started by a tag tap and only when the result carries a header.
      this.adapter.refreshItems(result.matches, LbsMatch.locationStatus == 1);
      if (!this.tagSelected && result.header != null) {
         // A banner list with items is shown and started; otherwise a stat event is reported and
         // the banner is hidden (8 is View.GONE).
         if (result.header.bannerInfo != null && !CollectionUtils.isEmpty(result.header.bannerInfo.banners)) {
            this.banner.setBannerType(1);
            this.banner.setVisibility(0);
            this.banner.setItemList(result.header.bannerInfo.banners, true);
            this.banner.playBanner();
         } else {
            StatReporter.create("23010202").report();
            this.banner.setVisibility(8);
         }

         if (result.header.headMatchInfo != null && !CollectionUtils.isEmpty(result.header.headMatchInfo.matches)) {
            this.headMatchContainer.setVisibility(0);
            this.headMatchViewModel.setVisible(true);
            this.headMatchViewModel.setData(result.header.headMatchInfo);
            this.headMatchViewModel.start();
         } else {
            this.headMatchContainer.setVisibility(8);
         }

         // The map entrance is always made visible here and is given sectionData even when that is
         // null.
         this.mapEntranceContainer.setVisibility(0);
         this.mapEntranceViewModel.setData(result.header.sectionData);
      }
   }

   private boolean canPullDown() {
      // canScrollVertically(-1) is false only when the list cannot scroll further up, meaning it
      // sits at its top.
      return this.binding.battleList != null && !this.binding.battleList.canScrollVertically(-1);
   }

   // A last item without the more flag marks the end of the list and is dropped.
   private boolean isLastPage(List<LbsMatch> matches) {
      // The list passed in is changed in place, so callers see the shorter list afterwards; an
      // empty list returns false and is left alone.
      boolean lastPage = false;
      if (matches.size() > 0) {
         LbsMatch lastMatch = matches.get(matches.size() - 1);
         lastPage = !lastMatch.hasMore;
         if (lastPage) {
            matches.remove(lastMatch);
         }
      }

      return lastPage;
   }

   @Override
   public void onClick(View view) {
      switch(view.getId()) {
         case R.id.launch_battle:
            this.onLaunchBattleClick();
            break;
         case R.id.ll_my_match:
            // My Match opens only for a logged-in user; otherwise the login flow starts and the
            // page is not opened.
            if (!AccountUtil.isLogin()) {
               AccountUtil.loginAction((Context)this.getActivity());
            } else {
               StatReporter.create("23010502").report();
               MyMatchActivity.start(this.getActivity());
            }
            break;
         // A click on the place_holder id reloads the current tag without starting the loading
         // animation that onClickRefresh starts.
         case R.id.place_holder:
            this.pageLoader.load(currentTag);
      }
   }

   private void onLaunchBattleClick() {
      // The stat is reported before the login check, so every tap is counted whether or not it
      // leads anywhere.
      StatReporter.create("23010108").report();
      if (AccountUtil.isLogin()) {
         // Only a QQAccount account goes on to the race_create page. Any other logged-in
         // account gets a dialog offering to switch account.
         if (!(AccountUtil.getAccount() instanceof QQAccount)) {
            DialogHelper.createDialog(this.getContext(), "", BaseApplication.getApplicationContext().getString(R.string.launch_register_msg_qq), R.string.cancel, R.string.switch_account, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  AccountUtil.switchAccount(BattlePlayFragment.this.getActivity());
               }
            }, null).show();
         } else {
            String url = WebViewHelper.getInstance().getUrlByType("race_create");
            BrowserActivity.start(this.getContext(), url);
         }
      } else {
         AccountUtil.loginAction(this.getContext());
      }
   }

   private boolean isListChanged(List<LbsMatch> matches) {
      if (matches != null && matches.size() != 0) {
         if (this.matchPageResult.matches.size() != matches.size()) {
            return true;
         } else {
            int size = matches.size();

            for(int i = 0; i < size; ++i) {
               LbsMatch oldMatch = this.matchPageResult.matches.get(i);
               if (oldMatch != null) {
                  for(int j = 0; j < size; ++j) {
                     LbsMatch newMatch = matches.get(j);
                     if (!oldMatch.matchInfo.matchId.equals(newMatch.matchInfo.matchId)) {
                        return true;
                     }
                  }
               }
            }

            return false;
         }
      } else {
         return false;
      }
   }

   private void hideLoading() {
      this.binding.loadingView.clearAnimation();
      this.binding.loadingView.setVisibility(8);
   }

   @Override
   public void onClickRefresh() {
      // The animation started here is stopped by resetPath in the load callbacks, and the
      // placeholder returns only if the first load still fails.
      this.binding.phvView.setVisibility(8);
      this.binding.loadingView.animatePath();
      this.pageLoader.load(currentTag);
   }

   /**
    * A section counts as empty only when it is null; no field inside it is checked.
    */
   public boolean isSectionEmpty(MatchSectionData sectionData) {
      return sectionData == null;
   }
}
