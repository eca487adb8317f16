/*
 * Shows a league's rule list, taken from the Intent when present and otherwise fetched as part of
 * the league detail. Three views share the screen: the rule list, a blank placeholder and a
 * no-network view with a retry callback. Each path shows at most one of them, and while a fetch is
 * pending none is shown. A missing league id closes the screen.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteRule;
import com.tencent.jaltalor.data.repository.CompeteRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.compete.GetCompeteDetail;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.compete.CompeteRuleAdapter;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class LeagueRuleActivity extends IphoneTitleBarActivity {

  public static final String TAG = "LeagueRuleActivity";

  public static final String INTENT_KEY_LEAGUE_ID = "league_id";
  public static final String INTENT_KEY_LEAGUE_RULES = "league_rules";
  public static final String INTENT_KEY_LEAGUE_APPID = "league_appid";
  public static final String INTENT_KEY_LEAGUE_TITLE = "league_title";

  private int mLeagueId;
  private NonNetWorkView mNonNetWorkView;
  private BlankPlaceView mBlankPlaceView;
  private RecyclerView mLeagueRuleRecyclerView;
  private CompeteRuleAdapter mCompeteRuleAdapter;
  private ArrayList<CompeteRule> mCompeteRules = new ArrayList<>();
  private String mAppid = "";
  private String mTitle = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    mLeagueId = intent.getIntExtra(INTENT_KEY_LEAGUE_ID, 0);
    // getSerializableExtra can still return null here; the null checks below turn every missing
    // value into an empty one, so later code and the report never see null.
    if (intent.hasExtra(INTENT_KEY_LEAGUE_RULES)) {
      mCompeteRules = (ArrayList<CompeteRule>) intent.getSerializableExtra(INTENT_KEY_LEAGUE_RULES);
    }
    mTitle = intent.getStringExtra(INTENT_KEY_LEAGUE_TITLE);
    mAppid = intent.getStringExtra(INTENT_KEY_LEAGUE_APPID);
    if (null == mTitle) {
      mTitle = "";
    }
    if (null == mAppid) {
      mAppid = "";
    }
    if (null == mCompeteRules) {
      mCompeteRules = new ArrayList<>();
    }
    // Logged before the id check, so a zero id is still recorded.
    GLog.i(TAG, "open leagueRuleActivity and intent params leagueId=" + mLeagueId + ",competeRules size="+mCompeteRules.size());
    if (0 == mLeagueId) {
      finish();
      return;
    }
    initViews();
    ReportConfig.newBuilder("20010204").setOpertype("1").setRaceId(String.valueOf(mLeagueId)).setGameId(mAppid).setContent(mTitle).report();
    getWindow().setBackgroundDrawable(null);
  }

  private void initViews() {
    setContentView(R.layout.activity_league_rule);
    setTitle(getResources().getString(R.string.compete_rule_list_title));
    mNonNetWorkView = (NonNetWorkView) findViewById(R.id.non_network_view);
    mNonNetWorkView.setVisibility(View.GONE);
    // Retry fetches only when a network is available; otherwise the no-network view stays up.
    mNonNetWorkView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
      @Override
      public void onRefresh() {
        if (NetInfoUtil.isNetSupport(mContext)) {
          initLeagueRule();
        }
      }
    });
    mBlankPlaceView = (BlankPlaceView) findViewById(R.id.blank_place_view);
    mBlankPlaceView.setVisibility(View.GONE);
    mLeagueRuleRecyclerView = (RecyclerView) findViewById(R.id.league_rule_list);
    mLeagueRuleRecyclerView.setVisibility(View.GONE);
    mLeagueRuleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter starts with whatever rules arrived, possibly none. A later fetch pushes new
    // rules through updateLeagueRules.
    mCompeteRuleAdapter = new CompeteRuleAdapter(mCompeteRules);
    mLeagueRuleRecyclerView.setAdapter(mCompeteRuleAdapter);
    // An empty list triggers a fetch when online. When offline it shows the no-network view, which
    // has its own retry.
    if (mCompeteRules.size() <= 0) {
      if (NetInfoUtil.isNetSupport(mContext)) {
        initLeagueRule();
      } else {
        mNonNetWorkView.setVisibility(View.VISIBLE);
      }
    } else {
      mLeagueRuleRecyclerView.setVisibility(View.VISIBLE);
    }
  }

  private void initLeagueRule() {
    compositeDisposable.add(new GetCompeteDetail(CompeteRepositoryImpl.getInstance(), mLeagueId).execute().subscribe(new Consumer<CompeteDetail>() {
      @Override
      public void accept(CompeteDetail competeDetail) throws Exception {
        GLog.i(TAG, "get league detail success rules size:" + (null == competeDetail.competeRules ? 0 : competeDetail.competeRules.size()));
        // The field may become null here; the next check treats null like an empty list.
        mCompeteRules = competeDetail.competeRules;
        mNonNetWorkView.setVisibility(View.GONE);
        // Zero rules or null shows the blank placeholder instead of an empty list.
        if (null != mCompeteRules && mCompeteRules.size() > 0) {
          mCompeteRuleAdapter.updateLeagueRules(mCompeteRules);
          mLeagueRuleRecyclerView.setVisibility(View.VISIBLE);
          mBlankPlaceView.setVisibility(View.GONE);
        } else {
          mLeagueRuleRecyclerView.setVisibility(View.GONE);
          mBlankPlaceView.setVisibility(View.VISIBLE);
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        GLog.i(TAG, "get league detail error:" + throwable.getMessage());
        // A failure always ends on the no-network view, so its refresh listener offers the retry.
        mLeagueRuleRecyclerView.setVisibility(View.GONE);
        mBlankPlaceView.setVisibility(View.GONE);
        mNonNetWorkView.setVisibility(View.VISIBLE);
      }
    }));
  }

  @Override
  public boolean enableSwipeToFinish() {
    return true;
  }
}
