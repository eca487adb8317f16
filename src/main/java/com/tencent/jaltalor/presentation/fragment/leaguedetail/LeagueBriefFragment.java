package com.tencent.jaltalor.presentation.fragment.leaguedetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.utils.LogUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.LeagueBriefBinding;
import com.tencent.jaltalor.databinding.LeagueBriefHeaderBinding;
import com.tencent.jaltalor.data.repository.DataManager;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueSeason;
import com.tencent.jaltalor.data.model.league.LeagueStage;
import com.tencent.jaltalor.data.model.league.LeagueSummary;
import com.tencent.jaltalor.data.model.league.MatchDetail;
import com.tencent.jaltalor.data.model.league.TeamInfo;
import com.tencent.jaltalor.domain.interactor.league.QgcRoomDetailRequest;
import com.tencent.jaltalor.domain.interactor.league.RoomDetailRequest;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.viewmodels.video.room.BattleItem;
import com.tencent.jaltalor.presentation.viewmodels.video.room.LeagueBattleItem;
import com.tencent.jaltalor.presentation.viewmodels.video.room.QgcBattleItem;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.widget.league.LeagueDetailAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderWrapperAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullRefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Brief tab of a video room. It shows either one match (TYPE_MATCH, from a QgcBattleItem) or a
 * league (TYPE_LEAGUE, from a LeagueBattleItem), chosen when the content view is created.
 */
public class LeagueBriefFragment extends BaseVideoFragment {

    public static final String TAG = "LeagueBriefFragment";

    public static final int TYPE_MATCH = 0;

    public static final int TYPE_LEAGUE = 1;

    private LeagueBriefBinding mContentBinding;
    private LeagueBriefHeaderBinding mHeaderBinding;

    private HeaderWrapperAdapter mHeaderAdapter;

    private LeagueDetailAdapter mDetailAdapter;

    // type: 0 match, 1 league
    private int mType = 0;

    LeagueDetail mLeagueInfo;

    MatchDetail mMatchInfo;

    BattleItem mBattleItem;

    private LeagueSeason mLeagueSeason;

    private LeagueStage mStage;

    private int mRoomType;

    private TeamInfo mTeamA, mTeamB;

    /**
     * Raw list handed to the detail adapter. The init methods clear and refill it, and its size
     * decides whether the detail title is shown.
     */
    public ArrayList mDataList = new ArrayList();

    /**
     * Arguments in order are season name, stage name, start date and end date, giving "season /
     * stage / start至end".
     */
    private String mDateRangeFormat = "%1$s / %2$s / %3$s至%4$s";

    /**
     * SimpleDateFormat is not thread-safe; in this class it is used only inside updateViews.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    PullToRefreshEx mRefreshLayout = null;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_league_brief, container, false);

        mHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_league_brief_header, container, false);

        // With no battle item, or one of neither kind, mType stays 0 and both info fields stay
        // null. initViews still runs and hands a null match detail to the adapter.
        if (mRoomContext.getBattleItem() != null) {
            mBattleItem = mRoomContext.getBattleItem();
            if (mBattleItem instanceof QgcBattleItem) {
                mType = 0;
                mMatchInfo = ((QgcBattleItem) mBattleItem).getMatchDetail();
                LogUtil.d(TAG, "refreshQgcRoomDetail:" + mMatchInfo);
                if (null != mMatchInfo) {
                    initQgcData();
                    // Reported only after initQgcData has run on a non-null match detail.
                    StatReporter.create("20020601").setContentId(mMatchInfo.stageId).setContentName(mMatchInfo.title).setCategory(String.valueOf(mMatchInfo.categoryId)).setSubCategory(String.valueOf(mMatchInfo.subCategoryId)).setExtras(String.valueOf(mMatchInfo.status), String.valueOf(mMatchInfo.subStatus)).report();
                }

            } else if (mBattleItem instanceof LeagueBattleItem) {
                mType = 1;
                mLeagueInfo = ((LeagueBattleItem) mBattleItem).getLeagueDetail();
                LogUtil.d(TAG, "refreshQgcRoomDetail:" + mLeagueInfo);
                if (null != mLeagueInfo) {
                    initLeagueData();
                    // Checked separately because initLeagueData accepts a league without a
                    // summary.
                    if (mLeagueInfo.summary != null) {
                        StatReporter.create("20050601").setContentId(mLeagueInfo.summary.contentId).setContentName(mLeagueInfo.summary.name).setExtras(new String[]{String.valueOf(mLeagueInfo.summary.status)}).setCategory(mLeagueInfo.summary.category).setRoomId(String.valueOf(mLeagueInfo.summary.roomId)).report();
                    }
                }
            }
        }

        // Must follow the init calls above, since it reads mType, mStage, the teams and mDataList
        // set there.
        initViews();

        return mContentBinding.getRoot();
    }

    private void initViews() {

        mRefreshLayout = mContentBinding.pullRefresh;

        mContentBinding.recyclerView.setItemAnimator(null);
        mContentBinding.recyclerView.setHasFixedSize(true);
        mContentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The adapter mode must agree with mType; for any other value neither detail is set.
        mDetailAdapter = new LeagueDetailAdapter(mType);
        if (mType == 0) {
            mDetailAdapter.setMatchDetail(mMatchInfo);
        } else if (mType == 1) {
            mDetailAdapter.setLeagueDetail(mLeagueInfo);
        }

        mHeaderAdapter = new HeaderWrapperAdapter(mDetailAdapter);
        mHeaderAdapter.addHeaderView(mHeaderBinding.getRoot());
        mHeaderAdapter.setShowHeader(true);

        mContentBinding.recyclerView.setAdapter(mHeaderAdapter);

        // 下拉刷新
        PullRefreshHeaderView pullRefreshHeaderView = new PullRefreshHeaderView(getContext(), 1);
        mRefreshLayout.setBackgroundResource(R.color.blank_color);
        mRefreshLayout.setHeaderView(pullRefreshHeaderView);
        mRefreshLayout.addPtrUIHandler(pullRefreshHeaderView);
        mRefreshLayout.setPtrHandler(new BriefRefreshHandler(this));

        // mDetailAdapter has to exist before this, because updateViews calls setItems on it.
        updateViews();
    }

    /**
     * Public so refresh callbacks can redraw after reloading. It rebuilds all header state from
     * fields, so repeated calls give the same result.
     */
    public void updateViews() {

        if (mStage != null) {
            mHeaderBinding.stageLayout.setVisibility(View.VISIBLE);
            // startTime and endTime are seconds. Multiplying by 1000L keeps the product a long and
            // gives Date milliseconds, e.g. 86400 s becomes 86400000 ms.
            mHeaderBinding.stageInfo.setText(String.format(mDateRangeFormat, mStage.seasonName, mStage.stageName, mDateFormat.format(new Date(mStage.startTime * 1000L)), mDateFormat.format(new Date(mStage.endTime * 1000L))));
            mHeaderBinding.stageDesc.setText(mStage.description);
            mHeaderBinding.stageRemark.setText(mStage.remark);
        } else {
            mHeaderBinding.stageLayout.setVisibility(View.GONE);
        }

        // Needs status 3 and both teams. It reads mMatchInfo.title, so in league mode it shows the
        // match left in mMatchInfo by initLeagueData.
        if (mRoomType == 3 && mTeamA != null && mTeamB != null) {
            mHeaderBinding.battleLayout.setVisibility(View.VISIBLE);
            mHeaderBinding.battleTitle.setText(mMatchInfo.title);
            mHeaderBinding.battleScore.setText(mTeamA.score + " : " + mTeamB.score);
            mHeaderBinding.teamAName.setText(mTeamA.name);
            mHeaderBinding.teamALogo.setImageURI(mTeamA.logoUrl);
            mHeaderBinding.teamBName.setText(mTeamB.name);
            mHeaderBinding.teamBLogo.setImageURI(mTeamB.logoUrl);
        } else {
            mHeaderBinding.battleLayout.setVisibility(View.GONE);
        }

        mDetailAdapter.setItems(mDataList);

        if (mDataList.size() > 0) {
            mContentBinding.recyclerView.setBackgroundResource(R.color.blank_color);
            mHeaderBinding.detailTitle.setVisibility(View.VISIBLE);
            // With details listed, the stage description collapses to 2 lines; with none, it is
            // shown in full.
            mHeaderBinding.stageDesc.setCollapsedLines(2);
            mHeaderBinding.stageDesc.refresh();
        } else {
            mContentBinding.recyclerView.setBackgroundResource(R.color.common_content_bg_color);
            mHeaderBinding.detailTitle.setVisibility(View.GONE);
            mHeaderBinding.stageDesc.setCollapsedLines(Integer.MAX_VALUE);
            mHeaderBinding.stageDesc.refresh();
        }
    }

    /**
     * Match mode looks up the stage by the match's stageId. Without a season, mStage is left
     * unchanged. detailList is copied with addAll, so it must not be null.
     */
    public void initQgcData() {

        if (mMatchInfo != null) {
            mLeagueSeason = mMatchInfo.season;
            if (mLeagueSeason != null) {
                mStage = mLeagueSeason.stageMap.get(mMatchInfo.stageId);
            }

            mDataList.clear();
            mDataList.addAll(mMatchInfo.detailList);

            mRoomType = mMatchInfo.status;
            mTeamA = mMatchInfo.teamA;
            mTeamB = mMatchInfo.teamB;
        }
    }

    /**
     * League mode always shows the first entry of season.stageIds as the stage.
     */
    public void initLeagueData() {
        if (mLeagueInfo != null) {
            mLeagueSeason = mLeagueInfo.season;
            if (mLeagueSeason != null && mLeagueInfo.season.stageIds.size() > 0) {
                String stageID = mLeagueInfo.season.stageIds.get(0);
                mStage = mLeagueSeason.stageMap.get(stageID);
            }

            if (mLeagueInfo.matchList != null && mLeagueInfo.matchList.size() > 0) {
                for (int i = 0; i < mLeagueInfo.matchList.size(); i++) {
                    // mMatchInfo is overwritten on each pass. With no status-3 match it ends as
                    // the last match, and the teams keep their previous values.
                    mMatchInfo = mLeagueInfo.matchList.get(i);
                    if (mMatchInfo.status == 3) {
                        mTeamA = mMatchInfo.teamA;
                        mTeamB = mMatchInfo.teamB;
                        break;
                    }
                }
            }

            LeagueSummary leagueSummary = mLeagueInfo.summary;
            if (leagueSummary != null) {
                // Without a summary, mRoomType keeps its previous value.
                mRoomType = leagueSummary.status;
            }

            mDataList.clear();
            mDataList.addAll(mLeagueInfo.detailList);
        }
    }

    public void fetchLeagueDetail(LeagueBattleItem item) {
        // The request goes into mBattleItem's subscriptions, not item's, so its lifetime follows
        // the room's battle item.
        mBattleItem.subscriptions.add(
                new RoomDetailRequest(DataManager.getInstance(), item.getRoomInfo().getRoomId()).execute()
                        .subscribe(new BriefLeagueSuccessAction(this), new BriefLeagueErrorAction(this)));
    }

    public void fetchQgcDetail(QgcBattleItem item) {
        mBattleItem.subscriptions.add(
                new QgcRoomDetailRequest(DataManager.getInstance(), item.getRoomInfo().getRoomId()).execute()
                        .subscribe(new BriefQgcSuccessAction(this), new BriefQgcErrorAction(this)));
    }
}
