/*
 * Shows the award list of one league, read from the launching intent or fetched from the network.
 * onCreate reads the league id, app id, title and an optional serialized award list, closes on a
 * zero id, and otherwise builds the views and sends a report event. initViews starts the list,
 * blank and no-network views hidden and then reveals one: the list if awards came with the intent,
 * the no-network view when offline, or else it fetches with initLeagueAward. A success or error
 * result from that fetch sets the three visibilities again, and the no-network view's refresh
 * retries the fetch.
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
import com.tencent.jaltalor.data.model.compete.CompeteAwardDetail;
import com.tencent.jaltalor.data.repository.CompeteRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.compete.GetCompeteDetail;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.compete.CompeteAwardDetailAdapter;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import java.util.ArrayList;

public class LeagueAwardActivity extends IphoneTitleBarActivity {
	public static final String TAG = "LeagueAwardActivity";

	private int mLeagueId;
	/**
	 * Starts empty so size() checks are safe; it is then replaced by the intent's list or by the
	 * fetched list.
	 */
	private ArrayList<CompeteAwardDetail> mLeagueAwradDetails = new ArrayList<>();
	public static final String INTENT_KEY_LEAGUE_ID = "league_id";
	public static final String INTENT_KEY_LEAGUE_TITLE = "league_title";
	public static final String INTENT_KEY_LEAGUE_AWARDS = "league_awards";
	public static final String INTENT_KEY_APP_ID = "appid";
	private RecyclerView mLeagueAwradDetailcyclerView;
	private CompeteAwardDetailAdapter mCompeteAwardDetailAdapter;
	private BlankPlaceView mBlankPlaceView;
	private NonNetWorkView mNonNetWorkView;
	private String mAppId;
	private String mLeagueTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		mLeagueId = intent.getIntExtra(INTENT_KEY_LEAGUE_ID, 0);
		mAppId = intent.getStringExtra(INTENT_KEY_APP_ID);
		mLeagueTitle = intent.getStringExtra(INTENT_KEY_LEAGUE_TITLE);
		if (intent.hasExtra(INTENT_KEY_LEAGUE_AWARDS)) {
			mLeagueAwradDetails = (ArrayList<CompeteAwardDetail>) intent
					.getSerializableExtra(INTENT_KEY_LEAGUE_AWARDS);
		}
		// hasExtra can be true while the stored value is null, so this falls back to an empty list
		// and later size() calls cannot hit null.
		if (mLeagueAwradDetails == null) {
			mLeagueAwradDetails = new ArrayList<>();
		}
		GLog.i(TAG, "open leagueAwardActivity and intent params "
				+ "leagueId=" + mLeagueId + (",mLeagueAwradDetails=" + mLeagueAwradDetails.size()));
		// Zero is also the default when the id extra is missing. finish() does not leave onCreate,
		// so onCreate returns right after it.
		if (mLeagueId == 0) {
			finish();
			return;
		}

		initViews();
		ReportConfig.newBuilder("20010205")
				.setOpertype("1")
				.setRaceId(String.valueOf(mLeagueId))
				.setGameId(mAppId)
				.setContent(mLeagueTitle)
				.report();
		getWindow().setBackgroundDrawable(null);
	}

	private void initViews() {
        setContentView(R.layout.activity_league_award);
        setTitle(getResources().getString(R.string.compete_award_more_title));

        mNonNetWorkView = (NonNetWorkView) findViewById(R.id.non_network_view);
        mNonNetWorkView.setVisibility(View.GONE);
        // A refresh only retries when the network is usable; otherwise nothing changes and this
        // view stays visible.
        mNonNetWorkView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
            @Override
            public void onRefresh() {
                if (NetInfoUtil.isNetSupport(mContext)) {
                    initLeagueAward();
                }
            }
        });
        mBlankPlaceView = (BlankPlaceView) findViewById(R.id.blank_place_view);
        mBlankPlaceView.setVisibility(View.GONE);
        mLeagueAwradDetailcyclerView = (RecyclerView) findViewById(R.id.league_award_detail_list);
        mLeagueAwradDetailcyclerView.setVisibility(View.GONE);
        mLeagueAwradDetailcyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the current list, which may still be empty; a later fetch passes its
        // new list through updateLeagueAwardDetails.
        mCompeteAwardDetailAdapter = new CompeteAwardDetailAdapter(mLeagueAwradDetails);
        mLeagueAwradDetailcyclerView.setAdapter(mCompeteAwardDetailAdapter);
        
        // All three views were set GONE above, so only the chosen one shows. For example, an
        // intent with 3 awards shows the list with no fetch, and an empty list while offline shows
        // only the no-network view.
        if (mLeagueAwradDetails.size() <= 0) {
            if (NetInfoUtil.isNetSupport(mContext)) {
                initLeagueAward();
            } else {
                mNonNetWorkView.setVisibility(View.VISIBLE);
            }
        } else {
            mLeagueAwradDetailcyclerView.setVisibility(View.VISIBLE);
        }
    }

	@Override
	public boolean enableSwipeToFinish() {
		return true;
	}

	private void initLeagueAward() {
		// The subscription is kept in compositeDisposable from the base class rather than dropped.
		compositeDisposable.add(
				new GetCompeteDetail(CompeteRepositoryImpl.getInstance(), mLeagueId).execute().subscribe(detail -> {
					GLog.i(TAG, "get league detail success rules size:" + detail.competeRules.size());
					// This points the field at a new list, which is why the adapter is handed it
					// explicitly below.
					mLeagueAwradDetails = detail.competeAwardDetails;
					mNonNetWorkView.setVisibility(View.GONE);
					if (mLeagueAwradDetails != null && mLeagueAwradDetails.size() > 0) {
						mCompeteAwardDetailAdapter.updateLeagueAwardDetails(mLeagueAwradDetails);
						mLeagueAwradDetailcyclerView.setVisibility(View.VISIBLE);
						mBlankPlaceView.setVisibility(View.GONE);
					} else {
						mLeagueAwradDetailcyclerView.setVisibility(View.GONE);
						mBlankPlaceView.setVisibility(View.VISIBLE);
					}
				}, e -> {
					// On failure both the list and the placeholder are hidden, leaving the
					// no-network view, whose refresh calls this method again.
					GLog.i(TAG, "get league detail error:" + e.getMessage());
					mLeagueAwradDetailcyclerView.setVisibility(View.GONE);
					mBlankPlaceView.setVisibility(View.GONE);
					mNonNetWorkView.setVisibility(View.VISIBLE);
				})
		);
	}

}
