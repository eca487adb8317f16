/*
 * Shows a league's team and player rankings in one vertical list, with a pinned header that
 * mirrors the group title of the section currently at the top of the list. initData requests ranks
 * through GetLeagueRank, and mHandleQgcRank flattens the result into a mixed list of spacer
 * heights, title strings, group objects and rank rows. For each section it also records a
 * TopViewInfo position range. The scroll listener finds the range holding the first visible item
 * and calls setTopView, which rebuilds the header from the adapter item at that range's titlePos.
 * mTopViewInfoList and mCurrentTopViewInfo are shared by the data callback and the scroll
 * listener, and both are reset on every load.
 */
package com.tencent.jaltalor.presentation.fragment.leaguehome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeaguePlayerRank;
import com.tencent.jaltalor.data.model.league.LeaguePlayerRankList;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.model.league.LeagueTeamRankList;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.databinding.LeaguePlayerRankIndicatorLayoutBinding;
import com.tencent.jaltalor.databinding.LeagueTeamRankIndicatorLayoutBinding;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueRank;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.LeagueMoreInfoActivity;
import com.tencent.jaltalor.presentation.fragment.main.BaseFragment;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.league.LeagueHomeRankAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Registers itself with the host activity as an inertial-state listener, so the activity can
 * report offset changes through onOffsetChanged.
 */
public class LeagueHomeRankFragment extends BaseFragment implements LeagueMoreInfoActivity.InertialStateListener {
    private static final int STROKE_COLOR = 0xff777777;

    private RecyclerView mRecyclerList = null;
    private RecyclerViewPositionHelper mPositionHelper = null;

    private LeagueHomeRankAdapter mAdapter;
    private FrameLayout mContentTitle = null;

    private String mAppId = "";
    private LeagueDetail mCompeteDetail;
    private Disposable mDataSubcriber;
    private TopViewInfo mCurrentTopViewInfo = null;

    private ArrayList<TopViewInfo> mTopViewInfoList = new ArrayList<>();
    private View mRootView;

    public LeagueHomeRankFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the host activity's intent; when the extra is not a LeagueDetail,
        // mCompeteDetail stays null and the request and reports use league id 0.
        mAppId = getActivity().getIntent().getStringExtra("appid");
        Serializable serializableExtra = getActivity().getIntent().getSerializableExtra("key_league_info");
        if (serializableExtra instanceof LeagueDetail){
            mCompeteDetail = (LeagueDetail) serializableExtra;
        }
        // Offset callbacks are only available when the host is LeagueMoreInfoActivity; under any
        // other host, pull-down refresh is toggled only by the data callbacks.
        if (getActivity() instanceof LeagueMoreInfoActivity) {
            ((LeagueMoreInfoActivity) getActivity()).addInertialMoveListener(this);
        }

        // These inherited stroke colours are both set to the same grey, so the value does not
        // change once data has loaded.
        mStrokeColor = STROKE_COLOR;
        mHadDataStrokeColor = STROKE_COLOR;
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once and returned again when the view is recreated, so initView,
        // and with it the first data load, runs only on the first call.
        if (mRootView == null) {
            initView();
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Disposing the pending request here stops mHandleQgcRank or mHandleError from touching
        // views after the fragment is destroyed.
        if (mDataSubcriber != null && !mDataSubcriber.isDisposed()) {
            mDataSubcriber.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void updateData() {
        // Each refresh re-runs the full request, and the callback then replaces the list contents
        // and section ranges.
        initData();
    }

    private void initView() {
        mRootView = View.inflate(getContext(), R.layout.league_home_rank_layout, null);
        mRecyclerList = mRootView.findViewById(R.id.qgc_rank_list);
        mPositionHelper =  RecyclerViewPositionHelper.createHelper(mRecyclerList);
        mRecyclerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mContentTitle = mRootView.findViewById(R.id.qgc_rank_titlebar);
        // The header starts out visible, and the first scroll callback replaces or hides it
        // according to the section at the top.
        mContentTitle.setVisibility(View.VISIBLE);
        initRecycler();

        if(mBlankView != null) {
            mBlankView.setText(R.string.league_hint_qgc_more_rank_tab);
        }

        mRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentPos = mPositionHelper.findFirstVisibleItemPosition();
                // The lookup runs again only when the first visible position leaves the cached
                // range, so the header is not rebuilt on every scrolled pixel within one section.
                if (mCurrentTopViewInfo == null || currentPos < mCurrentTopViewInfo.startPos ||
                        currentPos > mCurrentTopViewInfo.endPos) {
                    mCurrentTopViewInfo = getTopViewInfoByCurrentPos(currentPos);
                    if (mCurrentTopViewInfo != null) {
                        setTopView(mCurrentTopViewInfo.titlePos);
                    }
                }

            }
        });

        initData();
    }

    /**
     * Holds inclusive adapter positions for one section: titlePos is the group item that feeds the
     * pinned header, or -1 when the section should hide it.
     */
    public static class TopViewInfo {
        int titlePos;
        int startPos;
        int endPos;
    }

    /**
     * Does a linear scan and returns the first range containing currPos, or null, in which case
     * the caller keeps the current header unchanged.
     */
    private TopViewInfo getTopViewInfoByCurrentPos(int currPos) {
        for (TopViewInfo topViewInfo : mTopViewInfoList) {
            if (currPos >= topViewInfo.startPos && currPos <= topViewInfo.endPos) {
                return topViewInfo;
            }
        }
        return null;
    }

    /**
     * Rebuilds the pinned header from the adapter item at pos and chooses a layout from its view
     * type.
     */
    private void setTopView(int pos) {
        if (pos == -1) { // 没有高亮标题
            mContentTitle.setVisibility(View.GONE);
            return;
        }

        mContentTitle.removeAllViews();
        ViewDataBinding binding = null;
        // View type 4 is paired with team group data and type 6 with player group data. For any
        // other type, binding stays null and the header is left empty, keeping its previous
        // visibility.
        int type = mAdapter.getItemViewType(pos);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Object obj = mAdapter.getData(pos);
        if (type == 4) {
            binding = DataBindingUtil.inflate(inflater, R.layout.league_team_rank_indicator_layout, mContentTitle, false);
            if (obj instanceof LeagueTeamRankList) {
                LeagueTeamRankList data = (LeagueTeamRankList) obj;
                if (binding instanceof LeagueTeamRankIndicatorLayoutBinding) {
                    String titleName = data.groupName + getString(R.string.battle_team);
                    ((LeagueTeamRankIndicatorLayoutBinding) binding).rankTeamIndicatorGroup.setText(titleName);
                    // Rule 2 shows only the win-rate column and rule 1 shows the win and lose
                    // columns; any other value leaves the layout's default visibility.
                    if (data.displayRule == 2) {
                        ((LeagueTeamRankIndicatorLayoutBinding) binding).rankTeamIndicatorWinRate.setVisibility(View.VISIBLE);
                        ((LeagueTeamRankIndicatorLayoutBinding) binding).rankTeamIndicatorWin.setVisibility(View.GONE);
                        ((LeagueTeamRankIndicatorLayoutBinding) binding).rankTeamIndicatorLose.setVisibility(View.GONE);
                    } else if (data.displayRule == 1) {
                        ((LeagueTeamRankIndicatorLayoutBinding) binding).rankTeamIndicatorWin.setVisibility(View.VISIBLE);
                        ((LeagueTeamRankIndicatorLayoutBinding) binding).rankTeamIndicatorLose.setVisibility(View.VISIBLE);
                        ((LeagueTeamRankIndicatorLayoutBinding) binding).rankTeamIndicatorWinRate.setVisibility(View.GONE);
                    }
                }
            }
        } else if (type == 6) {
            binding = DataBindingUtil.inflate(inflater, R.layout.league_player_rank_indicator_layout, mContentTitle, false);
            if (obj instanceof LeaguePlayerRankList) {
                LeaguePlayerRankList data = (LeaguePlayerRankList) obj;
                if (binding instanceof LeaguePlayerRankIndicatorLayoutBinding) {
                    ((LeaguePlayerRankIndicatorLayoutBinding) binding).rankPlayerIndicatorGroup.setText(data.rankName);
                    ((LeaguePlayerRankIndicatorLayoutBinding) binding).rankPlayerIndicatorInfo.setText(data.colName);
                }
            }
        }
        // The header becomes visible again here because an earlier call with -1 may have hidden
        // it.
        if (binding != null) {
            mContentTitle.addView(binding.getRoot());
            mContentTitle.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Disposing any earlier request first keeps a slow older response from overwriting a newer
        // one.
        if (mDataSubcriber != null && !mDataSubcriber.isDisposed()) {
            mDataSubcriber.dispose();
        }

        ArrayList<String> gameIds = new ArrayList<>();
        // An empty appid sends an empty game id list rather than a list holding an empty string.
        if (!TextUtils.isEmpty(mAppId)) {
            gameIds.add(mAppId);
        }
        mDataSubcriber = new GetLeagueRank(LeagueRepositoryImpl.getInstance(),
                mCompeteDetail == null ? 0 : mCompeteDetail.id, gameIds).execute().subscribe(mHandleQgcRank, mHandleError);
    }

    private void initRecycler() {
        mRecyclerList.addItemDecoration(new DividerDecoration(getActivity(), 0));
        // Every item animation is set to 1000 ms, so changes in the list are animated slowly.
        mRecyclerList.getItemAnimator().setAddDuration(1000);
        mRecyclerList.getItemAnimator().setChangeDuration(1000);
        mRecyclerList.getItemAnimator().setMoveDuration(1000);
        mRecyclerList.getItemAnimator().setRemoveDuration(1000);
        mRecyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mAdapter = new LeagueHomeRankAdapter();
        mRecyclerList.setAdapter(mAdapter);
    }

    /**
     * Builds the list as follows. Two team groups, A with 2 rows and B with 1, give: 0 spacer and
     * 1 title in range (-1,0,1); 2 group A and 3–4 rows in range (2,2,4); 5 group B and 6 row in
     * range (5,5,6); 7 spacer in range (-1,7,7). A player section would then start at 8 with a
     * separator.
     */
    Consumer<GetLeagueRank.LeagueRank> mHandleQgcRank = rank -> {
        mTopViewInfoList.clear();
        mCurrentTopViewInfo = null;
        ArrayList<Object> data = new ArrayList<>();
        if (rank.rankTeamLists.size() > 0) {
            TopViewInfo topViewInfo = new TopViewInfo();
            topViewInfo.titlePos = -1;
            topViewInfo.startPos = 0;
            // The spacer is stored as an int pixel height, converted from 18 dp with the
            // application context.
            data.add((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 18));
            data.add(getContext().getResources().getString(R.string.team_rank_title));
            topViewInfo.endPos = data.size() - 1;
            mTopViewInfoList.add(topViewInfo);

            for (LeagueTeamRankList team : rank.rankTeamLists) {
                data.add(team);
                topViewInfo = new TopViewInfo();
                topViewInfo.titlePos = data.size() - 1;
                topViewInfo.startPos = data.size() - 1;
                // A team group with no rows still adds its group item and gets a one-item range,
                // so the header can show it.
                if(team.rankList.size()>0) {
                    for (LeagueTeam item : team.rankList) {
                        data.add(item);
                    }
                }
                topViewInfo.endPos = data.size() - 1;
                mTopViewInfoList.add(topViewInfo);
            }

            // The trailing spacer gets its own range with titlePos -1, so the header hides when
            // the team section scrolls away.
            data.add((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 18));
            topViewInfo = new TopViewInfo();
            topViewInfo.titlePos = -1;
            topViewInfo.startPos = data.size() - 1;
            topViewInfo.endPos = data.size() - 1;
            mTopViewInfoList.add(topViewInfo);

            // The team-rank report is sent only when the team section has at least one group.
            ReportConfig.newBuilder("20040601")
                    .setGameId(mAppId)
                    .setLeagueId("" + (mCompeteDetail == null ? 0 : mCompeteDetail.id))
                    .report();
        }

        if(rank.rankPlayerLists.size() > 0) {
            // The player section header is created only once, at the first group that has rows, so
            // no title appears when every player group is empty.
            boolean first = false;
            for (LeaguePlayerRankList player : rank.rankPlayerLists) {
                if(player.rankList.size()>0) {
                    if(!first) {
                        first = true;
                        TopViewInfo topViewInfo = new TopViewInfo();
                        topViewInfo.titlePos = -1;
                        // startPos is taken before the separator is added, so the separator falls
                        // inside this header-hidden range and the ranges stay contiguous.
                        topViewInfo.startPos = data.size();
                        // The separator object is added only when team content already precedes
                        // the player section.
                        if(data.size()>0) {
                            data.add(new Object());
                        }
                        data.add((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 18));
                        data.add(getContext().getResources().getString(R.string.play_rank_title));
                        topViewInfo.endPos = data.size() - 1;
                        mTopViewInfoList.add(topViewInfo);

                        ReportConfig.newBuilder("20040602")
                                .setGameId(mAppId)
                                .setLeagueId("" + (mCompeteDetail == null ? 0 : mCompeteDetail.id))
                                .report();
                    }
                    // Player groups with no rows are skipped entirely, unlike team groups.
                    data.add(player);
                    TopViewInfo topViewInfo = new TopViewInfo();
                    topViewInfo.titlePos = data.size() - 1;
                    topViewInfo.startPos = data.size() - 1;
                    for (LeaguePlayerRank item : player.rankList) {
                        data.add(item);
                    }
                    topViewInfo.endPos = data.size() - 1;
                    mTopViewInfoList.add(topViewInfo);
                }
            }
        }

        // An empty result shows the blank view and disables pull-down refresh; otherwise the
        // adapter gets the whole new list.
        if(data.size()>0) {
            mAdapter.initItems(data, mCompeteDetail, mAppId);
            showBlankView(View.GONE);
            setPulldownRefreshEnabled(true);
        } else {
            showBlankView(View.VISIBLE);
            setPulldownRefreshEnabled(false);
        }

        // The loading path animation is reset and completion is signalled on the success path
        // here, and the error handler does the same.
        mAnimatedPathView.resetPath();
        updateDataComplete();
    };

    /**
     * On failure the blank view is shown and refresh is disabled, while the adapter items from an
     * earlier load are left as they are.
     */
    Consumer<Throwable> mHandleError = throwable -> {
        mAnimatedPathView.resetPath();
        updateDataComplete();
        showBlankView(View.VISIBLE);
        setPulldownRefreshEnabled(false);
    };

    @Override
    public int getRefreshType() {
        return 1;
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void onOffsetChanged(int position, int maxPosition) {
        // Pull-down refresh is allowed only while the reported offset position is 0.
        if (position == 0) {
            setPulldownRefreshEnabled(true);
        } else {
            setPulldownRefreshEnabled(false);
        }
    }
}
