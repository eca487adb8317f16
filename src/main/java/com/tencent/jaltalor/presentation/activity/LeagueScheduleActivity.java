/*
 * Shows a league's full schedule in a list that opens around a focus match and pages in both
 * directions. A refresh request with offset -1 lets the server pick the window, and the returned
 * startIndex and size set mIndexStart and mIndexEnd. Later upward requests (pull-down or
 * onLoadPrePage) and downward requests (getDataList) extend that window by PAGE_ITEM_SIZE. Every
 * request goes through getScheduleList, which keeps one load in flight via isLoadingData, skips
 * matches already shown by matchId, and updates the adapter, footer and loading views. After each
 * page, getShowPosition picks a focus position, and the scroll listener shows a floating hint that
 * scrolls back to it once the user is far enough away.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.router.api.annotation.ActivityRouter;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.data.model.league.LeagueSchedulePage;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueSchedulePage;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.LinearLayoutManagerWithSmoothScroller;
import com.tencent.jaltalor.presentation.widget.league.LeagueScheduleAdapter;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * The router param name matches INTENT_KEY_APPID, the extra read in onCreate.
 */
@ActivityRouter(path = "league/all_schedule", params = "{\"league_appid\":\"string\"}", desc = "联赛赛程页面")
public class LeagueScheduleActivity extends PullAndRefreshActivity {

  public static final String TAG = "LeagueScheduleActivity";
  public static final String INTENT_KEY_APPID = "league_appid";
  public static final String SCROLL_ACTION_REFRESH = "scroll_action_refresh";
  public static final String SCROLL_ACTION_UP = "scroll_action_up";
  public static final String SCROLL_ACTION_DOWN = "scroll_action_down";

  public static final int PAGE_ITEM_SIZE = 10;
  private static final int SHOW_TINT_DIFF_LIMIT = 5; // top tint 显示的差值限制

  private String mAppId;
  /**
   * Adapter position of the focus match; -1 until it is first found, and never reset after that.
   */
  private int mMatchPos = -1;
  /**
   * Adapter position the hint scrolls back to, recomputed after every page.
   */
  private int mStartPos;
  /**
   * Server index of the first loaded match; -1 until a refresh or upward page succeeds, which
   * handleThrowable uses to tell that nothing has loaded yet.
   */
  private int mIndexStart = -1;
  /**
   * Exclusive server index after the last loaded match, used as the offset of the next downward
   * request.
   */
  private int mIndexEnd = 0;
  /**
   * Focus match chosen from the first page received; 0 means not chosen yet.
   */
  private int mMatchId;
  private boolean isLoadingData = false;
  /**
   * Keyed by matchId so a match returned by overlapping pages is added to the adapter only once.
   */
  private SparseArray<LeagueMatchDetail> mLeagueMatch = new SparseArray<>();
  private LeagueScheduleAdapter mLeagueScheduleAdapter;
  private RecyclerViewPositionHelper mPositionHelper;
  private int mFirstCompeteVisiblePos = 0;
  private TextView mHint;

  public static void openLeagueScheduleActivity(Context ctx, String appId) {
    GLog.i(TAG, "openLeagueScheduleActivity appId=" + appId);
    Intent intent = new Intent(ctx, LeagueScheduleActivity.class);
    intent.putExtra(INTENT_KEY_APPID, appId);
    ctx.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    mHasStableIds = false;
    super.onCreate(savedInstanceState);
    // May be null if the extra is absent; it is passed as is to every GetLeagueSchedulePage.
    mAppId = getIntent().getStringExtra(INTENT_KEY_APPID);
    setTitle(getString(R.string.league_all_schedule));
    initHint();

    mList.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this,
        LinearLayoutManagerWithSmoothScroller.VERTICAL, false));
    // No item animator, so pages inserted at the top or bottom appear without change animations.
    mList.setItemAnimator(null);
    mList.setBackgroundColor(0xffffffff);

    mPositionHelper = RecyclerViewPositionHelper.createHelper(mList);
    mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Recorded on every scroll so checkShowHint compares the current top item against
        // mStartPos.
        mFirstCompeteVisiblePos = mPositionHelper.findFirstCompletelyVisibleItemPosition();
        checkShowHint();
      }
    });

    // Pull-down here loads the earlier page rather than reloading, so it is allowed only while
    // earlier matches exist (mIndexStart > 0).
    mPtrFrame.setPtrHandler(new PtrHandler() {
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // 触发向前滑动
        return mIndexStart > 0 && !isLoadingData && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // Drops leftover subscriptions; checkCanDoRefresh has already required that no load is
        // running.
        mSubscriptions.clear();
        if (mIndexStart > 0) {
          // Example: mIndexStart 25 gives offset 15, count 10; mIndexStart 4 gives offset -6, so
          // count becomes 4 and offset 0.
          int offset = mIndexStart - PAGE_ITEM_SIZE;
          int count = offset < 0 ? mIndexStart : PAGE_ITEM_SIZE;
          offset = offset < 0 ? 0 : offset;
          getScheduleList(offset, count, SCROLL_ACTION_UP);
        }
      }
    });

    // Offset -1 lets the server choose the window around the focus match.
    getScheduleList(-1, PAGE_ITEM_SIZE, SCROLL_ACTION_REFRESH);
    ReportConfig.newBuilder("18020101").report();
    initLoginEvent();
  }

  private void initLoginEvent() {
    // Logging in or out reloads from scratch; a refresh cancels any load in flight.
    addLoginCallback(new LoginCallback() {
      @Override
      public void onAuth(int curUin, UserProfile profile) {

      }

      @Override
      public void onLoginFinished(int curUin, String ticket, UserProfile profile) {
        getScheduleList(-1, PAGE_ITEM_SIZE, SCROLL_ACTION_REFRESH);
      }

      @Override
      public void onRefreshProfile(int curUin, UserProfile profile) {

      }

      @Override
      public void onLogout() {
        getScheduleList(-1, PAGE_ITEM_SIZE, SCROLL_ACTION_REFRESH);
      }
    });
  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    mLeagueScheduleAdapter = new LeagueScheduleAdapter(this, mList);
    mLeagueScheduleAdapter.setScheduleReportType(9);
    mLeagueScheduleAdapter.setShowDateBar(true); // 显示不同日期头
    mLeagueScheduleAdapter.setShowMoreSchedule(false, ""); // 不需要显示更多赛程
    return mLeagueScheduleAdapter;
  }

  private void initHint() {
    mHint = new TextView(this);
    mHint.setText(getString(R.string.schedule_latest));
    mHint.setVisibility(View.GONE);
    // Side padding 9dp and top margin 25dp, converted to pixels.
    int defaultPadding = (int) DensityUtil.dp2px(this, 9);
    int top = (int) DensityUtil.dp2px(this, 25);
    mHint.setBackgroundResource(R.drawable.base_hint_background);
    mHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    mHint.setTextColor(getResources().getColor(R.color.second_level_text_color));
    mHint.setGravity(Gravity.CENTER_VERTICAL);
    Drawable drawable = getResources().getDrawable(R.drawable.gray_up);
    if (drawable != null) {
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      mHint.setCompoundDrawables(drawable, null, null, null);
      int iconPadding = (int) DensityUtil.dp2px(this, 3);
      mHint.setCompoundDrawablePadding(iconPadding);
    }
    mHint.setPadding(defaultPadding, 0, defaultPadding, 0);
    // Pins the hint to the top-right of the root view, 25dp below its top.
    ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.ALIGN_PARENT_TOP);
    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    ((RelativeLayout.LayoutParams) params).setMargins(0, top, 0, 0);
    mHint.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideHint();
        // Returns the list to the focus position and hides the hint first so it does not linger
        // while scrolling.
        mList.smoothScrollToPosition(mStartPos);
        ReportConfig.newBuilder("18020209").report();
      }
    });
    mViewBinding.root.addView(mHint, params);
  }

  /**
   * Example: mStartPos 10 and first visible 17 differ by 7, more than 5, so the hint shows an up
   * arrow; first visible 14 differs by 4 and hides it.
   */
  private void checkShowHint() {
    // 比较当前可见的第一个 item 与开始位置的差值
    if (Math.abs(mFirstCompeteVisiblePos - mStartPos) > SHOW_TINT_DIFF_LIMIT) {
      // 当前可见的在后面，hint 应该指向上面
      showHint(mFirstCompeteVisiblePos > mStartPos);
    } else {
      hideHint();
    }
  }

  /**
   * Only the arrow icon changes per call; the text set earlier (latest, or today) is kept.
   */
  private void showHint(boolean shouldShowUp) {
    if (mHint != null) {
      Drawable drawable;
      if (shouldShowUp) {
        drawable = getResources().getDrawable(R.drawable.gray_up);
      } else {
        drawable = getResources().getDrawable(R.drawable.gray_down);
      }
      if (drawable != null) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mHint.setCompoundDrawables(drawable, null, null, null);
        // Uses the application context for the dp conversion; density is the same as the
        // activity's.
        int iconPadding = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 3);
        mHint.setCompoundDrawablePadding(iconPadding);
      }
      mHint.setVisibility(View.VISIBLE);
    }
  }

  private void hideHint() {
    if (mHint != null) {
      mHint.setVisibility(View.GONE);
    }
  }

  /**
   * 获取赛程
   */
  protected void getScheduleList(int matchOffset, int count, String action) {
    // A full refresh cancels any request in flight; other requests made while one is in flight
    // are dropped, not queued.
    if (TextUtils.equals(action, SCROLL_ACTION_REFRESH) && isLoadingData) {
      mSubscriptions.clear();
      isLoadingData = false;
    }
    if (!isLoadingData) {
      isLoadingData = true;
      // matchOffset is -1 for the first refresh and a server index for paging; count is at most
      // PAGE_ITEM_SIZE.
      GetLeagueSchedulePage scheduleListData = new GetLeagueSchedulePage(mAppId, matchOffset, count);
      mSubscriptions.add(scheduleListData.execute().subscribe((Consumer<LeagueSchedulePage>) leagueSchedulePage -> {
        GLog.i(TAG, "getScheduleList success:" + leagueSchedulePage.toString());
        int size = leagueSchedulePage.matchDetails.size();
        int startPos = leagueSchedulePage.startIndex;
        // The focus match is taken only once, from the page entry at offfset; later pages and
        // refreshes keep it.
        if (mMatchId == 0 && size > leagueSchedulePage.offfset) {
          LeagueMatchDetail detail = leagueSchedulePage.matchDetails.get(leagueSchedulePage.offfset);
          mMatchId = detail.matchId;
          // 刚好是今天的赛程，修改 tint 也是今天的
          if (TextUtils.equals(TimeUtil.covertDay(TimeUtil.getDayBegin(), TimeUnit.MILLISECONDS), TimeUtil.covertDay(detail.startTime, TimeUnit.SECONDS))) {
            // 如果是今天，则修改 hint
            if (mHint != null) {
              mHint.setText(getString(R.string.schedule_indicator_today));
            }
          }
        }

        // Collects only matches not yet in mLeagueMatch, so the adapter never receives a duplicate
        // matchId.
        ArrayList<LeagueMatchDetail> showdetailList = new ArrayList<>();
        if (TextUtils.equals(action, SCROLL_ACTION_REFRESH)) {
          // A refresh forgets earlier matches so the whole new page is shown again.
          mLeagueMatch.clear();
        }
        for (LeagueMatchDetail detail : leagueSchedulePage.matchDetails) {
          if (mLeagueMatch.get(detail.matchId) == null) {
            showdetailList.add(detail);
            mLeagueMatch.append(detail.matchId, detail);
          }

        }
        switch (action) {
          case SCROLL_ACTION_REFRESH:
            // Example: startIndex 40 and size 10 give mIndexStart 40 and mIndexEnd 50; the next
            // downward request asks from 50, the next upward one from 30 for 10.
            mIndexStart = startPos;
            mIndexEnd = mIndexStart + size;
            // 刷新
            mLeagueScheduleAdapter.refreshItems(showdetailList);
            mIsEnd = leagueSchedulePage.isEnd;
            mList.setVisibility(View.VISIBLE);
            mStartPos = getShowPosition(mMatchId, mLeagueScheduleAdapter.getItems());
            // Only a server-chosen window jumps to the focus entry, and only when offfset is
            // positive and within the new items.
            if (matchOffset == -1) {
              if (leagueSchedulePage.offfset > 0 && showdetailList.size() > leagueSchedulePage.offfset) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mList.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(leagueSchedulePage.offfset, 0);
              }
            }
            break;
          case SCROLL_ACTION_UP:
            // Upward pages move only the start; mIndexEnd and mIsEnd are left alone.
            mIndexStart = leagueSchedulePage.startIndex;
            mLeagueScheduleAdapter.addFirstItems(showdetailList);
            mStartPos = getShowPosition(mMatchId, mLeagueScheduleAdapter.getItems());
            break;
          case SCROLL_ACTION_DOWN:
            // Downward pages move only the end and update mIsEnd from the server.
            mIndexEnd = leagueSchedulePage.startIndex + size;
            mLeagueScheduleAdapter.addLastItems(showdetailList);
            mStartPos = getShowPosition(mMatchId, mLeagueScheduleAdapter.getItems());
            mIsEnd = leagueSchedulePage.isEnd;
            break;
          default:
            break;
        }
        // Runs for every action: shows the list, hides the placeholder and stops the
        // pull-to-refresh header if it is spinning.
        mList.setVisibility(View.VISIBLE);
        mPtrFrame.setVisibility(View.VISIBLE);
        mViewBinding.phvView.setVisibility(View.GONE);
        mViewBinding.animatedPathView.resetPath();
        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
          mPtrFrame.refreshComplete();
        }
        // Cleared before the footer update so the next scroll-triggered request is not dropped.
        isLoadingData = false;
        // footer: 1 while more pages remain, 2 at the end
        RecyclerViewStateUtils.setFooterViewState(mList, !mIsEnd ? 1 : 2);
      }, handleThrowable));
    }
  }

  @Override
  protected void handleThrowable() {
    super.handleThrowable();
    // Clears the flag so later requests are not dropped.
    isLoadingData = false;
    // Only when nothing has loaded yet does the list give way to the placeholder; otherwise the
    // loaded pages stay visible.
    if (mIndexStart == -1) {
      mList.setVisibility(View.GONE);
      mPtrFrame.setVisibility(View.GONE);
      mViewBinding.phvView.setVisibility(View.VISIBLE);
      mViewBinding.animatedPathView.resetPath();
    }
  }

  @Override
  protected void onLoadPrePage() {
    // Same page arithmetic as the pull-down handler: mIndexStart 4 requests 4 items from index 0.
    if (mIndexStart > 0) {
      int prePageStartIndex = mIndexStart - PAGE_ITEM_SIZE;
      int requestCount = prePageStartIndex >= 0 ? PAGE_ITEM_SIZE : mIndexStart;
      prePageStartIndex = prePageStartIndex < 0 ? 0 : prePageStartIndex;
      getScheduleList(prePageStartIndex, requestCount, SCROLL_ACTION_UP);
    }
  }

  @Override
  protected void getDataList(int page) {
    // The page number is ignored; paging continues from mIndexEnd.
    getScheduleList(mIndexEnd, PAGE_ITEM_SIZE, SCROLL_ACTION_DOWN);
  }

  @Override
  public boolean enableSwipeToFinish() {
    return true;
  }

  /**
   * Returns mMatchPos once the focus match has ever been found, otherwise a position from match
   * states. Also writes mMatchPos and mStartPos as side effects.
   */
  private int getShowPosition(int expectMatchId, LinkedList<Object> listItems) {
    if (listItems != null) {
      // expectMatchId 0 means no focus match yet, so only the state scan runs.
      if (expectMatchId > 0) {
        for (int i = 0; i < listItems.size(); i++) {
          Object obj = listItems.get(i);
          if (obj instanceof LeagueMatchDetail && ((LeagueMatchDetail) obj).matchId == expectMatchId) {
            mMatchPos = i;
            break;
          }
        }
      }
      // adapter item index: the first finished match, or else the last unfinished one
      int matchCount = 0;
      int pos = -1;
      for (int i = 0; i < listItems.size(); i++) {
        Object obj = listItems.get(i);
        if (!(obj instanceof LeagueMatchDetail)) {
          continue;
        }
        LeagueMatchDetail matchDetail = ((LeagueMatchDetail) obj);
        // Items with state below 3 keep advancing pos; the first item with state 3 or higher stops
        // the loop at its own item index. If every match is below 3, pos ends on the last one;
        // with no match items it stays -1 and becomes 0.
        if (matchDetail.state != 3 && matchDetail.state <= 3) {
          pos = i;
          matchCount++;
          continue;
        }
        pos = i;
        break;
      }
      // Example: items [date bar, state 1, state 2, date bar, state 3] give pos 4; with no match
      // items pos stays -1 and mStartPos becomes 0.
      mStartPos = pos < 0 ? 0 : pos;
    }
    // A stale mMatchPos from an earlier list wins if the match is not found again.
    return mMatchPos < 0 ? mStartPos : mMatchPos;
  }

}
