/*
 * Robolectric tests cover the account and reward flows: WeChat sign-in when WeChat is not
 * installed, moving a viewer's WNS id binding, the IT login a web page asks for, the phone binding
 * link, the anchor card and video pages, and the reward tasks. Each test starts the app to its
 * main screen and, where it needs the network, gives a LoopbackWnsServer its replies by command
 * name. It opens screens as the app would, often through JumpActivity with an app link, and
 * follows each started activity with Screens.openNext. The `@After` hook closes the server and
 * signs out, so one test's account does not reach the next.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import static com.tencent.jaltalor.Screens.find;
import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.findTextContaining;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.component.utils.netinfo.AppNetConnInfo;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.AnchorCardActivity;
import com.tencent.jaltalor.presentation.activity.AnchorVideoDetailActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.ITLoginActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.LoginDialogActivity;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGameBriefInfo;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGameBriefInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGameVideoData;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetVideoListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGetVideoListRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetAllAlbumVodDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetVodAlbumListRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodAlbumItem;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.protocol.JaltaLorShareDoc.SGetShareDocReq;
import com.tencent.jaltalor.protocol.JaltaLorShareDoc.SGetShareDocRsp;
import com.tencent.jaltalor.protocol.QUserReward.SExchangeReq;
import com.tencent.jaltalor.protocol.QUserReward.SExchangeRsp;
import com.tencent.jaltalor.protocol.QUserReward.SGetTaskDetailRsp;
import com.tencent.jaltalor.protocol.QUserReward.SGetUserTaskListRsp;
import com.tencent.jaltalor.protocol.QUserReward.SGiftDescItem;
import com.tencent.jaltalor.protocol.QUserReward.STaskGiftDetail;
import com.tencent.jaltalor.protocol.QUserReward.STaskSummaryItem;
import com.tencent.jaltalor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.wns.client.WnsClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The account jobs and the rewards: WeChat sign-in with the WeChat stand-in (not installed), a sign-in on a phone whose
 * WNS id changed, the IT login that a page asks for, the phone binding, the anchor card with its videos, the anchor's video page, and the reward tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndRewardsTest {

    /**
     * The one application that all the tests use for strings, file paths and the record of started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
        if (AccountUtil.isLogin()) { // the account is kept in statics that the next test of this JVM reads
            AccountUtil.logout();
        }
    }

    @Test
    public void weChatSignInWithoutWeChatSaysSoAndWeChatsCancelClosesItsEntry() throws Exception {
        Activity main = AppStartTest.startToMain();
        // Clearing the record drops the starts made while the app was starting, so the next screen
        // opened is the one this step starts.
        shadowOf(app).clearNextStartedActivities();
        AccountUtil.loginAction(main); // a signed-out tap
        Activity login = Screens.openNext();
        assertTrue(String.valueOf(login), login instanceof LoginDialogActivity);
        View content = login.findViewById(android.R.id.content);
        // The dialog's CheckBox is ticked before the WeChat button is pressed.
        find(content, CheckBox.class).setChecked(true);
        content.findViewById(R.id.dialog_log_in_image_wechat).performClick();
        AppStartTest.idle();
        // With WeChat absent, the toast says so and no account is signed in.
        assertEquals(app.getString(R.string.login_weixin_not_install), Screens.toastText());
        assertFalse(AccountUtil.isLogin());

        // WeChat opens its entry screen with its answer; the SDK hands a cancel to the screen, which closes
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(app, WXEntryActivity.class)).setup().get();
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The response is handed to the screen directly, as the WeChat SDK would hand it over.
        entry.onResp(cancel);
        assertTrue(entry.isFinishing());
        assertFalse(AccountUtil.isLogin());
    }

    @Test
    public void signingInOnAPhoneWithANewWnsIdUnbindsTheOldIdAndKeepsTheNewOne() throws Exception {
        // the register file an earlier session left: viewer 42 was bound to WNS id 9001; the phone now has 9002
        File register = new File(AppConstants.EXTERNAL_STORAGE_DIR, "tencent/jaltalor/wns_register");
        register.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(register))) {
            out.writeObject(new HashMap<>(Collections.singletonMap(42L, 9001L)));
        }
        // The WNS client reads the phone's id from this system property.
        System.setProperty(WnsClient.PROP_UID, "9002");
        try {
            server = Screens.signIn(AppStartTest.startToMain(), replies -> { });
            waitFor(() -> server.requests.containsKey("booking_write")); // the old id is unbound
            // The file must end up holding only 42→9002: the old binding is replaced, not added
            // to.
            waitFor(() -> Collections.singletonMap(42L, 9002L).equals(readMap(register)));
        } finally {
            // Cleared in finally so the id does not reach later tests, even if a wait failed.
            System.clearProperty(WnsClient.PROP_UID);
        }
    }

    /**
     * Returns null on any failure, such as a file that is missing or only partly written, so the
     * poll that reads it keeps waiting instead of throwing.
     */
    private static Object readMap(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void aPageAsksForTheITLoginAndHearsItsResult() throws Exception {
        AppStartTest.startToMain();
        shadowOf(app).clearNextStartedActivities();
        BrowserActivity.start(app, "https://m.example.qq.com/page", app.getString(R.string.back), "Page", 0);
        Activity browser = Screens.openNext();
        WebView page = find(browser.getWindow().getDecorView(), WebView.class);
        // The page calls the jsbridge itlogin/login with a JSON parameter that names onLogin as
        // its callback. pageCall must report the call as handled.
        assertTrue(Screens.pageCall(page, "jsbridge://itlogin/login?p=" + Uri.encode("{\"callback\":\"onLogin\"}")));

        // The browser starts the IT login for a result. Its intent is taken from the browser's
        // shadow.
        Intent asked = shadowOf(browser).getNextStartedActivityForResult().intent;
        assertEquals(ITLoginActivity.class.getName(), asked.getComponent().getClassName());
        Activity itLogin = Robolectric.buildActivity(ITLoginActivity.class, asked).setup().get();
        assertTrue(itLogin.isFinishing()); // its onCreate starts no IT login: it answers failed at once
        // The IT login screen's result is fed back to the browser as if it had returned. The
        // browser then calls the page's onLogin with code -1.
        shadowOf(browser).receiveResult(asked, shadowOf(itLogin).getResultCode(), shadowOf(itLogin).getResultIntent());
        AppStartTest.idle();
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("onLogin") && answer.contains("{\"code\":-1}"));
    }

    @Test
    public void theBindPhoneLinkOpensTheWebBindPage() throws Exception {
        AppStartTest.startToMain();
        shadowOf(app).clearNextStartedActivities();
        // setPackage keeps the link's intent inside this app, so JumpActivity resolves it as the
        // app would.
        Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("qgameapi://profile/bind_mobile")).setPackage(app.getPackageName())).setup();
        AppStartTest.idle();
        Activity bind = Screens.openNext();
        assertTrue(String.valueOf(bind), bind instanceof MobileEditActivity);
        // The bind screen hands off and finishes at once. The web page it starts is the next
        // recorded start.
        assertTrue(bind.isFinishing());
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("verifyphone"));
    }

    @Test
    public void theAnchorCardShowsTheAnchorAndPagesItsVideos() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetAnchorCardRsp card = new SGetAnchorCardRsp();
        card.nick_name = "Card Anchor";
        // The card and the first page of four videos, Video 0 to Video 3, are ready before the
        // card opens.
        server = new LoopbackWnsServer().reply("get_anchor_card_info", card).reply("get_video_list", videos(0, 4));
        onWifi();
        // the start's refresh of the game list gets no answer, so the card's videos are of a game the phone has not stored
        waitFor(() -> server.requests.containsKey("get_game_brief_info"));
        // The reply is set only after the game list request has been seen, so that first refresh
        // goes unanswered as the comment above says.
        server.reply("get_game_brief_info", games());
        shadowOf(app).clearNextStartedActivities();

        AnchorCardActivity.startAnchorCardActivity(main, 7);
        Activity anchorCard = Screens.openNext();
        View content = anchorCard.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Card Anchor") != null && findText(content, "Video 0") != null);
        // The first video page is asked for from position 0.
        assertEquals(0, server.request("get_video_list", new SGetVideoListReq()).begin);

        // The second page, Video 4 to Video 7, replaces the reply before the scroll, so the next
        // video request gets it.
        server.reply("get_video_list", videos(4, 4));
        RecyclerView list = anchorCard.findViewById(R.id.mainlist);
        // Scrolling by far more than the list's height reaches its end, which makes the card ask
        // for the next page.
        list.scrollBy(0, 100000); // the screen holds fewer rows than the first page's
        waitFor(() -> server.request("get_video_list", new SGetVideoListReq()).begin != 0);
        // The second request starts at 4, just after the four videos already shown.
        assertEquals(4, server.request("get_video_list", new SGetVideoListReq()).begin); // after the 4 shown
        // a phone's screen holds fewer rows than these eight: a person scrolls to each
        waitFor(() -> { list.scrollToPosition(4); return findText(content, "Video 3") != null; }); // after the card's header
        waitFor(() -> { list.scrollToPosition(8); return findText(content, "Video 7") != null; });
    }

    @Test
    public void theAnchorsVideoPageListsTheVideosOfItsAlbum() throws Exception {
        AppStartTest.startToMain();
        SVodAlbumItem album = new SVodAlbumItem();
        album.album_title = "Uploads";
        album.album_type = 1;
        album.album_size = 1;
        album.album_first_vod = new SVodItem();
        album.album_first_vod.gif_list = new ArrayList<>();
        SGetVodAlbumListRsp albums = new SGetVodAlbumListRsp();
        albums.vod_album_list = new ArrayList<>(Arrays.asList(album));
        SVodDetailItem video = new SVodDetailItem();
        video.vid = "v1";
        video.title = "Ranked highlights";
        SGetAllAlbumVodDetailRsp vods = new SGetAllAlbumVodDetailRsp();
        vods.vod_list = new ArrayList<>(Arrays.asList(video));
        // is_end true tells the page the album has no more videos to ask for.
        vods.is_end = true;
        server = new LoopbackWnsServer().reply("get_vod_album_list", albums).reply("get_all_album_vod_detail", vods);
        onWifi();
        shadowOf(app).clearNextStartedActivities();

        // The link's aid 7 is the anchor whose videos the page shows.
        Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("qgameapi://anchor/video?aid=7")).setPackage(app.getPackageName())).setup();
        AppStartTest.idle();
        Activity videos = Screens.openNext();
        assertTrue(String.valueOf(videos), videos instanceof AnchorVideoDetailActivity);
        View content = videos.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Ranked highlights") != null);
    }

    @Test
    public void theAnchorsVideoPageSharesTheLinkTheServerGives() throws Exception {
        AppStartTest.startToMain();
        SGetShareDocRsp doc = new SGetShareDocRsp();
        doc.title = "Anchor 7's videos";
        doc.skip_url = "https://m.example.qq.com/anchor/7";
        server = new LoopbackWnsServer().reply("get_share_doc_info", doc);
        onWifi();
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("qgameapi://anchor/video?aid=7")).setPackage(app.getPackageName())).setup();
        AppStartTest.idle();
        Activity videos = Screens.openNext();

        videos.findViewById(R.id.ivTitleBtnRightImage).performClick(); // the title bar's share button
        waitFor(() -> server.requests.containsKey("get_share_doc_info"));
        // The share request's id is the link's aid, 7, as a string.
        assertEquals("7", server.request("get_share_doc_info", new SGetShareDocReq()).id);
        // Twenty rounds of idling with a 50 ms sleep give about one second for the share answer to
        // arrive while the dialog is open.
        for (int i = 0; i < 20; i++) { // the user looks at the dialog for a second while the answer comes
            AppStartTest.idle();
            Thread.sleep(50);
        }
        // The share dialog's button for a WeChat friend.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_friend).performClick();
        AppStartTest.idle();
        // the link goes to WeChat, which the phone lacks (the stand-in), not "Share failed" for a missing link
        assertEquals(app.getString(R.string.share_dialog_failed_wx), Screens.toastText());
    }

    @Test
    public void aFinishedRewardTaskGivesItsCdKeyAndTheRulesOpen() throws Exception {
        // Task 3 at level 2 with has_gift 1. The exchange request must repeat task_id and level,
        // plus gift_type 2 and appid "g1" from the detail.
        STaskSummaryItem task = new STaskSummaryItem();
        task.task_id = 3;
        task.level = 2;
        task.task_name = "Watch 3 lives";
        task.has_gift = 1;
        SGetUserTaskListRsp tasks = new SGetUserTaskListRsp();
        tasks.task_list = new ArrayList<>(Arrays.asList(task));
        SGiftDescItem gift = new SGiftDescItem();
        gift.name = "Skin box";
        STaskGiftDetail gameGift = new STaskGiftDetail();
        gameGift.appid = "g1";
        gameGift.gift_type = 2;
        gameGift.detail_list = new ArrayList<>(Arrays.asList(gift));
        SGetTaskDetailRsp detail = new SGetTaskDetailRsp();
        detail.task_name = "Watch 3 lives";
        detail.level = 2;
        detail.has_gift = 1;
        detail.game_gift_list = new ArrayList<>(Arrays.asList(gameGift));
        SExchangeRsp exchanged = new SExchangeRsp();
        exchanged.cdkey = "KEY-42";
        exchanged.detail = new SGetTaskDetailRsp();
        Activity main = AppStartTest.startToMain();
        // The game list reply names g1, the game of the task's gift.
        server = Screens.signIn(main, s -> s.reply("get_user_task_list", tasks).reply("get_task_detail", detail)
                .reply("exchange", exchanged).reply("get_game_brief_info", games()));
        onWifi();

        main.startActivity(new Intent(main, MyRewardsActivity.class));
        Activity rewards = Screens.openNext();
        View list = rewards.findViewById(android.R.id.content);
        waitFor(() -> findText(list, "Watch 3 lives") != null);
        View row = findText(list, "Watch 3 lives");
        // The task's text view itself takes no clicks, so the walk climbs to the row that does.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detailScreen = Screens.openNext();
        assertTrue(String.valueOf(detailScreen), detailScreen instanceof RewardsDetailActivity);
        View detailContent = detailScreen.findViewById(android.R.id.content);
        waitFor(() -> findText(detailContent, "Skin box") != null);

        detailScreen.findViewById(R.id.getGift).performClick();
        waitFor(() -> server.requests.containsKey("exchange"));
        SExchangeReq req = server.request("exchange", new SExchangeReq());
        assertEquals(3, req.task_id);
        assertEquals(2, req.level);
        assertEquals(2, req.gift_type);
        assertEquals("g1", req.appid);
        // The code dialog opens after the exchange has answered. Its text must contain the
        // returned cdkey.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog key = ShadowDialog.getLatestDialog();
        assertNotNull(findTextContaining(key.getWindow().getDecorView(), "KEY-42"));
        // The detail page then shows the task as claimed.
        waitFor(() -> findText(detailContent, app.getString(R.string.task_gift_hasget)) != null);

        ((MyRewardsActivity) rewards).getRightTextView().performClick(); // the rules
        Activity rules = Screens.openNext();
        assertTrue(String.valueOf(rules), rules instanceof RewardsRuleActivity);
    }

    @Test
    public void aClaimedTaskOfFiveGiftsShowsTheFirstFourInItsFourPlaces() throws Exception {
        STaskSummaryItem task = new STaskSummaryItem();
        task.task_id = 3;
        task.task_name = "Watch 5 lives";
        task.has_gift = 2;
        SGetUserTaskListRsp tasks = new SGetUserTaskListRsp();
        tasks.task_list = new ArrayList<>(Arrays.asList(task));
        STaskGiftDetail gameGift = new STaskGiftDetail();
        gameGift.appid = "g1";
        gameGift.detail_list = new ArrayList<>();
        // Five gifts, Gift 1 to Gift 5, all under game g1.
        for (int i = 1; i <= 5; i++) {
            gameGift.detail_list.add(new SGiftDescItem("", "Gift " + i));
        }
        SGetTaskDetailRsp detail = new SGetTaskDetailRsp();
        detail.task_name = "Watch 5 lives";
        detail.has_gift = 2; // claimed, of game g1: the page shows what was claimed
        detail.exchange_appid = "g1";
        detail.game_gift_list = new ArrayList<>(Arrays.asList(gameGift));
        Activity main = AppStartTest.startToMain();
        server = Screens.signIn(main, s -> s.reply("get_user_task_list", tasks).reply("get_task_detail", detail)
                .reply("get_game_brief_info", games()));
        onWifi();

        main.startActivity(new Intent(main, MyRewardsActivity.class));
        View list = Screens.openNext().findViewById(android.R.id.content);
        waitFor(() -> findText(list, "Watch 5 lives") != null);
        View row = findText(list, "Watch 5 lives");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        View detailContent = Screens.openNext().findViewById(android.R.id.content);
        waitFor(() -> findText(detailContent, "Gift 1") != null);
        assertNotNull(findText(detailContent, "Gift 4")); // the fourth place holds the fourth gift
        // Only four places are drawn, so Gift 5 appears nowhere on the page.
        assertEquals(null, findText(detailContent, "Gift 5"));
    }

    /**
     * The phone is on Wi-Fi. The app's network state is kept in statics whose receiver the first test of this JVM
     * registered on its own application: the state is read again, as that receiver would on the system's broadcast.
     */
    private void onWifi() {
        AppStartTest.onWifi(app);
        // Checking with a null event makes the app's network state read the connection again, so
        // it sees the Wi-Fi set just above.
        AppNetConnInfo.getInstance(app).getImpl().checkNetEvent(null);
    }

    /** A page of an anchor's videos, as the server gives it. */
    private static SGetVideoListRsp videos(int first, int count) {
        // Videos from `first` to `first + count - 1`, titled "Video i" with vid "vi". For example,
        // videos(4, 4) gives Video 4 to Video 7. Each names game g1, which games() supplies.
        SGetVideoListRsp page = new SGetVideoListRsp();
        page.anchor_info = new SAnchorInfo();
        page.video_list = new ArrayList<>();
        for (int i = first; i < first + count; i++) {
            SGameVideoData video = new SGameVideoData();
            video.vid = "v" + i;
            video.title = "Video " + i;
            video.appid = "g1";
            page.video_list.add(video);
        }
        // With is_end false, the list keeps asking for another page when scrolled to its end.
        page.is_end = false;
        return page;
    }

    /** The server's game list: the one game that the videos and gifts name. */
    private static SGameBriefInfoRsp games() {
        // One game, g1, whose name the list can show for the videos and gifts that name it.
        SGameBriefInfoRsp rsp = new SGameBriefInfoRsp();
        SGameBriefInfo game = new SGameBriefInfo();
        game.appid = "g1";
        game.game_name = "Game g1";
        rsp.games = new ArrayList<>(Arrays.asList(game));
        return rsp;
    }
}
