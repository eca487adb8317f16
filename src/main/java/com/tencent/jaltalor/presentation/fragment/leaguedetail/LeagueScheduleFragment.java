/*
 * Shows a league's matches as a schedule list grouped by day, which opens scrolled to today's or
 * the next upcoming match. onCreateContentView takes the LeagueDetail and room id from a
 * LeagueBattleItem. initView wires pull-to-refresh and the list, and initLeagueSchedule flattens
 * the match list into the adapter's rows. refreshLiveDetail requests the room detail again and
 * passes the result to ScheduleSuccessAction or ScheduleErrorAction, both built with this
 * fragment.
 */
package com.tencent.jaltalor.presentation.fragment.leaguedetail;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.databinding.LeagueScheduleBinding;
import com.tencent.jaltalor.data.repository.DataManager;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.MatchDetail;
import com.tencent.jaltalor.domain.interactor.league.RoomDetailRequest;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.room.BattleItem;
import com.tencent.jaltalor.presentation.viewmodels.video.room.LeagueBattleItem;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.widget.ListDividerDecoration;
import com.tencent.jaltalor.presentation.widget.match.ScheduleAdapter;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullRefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LeagueScheduleFragment extends BaseVideoFragment {

    public static final String TAG = "LeagueScheduleFragment";

    private LeagueScheduleBinding mBinding;

    /**
     * Null unless the room's battle item is a LeagueBattleItem; refreshLiveDetail adds its
     * subscription here, so it needs this set.
     */
    private LeagueBattleItem mBattleItem;

    /**
     * Stays 0 when the league detail or its summary is missing.
     */
    private int mRoomId;
    LeagueDetail mLeagueInfo;

    /**
     * Row index the list opens at, computed by initLeagueSchedule.
     */
    private int mScrollPosition = 0;
    /**
     * Set after the first scroll, so later rebuilds of the list, such as after a refresh, keep the
     * user's position.
     */
    private boolean mScrolled = false;
    private RecyclerView mRecyclerView;
    protected BlankPlaceView mEmptyView;
    PullToRefreshEx mRefreshLayout;

    ScheduleAdapter mAdapter;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_league_schedule, container, false);
        mRecyclerView = mBinding.recyclerView;
        mEmptyView = mBinding.blankView;
        mRefreshLayout = mBinding.pullRefresh;

        if (mRoomContext.getBattleItem() != null) {
            BattleItem battleItem = mRoomContext.getBattleItem();
            if (battleItem instanceof LeagueBattleItem) {
                mBattleItem = (LeagueBattleItem) battleItem;
                mLeagueInfo = mBattleItem.getLeagueDetail();
                if (mLeagueInfo != null && mLeagueInfo.summary != null) {
                    mRoomId = mLeagueInfo.summary.roomId;
                }
            }
        }

        initView();
        return mBinding.getRoot();
    }

    final void refreshLiveDetail() {
        // The request uses the room id read at creation time.
        LogUtil.d(TAG, "refreshLiveDetail start mRoomId=" + mRoomId);
        mBattleItem.subscriptions.add(
                new RoomDetailRequest(DataManager.getInstance(), mRoomId).execute()
                        .subscribe(new ScheduleSuccessAction(this), new ScheduleErrorAction(this)));
    }

    private void initView() {
        PullRefreshHeaderView mScheduleHeaderView = new PullRefreshHeaderView(getContext(), 1);
        mRefreshLayout.setHeaderView(mScheduleHeaderView);
        mRefreshLayout.addPtrUIHandler(mScheduleHeaderView);
        mRefreshLayout.setPtrHandler(new ScheduleRefreshHandler(this));
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), 0));
        // Durations are in milliseconds, so each kind of item change animates for one second.
        mRecyclerView.getItemAnimator().setAddDuration(1000);
        mRecyclerView.getItemAnimator().setChangeDuration(1000);
        mRecyclerView.getItemAnimator().setMoveDuration(1000);
        mRecyclerView.getItemAnimator().setRemoveDuration(1000);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new ScheduleAdapter(6);
        mRecyclerView.setAdapter(mAdapter);

        initLeagueSchedule();
    }

    final void initLeagueSchedule() {
        LogUtil.d(TAG, "initLeagueSchedule start");
        // A null league or an empty match list shows the blank view instead of the list.
        if (mLeagueInfo != null && mLeagueInfo.matchList.size() > 0) {
            LogUtil.d(TAG, "initLeagueSchedule:" + mLeagueInfo.toString());

            ArrayList<MatchDetail> scheduleList = mLeagueInfo.matchList;
            ArrayList<Object> dataList = new ArrayList<>();
            String currentDate;
            boolean timeMatch = false;
            // Server time in seconds, the same unit as the match start times it is compared with.
            long currentTime = BaseApplication.getBaseApplication().getServerTime();

            String timeStampInfo = TimeUtil.covertDayFormat(currentTime, TimeUnit.SECONDS);

            // 获取第一个赛程
            long firstScheduleStart = scheduleList.get(0).startTime;
            // Position stays 0 when the first match falls on today's date, or when no match is
            // today or later.
            mScrollPosition = 0;
            currentDate = TimeUtil.covertDayFormat(firstScheduleStart, TimeUnit.SECONDS);
            timeMatch = TextUtils.equals(timeStampInfo, currentDate);
            // Each day group starts with a bare Object row followed by the day string, and the
            // matches of that day come after them.
            dataList.add(new Object());
            dataList.add(currentDate);

            for (MatchDetail schedule : scheduleList) {
                String scheduleStart = TimeUtil.covertDayFormat(schedule.startTime, TimeUnit.SECONDS);

                // Only the first match that is today or still to start sets the position. It is
                // taken before that match's group rows are added, so it points at the group start
                // when the day changes. With yesterday's match A and then today's match B, the
                // list is Object, yesterday, A, and B gives position 3, the Object row of today's
                // group.
                if (!timeMatch && (TextUtils.equals(timeStampInfo, scheduleStart)
                        || schedule.startTime > currentTime)) {
                    // 滚动到今日赛程
                    mScrollPosition = dataList.size();
                    timeMatch = true;
                }

                // Groups follow the order of matchList: a new group starts whenever the day
                // differs from the previous match's, so an unsorted list can repeat a day.
                if (!TextUtils.equals(currentDate, scheduleStart)) {
                    dataList.add(new Object());
                    dataList.add(scheduleStart);
                    currentDate = scheduleStart;
                }
                dataList.add(schedule);
            }
            mAdapter.setData(dataList);

            if (!mScrolled) {
                mRecyclerView.scrollToPosition(mScrollPosition);
                mScrolled = true;
            }

            mRefreshLayout.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

}
