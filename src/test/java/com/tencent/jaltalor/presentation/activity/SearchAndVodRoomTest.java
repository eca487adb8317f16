package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.find;
import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGameBriefInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGameVideoData;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetRecommVideoInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.ResultItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SAnchorInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SAnchorLiveInfo;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchAllRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchAnchorRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchCompeteDualRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchGamesItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchGamesRsp;
import com.tencent.jaltalor.presentation.activity.search.GameSearchResultActivity;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomGustureHandlerView;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SGetVodDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetVodAlbumListRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodAlbumItem;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodItem;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.wns.util.WupTool;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The search screen sends the typed word to the server and lists what it finds, a found live anchor's row opens
 * that anchor's live room and a module's title its result page, and each search shows its first group match large and
 * the others as rows; a VOD room shows the title the server gives and the
 * videos it recommends under their title row, and in landscape a signed-out viewer's double tap on its comment button
 * opens one sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndVodRoomTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aSearchListsTheAnchorsTheServerFindsAndALiveOneOpensItsRoom() throws Exception {
        Activity main = AppStartTest.startToMain();
        SAnchorInfoItem anchor = new SAnchorInfoItem();
        anchor.anchor_id = 7;
        anchor.anchor_name = "Anchor Seven";
        anchor.is_live = 1;
        anchor.live_info = new SAnchorLiveInfo();
        anchor.live_info.v_attr = new SVideoAttribute();
        anchor.live_info.channel_id = "channel7";
        SSearchAnchorRsp anchors = new SSearchAnchorRsp();
        anchors.achor_list = new ArrayList<>();
        anchors.achor_list.add(anchor);
        ResultItem module = new ResultItem();
        module.type = 1;
        module.module_name = "Anchors";
        module.data = WupTool.encodeWup(anchors);
        SSearchGamesItem game = new SSearchGamesItem();
        game.app_name = "Copper Quest";
        SSearchGamesRsp games = new SSearchGamesRsp();
        games.games_list = new ArrayList<>();
        games.games_list.add(game);
        games.total_num = 3;
        ResultItem gameModule = new ResultItem();
        gameModule.type = 7;
        gameModule.module_name = "Games";
        gameModule.data = WupTool.encodeWup(games);
        SSearchAllRsp all = new SSearchAllRsp();
        all.result_list = new ArrayList<>();
        all.result_list.add(module);
        all.result_list.add(gameModule);
        server = new LoopbackWnsServer().reply("search_all_v2", all);

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        SearchActivity.launch(main, "hot word");
        Activity screen = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        EditText edit = screen.findViewById(R.id.search_edit);
        edit.setText("seven");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Anchor Seven") != null);

        // a tap on the live anchor's row opens that anchor's live room
        View row = findText(content, "Anchor Seven");
        while (row.getId() != R.id.root) {
            row = (View) row.getParent();
        }
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(7L, room.getLongExtra("anchorId", 0));

        // a tap on the games module's title ("Games ... 3 games") opens the games result page
        View title = findText(content, "3 games");
        while (!(title.getParent() instanceof RecyclerView)) {
            title = (View) title.getParent();
        }
        title.performClick();
        Intent gamesPage = shadowOf(app).getNextStartedActivity();
        assertEquals(GameSearchResultActivity.class.getName(), gamesPage.getComponent().getClassName());
    }

    @Test
    public void eachSearchShowsItsFirstGroupMatchLargeAndTheOthersAsRows() throws Exception {
        Activity main = AppStartTest.startToMain();
        server = new LoopbackWnsServer();
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        SearchActivity.launch(main, "hot word");
        Activity screen = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        EditText edit = screen.findViewById(R.id.search_edit);
        View content = screen.findViewById(android.R.id.content);
        // three searches in a row, each finding other group matches of a league
        for (int[] ids : new int[][] {{1, 2}, {3, 4, 5}, {6, 7}}) {
            SSearchCompeteDualRsp matches = new SSearchCompeteDualRsp();
            matches.dual_list = new ArrayList<>();
            matches.segstr_list = new ArrayList<>();
            matches.segstr_list.add("match");
            for (int id : ids) {
                SQGCDualDetail match = new SQGCDualDetail();
                match.dual_id = id;
                match.qgc_type = 2;
                match.dual_name = "Match " + id;
                match.dual_desc = "Group " + id;
                match.tournament_name = "League";
                matches.dual_list.add(match);
            }
            ResultItem module = new ResultItem();
            module.type = 16;
            module.module_name = "Matches";
            module.data = WupTool.encodeWup(matches);
            SSearchAllRsp all = new SSearchAllRsp();
            all.result_list = new ArrayList<>();
            all.result_list.add(module);
            server.reply("search_all_v2", all);
            edit.setText("match " + ids[0]);
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // the first match in the large layout (its description shown), each other one as a row with its name
            waitFor(() -> findText(content, "Group " + ids[0]) != null);
            for (int i = 1; i < ids.length; i++) {
                assertNotNull("Match " + ids[i], findText(content, "Match " + ids[i]));
                assertNull("Group " + ids[i], findText(content, "Group " + ids[i]));
            }
        }
    }

    @Test
    public void aVodRoomShowsTheTitleTheServerGives() throws Exception {
        AppStartTest.startToMain();
        SGetVodDetailRsp detail = new SGetVodDetailRsp();
        detail.data = new SVodDetailItem();
        detail.data.vid = "vid9";
        detail.data.title = "Finals replay";
        detail.data.anchor_id = 9;
        SGameVideoData recommended = new SGameVideoData();
        recommended.title = "Semifinal highlights";
        SGetRecommVideoInfoRsp recommendations = new SGetRecommVideoInfoRsp();
        recommendations.video_list = new ArrayList<>();
        recommendations.video_list.add(recommended);
        SGameBriefInfoRsp games = new SGameBriefInfoRsp();
        games.games = new ArrayList<>();
        server = new LoopbackWnsServer().reply("get_vod_detail", detail)
                .reply("get_recomm_video_list", recommendations).reply("get_game_brief_info", games);

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // as a searched video is opened
        VideoActionBuilder.createBuilder(app, 3).setVideoId("vid9").setFrom(8).build().action();
        View content = Robolectric.buildActivity(VideoRoomActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().findViewById(android.R.id.content);
        // the controller's top bar (it fades with the controller, so the title is looked for, not its being shown)
        waitFor(() -> findText(content, "Finals replay", true, v -> true) != null);
        // under it the list: the recommended videos' title row and the video's row
        waitFor(() -> findText(content, "Semifinal highlights") != null);
        assertNotNull(findText(content, "Recommended videos"));
    }

    /**
     * In a video's room the match videos' dialog asks for the next page as the viewer scrolls to its end; when that
     * request fails, the next scroll asks for the page again and the list gets it.
     */
    @Test
    public void theMatchVideosDialogAsksAgainForAPageThatFailed() throws Exception {
        AppStartTest.startToMain();
        SGetVodDetailRsp detail = new SGetVodDetailRsp();
        detail.data = new SVodDetailItem();
        detail.data.vid = "vid9";
        detail.data.title = "Finals replay";
        detail.data.anchor_id = 9;
        SGetRecommVideoInfoRsp recommendations = new SGetRecommVideoInfoRsp();
        recommendations.video_list = new ArrayList<>();
        SGameBriefInfoRsp games = new SGameBriefInfoRsp();
        games.games = new ArrayList<>();
        SGetVodAlbumListRsp[] page = {albums(0, 10)}; // the album list's answer; none: the request fails
        server = new LoopbackWnsServer().reply("get_vod_detail", detail).reply("get_recomm_video_list", recommendations)
                .reply("get_game_brief_info", games).reply("get_vod_album_list", new JceStruct() {
                    @Override
                    public void writeTo(JceOutputStream out) {
                        if (page[0] == null) {
                            throw new IllegalStateException("the server drops the request");
                        }
                        page[0].writeTo(out);
                    }

                    @Override
                    public void readFrom(JceInputStream in) {
                    }
                });
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        VideoActionBuilder.createBuilder(app, 3).setVideoId("vid9").setFrom(8).build().action();
        View content = Robolectric.buildActivity(VideoRoomActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Match videos") != null);
        View title = findText(content, "Match videos");
        while (title.findViewById(R.id.ll_more_root) == null) {
            title = (View) title.getParent();
        }
        title.findViewById(R.id.ll_more_root).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = dialog.findViewById(R.id.rcv_replay_match);
        waitFor(() -> list.getChildCount() > 0);

        page[0] = null;
        list.scrollBy(0, 100000); // to the end: the next page is asked for, and fails
        AppStartTest.idle();
        Thread.sleep(500);
        AppStartTest.idle();
        page[0] = albums(10, 1);
        list.scrollBy(0, -10);
        list.scrollBy(0, 10); // the viewer scrolls to the end again
        waitFor(() -> list.getAdapter().getItemCount() == 12); // ten albums, the page's one and the footer
    }

    private static SGetVodAlbumListRsp albums(int from, int count) {
        SGetVodAlbumListRsp rsp = new SGetVodAlbumListRsp();
        rsp.vod_album_list = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            SVodItem first = new SVodItem();
            first.vid = "album" + i;
            first.title = "Album " + i;
            first.gif_list = new ArrayList<>();
            rsp.vod_album_list.add(new SVodAlbumItem(i, "Album " + i, 2, 3, first));
        }
        rsp.total_num = 20;
        rsp.is_end = false;
        return rsp;
    }

    @Test
    public void aSignedOutViewersDoubleTapOnTheLandscapeCommentButtonOpensOneSignIn() throws Exception {
        AppStartTest.startToMain();
        SGetVodDetailRsp detail = new SGetVodDetailRsp();
        detail.data = new SVodDetailItem();
        detail.data.vid = "vid9";
        detail.data.title = "Finals replay";
        detail.data.anchor_id = 9;
        server = new LoopbackWnsServer().reply("get_vod_detail", detail);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        VideoActionBuilder.createBuilder(app, 3).setVideoId("vid9").setFrom(8).build().action();
        ActivityController<VideoRoomActivity> room = Robolectric.buildActivity(VideoRoomActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        View content = room.get().findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Finals replay", true, v -> true) != null);
        ShadowChoreographer.setPaused(true); // frames only as the clock moves (the landscape room animates forever)
        RuntimeEnvironment.setQualifiers("+land"); // the phone is turned
        room.configurationChange(new Configuration(app.getResources().getConfiguration()));
        AppStartTest.idle();

        // a tap on the video brings up its controls
        View video = find(content, RoomGustureHandlerView.class);
        long now = SystemClock.uptimeMillis();
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        View comment = content.findViewById(R.id.comment_view);
        waitFor(comment::isShown);

        // two quick taps on the comment button: the first asks the signed-out viewer to sign in, the second is swallowed
        shadowOf(app).clearNextStartedActivities();
        comment.performClick();
        AppStartTest.idle();
        Thread.sleep(100); // a tenth of a second apart
        comment.performClick();
        AppStartTest.idle();
        int signIns = 0;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            signIns += LoginDialogActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, signIns);
    }
}
