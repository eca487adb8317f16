/*
 * Shows a two-column grid of game live items for one app id, fetched page by page through
 * GetMoreDetailList with the style, tag id and options read from the fragment arguments. initData
 * resets paging and calls getData, which builds the adapter and grid once, cancels any earlier
 * request and subscribes. A pull refresh also clears cached images for the live URLs gathered so
 * far and replaces the list; otherwise items are appended. After each successful page a hero
 * navigation header, if added to the list, is filled by getHeroData, and switchHeader adds or
 * removes that header on demand.
 */
package com.tencent.jaltalor.presentation.fragment.detailmore;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.data.repository.MoreDetailRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.hero.GetRecommendHeroList;
import com.tencent.jaltalor.domain.interactor.live.ClearFrescoImgCache;
import com.tencent.jaltalor.domain.interactor.live.GetMoreDetailList;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.ActivityDestroyListener;
import com.tencent.jaltalor.presentation.widget.hero.HeroNavBarView;
import com.tencent.jaltalor.presentation.widget.item.moredetail.MoreGameAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterSpanSizeLookup;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class GameMoreFragment extends MoreFragment implements ActivityDestroyListener {
  private static final String TAG = "GameMoreFragment";
  private MoreGameAdapter mMoreLiveAdapter;
  private String mAppId;
  private String mTitle;
  private String mTagName;
  /**
   * -1 means no tag id was passed; the value goes to GetMoreDetailList as is.
   */
  private int mTagId = -1;
  protected int mTypeStyle;
  private Disposable mDataSubcriber;
  private HeroNavBarView mHeroView;

  /**
   * Distinct URLs of items with videoType 1, gathered across pages; the next refresh clears their
   * cached images.
   */
  private ArrayList<String> mLiveUrls = new ArrayList<String>();
  private ClearFrescoImgCache mClearCache = new ClearFrescoImgCache();
  private boolean mIsNeedPullRefresh = false;//控制游戏更多页面是否有头部下拉刷新功能
  private boolean mIsLoadingData = false;//记录是否正在请求数组，如果在请求，打Tag，游戏更多页面刷新按钮需要屏蔽
  private boolean mIsNeedHeader = false;//控制角色栏显示，点击按钮后动态加入或移除
  private boolean isHeroViewAdd = false;//记录角色栏是否已加入RecycleView

  public GameMoreFragment() {
  }

  @Override
  public void initData() {
    // A non-refresh call once the adapter exists means data is already shown, so only the
    // animation is stopped.
    if (mMoreLiveAdapter != null && !mPullRefreshData) {
      mAnimatedPathView.resetPath();
      return;
    }
    if (!mPullRefreshData) {
      mAnimatedPathView.animatePath();
    }
    // Set before the request and reset in both subscribe callbacks; isLoadingData exposes it
    // within the package.
    mIsLoadingData = true;
    setPulldownRefreshEnabled(false);
    mHasGetNumber = 0; //没有获取过为0
    mPageNum = 0; //拉取页码为0
    mPageSize = 10; //分页单位
    getData();
  }

  @Override
  public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Each option is read only when its key is present, so missing keys keep the field defaults
    // (mTagId -1, the flags false).
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey("style")) {
        mTypeStyle = bundle.getInt("style", -1);
      }
      if (bundle.containsKey("appid")) {
        mAppId = bundle.getString("appid", "");
      }
      if (bundle.containsKey("title")) {
        mTitle = bundle.getString("title", "");
      }
      if (bundle.containsKey("tag_id")) {
        mTagId = bundle.getInt("tag_id", -1);
      }
      if (bundle.containsKey("need_pull_refresh")) {
        mIsNeedPullRefresh = bundle.getBoolean("need_pull_refresh", false);
      }
      if (bundle.containsKey("need_header")) {
        mIsNeedHeader = bundle.getBoolean("need_header", false);
      }
      if (bundle.containsKey("tag_name")) {
        mTagName = bundle.getString("tag_name", "");
      }
    }
    GLog.i(TAG, "doOnCreateView mAppId = " + mAppId + ", mTitle = " + mTitle + ", mTagId = " + mTagId);
    mBlankView.setText(R.string.game_no_live_hint);
    ReportConfig.newBuilder("10040101").setOpertype("1").setGameId(mAppId)
        .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId()).report();
    //下拉刷新头部设置
    if (mPtrClassicHeader != null) {
      mPtrClassicHeader.setBackgroundResource(R.color.common_content_bg_color);
    }
    if (mPtrFrame != null) {
      mPtrFrame.setBackgroundResource(R.color.common_content_bg_color);
    }
    return super.doOnCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    if (mDataSubcriber != null && !mDataSubcriber.isDisposed()) {
      mDataSubcriber.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void getData() {
    // Only one page request is live at a time, so an earlier result cannot land after a newer
    // refresh.
    if (mDataSubcriber != null && !mDataSubcriber.isDisposed()) {
      mDataSubcriber.dispose();
    }

    if (mMoreLiveAdapter == null) {
      mMoreLiveAdapter = new MoreGameAdapter(mAppId, mTitle, 17);
      mMoreLiveAdapter.setTagName(mTagName);
      setAdapter(mMoreLiveAdapter);
      // Called after setAdapter because the span lookup reads mRecyclerList.getAdapter() and casts
      // it to HeaderAndFooterRecyclerViewAdapter.
      setRecyclerLayoutManager();
    }
    Observable<FrameDataItem> observable =
        (new GetMoreDetailList(MoreDetailRepositoryImpl.getInstance(), mTypeStyle, mPageNum + 1, mPageSize, mAppId, mTagId)).execute();
    //刷新数据时清除之前游戏列表缓存
    if (mPullRefreshData) {
      // zip waits for the page and the cache clearing and keeps only the page; the clearing uses
      // mLiveUrls from before this refresh.
      observable = Observable.zip(observable, mClearCache.clearLiveImageCache(mLiveUrls),
          (l, r) -> {
            return l;
          });
    }
    mDataSubcriber = observable.subscribe(item -> {
      isEnd = (item.isOver == 0) ? false : true; //item.isOver 0-还有更多,1-没有更多了
      ArrayList<GameLiveData.GameLiveItem> gameLiveItems = ((GameLiveData) item.objData).dataList;
      //测试数据
      if (AppSetting.isDebugVersion) {
        for (int i = 0; i < gameLiveItems.size(); i++) {
          GameLiveData.GameLiveItem gameLiveItem = gameLiveItems.get(i);
          GLog.i("MorevideoInfos", "MorevideoTitle:" + gameLiveItem.title + gameLiveItem.videoCardInfo.url);
        }
      }

      //刷新数据 直接覆盖数据
      if (mPullRefreshData) {
        mMoreLiveAdapter.refreshItems(gameLiveItems);
        ReportConfig.newBuilder("10040103").setGameId(mAppId).setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId()).report();
        // Emptied after refreshItems so the loop below rebuilds the URL set from the fresh list
        // only.
        mLiveUrls.clear();
      } else {
        mMoreLiveAdapter.addItems(gameLiveItems);
        ReportConfig.newBuilder("10040104").setGameId(mAppId).setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId()).report();
      }

      for (GameLiveData.GameLiveItem gameLiveItem : gameLiveItems) {
        // contains() keeps each URL once; a type-1 URL present on two pages is added a single
        // time.
        if (gameLiveItem.videoCardInfo.videoType == 1 &&
            !mLiveUrls.contains(gameLiveItem.videoCardInfo.url)) {
          mLiveUrls.add(gameLiveItem.videoCardInfo.url);
        }
      }
      //动画处理
      if (mPullRefreshData) {
        // Only a refresh notifies the parent tag fragment; loading further pages does not.
        onTagUpdateComplete();
      }
      mAnimatedPathView.resetPath();
      updateDataComplete();

      mHasGetNumber += gameLiveItems.size();
      mPageNum++;
      onUpdateComplete();

      // Pull-down refresh is restored only when the arguments asked for it.
      if (mIsNeedPullRefresh) {
        setPulldownRefreshEnabled(true);
      } else {
        setPulldownRefreshEnabled(false);
      }

      mIsLoadingData = false;
      // Hero data is reloaded after every successful page, never on error.
      getHeroData();

    }, e -> {
      // The parent is notified on failure too, so its refresh state ends either way.
      if (mPullRefreshData) {
        onTagUpdateComplete();
      }

      onUpdateError(e);
      if (mIsNeedPullRefresh) {
        setPulldownRefreshEnabled(true);
      } else {
        setPulldownRefreshEnabled(false);
      }
      mIsLoadingData = false;
    });
  }

  private void onTagUpdateComplete() {
    // getParentFragment is null when not nested; instanceof then fails and nothing is called.
    Fragment fragment = this.getParentFragment();
    if (fragment instanceof GameTagFragment) {
      ((GameTagFragment) fragment).onUpdateComplete();
    }

  }

  @Override
  public void updateData() {
    mPullRefreshData = true;
    initData();
  }

  @Override
  public void setRecyclerLayoutManager() {
    GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
    // Two spans per row; the span size of each position comes from HeaderAndFooterSpanSizeLookup
    // over the list's adapter.
    manager.setSpanSizeLookup(new HeaderAndFooterSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter) mRecyclerList.getAdapter(), manager.getSpanCount()));
    mRecyclerList.setLayoutManager(manager);
  }

  /**
   * 获取英雄数据
   */
  private void getHeroData() {
    //如果表中不存在该appId，则不作加或添加处理
    if (isHeroViewAdd && mHeroView != null && HeroRepositoryImpl.getInstance().containAppId(mAppId)) {
      // Reached only when a HeroNavBarView was added through headerViewAddEvent and the hero
      // repository knows this app id.
      GetRecommendHeroList interactor = new GetRecommendHeroList(mAppId);
      // Uses the inherited compositeDisposable, which onActivityDestroy clears, rather than
      // mDataSubcriber.
      compositeDisposable.add(interactor.execute().subscribe(list -> {
        mHeroView.setType(2);
        mHeroView.setData(mAppId, list);
        mHeroView.reportHeroNavPv();
        GLog.i(TAG, "get hero recommend success");
      }, e -> {
        GLog.e(TAG, e.getMessage());
      }));
    }
  }


  @Override
  protected int needHeaderView() {
    // Builds a bit set: 1 when pull refresh or the header option is on, 2 when the hero repository
    // knows the app id; need_header true with a known app id gives 3.
    int sign = 0;
    if (mIsNeedPullRefresh || mIsNeedHeader) {
      sign |= 1;
    }
    if (HeroRepositoryImpl.getInstance().containAppId(mAppId)) {
      sign |= 2;
    }
    return sign;
  }

  @Override
  protected View getHeaderView() {
    // Null until headerViewAddEvent receives a HeroNavBarView.
    return mHeroView;
  }

  @Override
  protected void headerViewAddEvent(View view) {
    if (view instanceof HeroNavBarView) {
      // Other view types leave isHeroViewAdd unchanged, so getHeroData skips them.
      isHeroViewAdd = true;
      mHeroView = ((HeroNavBarView) view);
    }
  }

  @Override
  protected void headerViewRemoveEvent() {
    // mHeroView is kept, but getHeroData checks this flag first, so the header stops being filled.
    isHeroViewAdd = false;
  }

  //添加分割线
  public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
      this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

      // Any nonzero needHeaderView swaps the sides: position 2 gets left = space/2 here but right
      // = space/2 in the other branch.
      if (needHeaderView() != 0) {
        //有角色栏
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
          outRect.left = space / 2;   //偶行添加间隔
        }

        if (parent.getChildAdapterPosition(view) % 2 == 1) {
          outRect.right = space / 2;   //奇行添加间隔
        }
      } else {
        //没有角色栏
        if (parent.getChildAdapterPosition(view) % 2 == 1) {
          outRect.left = space / 2;   //奇行添加间隔
        }

        if (parent.getChildAdapterPosition(view) % 2 == 0) {
          outRect.right = space / 2;   //偶行添加间隔
        }
      }
    }
  }

  @Override
  public void setItemDecoration() {
    // 3 dp in pixels, applied as half on one side of each cell.
    mRecyclerList.addItemDecoration(
        new SpacesItemDecoration(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 3.0f)));
  }

  @Override
  public int getRefreshType() {
    return 1;
  }

  @Override
  public void onActivityDestroy() {
    // Cancels hero requests only; the page request in mDataSubcriber is disposed in onDestroy.
    compositeDisposable.clear();
  }

  public boolean canScrollVertically(int direction) {
    // Before the list view exists the fragment reports that it cannot scroll.
    if (mRecyclerList == null)
      return false;
    return mRecyclerList.canScrollVertically(direction);
  }

  boolean isLoadingData() {
    return mIsLoadingData;
  }

  public int getTagId() {
    return mTagId;
  }

  /**
   * Flips mIsNeedHeader each call and changes the view only while attached with a view; otherwise
   * only the flag changes.
   */
  void switchHeader() {
    if (mIsNeedHeader) {
      mIsNeedHeader = false;
      if (!isDetached() && getView() != null) {
        removeHeaderView();
      }
    } else {
      mIsNeedHeader = true;
      if (!isDetached() && getView() != null) {
        // The header is added with the current needHeaderView bit set, which now includes bit 1.
        addHeaderView(needHeaderView());
      }
    }
  }
}
