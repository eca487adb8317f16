/*
 * Shows end-of-session results for a match room, one section per session, each with team
 * situations and player results. The match detail comes from the room, either at creation or later
 * through the QgcDetailListener callback, which reloads everything. For each session in state 3,
 * loadSituations zips a player list request with a situation request into one SituationData. Each
 * result is stored by session id, and each completed request is counted. When the count reaches
 * the number of requests, showLoadedSituations turns the map into section rows. Tapping a session
 * title changes the visible section, and the choice is kept on the room so it survives a rebuild.
 */
package com.tencent.jaltalor.presentation.fragment.league;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checks;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.data.model.league.MatchSession;
import com.tencent.jaltalor.data.model.league.PlayerResult;
import com.tencent.jaltalor.data.model.league.SituationItem;
import com.tencent.jaltalor.data.model.league.SituationPair;
import com.tencent.jaltalor.data.model.league.TeamSituation;
import com.tencent.jaltalor.data.repository.DataRepository;
import com.tencent.jaltalor.domain.interactor.league.PlayerListRequest;
import com.tencent.jaltalor.domain.interactor.league.SituationRequest;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.MatchVideoRoom;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.compete.SituationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class LeagueEndSituationFragment extends BaseVideoFragment implements View.OnClickListener, MatchVideoRoom.QgcDetailListener {

    private static final String TAG = "LeagueEndSituationFragment";

    private MatchVideoRoom videoRoom;
    private LeagueMatch matchDetail;
    private RecyclerView recyclerView;
    private SituationAdapter adapter;

    /**
     * Maps session id to its loaded data; it is replaced with a new map on each load. A session
     * with no entry is shown with the no-data hint.
     */
    private HashMap<Integer, SituationData> situations;

    /**
     * loadedCount counts requests that have finished, by success or error; expectedCount is the
     * number of sessions in state 3. The list is built once the first reaches the second.
     */
    private int loadedCount = 0;
    private int expectedCount = 0;

    /**
     * teams stays null unless both teams have situation items; players is never null once built,
     * but may be empty.
     */
    public static class SituationData {
        public SituationPair teams;
        public ArrayList<PlayerResult> players;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a match room is kept; for any other room type videoRoom stays null, so no requests
        // are made and the page falls back to a hint.
        if (roomController.getVideoRoom() != null) {
            BaseVideoRoom videoRoom = roomController.getVideoRoom();
            if (videoRoom instanceof MatchVideoRoom) {
                this.videoRoom = (MatchVideoRoom) videoRoom;
                matchDetail = ((MatchVideoRoom) videoRoom).getQgcDetail();
            }
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RecyclerView is built and loaded only once; if the fragment's view is recreated, the
        // existing list is returned without reloading.
        if (recyclerView == null) {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startLoading();
            }
            setupRecycler();
        }

        if (videoRoom != null) {
            // Registering here lets onQgcDetail reload the sections whenever the room delivers a
            // newer match detail.
            videoRoom.addListener(this);
        }

        return recyclerView;
    }

    public void setupRecycler() {
        recyclerView = new RecyclerView(getActivity());
        configureRecycler();
        loadSituations();
    }

    protected void configureRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0));
        recyclerView.getItemAnimator().setAddDuration(300);
        recyclerView.getItemAnimator().setChangeDuration(300);
        recyclerView.getItemAnimator().setMoveDuration(300);
        recyclerView.getItemAnimator().setRemoveDuration(300);
        // The adapter takes the match detail known at this point; later loads pass fresh rows
        // through setData.
        adapter = new SituationAdapter(matchDetail);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void loadSituations() {
        if (recyclerView != null) {
            // Each load starts from an empty map and a zero count, so results from a previous
            // detail are dropped.
            situations = new HashMap<>();
            loadedCount = 0;
            // If onCreate found no detail yet, the room is asked again, since the detail may have
            // arrived in between.
            if (matchDetail == null && videoRoom != null) {
                matchDetail = videoRoom.getQgcDetail();
            }
            if (matchDetail != null && matchDetail.sessions != null && matchDetail.sessions.size() > 0) {
                // Starts at the session count and drops by one for each skipped session; with
                // states 3, 3, 1 two requests are made and expectedCount ends at 2.
                expectedCount = matchDetail.sessions.size();
                for (final MatchSession session : matchDetail.sessions) {
                    // Only sessions in state 3 have situation data to load
                    if (session.state != 3) {
                        expectedCount--;
                        continue;
                    }
                    SituationRequest situationRequest = new SituationRequest(DataRepository.getInstance(), session.id);
                    PlayerListRequest playerRequest = new PlayerListRequest(DataRepository.getInstance(), session.id, -1);
                    // Zip waits for both requests and emits one SituationData; if either one
                    // fails, the error path runs instead, and that session is left out of the map.
                    Observable<SituationData> apply = Observable.zip(playerRequest.execute(), situationRequest.execute(), new Func2<ArrayList<PlayerResult>, SituationPair, SituationData>() {
                        @Override
                        public SituationData call(ArrayList<PlayerResult> player, SituationPair team) {
                            Checks.checkNotNull(player);
                            Checks.checkNotNull(team);
                            SituationData data = new SituationData();
                            data.players = new ArrayList<>();
                            // Team data is kept only when both teams have at least one item; the
                            // report fires once per session that has such data.
                            if (team.teamASituation != null && team.teamBSituation != null && team.teamBSituation.items.size() > 0 && team.teamASituation.items.size() > 0) {
                                data.teams = team;
                                ReportHelper.newReport("20020306").setTitle(matchDetail.matchName).setSeasonId(matchDetail.seasonId)
                                        .setExtras(matchDetail.state + "", matchDetail.matchType + "").setGameId(matchDetail.gameId + "").setMatchId(matchDetail.matchId + "").report();
                            }
                            if (player.size() > 0) {
                                data.players.addAll(player);
                                ReportHelper.newReport("20020307").setTitle(matchDetail.matchName).setSeasonId(matchDetail.seasonId)
                                        .setExtras(matchDetail.state + "", matchDetail.matchType + "").setGameId(matchDetail.gameId + "").setMatchId(matchDetail.matchId + "").report();
                            }
                            return data;
                        }
                    });
                    // Subscriptions go on the room's list, so their lifetime follows the room
                    // rather than this fragment.
                    videoRoom.subscriptions.add(apply.subscribe(new Action1<SituationData>() {
                        @Override
                        public void call(SituationData situationData) {
                            Checks.checkNotNull(situationData);
                            situations.put(session.id, situationData);
                            loadedCount++;
                            // The list is drawn only after the last request finishes; with two
                            // requests, the second callback brings loadedCount to 2 and triggers
                            // it.
                            if (loadedCount >= expectedCount) {
                                showLoadedSituations();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            // An error still counts as finished, so one failed session cannot keep
                            // the loading view up forever; that session then shows the no-data
                            // hint.
                            loadedCount++;
                            if (loadedCount >= expectedCount) {
                                showLoadedSituations();
                            }
                            Logger.error(TAG, "getEndSituationData error:" + e.getMessage());
                        }
                    }));
                }
            } else {
                showNotStarted();
            }
            // When every session was skipped (none in state 3), no callback will ever fire, so the
            // not-started hints are shown right away.
            if (expectedCount == 0) {
                showNotStarted();
            }
        }
    }

    private void showNotStarted() {
        if (loadingView != null) {
            loadingView.stopLoading();
            loadingView.setVisibility(View.GONE);
        }
        // Each session gets a section with the shared title header and the not-started hint; the
        // selection is reset to the first section.
        ArrayList<ArrayList<Object>> sectionData = new ArrayList<>();
        if (matchDetail != null && matchDetail.sessions != null && matchDetail.sessions.size() > 0) {
            SituationAdapter.SituationHeader header = new SituationAdapter.SituationHeader();
            header.titles = new String[matchDetail.sessions.size()];
            for (int i = 0; i < matchDetail.sessions.size(); i++) {
                header.titles[i] = matchDetail.sessions.get(i).name;
            }
            header.onClickListener = this;
            for (MatchSession session : matchDetail.sessions) {
                ArrayList<Object> data = new ArrayList<>();
                data.add(header);
                SituationAdapter.SituationHint hint = new SituationAdapter.SituationHint();
                hint.text = BaseApplication.getBaseApplication().getApplication().getString(R.string.league_hint_qgc_detail_situation_not_start);
                data.add(hint);
                sectionData.add(data);
            }
        }
        // With no sessions at all, one section is added that holds only the no-data hint and has
        // no header.
        if (sectionData.size() == 0) {
            ArrayList<Object> data = new ArrayList<>();
            SituationAdapter.SituationHint hint = new SituationAdapter.SituationHint();
            hint.text = BaseApplication.getBaseApplication().getApplication().getString(R.string.league_hint_qgc_detail_situation_not_data);
            data.add(hint);
            sectionData.add(data);
        }
        adapter.setData(sectionData, 0);
    }

    private void showLoadedSituations() {
        if (loadingView != null) {
            loadingView.stopLoading();
            loadingView.setVisibility(View.GONE);
        }
        ArrayList<ArrayList<Object>> sectionData = new ArrayList<>();
        if (matchDetail != null && matchDetail.sessions != null && matchDetail.sessions.size() > 0) {
            // One header object listing all session names in order is shared by every section, so
            // each section shows the same row of titles.
            SituationAdapter.SituationHeader header = new SituationAdapter.SituationHeader();
            header.titles = new String[matchDetail.sessions.size()];
            for (int i = 0; i < matchDetail.sessions.size(); i++) {
                header.titles[i] = matchDetail.sessions.get(i).name;
            }
            header.onClickListener = this;
            for (MatchSession session : matchDetail.sessions) {
                ArrayList<Object> data = new ArrayList<>();
                data.add(header);
                // Rows for a state 3 session follow this order: header, team A and its items, a
                // spacer, team B and its items, an empty Object, the match detail, then each
                // player. For instance, 2 A items, 1 B item and 3 players make 12 rows.
                if (session.state == 3) {
                    SituationData situationData = situations.get(session.id);
                    if (situationData == null) {
                        SituationAdapter.SituationHint hint = new SituationAdapter.SituationHint();
                        hint.text = BaseApplication.getBaseApplication().getApplication().getString(R.string.league_hint_qgc_detail_situation_not_data);
                        data.add(hint);
                        // This section is added here and the loop moves on, so it is not added a
                        // second time at the end of the loop.
                        sectionData.add(data);
                        continue;
                    }
                    if (situationData.teams != null) {
                        if (situationData.teams.teamA != null && situationData.teams.teamASituation != null) {
                            SituationAdapter.SituationTeam team = new SituationAdapter.SituationTeam();
                            team.situation = situationData.teams.teamASituation;
                            team.team = situationData.teams.teamA;
                            data.add(team);
                            TeamSituation situation = situationData.teams.teamASituation;
                            if (situation.items != null && situation.items.size() > 0) {
                                for (SituationItem item : situation.items) {
                                    data.add(item);
                                }
                            }
                        }
                        if (situationData.teams.teamB != null && situationData.teams.teamBSituation != null) {
                            // The spacer (10 dp as a pixel Integer) is added only when team A rows
                            // came first; team B alone follows the header directly.
                            if (data.size() > 1) {
                                data.add((int) com.tencent.jaltalor.component.utils.DensityUtil.dpToPx(BaseApplication.getBaseApplication().getApplication(), 10.0F));
                            }
                            SituationAdapter.SituationTeam team = new SituationAdapter.SituationTeam();
                            team.situation = situationData.teams.teamBSituation;
                            team.team = situationData.teams.teamB;
                            data.add(team);
                            TeamSituation situation = situationData.teams.teamBSituation;
                            if (situation.items != null && situation.items.size() > 0) {
                                for (SituationItem item : situation.items) {
                                    data.add(item);
                                }
                            }
                        }
                    }
                    if (situationData.players != null && situationData.players.size() > 0) {
                        if (data.size() > 1) {
                            // An empty Object is inserted before the players only when team rows
                            // precede them; the match detail added next heads the player rows.
                            data.add(new Object());
                        }
                        data.add(matchDetail);
                        for (PlayerResult player: situationData.players) {
                            data.add(player);
                        }
                    }
                    // A size of one means the section holds only the header, so the no-data hint
                    // is added to keep it from being blank.
                    if (data.size() == 1) {
                        SituationAdapter.SituationHint hint = new SituationAdapter.SituationHint();
                        hint.text = BaseApplication.getBaseApplication().getApplication().getString(R.string.league_hint_qgc_detail_situation_not_data);
                        data.add(hint);
                    }
                } else if (session.state == 1) {
                    SituationAdapter.SituationHint hint = new SituationAdapter.SituationHint();
                    // For a session in state 1, the hint depends on the match state: states 1 and
                    // 2 use one hint text and all other states the other.
                    if (matchDetail.state == 1 || matchDetail.state == 2) {
                        hint.text = BaseApplication.getBaseApplication().getApplication().getString(R.string.league_hint_qgc_detail_situation_not_more);
                    } else {
                        hint.text = BaseApplication.getBaseApplication().getApplication().getString(R.string.league_hint_qgc_detail_situation_not_start);
                    }
                    data.add(hint);
                } else if (session.state == 2) {
                    SituationAdapter.SituationHint hint = new SituationAdapter.SituationHint();
                    hint.text = BaseApplication.getBaseApplication().getApplication().getString(R.string.league_hint_qgc_detail_situation_not_data);
                    data.add(hint);
                }
                // A session whose state is not 1, 2 or 3 still gets a section, holding only the
                // header.
                sectionData.add(data);
            }
        }
        // The visible section is picked by defaultIndex, which prefers the index the user last
        // chose on this room.
        adapter.setData(sectionData, defaultIndex());
    }

    private void setSelectedIndex(int index) {
        if (videoRoom != null) {
            // The choice is stored on the room, so that defaultIndex returns it the next time the
            // sections are rebuilt.
            videoRoom.selectedSessionIndex = index;
            adapter.setSelectedIndex(index);
        }
    }

    private int indexOfRound(String round) {
        if (matchDetail != null && matchDetail.sessions != null && matchDetail.sessions.size() > 0) {
            for (int i = 0; i < matchDetail.sessions.size(); i++) {
                // The first session whose name equals the tapped title wins, so when two names are
                // the same the earlier index is chosen; with no match, the result is 0.
                if (TextUtils.equals(matchDetail.sessions.get(i).name, round)) {
                    return i;
                }
            }
        }
        return 0;
    }

    // Without a saved selection, the first session in state 2 is chosen, else the last one in state 3 unless it is the final session
    private int defaultIndex() {
        // With no room, or a match in state 1 or 2, the index is 0. For session states 3, 3, 2, 1
        // the first state 2 gives 2; for 3, 3, 1 the last state 3 gives 1; for 3, 3, 3 the last is
        // the final session, so 0 is used. With no state 3 sessions, lastStartedIndex stays 0.
        int index = 0;

        if (videoRoom != null) {
            if (videoRoom.selectedSessionIndex != -1) {
                index = videoRoom.selectedSessionIndex;
            } else {
                if (matchDetail != null && matchDetail.sessions != null && matchDetail.sessions.size() > 0 && matchDetail.state != 1 && matchDetail.state != 2) {
                    int firstIndex = -1;
                    int lastStartedIndex = 0;
                    for (int i = 0; i < matchDetail.sessions.size(); i++) {
                        if (matchDetail.sessions.get(i).state == 2) {
                            firstIndex = i;
                            break;
                        }
                        if (matchDetail.sessions.get(i).state == 3) {
                            lastStartedIndex = i;
                        }
                    }
                    if (firstIndex == -1) {
                        index = lastStartedIndex;
                        if (index == matchDetail.sessions.size() - 1) {
                            index = 0;
                        }
                    } else {
                        index = firstIndex;
                    }
                }
            }
        }
        return index;
    }

    @Override
    public void onQgcDetail(LeagueMatch matchDetail) {
        // A new detail replaces the old one and triggers a full reload; loadSituations does
        // nothing once release has cleared the list.
        this.matchDetail = matchDetail;
        loadSituations();
    }

    @Override
    public void onQgcError(Throwable throwable) {
        // On error the current sections stay on screen; only a log entry is written.
        Logger.error(TAG, "getMatchDetail Error:" + throwable.getMessage());
    }

    @Override
    public void release() {
        super.release();
        // Dropping the list reference makes any later loadSituations call a no-op, since it checks
        // the list first.
        videoRoom = null;
        recyclerView = null;
        matchDetail = null;
    }

    @Override
    public void onClick(View view) {
        // The session titles are clicked as TextViews whose text is the session name, so the name
        // is mapped back to its index.
        if (view instanceof TextView) {
            setSelectedIndex(indexOfRound(((TextView) view).getText().toString()));
            ReportHelper.newReport("20020305").setTitle(matchDetail.matchName).setSeasonId(matchDetail.seasonId)
                    .setExtras(matchDetail.state + "", matchDetail.matchType + "").setGameId(matchDetail.gameId + "").setMatchId(matchDetail.matchId + "").report();
        }
    }

}
