/*
 * Robolectric tests that drive the app's video screens against a LoopbackWnsServer, which answers
 * each command name with a canned JCE reply and keeps each request's bytes in its requests map
 * under the same name. Each test builds its replies, creates the server (signed in through signIn
 * or signed out with a bare constructor), starts a screen, then polls with waitFor until the
 * expected text appears. The recorded requests are decoded with JcePacket under "req_data" to
 * check what the screen sent. Replies that travel inside one "union" dispatch reply are each
 * wrapped by encoded and stored under the full name of their request.
 */
package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.openNext;
import static com.tencent.jaltalor.Screens.signIn;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.taf.jce.JcePacket;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.presentation.activity.personal.WatchHistoryActivity;
import com.tencent.jaltalor.presentation.widget.video.mask.MaskCommentDialog;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentDelRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetAuthRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetListRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentItem;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentUserInfo;
import com.tencent.jaltalor.protocol.JaltaLorDispatch.SDispatchUnionRsp;
import com.tencent.jaltalor.protocol.JaltaLorInform.SLiveInformReq;
import com.tencent.jaltalor.protocol.JaltaLorInform.SLiveInformRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SBatchFillLiveAndVodInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SBatchFillLiveAndVodInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt.SLiveOrVidData;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SGetVodDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetMasklayerRecommV2Req;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetMasklayerRecommV2Rsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetRecommByTagReq;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetRecommByTagRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetTagActRsp;
import com.tencent.jaltalor.protocol.PggVodTab.SGetTopicBriefListRsp;
import com.tencent.jaltalor.protocol.PggVodTab.STopicBriefItem;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetHomepageTopVodRsp;
import com.tencent.jaltalor.protocol.PggVodHomepage.SGetTopVodRankInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The recorded-video side, fed by the loopback server: a signed-in viewer's watched video is recorded and the watch
 * history lists it as the server fills it in, a tap opening it in the full-screen feed; the top videos and the tag
 * topics list the server's videos and topics, a top video's tap opening its page, a topic's page its videos; a report
 * sends the typed reason.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordedVideoTest {

    /**
     * The Robolectric application; it starts activities and, through shadowOf, hands back the
     * intents they started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every test must assign this before it ends, because stopServer dereferences it without a
     * null check.
     */
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        // Closing after each test keeps one test's replies and recorded requests from reaching the
        // next.
        server.close();
    }

    @Test
    public void aWatchedVideoShowsInTheWatchHistoryAndATapOpensIt() throws Exception {
        // The room shows the detail's title and the history shows the fill's title, so each
        // screen's text proves which reply it used.
        SGetVodDetailRsp detail = new SGetVodDetailRsp();
        detail.data = new SVodDetailItem();
        detail.data.vid = "vid9";
        detail.data.title = "Finals replay";
        detail.data.anchor_id = 9;
        SLiveOrVidData filled = new SLiveOrVidData();
        filled.video_type = 2;
        filled.vod_item = new SVodDetailItem();
        filled.vod_item.vid = "vid9";
        filled.vod_item.title = "Finals replay, filled";
        filled.vod_item.anchor_id = 9;
        filled.vod_item.anchor_nick = "Anchor Nine";
        filled.vod_item.play_attr = new com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr();
        filled.vod_item.play_attr.vid = "vid9";
        SBatchFillLiveAndVodInfoRsp fill = new SBatchFillLiveAndVodInfoRsp();
        fill.vec_list = new ArrayList<>();
        fill.vec_list.add(filled);
        // signIn takes the started main screen and a lambda that registers replies on the server,
        // and returns that server for the request checks and the close.
        server = signIn(AppStartTest.startToMain(), server -> server.reply("get_vod_detail", detail).reply("batch_fill_live_or_vod_info", fill));

        // the viewer watches a searched video
        VideoActionBuilder.createBuilder(app, 3).setVideoId("vid9").setFrom(8).build().action();
        Activity room = openNext();
        waitFor(() -> findText(room.findViewById(android.R.id.content), "Finals replay") != null);
        // The room is finished before the history opens, so the next openNext returns the history
        // screen.
        room.finish();

        // The application is not an Activity, so starting from it needs FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(new Intent(app, WatchHistoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity history = openNext();
        waitFor(() -> findText(history.findViewById(android.R.id.content), "Finals replay, filled") != null);
        // the server was asked to fill in the video the room recorded
        JcePacket request = new JcePacket();
        // The bytes recorded for the command are decoded, and the request struct is read from the
        // "req_data" key.
        request.decode(server.requests.get("batch_fill_live_or_vod_info"));
        SBatchFillLiveAndVodInfoReq asked = request.get("req_data", new SBatchFillLiveAndVodInfoReq());
        // Exactly one entry is expected: the single video the room recorded, with fill_type 1.
        assertEquals(1, asked.vec_fill_list.size());
        assertEquals("vid9", asked.vec_fill_list.get(0).vid);
        assertEquals(1, asked.vec_fill_list.get(0).fill_type);

        // a tap on the row opens the video again
        rowOf(findText(history.findViewById(android.R.id.content), "Finals replay, filled")).performClick();
        // getNextStartedActivity removes the intent from the queue, so the tap's intent is the one
        // checked here.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VideoMaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vid9", next.getStringExtra(VideoMaskActivity.ARG_VIDEO_ID));

        // the full-screen feed asks the server for the videos from this one on and shows it first
        SVodDetailItem next9 = new SVodDetailItem();
        next9.vid = "vid9";
        next9.title = "Finals replay, in the feed";
        next9.anchor_id = 9;
        SGetMasklayerRecommV2Rsp feed = new SGetMasklayerRecommV2Rsp();
        feed.vod_list = new ArrayList<>();
        feed.vod_list.add(next9);
        // The feed reply is registered only now, after the history checks and just before the feed
        // screen is built.
        server.reply("get_masklayer_recomm_v2", feed);
        // Building the activity from the captured intent with setup() runs it through create,
        // start and resume, so it receives the video id extra.
        Activity mask = Robolectric.buildActivity(VideoMaskActivity.class, next).setup().get();
        waitFor(() -> findText(mask.getWindow().getDecorView(), "Finals replay, in the feed") != null);
        JcePacket feedRequest = new JcePacket();
        feedRequest.decode(server.requests.get("get_masklayer_recomm_v2"));
        assertEquals("vid9", feedRequest.get("req_data", new SGetMasklayerRecommV2Req()).vid);
    }

    /**
     * In the full-screen feed a signed-in viewer who may delete comments opens a video's 25 comments and deletes one of
     * their own; the server confirms, and the sheet drops that comment and counts 24.
     */
    @Test
    public void deletingOwnCommentInTheFeedsCommentSheetCountsOneLess() throws Exception {
        SVodDetailItem video = new SVodDetailItem();
        video.vid = "vid31";
        video.title = "Comeback game";
        video.anchor_id = 31;
        video.comment_num = 25;
        SGetMasklayerRecommV2Rsp feed = new SGetMasklayerRecommV2Rsp();
        feed.vod_list = new ArrayList<>();
        feed.vod_list.add(video);
        // The page carries two comments while total says 25, so the count shown comes from the
        // server's figures rather than the list size.
        SCommentGetListRsp page = new SCommentGetListRsp();
        page.list = new ArrayList<>();
        page.list.add(comment("c1", 42, "Viewer42", "Mine, to take back"));
        page.list.add(comment("c2", 7, "Viewer Seven", "What a comeback"));
        page.last_comment_id = "c2";
        page.total = 25;
        SCommentGetAuthRsp auth = new SCommentGetAuthRsp();
        auth.all_auth_type = 3; // post and delete
        // the sheet asks for its comments and the viewer's rights in one dispatch request
        SDispatchUnionRsp union = new SDispatchUnionRsp();
        union.key_rsp_buf = new HashMap<>();
        union.key_rsp_buf.put("pgg_comment_mt_svr.get_comment_list", encoded(page));
        union.key_rsp_buf.put("pgg_comment_mt_svr.get_comment_auth", encoded(auth));
        SCommentDelRsp deleted = new SCommentDelRsp();
        deleted.comment_id = "c1";
        // The main screen is kept because VideoMaskActivity.launch needs it as the starting
        // context.
        Activity main = AppStartTest.startToMain();
        server = signIn(main, server -> server.reply("get_masklayer_recomm_v2", feed).reply("union", union)
                .reply("del_comment", deleted));

        VideoMaskActivity.launch(main, "vid31", null);
        View mask = openNext().getWindow().getDecorView();
        waitFor(() -> findText(mask, "25") != null); // the video's comment count
        findText(mask, "25").performClick();
        // Both conditions are needed: the newest dialog must be the comment sheet, and its content
        // must already be loaded.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaskCommentDialog && findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mine, to take back") != null);
        // The sheet's decor view is held here because the confirmation dialog becomes the latest
        // dialog once the delete button is tapped.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View title = sheet.findViewById(R.id.mask_play_vod_comment_title);
        assertNotNull(findText(title, "25"));
        // the delete button beside the viewer's name on their comment's row, and the confirmation's Delete
        TextView name = findText(rowOf(findText(sheet, "Mine, to take back")), "Viewer42");
        ((ViewGroup) name.getParent()).getChildAt(1).performClick();
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete") != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete").performClick();
        waitFor(() -> findText(sheet, "Mine, to take back") == null);
        // The title's second child holds the count: 25 less the one deleted comment gives "24".
        assertEquals("24", ((TextView) ((ViewGroup) title).getChildAt(1)).getText().toString());
        // Only the deleted comment leaves the list; the other one stays.
        assertNotNull(findText(sheet, "What a comeback"));
    }

    @Test
    public void theTopVideosListTheServersVideosUnderItsAudienceAndATapOpensOne() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetTopVodRankInfoRsp rank = new SGetTopVodRankInfoRsp();
        rank.watch_num = 1234;
        SVodDetailItem video = new SVodDetailItem();
        video.vid = "vid5";
        video.title = "Top play of the week";
        video.anchor_id = 5;
        video.anchor_nick = "Anchor Five";
        SGetHomepageTopVodRsp top = new SGetHomepageTopVodRsp();
        top.vod_list = new ArrayList<>();
        top.vod_list.add(video);
        // the page's first two requests go out together, in one dispatch request, each reply under its request's name
        SDispatchUnionRsp union = new SDispatchUnionRsp();
        union.key_rsp_buf = new HashMap<>();
        union.key_rsp_buf.put("pgg.vod_homepage_srf_svr.DefObj.get_top_vod_rank_info", encoded(rank));
        union.key_rsp_buf.put("pgg.vod_homepage_srf_svr.DefObj.get_homepage_top_vod", encoded(top));
        // A bare server with no signIn, so this test runs signed out.
        server = new LoopbackWnsServer().reply("union", union);
        AppStartTest.onWifi(app);
        // The empty loop drains the started-activity queue, so later checks see only what this
        // test opens.
        while (shadowOf(app).getNextStartedActivity() != null) { // what the start opened besides the main screen
        }

        // A top-level Kotlin function, called through its generated Kt class.
        com.tencent.jaltalor.presentation.TopVideoActivityKt.startTopVideoActivity(main);
        Activity screen = openNext();
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Top play of the week") != null);
        // the header holds the audience the server counts
        assertTrue(((TextView) content.findViewById(R.id.watch_num)).getText().toString().contains("1234"));

        // a tap on the row's video opens its video page
        View tapped = findText(content, "Top play of the week");
        // The walk climbs from the title text up to whichever of the two clickable containers it
        // reaches first.
        while (tapped.getId() != R.id.video_layout && tapped.getId() != R.id.video_info_layout) {
            tapped = (View) tapped.getParent();
        }
        // Clearing the queue makes sure the next intent read is the one the tap started.
        shadowOf(app).clearNextStartedActivities();
        tapped.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoMaskActivity.class.getName(), page.getComponent().getClassName());
        // The page receives the video as a VodDetailItem parcelable under "video_info", and its id
        // matches the server's vid.
        assertEquals("vid5", ((VodDetailItem) page.getParcelableExtra("video_info")).id);
    }

    @Test
    public void theTopVideosShowWhenTheAudienceRequestFails() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetHomepageTopVodRsp top = new SGetHomepageTopVodRsp();
        top.vod_list = new ArrayList<>();
        for (String title : new String[] {"Clutch round", "Ace of the day"}) {
            SVodDetailItem video = new SVodDetailItem();
            // Each vid is set to its title so the two videos stay distinct.
            video.vid = title;
            video.title = title;
            video.anchor_id = 6;
            top.vod_list.add(video);
        }
        // the dispatch reply carries the videos but no audience part, so that request fails
        SDispatchUnionRsp union = new SDispatchUnionRsp();
        union.key_rsp_buf = new HashMap<>();
        union.key_rsp_buf.put("pgg.vod_homepage_srf_svr.DefObj.get_homepage_top_vod", encoded(top));
        server = new LoopbackWnsServer().reply("union", union);
        AppStartTest.onWifi(app);
        while (shadowOf(app).getNextStartedActivity() != null) { // what the start opened besides the main screen
        }

        com.tencent.jaltalor.presentation.TopVideoActivityKt.startTopVideoActivity(main);
        Activity screen = openNext();
        View content = screen.findViewById(android.R.id.content);
        View failed = content.findViewById(R.id.phv_view);
        // The wait ends on either outcome, so a failure shows up as the assertion below rather
        // than as a wait that runs out.
        waitFor(() -> findText(content, "Clutch round") != null || failed.isShown());
        // The placeholder must stay hidden even though the audience part of the reply is missing.
        assertFalse("the failure placeholder shows", failed.isShown());
        assertNotNull(findText(content, "Clutch round"));
        assertNotNull(findText(content, "Ace of the day"));
    }

    @Test
    public void theTagTopicsListTheServersTopicsAndATopicShowsItsVideos() throws Exception {
        Activity main = AppStartTest.startToMain();
        STopicBriefItem topic = new STopicBriefItem();
        topic.tag_id = 77;
        topic.tag_name = "Speedruns";
        SGetTopicBriefListRsp topics = new SGetTopicBriefListRsp();
        topics.topic_list = new ArrayList<>();
        topics.topic_list.add(topic);
        SVodDetailItem video = new SVodDetailItem();
        video.vid = "vid77";
        video.title = "Record run";
        video.anchor_id = 7;
        SGetRecommByTagRsp tagged = new SGetRecommByTagRsp();
        tagged.video_list = new ArrayList<>();
        tagged.video_list.add(video);
        // is_end 1 marks this single page as the last one.
        tagged.is_end = 1;
        // The tag-activity request gets an empty reply.
        server = new LoopbackWnsServer().reply("get_topic_brief_list", topics).reply("get_tag_act", new SGetTagActRsp())
                .reply("get_recomm_by_tag", tagged);
        AppStartTest.onWifi(app);
        while (shadowOf(app).getNextStartedActivity() != null) { // what the start opened besides the main screen
        }

        // Starting from an Activity needs no new-task flag.
        main.startActivity(new Intent(main, TagVideoActivity.class));
        Activity screen = openNext();
        waitFor(() -> findText(screen.findViewById(android.R.id.content), "Speedruns") != null);
        rowOf(findText(screen.findViewById(android.R.id.content), "Speedruns")).performClick();
        Activity detail = openNext();
        // The message names the activity that actually opened if it is not the tag detail page.
        assertTrue(String.valueOf(detail), detail instanceof VideoTagDetailActivity);
        waitFor(() -> findText(detail.findViewById(android.R.id.content), "Record run") != null);
        JcePacket request = new JcePacket();
        request.decode(server.requests.get("get_recomm_by_tag"));
        // The tapped topic's tag_id of 77 is carried into the request for its videos.
        assertEquals(77, request.get("req_data", new SGetRecommByTagReq()).tag_id);
    }

    /** When the server gives no tag topics, the topics page ends its loading spinner. */
    @Test
    public void theTagTopicsEndTheirSpinnerWhenTheRequestFails() throws Exception {
        Activity main = AppStartTest.startToMain();
        server = new LoopbackWnsServer(); // no reply: the topics request fails
        AppStartTest.onWifi(app);
        while (shadowOf(app).getNextStartedActivity() != null) { // what the start opened besides the main screen
        }

        main.startActivity(new Intent(main, TagVideoActivity.class));
        // The spinner is looked up at once, while the topics request may still be pending.
        View spinner = openNext().findViewById(R.id.animatedPathView);
        // Waiting for the request first keeps the spinner check from passing before loading has
        // even begun.
        waitFor(() -> server.requests.containsKey("get_topic_brief_list"));
        waitFor(() -> spinner.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aReportSendsTheTypedReasonToTheServerAndClosesThePage() throws Exception {
        Activity main = AppStartTest.startToMain();
        SLiveInformRsp informed = new SLiveInformRsp();
        informed.msg = "Report received";
        server = new LoopbackWnsServer().reply("live_inform", informed);
        AppStartTest.onWifi(app);
        while (shadowOf(app).getNextStartedActivity() != null) { // what the start opened besides the main screen
        }

        // as the room's more-menu opens it for a reason that asks for details
        VideoReportActivity.startReportActivity(main, "pid9", 9L, 4, "Finals replay");
        Activity report = openNext();
        TextView reason = report.findViewById(R.id.report_edit);
        reason.setText("cheating in round two");
        // the counter shows what is left of the 420-byte limit, in thirds (a CJK character is three bytes)
        assertEquals("133/140", ((TextView) report.findViewById(R.id.left_num)).getText().toString());
        // The title bar's right text button submits the report.
        report.findViewById(R.id.ivTitleBtnRightText).performClick();
        // The page closing marks that the reply has been handled, so the request is recorded by
        // now.
        waitFor(report::isFinishing);
        JcePacket request = new JcePacket();
        request.decode(server.requests.get("live_inform"));
        SLiveInformReq sent = request.get("req_data", new SLiveInformReq());
        // Every field the page was started with, plus the typed text, must appear in the request.
        assertEquals("cheating in round two", sent.addition);
        assertEquals("pid9", sent.program_id);
        assertEquals(9L, sent.anchor_id);
        assertEquals(4, sent.type);
        assertEquals("Finals replay", sent.title);
    }

    /**
     * Packs a reply under "rsp_data" into a JcePacket's bytes, the form each entry of the dispatch
     * union's key_rsp_buf map takes in these tests.
     */
    private static byte[] encoded(JceStruct reply) {
        JcePacket packet = new JcePacket();
        packet.put("rsp_data", reply);
        return packet.encode();
    }

    private static SCommentItem comment(String id, int uid, String nick, String text) {
        SCommentItem item = new SCommentItem();
        item.comment_id = id;
        item.content = text;
        // The user info gets the uid and nick passed in; the other two constructor arguments are
        // fixed values.
        item.user_info = new SCommentUserInfo(uid, nick, "", false);
        return item;
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        // The view must sit inside a RecyclerView. Otherwise the walk reaches the root, whose
        // parent is not a View, and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // The result is the RecyclerView's direct child, which is the row whose click handler the
        // tests trigger.
        return view;
    }
}
