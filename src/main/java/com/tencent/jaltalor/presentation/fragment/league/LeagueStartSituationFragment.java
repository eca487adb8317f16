/*
 * Shows the battle history for a match in three carousels: head-to-head records for both teams and
 * the records of each team. On view creation it takes the match detail from the room when that
 * room is a MatchVideoRoom. It then builds a pull-to-refresh shell from the base layout with an
 * animated loading path, places the history layout inside it and starts one history request. The
 * reply is a map keyed by "both_team", "left_team" and "right_team"; each non-empty list becomes a
 * row of view models in a BattleCarouselAdapter and makes its section visible, while a failure
 * shows a load-failure message. Every outcome stops the loading animation, and onDestroy cancels
 * the request.
 */
package com.tencent.jaltalor.presentation.fragment.league;

import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.databinding.FragmentQgcDetailResultStartBinding;
import com.tencent.jaltalor.component.utils.Checks;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.domain.interactor.league.LeagueBattleHistoryRequest;
import com.tencent.jaltalor.data.repository.DataRepository;
import com.tencent.jaltalor.data.model.league.LeagueBattleRecord;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodels.ItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.league.BothTeamViewModel;
import com.tencent.jaltalor.presentation.viewmodels.league.TeamViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.MatchVideoRoom;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.CarouselAdapter;
import com.tencent.jaltalor.presentation.widget.LoadingIndicator;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;

public class LeagueStartSituationFragment extends BaseVideoFragment {
    private static final String TAG = "LeagueStartSituationFragment";
    private FragmentQgcDetailResultStartBinding binding;
    /**
     * Root of the history layout; it is handed to every view model as its parent view.
     */
    private ViewGroup itemParent;
    /**
     * Match detail from the room; it is null when the room is not a MatchVideoRoom, and then
     * loadBattleHistory does nothing.
     */
    private LeagueMatch matchDetail;

    protected View rootView = null;
    public AnimatedPathView pathView;
    protected LoadingIndicator loadingView;
    protected PullToRefreshEx refreshLayout = null;
    protected boolean refreshing = false;
    /**
     * Gates pull-to-refresh in checkCanDoRefresh; initView turns it off.
     */
    private boolean refreshEnabled = true;

    private MatchVideoRoom videoRoom;
    /**
     * Held so onDestroy can cancel the request; the same subscription is also added to the room's
     * subscription set.
     */
    private Subscription historySubscription;

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i(TAG, "LeagueStartSituationFragment doOnCreateView start");
        if(roomContext.getVideoRoom() != null){
            BaseVideoRoom videoRoom = roomContext.getVideoRoom();
            if (videoRoom instanceof MatchVideoRoom){
                this.videoRoom = (MatchVideoRoom)videoRoom;
                // This match supplies the id sent with the request and the teams and fields used
                // in the reports.
                matchDetail = this.videoRoom.getQgcDetail();
            }
        }

        if (loadingView != null) {
            loadingView.hide();
        }

        // The base layout supplies the loading path and the refresh container; initView later
        // places the history layout inside the container.
        rootView = inflater.inflate(R.layout.fragment_base, container, false);
        pathView = (AnimatedPathView) rootView.findViewById(R.id.animatedPathView);
        // Kept stopped until initView has content to load, so an early return there leaves no
        // animation running.
        pathView.stop();
        refreshLayout = (PullToRefreshEx) rootView.findViewById(R.id.main_content);
        RefreshHeaderView mHeaderView = new RefreshHeaderView(getContext(), 1);
        refreshLayout.setHeaderView(mHeaderView);
        refreshLayout.addPtrUIHandler(mHeaderView);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                final boolean canRefresh = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                // A pull needs both the flag and content scrolled to the top; with the flag false,
                // as initView sets it, no pull starts unless setRefreshEnabled(true) is called.
                return refreshEnabled && canRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }
        });
        initView(inflater,container);
        return rootView;
    }

    public void initView(LayoutInflater inflater,ViewGroup container) {
        Logger.i(TAG, "LeagueStartSituationFragment initView");
        // This is the same view as refreshLayout, found again by the same id.
        PullToRefreshEx mainContent = (PullToRefreshEx) rootView.findViewById(R.id.main_content);
        setRefreshEnabled(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qgc_detail_result_start, container, false);
        // The root must be a ViewGroup, because it also serves as the parent view for the item
        // view models.
        if (binding==null || !(binding.getRoot() instanceof  ViewGroup))
        {
            return;
        }
        itemParent = (ViewGroup)binding.getRoot();
        mainContent.setContentView(binding.getRoot());
        // The animation runs from here until the history request succeeds or fails.
        pathView.start();
        loadBattleHistory();
    }

    public void loadBattleHistory() {
        Logger.i(TAG, "LeagueStartSituationFragment initData");
        // matchDetail is only ever assigned in doOnCreateView, and there only alongside videoRoom,
        // whose subscription set is used below.
        if (binding == null || matchDetail == null){
            Logger.i(TAG, "LeagueStartSituationFragment initData mBinding=null or mLeagueMatchDetail=null");
            return;
        }
        // 请求对战历史
        LeagueBattleHistoryRequest request = new LeagueBattleHistoryRequest(DataRepository.getInstance(), matchDetail.matchId,3);
        // Stores the subscription in the field and adds it to the room's set in one expression.
        videoRoom.subscriptions.add(historySubscription = request.execute().subscribe(new Action1<HashMap<String, ArrayList<LeagueBattleRecord>>>() {
            @Override
            public void call(HashMap<String, ArrayList<LeagueBattleRecord>> leagueBattleRecordHashMap) {
                Logger.i(TAG, "getLeagueBattleHistory success and size="+leagueBattleRecordHashMap.size());
                // Re-checked because the reply arrives later; without both teams nothing is drawn
                // and only the animation stops.
                if (binding == null || matchDetail == null || matchDetail.leftTeam == null || matchDetail.rightTeam == null){
                    pathView.stop();
                    return;
                }
                ArrayList<ItemViewModel> viewModels = new ArrayList<>();
                // 两队对战历史
                ArrayList<LeagueBattleRecord> bothRecords = leagueBattleRecordHashMap.get("both_team");
                // Any non-empty section hides the empty text; only the error path shows it again.
                if (bothRecords != null && bothRecords.size() > 0) {
                    binding.bothTeamLayout.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.GONE);
                    for (int i = 0; i < bothRecords.size(); i++) {
                        LeagueBattleRecord record = bothRecords.get(i);
                        // One view model per head-to-head record, kept in the reply's order.
                        BothTeamViewModel viewModel = new BothTeamViewModel(getActivity(),record);
                        // True only for the final index; with three records, only i = 2 is marked
                        // as the last item.
                        if (i>=bothRecords.size()-1){
                            viewModel.setLastItem();
                        }
                        viewModel.setParentView(itemParent);
                        viewModels.add(viewModel);
                    }
                    // The adapter copies the list, so the later reassignment of viewModels does
                    // not touch this carousel.
                    binding.bothTeamCarousel.setAdapter(new BattleCarouselAdapter( viewModels));
                    // Reported only when head-to-head records exist; the numeric fields become
                    // strings through concatenation.
                    ReportHelper.newReport("20020302")
                            .setLeagueId(matchDetail.leagueId)
                            .setGameId(matchDetail.gameId)
                            .setMatchState(matchDetail.status+"",matchDetail.stage+"")
                            .setSeasonId(matchDetail.seasonId+"")
                            .setMatchId(matchDetail.matchId+"")
                            .report();
                }

                // 第一支队的对战记录
                viewModels = new ArrayList<>();
                ArrayList<LeagueBattleRecord> leftRecords = leagueBattleRecordHashMap.get("left_team");
                if (leftRecords != null && leftRecords.size() > 0) {
                    // Name, logo and win rate come from the first record's team, so every record
                    // in this list is shown under that one team.
                    LeagueTeam battleTeam = leftRecords.get(0).team;
                    binding.leftTeamName.setText(battleTeam.name);
                    binding.leftTeamLogo.setImageURI(Uri.parse(battleTeam.logoUrl));
                    // The percentage is truncated toward zero: a winRate of 0.666 gives 66.6 and
                    // then 66.
                    int rate = (int) (battleTeam.winRate * 100);
                    // Formats the percentage and the team's match count into the league_team_rate
                    // string.
                    String localRate = BaseApplication.getApplicationContext().getResources().getString(R.string.league_team_rate, rate, battleTeam.matchCount);
                    binding.leftTeamRate.setText(localRate);
                    binding.teamRecordLayout.setVisibility(View.VISIBLE);
                    binding.leftTeamCarousel.setVisibility(View.VISIBLE);
                    binding.leftTeamHeader.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.GONE);
                    for (LeagueBattleRecord record : leftRecords) {
                        // Each record gets its own view model, capped with setMaxCount(3) and
                        // given the match detail.
                        TeamViewModel viewModel = new TeamViewModel(getActivity(), record);
                        viewModel.setMaxCount(3);
                        viewModel.setMatchDetail(matchDetail);
                        viewModel.setParentView(itemParent);
                        viewModels.add(viewModel);
                    }
                    binding.leftTeamCarousel.setAdapter(new BattleCarouselAdapter(viewModels));
                }

                // 第二支队的对战记录
                viewModels = new ArrayList<>();
                ArrayList<LeagueBattleRecord> rightRecords = leagueBattleRecordHashMap.get("right_team");
                if (rightRecords != null && rightRecords.size() > 0) {
                    LeagueTeam battleTeam = rightRecords.get(0).team;
                    binding.rightTeamName.setText(battleTeam.name);
                    binding.rightTeamLogo.setImageURI(Uri.parse(battleTeam.logoUrl));
                    int rate = (int) (battleTeam.winRate * 100);
                    String localRate = BaseApplication.getApplicationContext().getResources().getString(R.string.league_team_rate, rate, battleTeam.matchCount);
                    binding.rightTeamRate.setText(localRate);
                    // Either team section makes the shared record layout visible.
                    binding.teamRecordLayout.setVisibility(View.VISIBLE);
                    binding.rightTeamCarousel.setVisibility(View.VISIBLE);
                    binding.rightTeamHeader.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.GONE);
                    for (LeagueBattleRecord record : rightRecords) {
                        TeamViewModel viewModel = new TeamViewModel(getActivity(), record);
                        viewModel.setMaxCount(3);
                        viewModel.setMatchDetail(matchDetail);
                        viewModel.setParentView(itemParent);
                        viewModels.add(viewModel);
                    }
                    binding.rightTeamCarousel.setAdapter(new BattleCarouselAdapter(viewModels));
                }
                //上报展示
                if (binding.teamRecordLayout.getVisibility() == View.VISIBLE){
                    ReportHelper.newReport("20020304")
                            .setLeagueId(matchDetail.leagueId)
                            .setGameId(matchDetail.gameId)
                            .setMatchState(matchDetail.status+"",matchDetail.stage+"")
                            .setSeasonId(matchDetail.seasonId+"")
                            .setMatchId(matchDetail.matchId+"")
                            .report();
                }
                // Ends both the loading animation and any pull-to-refresh in progress.
                pathView.stop();
                finishRefresh();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i(TAG, "getLeagueBattleHistory error msg:" + throwable.getMessage());
                // Hides the team records and shows the load-failure text; the head-to-head section
                // keeps its previous visibility.
                binding.teamRecordLayout.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText(BaseApplication.getApplicationContext().getResources().getString(R.string.loading_fail));
                pathView.stop();
                finishRefresh();
            }
        }));
    }


    /**
     * Carousel content backed by a private copy of the view model list; each page is the root view
     * of one view model's binding, and no empty view is supplied.
     */
    public static class BattleCarouselAdapter implements CarouselAdapter {
        ArrayList<ItemViewModel> items;

        public BattleCarouselAdapter(ArrayList<ItemViewModel> items) {
            Checks.checkNotNull(items);
            // The copy keeps later changes to the caller's list out of the carousel.
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }

        @Override
        public View getEmptyView() {
            return null;
        }

        @Override
        public Object getItem(int index) {
            // An index outside 0 to getCount() - 1 throws from ArrayList.get.
            return items.get(index);
        }

        @Override
        public View getView(int index) {

            ItemViewModel viewModel = items.get(index);
            // A missing view model or binding gives a null view for that page.
            if(viewModel!=null && viewModel.getBinding()!=null) {
                return items.get(index).getBinding().getRoot();
            }
            return null;
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    public void onRefresh()
    {
        // A refresh repeats the whole request and rebuilds all three carousels with new adapters.
        loadBattleHistory();
    }

    @Override
    public void onDestroy() {
        // Cancels the history request so its callbacks stop reaching the views, then drops the
        // room reference.
        super.onDestroy();
        if (historySubscription != null) {
            historySubscription.unsubscribe();
            historySubscription = null;
        }
        videoRoom = null;
    }

    public void setRefreshEnabled(boolean enabled) {
        // Read by checkCanDoRefresh on each pull attempt.
        refreshEnabled = enabled;
    }

    public void finishRefresh() {
        // Completes the pull, clears the refreshing flag and shows the container again if it was
        // hidden.
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
        refreshing = false;
        if (refreshLayout != null && refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
