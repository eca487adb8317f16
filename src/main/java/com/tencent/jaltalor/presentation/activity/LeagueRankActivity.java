/*
 * Shows a paged ranking list for one league, sub-league, schedule and game area, all read from the
 * launching Intent. The activity closes at once if any of those four ids is zero. When the Intent
 * carries no area list, the league detail is fetched first, and its rules are later handed to
 * LeagueRuleActivity; in every case page 0 of the ranking is then requested through getDataList.
 * The title bar names the current area and opens a picker that switches mAreaId and reloads from
 * page 0. The right button opens the rules screen.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.compete.CompeteArea;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteRankDetail;
import com.tencent.jaltalor.data.repository.CompeteRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.compete.GetCompeteDetail;
import com.tencent.jaltalor.domain.interactor.compete.GetCompeteRankDetail;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.compete.CompetePickerView;
import com.tencent.jaltalor.presentation.widget.compete.CompeteRankAdapter;
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class LeagueRankActivity extends PullAndRefreshActivity {

  public static final String TAG = "LeagueRankActivity";

  public static final String INTENT_KEY_LEAGUE_ID = "league_id";
  public static final String INTENT_KEY_SUBLEAGUE_ID = "subleague_id";
  public static final String INTENT_KEY_SCHEDULE_ID = "schedule_id";
  public static final String INTENT_KEY_GAMEAREA_LIST = "area_list";
  public static final String INTENT_KEY_GAMEAREA_ID = "area_id";
  public static final String INTENT_KEY_APP_ID = "appId";
  public static final String INTENT_KEY_LEAGUE_TITLE = "league_title";

  private int mLeagueId;
  private int mLeagueSubId;
  private int mScheduleId;
  private int mAreaId;
  /**
   * Set only by initLeagueDetail, which runs only when no area list came in, so it stays null when
   * areas were passed or the detail request failed.
   */
  private CompeteDetail mCompeteDetail;

  private CompeteRankAdapter mCompeteRankAdapter;
  /**
   * Position in mCompeteAreas of the area being shown; set by getTitleName and by the picker, and
   * used to preselect the picker row.
   */
  private int mCurrentAreaIndex = 0;
  private String mAppId = "";
  private String mLeagueTitle = "";
  private ArrayList<CompeteArea> mCompeteAreas = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    mLeagueId = intent.getIntExtra(INTENT_KEY_LEAGUE_ID, 0);
    mLeagueSubId = intent.getIntExtra(INTENT_KEY_SUBLEAGUE_ID, 0);
    mScheduleId = intent.getIntExtra(INTENT_KEY_SCHEDULE_ID, 0);
    mAreaId = intent.getIntExtra(INTENT_KEY_GAMEAREA_ID, 0);
    mCompeteAreas = (ArrayList<CompeteArea>) intent.getSerializableExtra(INTENT_KEY_GAMEAREA_LIST);
    mAppId = intent.getStringExtra(INTENT_KEY_APP_ID);
    mLeagueTitle = intent.getStringExtra(INTENT_KEY_LEAGUE_TITLE);
    StringBuilder intentParams = new StringBuilder()
        .append("leagueId=")
        .append(mLeagueId)
        .append(",competeSubId=")
        .append(mLeagueSubId)
        .append(",scheduleId=")
        .append(mScheduleId)
        .append(",areaId=")
        .append(mAreaId);
    // getIntExtra defaults to 0, so a missing extra and an explicit zero both end here.
    if (0 == mLeagueId || 0 == mLeagueSubId || 0 == mScheduleId || 0 == mAreaId) {
      GLog.i(TAG, "open LeagueRankActivity and intent params error:" + intentParams.toString());
      finish();
      return;
    }
    initTitleBar();
    // With no area list there is nothing to pick from, so the league detail is loaded instead,
    // mainly for the rules button; page 0 follows in either callback.
    if (null == mCompeteAreas || mCompeteAreas.size() <= 0) {
      initLeagueDetail();
    } else {
      getDataList(0);
    }
    String lid = String.valueOf(mLeagueId);
    // Logs the screen opening with league id, app id and title.
    ReportConfig.newBuilder("20010403").setRaceId(lid).setGameId(mAppId).setContent(mLeagueTitle).setOpertype("1").report();
    // Drops the window background drawable so only the layout paints the screen.
    getWindow().setBackgroundDrawable(null);
  }

  private void initLeagueDetail() {
    if (0 != mLeagueId) {
      if (null != compositeDisposable) {
        compositeDisposable.add(new GetCompeteDetail(CompeteRepositoryImpl.getInstance(), mLeagueId).execute().subscribe(new Consumer<CompeteDetail>() {
          @Override
          public void accept(CompeteDetail competeDetail) throws Exception {
            GLog.i(TAG, "get league detail success:" + competeDetail.toString());
            mCompeteDetail = competeDetail;
            getDataList(0);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // On failure mCompeteDetail stays null and page 0 is still requested.
            GLog.i(TAG, "get league detail error:" + throwable.getMessage());
            getDataList(0);
          }
        }));
      }
    }
  }

  /**
   * Also records mCurrentAreaIndex as a side effect. If several areas share mAreaId, the last
   * match wins. If none match, the generic rank-list string is kept and the index stays as it was.
   */
  private String getTitleName() {
    Resources res = getResources();
    String title = res.getString(R.string.compete_rank_list_title);
    if (null != mCompeteAreas) {
      int i = 0;
      for (CompeteArea mCompeteArea : mCompeteAreas) {
        if (mCompeteArea.areaId == mAreaId) {
          mCurrentAreaIndex = i;
          title = mCompeteArea.areaName;
        }
        i++;
      }
    }
    return title;
  }

  private void initTitleBar() {
    Resources res = getResources();
    setTitle(getTitleName());
    setTitleImg(R.drawable.common_white_arrow_down);
    setTitleImgVisible(true);
    // Tapping the title opens the area picker only when an area list exists.
    setTitleClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != mCompeteAreas) {
          showSelectAreaRank();
        }
      }
    });
    setRightText(res.getString(R.string.compete_rule_title));
    setRightListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a loaded detail only the league id is sent. LeagueRuleActivity then finds its
        // rule list empty and fetches the rules itself.
        Intent intent = new Intent(LeagueRankActivity.this, LeagueRuleActivity.class);
        intent.putExtra(LeagueRuleActivity.INTENT_KEY_LEAGUE_ID, mLeagueId);
        if (null != mCompeteDetail) {
          intent.putExtra(LeagueRuleActivity.INTENT_KEY_LEAGUE_RULES, mCompeteDetail.competeRules);
          intent.putExtra(LeagueRuleActivity.INTENT_KEY_LEAGUE_APPID, mCompeteDetail.appid);
          intent.putExtra(LeagueRuleActivity.INTENT_KEY_LEAGUE_TITLE, mCompeteDetail.title);
        }
        startActivity(intent);
      }
    });
  }

  private void showSelectAreaRank() {
    // Names are added in list order, so a picker index is also an index into mCompeteAreas.
    final ArrayList<String> areaNames = new ArrayList<>();
    for (CompeteArea competeArea : mCompeteAreas) {
      areaNames.add(competeArea.areaName);
    }
    final ActionSheet actionSheet = ActionSheet.create(LeagueRankActivity.this);
    actionSheet.setCanceledOnTouchOutside(true);
    CompetePickerView pickerView = new CompetePickerView(this);
    pickerView.setItems(areaNames);
    pickerView.setCurrentIndex(mCurrentAreaIndex);
    pickerView.setOnViewChangedListener(new CompetePickerView.OnViewChangedListener() {
      @Override
      public void onSelected(int index) {

      }

      @Override
      public void onConfirm(int index) {
        // The index is stored even when the same area is confirmed. A reload happens only when the
        // area id actually changes.
        mCurrentAreaIndex = index;
        // Guards against an index past the end of the list before reading it.
        if (mCompeteAreas.size() > index) {
          CompeteArea competeArea = mCompeteAreas.get(index);
          if (mAreaId != competeArea.areaId) {
            mAreaId = competeArea.areaId;
            // Page 0 makes the success callback replace the adapter items rather than append, so
            // the old area's rows are discarded.
            getDataList(0);
            setTitle(areaNames.get(index));
          }
        }
        if (null != actionSheet && actionSheet.isShowing()) {
          actionSheet.dismiss();
        }
      }

      @Override
      public void onCancel() {
        if (null != actionSheet && actionSheet.isShowing()) {
          actionSheet.dismiss();
        }
      }
    });
    actionSheet.setActionContentView(pickerView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    actionSheet.show();
  }

  @Override
  protected void getDataList(final int pageNo) {
    GetCompeteRankDetail competeRankDetail = new GetCompeteRankDetail(CompeteRepositoryImpl.getInstance(), mLeagueId, mLeagueSubId, mScheduleId, mAreaId, pageNo, 10);
    compositeDisposable.add(competeRankDetail.execute().subscribe(new Consumer<CompeteRankDetail>() {
      @Override
      public void accept(CompeteRankDetail competeRankDetail) throws Exception {
        GLog.i(TAG, "get league rank detail success:" + competeRankDetail.toString());
        // The next load-more request uses the page after the one the server reports; for example,
        // currentPage 2 sets mNextPageNo to 3.
        mNextPageNo = competeRankDetail.currentPage + 1;
        mViewBinding.animatedPathView.resetPath();
        mList.setVisibility(View.VISIBLE);
        if (null != mPtrFrame && mPtrFrame.isRefreshing()) {
          mPtrFrame.refreshComplete();
        }
        mCompeteRankAdapter.setScoreUnit(competeRankDetail.scoreUnit);
        if (pageNo == 0) {
          mCompeteRankAdapter.refreshItems(competeRankDetail.competeScoreRanks);
          if (null != mPtrFrame && mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
          }
          // The placeholder shows only when the first page is empty; for example, 0 ranks shows it
          // and 4 ranks hides it.
          mViewBinding.phvView.setVisibility(competeRankDetail.competeScoreRanks.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
          mCompeteRankAdapter.addItems(competeRankDetail.competeScoreRanks);
        }
        // The server's end flag is kept in the inherited mIsEnd.
        mIsEnd = competeRankDetail.isEnd;
        RecyclerViewStateUtils.setFooterViewState(mList, 1);
      }
    }, handleThrowable));
  }

  @Override
  protected RecyclerView.Adapter getAdapter() {
    // getDataList dereferences mCompeteRankAdapter, so this must have been called before the first
    // page result arrives.
    mCompeteRankAdapter = new CompeteRankAdapter();
    return mCompeteRankAdapter;
  }

  @Override
  public boolean enableSwipeToFinish() {
    return true;
  }
}
