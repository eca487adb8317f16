/*
 * Builds a match or league brief page: a header with the current season and, for a finished match,
 * the score and both teams, above a list of match items. createContentView reads the detail the
 * room has already loaded, picking the path by room type. applyMatchDetail or applyLeagueBrief
 * copies that detail into shared fields (season, state, teams, match list), and refreshViews then
 * draws the header and list from those fields only. A pull-to-refresh re-requests the detail for
 * the same room, then runs the same apply-then-refresh sequence, so the two methods must always be
 * called in that order.
 */
package com.tencent.jaltalor.presentation.fragment.league;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.league.LeagueBrief;
import com.tencent.jaltalor.data.model.league.LeagueDataSet;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.data.model.league.LeagueRoomInfo;
import com.tencent.jaltalor.data.model.league.LeagueSeason;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.model.league.MatchItem;
import com.tencent.jaltalor.data.repository.DataRepository;
import com.tencent.jaltalor.databinding.FragmentLeagueBriefBinding;
import com.tencent.jaltalor.databinding.FragmentLeagueBriefHeaderBinding;
import com.tencent.jaltalor.domain.interactor.league.LeagueBriefRequest;
import com.tencent.jaltalor.domain.interactor.league.MatchDetailRequest;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LeagueVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.MatchVideoRoom;
import com.tencent.jaltalor.presentation.widget.compete.CompeteBriefAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderWrapperAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import rx.functions.Action1;

public class LeagueBriefFragment extends BaseVideoFragment {

    public static final String TAG = "LeagueBriefFragment";

    /**
     * The mode is set in createContentView from the room's type and decides which detail the brief
     * adapter receives; it stays MODE_MATCH when the room is absent or is neither a match nor a
     * league room.
     */
    public static final int MODE_MATCH = 0;
    public static final int MODE_LEAGUE = 1;

    private FragmentLeagueBriefBinding binding;
    private FragmentLeagueBriefHeaderBinding headerBinding;

    private int mode = MODE_MATCH;
    private BaseVideoRoom videoRoom;
    private LeagueBrief leagueBrief;
    private LeagueMatch matchDetail;

    /**
     * These fields are what refreshViews reads; both apply methods write them, so the page always
     * reflects whichever detail was applied last.
     */
    private LeagueDataSet leagueData;
    private LeagueSeason season;
    private int matchState;
    private LeagueTeam teamA;
    private LeagueTeam teamB;
    /**
     * This one list instance is cleared and refilled by each apply method and is handed to the
     * adapter again on every refreshViews call.
     */
    public ArrayList<MatchItem> matches = new ArrayList();

    private HeaderWrapperAdapter adapter;
    private CompeteBriefAdapter briefAdapter;
    private PullToRefreshEx refreshLayout;
    /**
     * Formats the season start and end days shown in the header's date line.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public LeagueBriefFragment() {
        refreshLayout = null;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts are inflated without attaching; the header's root is later placed above the
        // list rows by the header wrapper adapter, not added to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_league_brief, container, false);
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_league_brief_header, container, false);
        // Only detail the room has already loaded is used here; if it is still null, the page
        // starts empty until a pull refresh brings data.
        if (roomController.getVideoRoom() != null) {
            videoRoom = roomController.getVideoRoom();
            if (videoRoom instanceof MatchVideoRoom) {
                mode = MODE_MATCH;
                matchDetail = ((MatchVideoRoom) videoRoom).getQgcDetail();
                Logger.debug(TAG, "refreshQgcRoomDetail:" + matchDetail);
                if (matchDetail != null) {
                    applyMatchDetail();
                    // This report is sent only when detail is present at view creation; the
                    // refresh callbacks do not send it again.
                    ReportHelper.newReport("20020601").setSeasonId(matchDetail.seasonId).setTitle(matchDetail.matchName)
                            .setGameId(String.valueOf(matchDetail.gameId)).setMatchId(String.valueOf(matchDetail.matchId))
                            .setExtras(String.valueOf(matchDetail.state), String.valueOf(matchDetail.matchType)).report();
                }
            } else if (videoRoom instanceof LeagueVideoRoom) {
                mode = MODE_LEAGUE;
                leagueBrief = ((LeagueVideoRoom) videoRoom).getLeagueRoomDetail();
                Logger.debug(TAG, "refreshQgcRoomDetail:" + leagueBrief);
                if (leagueBrief != null) {
                    applyLeagueBrief();
                    if (leagueBrief.roomInfo != null) {
                        ReportHelper.newReport("20050601").setSeasonId(leagueBrief.roomInfo.seasonId).setTitle(leagueBrief.roomInfo.title)
                                .setExtras(new String[]{String.valueOf(leagueBrief.roomInfo.state)}).setGameId(leagueBrief.roomInfo.gameId)
                                .setRoomId(String.valueOf(leagueBrief.roomInfo.roomId)).report();
                    }
                }
            }
        }
        // initViews has to come after the apply step, because it hands the mode and detail to the
        // adapter and ends by calling refreshViews, which draws from the fields just filled.
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // refreshLayout stays null until this point, which is why the request callbacks check it
        // before finishing a refresh.
        refreshLayout = binding.pullToRefresh;

        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The adapter is built once per view with the detail known at creation; later refreshes
        // only replace its match items through setMatchItems.
        briefAdapter = new CompeteBriefAdapter(mode);
        if (mode == MODE_MATCH) {
            briefAdapter.setMatchDetail(matchDetail);
        } else if (mode == MODE_LEAGUE) {
            briefAdapter.setLeagueBrief(leagueBrief);
        }
        adapter = new HeaderWrapperAdapter(briefAdapter);
        // The header binding's root becomes the first row, so the season and result blocks scroll
        // together with the match list.
        adapter.addHeaderView(headerBinding.getRoot());
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);

        final RefreshHeaderView headerView = new RefreshHeaderView(getContext(), 1);
        refreshLayout.setBackgroundResource(R.color.blank_color);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.addPtrUIHandler(headerView);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list is scrolled to its top and a room is present,
                // since the refresh needs the room's id to build its request.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && videoRoom != null;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The request is chosen by the room's runtime type, the same rule
                // createContentView uses to pick the mode.
                if (videoRoom instanceof MatchVideoRoom) {
                    requestMatchDetail((MatchVideoRoom) videoRoom);
                } else if (videoRoom instanceof LeagueVideoRoom) {
                    requestLeagueBrief((LeagueVideoRoom) videoRoom);
                }
            }
        });
        refreshViews();
    }

    public void refreshViews() {

        // The season block is hidden whenever no season was found, for example when the detail has
        // no league data.
        if (season != null) {
            headerBinding.seasonLayout.setVisibility(View.VISIBLE);
            // Season times are multiplied by 1000 as Date expects milliseconds; the long literal
            // keeps the product in long arithmetic, so a large seconds value cannot wrap as an int
            // product would.
            headerBinding.seasonDate.setText(String.format(getContext().getString(R.string.league_date_format),
                    season.leagueName, season.seasonName,
                    dateFormat.format(new Date(season.startTime * 1000L)),
                    dateFormat.format(new Date(season.endTime * 1000L))));
            headerBinding.seasonDescription.setText(season.description);
            headerBinding.seasonSubtitle.setText(season.subtitle);
        } else {
            headerBinding.seasonLayout.setVisibility(View.GONE);
        }

        // The result block is shown only for a finished match with both teams known
        if (matchState == 3 && teamA != null && teamB != null) {
            headerBinding.resultLayout.setVisibility(View.VISIBLE);
            // In league mode matchDetail is the match the applyLeagueBrief loop stopped on, so the
            // name shown belongs to that match.
            headerBinding.matchName.setText(matchDetail.matchName);
            headerBinding.matchScore.setText(teamA.score +" : "+ teamB.score);
            headerBinding.teamAName.setText(teamA.name);
            headerBinding.teamALogo.setImageURI(teamA.logo);
            headerBinding.teamBName.setText(teamB.name);
            headerBinding.teamBLogo.setImageURI(teamB.logo);
        } else {
            headerBinding.resultLayout.setVisibility(View.GONE);
        }

        briefAdapter.setMatchItems(matches);

        // With match items, the description is cut to two lines so the list stays visible; with
        // none, it is shown in full and the list area takes the content background colour.
        if (matches.size() > 0) {
            binding.recyclerView.setBackgroundResource(R.color.blank_color);
            headerBinding.matchListTitle.setVisibility(View.VISIBLE);

            headerBinding.seasonDescription.setCollapsedLines(2);
            headerBinding.seasonDescription.refresh();
        } else {
            binding.recyclerView.setBackgroundResource(R.color.common_content_bg_color);
            headerBinding.matchListTitle.setVisibility(View.GONE);

            headerBinding.seasonDescription.setCollapsedLines(Integer.MAX_VALUE);
            headerBinding.seasonDescription.refresh();
        }
    }

    /**
     * The season is looked up by the match's own season id; if the match has no league data,
     * season keeps whatever value it had before. Teams and state are copied straight from the
     * match.
     */
    public void applyMatchDetail() {
        if (matchDetail != null) {
            leagueData = matchDetail.leagueData;
            if (leagueData != null) {
                season = leagueData.seasonMap.get(matchDetail.seasonId);
            }

            matches.clear();
            matches.addAll(matchDetail.matchItems);

            matchState = matchDetail.state;
            teamA = matchDetail.teamA;
            teamB = matchDetail.teamB;
        }
    }

    /**
     * The season is the first id in the league's season list. The loop leaves matchDetail on the
     * first match in state 3 and takes its teams; for states 1, 3, 3 it stops at index 1. If no
     * match has state 3, matchDetail ends on the last match and the teams keep their earlier
     * values. The result block's state comes from the room info, not from any match.
     */
    public void applyLeagueBrief() {
        if (leagueBrief != null) {
            leagueData = leagueBrief.leagueData;
            if (leagueData != null && leagueBrief.leagueData.seasonIds.size() > 0) {
                String seasonId = leagueBrief.leagueData.seasonIds.get(0);
                season = leagueData.seasonMap.get(seasonId);
            }
            if (leagueBrief.matches != null && leagueBrief.matches.size() > 0) {
                for (int i = 0; i < leagueBrief.matches.size(); i++) {
                    matchDetail = leagueBrief.matches.get(i);
                    if (matchDetail.state == 3) {
                        teamA = matchDetail.teamA;
                        teamB = matchDetail.teamB;
                        break;
                    }
                }
            }
            LeagueRoomInfo roomInfo = leagueBrief.roomInfo;
            if (roomInfo != null) {
                matchState = roomInfo.state;
            }
            matches.clear();
            matches.addAll(leagueBrief.matchItems);
        }
    }

    /**
     * The parameter shadows the field; the new subscription is added to the field's room so it is
     * managed with that room's other work.
     */
    public void requestLeagueBrief(LeagueVideoRoom videoRoom) {
        if (videoRoom != null && videoRoom.getRoomContext() != null) {
            this.videoRoom.subscriptions.add(new LeagueBriefRequest(DataRepository.getInstance(), videoRoom.getRoomContext().getRoomId())
                    .execute()
                    .subscribe(new Action1<LeagueBrief>() {
                        @Override
                        public void call(LeagueBrief result) {
                            Logger.debug(TAG, "refreshQgcRoomDetail:" + result);
                            // Both the success and error paths finish the refresh indicator, so a
                            // pull always ends; a null result leaves the page unchanged.
                            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                refreshLayout.refreshComplete();
                            }
                            leagueBrief = result;
                            if (leagueBrief != null) {
                                // Applying before refreshing matters because refreshViews reads
                                // only the fields that applyLeagueBrief sets.
                                applyLeagueBrief();
                                refreshViews();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            Logger.debug(TAG, "refreshQgcRoomDetail exception:" + e.toString());
                            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                refreshLayout.refreshComplete();
                            }
                        }
                    }));
        }
    }

    /**
     * Mirrors requestLeagueBrief for match rooms: the fetched match replaces matchDetail, then the
     * apply and refresh steps redraw the header and list.
     */
    public void requestMatchDetail(MatchVideoRoom mVideoRoom) {
        if (mVideoRoom != null && mVideoRoom.getRoomContext() != null) {
            videoRoom.subscriptions.add(
                    new MatchDetailRequest(DataRepository.getInstance(), mVideoRoom.getRoomContext().getRoomId())
                            .execute()
                            .subscribe(new Action1<LeagueMatch>() {
                                @Override
                                public void call(LeagueMatch result) {
                                    Logger.debug(TAG, "refreshQgcDetail:" + result);
                                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                        refreshLayout.refreshComplete();
                                    }
                                    // A null result would otherwise wipe matchDetail, so apply and
                                    // redraw run only when a match arrived; the fields keep their
                                    // previous values.
                                    matchDetail = result;
                                    if (matchDetail != null) {
                                        applyMatchDetail();
                                        refreshViews();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable e) {
                                    Logger.debug(TAG, "refreshQgcDetail exception:" + e.toString());
                                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                        refreshLayout.refreshComplete();
                                    }
                                }
                            })
            );
        }
    }
}
