/*
 * Shows a league's match schedule in a pull-to-refresh list, with a blank placeholder when there
 * are no matches. On view creation it takes the league detail and room id from the current room
 * when that room is a LeagueVideoRoom, then builds the list and fills it from that cached detail.
 * A pull gesture re-requests the detail by room id through LeagueBriefRequest. On success it
 * replaces the cached detail and rebuilds the list. The list scrolls to the current match only on
 * its first fill, which hasScrolled tracks.
 */
package com.tencent.jaltalor.presentation.fragment.league;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.FragmentLeagueScheduleBinding;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.domain.interactor.league.LeagueBriefRequest;
import com.tencent.jaltalor.data.repository.DataRepository;
import com.tencent.jaltalor.data.model.league.LeagueBrief;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LeagueVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.league.LeagueScheduleAdapter;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import rx.functions.Action1;

public class LeagueScheduleFragment extends BaseVideoFragment {
    public static final String TAG = "LeagueScheduleFragment";
    protected BlankPlaceView emptyView;
    private LeagueVideoRoom videoRoom;
    private FragmentLeagueScheduleBinding binding;
    private RecyclerView recyclerView;
    private PullToRefreshEx refreshLayout;
    private LeagueScheduleAdapter scheduleAdapter;
    /**
     * Room id passed to LeagueBriefRequest; it stays 0 when the room has no league detail or no
     * live info.
     */
    private int roomId;
    /**
     * Set after the first auto-scroll, so later refreshes keep the user's scroll position.
     */
    private boolean hasScrolled = false;
    /**
     * Latest league detail; it is seeded from the room and replaced by each successful refresh.
     */
    private LeagueBrief liveDetail;

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_league_schedule, container, false);
        recyclerView = binding.scheduleList;
        emptyView = binding.blankView;
        refreshLayout = binding.pullToRefresh;
        // Only a LeagueVideoRoom provides league detail; for any other room liveDetail stays null
        // and the blank view is shown.
        if(roomContext.getVideoRoom() != null){
            BaseVideoRoom videoRoom = roomContext.getVideoRoom();
            if (videoRoom instanceof LeagueVideoRoom){
                this.videoRoom = (LeagueVideoRoom)videoRoom;
                liveDetail = this.videoRoom.getLeagueRoomDetail();
                if (liveDetail != null && liveDetail.liveInfo != null) {
                    roomId = liveDetail.liveInfo.roomId;
                }
            }
        }
        // Must run after the binding fields are assigned, since it configures refreshLayout and
        // recyclerView and fills them from liveDetail.
        initViews();
        return binding.getRoot();
    }

    private void loadLiveDetail() {
        Logger.i(TAG, "refreshLiveDetail start mRoomId=" + roomId);
        // The subscription goes into the room's subscription set, so its lifetime follows the room
        // rather than this fragment.
        videoRoom.subscriptions.add(new LeagueBriefRequest(DataRepository.getInstance(), roomId).execute()
                .subscribe(new Action1<LeagueBrief>() {
                    @Override
                    public void call(LeagueBrief leagueBrief) {
                        Logger.i(TAG, "initLiveDetail:" + leagueBrief.toString());
                        // The pull animation ends before the new detail is checked, so it stops
                        // even when the list is not rebuilt.
                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                        }
                        liveDetail = leagueBrief;
                        // The list is rebuilt only when live info is present; otherwise the
                        // previous list stays on screen.
                        if (liveDetail.liveInfo != null) {
                            refreshSchedule();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.i(TAG, "refreshLiveDetail exception:" + throwable.toString());
                        // Completes the refresh only if one is in progress, so a failed load still
                        // ends the pull animation.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.refreshComplete();
                        }
                    }
                }));
    }

    private void initViews() {
        RefreshHeaderView mHeaderView = new RefreshHeaderView(getContext(), 1);
        refreshLayout.setHeaderView(mHeaderView);
        refreshLayout.addPtrUIHandler(mHeaderView);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                boolean canRefresh = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                // A pull is refused until the adapter exists and while the list can still scroll
                // up, so a refresh only starts from the top of a built list.
                return canRefresh && scheduleAdapter != null;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadLiveDetail();
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0));
        // Each kind of item animation runs for 1000 ms.
        recyclerView.getItemAnimator().setAddDuration(1000L);
        recyclerView.getItemAnimator().setChangeDuration(1000L);
        recyclerView.getItemAnimator().setMoveDuration(1000L);
        recyclerView.getItemAnimator().setRemoveDuration(1000L);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter is configured before it is attached and before refreshSchedule first fills
        // it.
        scheduleAdapter = new LeagueScheduleAdapter(getActivity(), recyclerView);
        scheduleAdapter.setPageSize(6);
        scheduleAdapter.setShowFooter(true);
        scheduleAdapter.setLoadMoreState(false, "");
        recyclerView.setAdapter(scheduleAdapter);
        // The first fill uses the detail taken from the room, with no network request.
        refreshSchedule();
    }

    private void refreshSchedule() {
        Logger.i(TAG, "initLeagueSchedule start");
        // A missing detail or an empty match list hides the whole refresh layout and shows the
        // blank view instead.
        if (liveDetail!=null && liveDetail.matches.size() > 0) {
            Logger.i(TAG, "initLeagueSchedule:" + liveDetail.toString());
            ArrayList<LeagueMatch> schedule = liveDetail.matches;
            scheduleAdapter.setData(schedule);
            // The auto-scroll happens once; for example, statuses [1, 2, 3, 4] scroll to index 2.
            if (!hasScrolled) {
                final int pos = findCurrentPosition(schedule);
                recyclerView.scrollToPosition(pos);
                hasScrolled = true;
            }
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // Index of the first match with status 3 or higher, otherwise the last index.
    private int findCurrentPosition(ArrayList<LeagueMatch> data) {
        // Worked cases: statuses [1, 2] return 1, the last index; [5] returns 0; an empty or null
        // list returns 0.
        int result = 0;
        if (data != null) {
            int i = 0;
            for (LeagueMatch match : data) {
                if (match.status == 3 || match.status > 3) {
                    return i;
                }
                result = i;
                i++;
            }
        }
        return result;
    }
}
