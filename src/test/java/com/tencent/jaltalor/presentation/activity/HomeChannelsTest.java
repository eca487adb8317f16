/*
 * Drives the home and channel screens under Robolectric against a loopback server that answers
 * named requests with prepared protocol replies. Each test builds its reply structs, registers
 * them on a new LoopbackWnsServer held in the shared server field, and marks the network as Wi-Fi.
 * It then starts an activity and waits for text to appear. Activities that the app starts are
 * taken from the application shadow's queue of started intents and built with
 * Robolectric.buildActivity. Assertions read the rendered views and the requests the server
 * recorded. Helpers build reply items, encode replies for the dispatch request, find pager pages
 * and list rows, and send a real touch through the window.
 */
package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.find;
import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qq.taf.jce.JcePacket;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.launch.AnchorSelectActivity;
import com.tencent.jaltalor.presentation.activity.launch.GameSelectActivity;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SAuthorInfo;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SBatchFollowAuthorReq;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SBatchFollowAuthorRsp;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SColdStartGameInfo;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SCommendAInfo;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetIsColdStartRsp;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetReCommendAuthorListReq;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetReCommendAuthorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorColdStart.SGetReCommendGameListRsp;
import com.tencent.jaltalor.protocol.JaltaLorDispatch.SDispatchUnionRsp;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SHomepageV7Rsp;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SNewGameDataItem;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SAllLiveListLayoutData;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SNewGameLayoutData;
import com.tencent.jaltalor.protocol.JaltaLorLiveBaseInfo.SGameLiveListBaseItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListByRecmV2Rsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveListItemBaseInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STopGameTab;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STopGameTabItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListAppV3Rsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveOtherInfoAppV3Rsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.STabDetail;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SLoginRsp;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SV6LayoutItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetRecommByTagRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodReadTagItem;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SModifyUserGameCollectionReq;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SModifyUserGameCollectionRsp;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetHeroLiveListRsp;
import com.tencent.wns.util.WupTool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The home side's jobs, fed by the loopback server: the first-run interest pick (games, then the anchors of the picked
 * games, followed in one batch after a sign-in), a game's channel page, a hero's page and all lives, each listing its live rooms,
 * a hero guide page's status bar colour kept when the viewer comes back, and a home game tab whose load fails.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeChannelsTest {

    /**
     * Assigned by each test before the screens make requests; stopServer calls close on it after
     * every test, so each test sets it.
     */
    private LoopbackWnsServer server;

    /**
     * Runs after each test, whether it passed or failed, so the next test gets a fresh server and
     * a signed-out account.
     */
    @After
    public void stopServer() {
        server.close();
        if (AccountUtil.isLogin()) { // the account is kept in statics that the next case of this JVM reads
            AccountUtil.logout();
        }
    }

    /**
     * Walks the first-run flow from game pick to anchor pick to sign-in to follow, checking the
     * request sent at each step.
     */
    @Test
    public void theInterestPickFollowsTheAnchorsOfThePickedGame() throws Exception {
        // Set as JVM system properties before any screen starts, ahead of the sign-in later in
        // this test; nothing here clears them afterwards.
        System.setProperty("qq.openid", "openid42");
        System.setProperty("qq.access_token", "token42");
        SGetReCommendGameListRsp games = new SGetReCommendGameListRsp();
        // Four games so the list has several rows; the wait below targets the last one, "Game
        // Four", so every row is bound before the first is checked.
        games.game_list = new ArrayList<>(Arrays.asList(game("1001", "Game One"), game("1002", "Game Two"),
                game("1003", "Game Three"), game("1004", "Game Four")));
        SCommendAInfo group = new SCommendAInfo();
        group.appid = "1002";
        group.game_name = "Game Two";
        // Anchors are given only for appid 1002, the game picked below, and the request assertion
        // later checks that only that appid was asked for.
        group.author_list = new ArrayList<>(Arrays.asList(anchor(7, "Anchor Seven"), anchor(8, "Anchor Eight")));
        SGetReCommendAuthorListRsp anchors = new SGetReCommendAuthorListRsp();
        anchors.list = new ArrayList<>(Arrays.asList(group));
        SLoginRsp login = new SLoginRsp();
        // The uid that the "login" reply carries back when the sign-in step runs.
        login.uid = 42;
        // the server marks this device for the cold start
        server = new LoopbackWnsServer().reply("get_is_cold_start", new SGetIsColdStartRsp(0, "", 1))
                .reply("get_recommend_game_list", games).reply("get_recommend_author_list", anchors).reply("login", login)
                .reply("batch_follow_auhor", new SBatchFollowAuthorRsp());
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);

        // a first start: the guide opens the game pick
        Activity pick = AppStartTest.startTo(GameSelectActivity.class);
        // The activity's string is the failure message, so a failing run names the screen that
        // opened instead.
        assertTrue(String.valueOf(pick), pick instanceof GameSelectActivity);
        View gameList = pick.findViewById(R.id.game_list_recycler);
        waitFor(() -> row(gameList, "Game Four") != null);
        assertTrue(row(gameList, "Game One").isShown());
        // With nothing picked, the select button starts disabled; the click on "Game Two" is what
        // enables it.
        assertTrue(!pick.findViewById(R.id.select_btn).isEnabled());
        row(gameList, "Game Two").performClick();
        assertTrue(pick.findViewById(R.id.select_btn).isEnabled());
        pick.findViewById(R.id.select_btn).performClick();

        // Robolectric does not launch started activities by itself, so the intent queued by the
        // select click is taken and the anchor screen is built from it with setup.
        Activity follow = Robolectric.buildActivity(AnchorSelectActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        View anchorList = follow.findViewById(R.id.anchor_list_recycler);
        waitFor(() -> row(anchorList, "Anchor Eight") != null);
        // Reads the recorded author-list request into a fresh struct; only "1002" is expected, the
        // single game clicked.
        assertEquals(Arrays.asList("1002"), server.request("get_recommend_author_list", new SGetReCommendAuthorListReq()).appid_list);
        assertTrue(row(anchorList, "Anchor Seven").isShown());
        // a tap on the anchor's name, where a person sees it, picks the anchor
        tap(follow, findText(row(anchorList, "Anchor Seven"), "Anchor Seven"));

        // a signed-out user signs in first, with QQ; the follow goes out once the sign-in comes back
        follow.findViewById(R.id.attention_btn).performClick();
        // With no account signed in, the follow button starts the login screen for a result; the
        // pending request is kept so its intent can build that screen and later carry the result
        // back.
        ShadowActivity.IntentForResult signIn = shadowOf(follow).getNextStartedActivityForResult();
        Activity loginScreen = Robolectric.buildActivity(LoginDialogActivity.class, signIn.intent).setup().get();
        // Lets work the login screen posted during setup run before its views are used.
        AppStartTest.idle();
        View loginContent = loginScreen.findViewById(android.R.id.content);
        // The screen's CheckBox is ticked before the sign-in image is clicked.
        find(loginContent, CheckBox.class).setChecked(true);
        loginContent.findViewById(R.id.dialog_log_in_image_qq).performClick();
        // The wait ends only once both the account is signed in and the login screen has finished
        // itself.
        waitFor(() -> AccountUtil.isLogin() && loginScreen.isFinishing());
        // Separately built activities do not pass results to each other, so the login screen's
        // result code and intent are handed to the anchor screen by hand; the follow request waits
        // on this.
        shadowOf(follow).receiveResult(signIn.intent, shadowOf(loginScreen).getResultCode(), shadowOf(loginScreen).getResultIntent());
        waitFor(() -> server.requests.containsKey("batch_follow_auhor"));
        // Only Anchor Seven was tapped, so the batch holds just uid 7, as a long.
        assertEquals(Arrays.asList(7L), server.request("batch_follow_auhor", new SBatchFollowAuthorReq()).anchor_uids);
        // Once the follow is sent, the next started intent must target MainActivity.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /**
     * The channel page gets all its first replies through one dispatch reply rather than one reply
     * per request.
     */
    @Test
    public void aGameChannelListsTheLiveRoomsOfTheGame() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetLiveListAppV3Rsp lives = new SGetLiveListAppV3Rsp();
        lives.live_data = new SGameLiveData();
        lives.live_data.live_list = new ArrayList<>(Arrays.asList(live(7, "Ranked with Seven"), live(8, "Eight plays late"),
                live(9, "Nine climbs"), live(10, "Ten at dawn")));
        lives.tag_list = new ArrayList<>();
        SGetLiveOtherInfoAppV3Rsp other = new SGetLiveOtherInfoAppV3Rsp();
        other.banner_list = new ArrayList<>();
        other.rank_list = new ArrayList<>();
        STabDetail liveTab = new STabDetail();
        liveTab.name = "Live";
        other.tab_list = new ArrayList<>(Arrays.asList(liveTab));
        SGetRecommByTagRsp videos = new SGetRecommByTagRsp();
        videos.tag_info = new SVodReadTagItem();
        videos.video_list = new ArrayList<>();
        videos.top_list = new ArrayList<>();
        // the page's first requests go out together, in one dispatch request, each reply under its request's name
        SDispatchUnionRsp union = new SDispatchUnionRsp();
        union.key_rsp_buf = new HashMap<>();
        // Each key is the service and method the page asks under; each value is a reply wrapped by
        // encoded().
        union.key_rsp_buf.put("pgg_live_read_ifc_mt_svr.GetLiveListAppV3", encoded(lives));
        union.key_rsp_buf.put("pgg_live_read_ifc_mt_svr.GetLiveOtherInfoAppV3", encoded(other));
        union.key_rsp_buf.put("pgg_vod_recomm_mt_svr.get_recomm_by_appid", encoded(videos));
        // Only "union" is registered, so the live list, the extra info and the videos all come
        // back through this one dispatch reply.
        server = new LoopbackWnsServer().reply("union", union);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);

        // as a searched game is opened
        GameDetailActivity.start(main, "1002", "Game Two", 0, false, "", "", null, false);
        // start only queues the intent; building from it with setup runs create, start and resume
        // so the page sends its requests.
        Activity channel = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        View content = channel.findViewById(android.R.id.content);
        // two rooms a row
        waitFor(() -> findText(content, "Ten at dawn") != null);
        // Checked only after the last title appears, so all four rooms have been laid out.
        assertNotNull(findText(content, "Ranked with Seven"));
        assertNotNull(findText(content, "Eight plays late"));
        assertNotNull(findText(content, "Nine climbs"));
    }

    @Test
    public void aGameAddedToTheDesktopAndRemovedOnALaterVisitIsRemovedOnTheServer() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The server comes from Screens.signIn, given a callback that adds the collection reply,
        // so this page runs with a signed-in account.
        server = Screens.signIn(main, s -> s.reply("modify_user_game_collection", new SModifyUserGameCollectionRsp()));
        Application app = RuntimeEnvironment.getApplication();
        GameDetailActivity.start(main, "1002", "Game Two", 0, false, "", "", null, true);
        ActivityController<GameDetailActivity> page = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        View screen = page.get().getWindow().getDecorView();
        // added, then the page is left: the add goes to the server
        findText(screen, app.getString(R.string.add_to_desktop)).performClick();
        // Leaving the page is what sends the change, so the test pauses and stops it before
        // waiting for the request.
        page.pause().stop();
        waitFor(() -> server.requests.containsKey("modify_user_game_collection"));
        // The add goes out with operation_type 0.
        assertEquals(0, server.request("modify_user_game_collection", new SModifyUserGameCollectionReq()).operation_type);
        // Clears the recorded requests so the next wait matches only the removal, not the earlier
        // add.
        server.requests.clear();
        // back on the page, removed, then left again: the removal goes to the server
        page.restart().resume();
        findText(screen, app.getString(R.string.remove_from_desktop)).performClick();
        page.pause().stop();
        waitFor(() -> server.requests.containsKey("modify_user_game_collection"));
        SModifyUserGameCollectionReq removal = server.request("modify_user_game_collection", new SModifyUserGameCollectionReq());
        assertEquals("1002", removal.appid);
        // The removal goes out with operation_type 1, for the same appid as the add.
        assertEquals(1, removal.operation_type);
    }

    /**
     * Checks that a game tab whose data never arrives ends on a Retry view rather than an empty
     * page.
     */
    @Test
    public void aHomeGameTabWhoseLoadFailsShowsTheNoNetworkViewWithRetry() throws Exception {
        // the home page's tab bar holds the server's game tab; the tab's own load, one dispatch request, gets no answer
        STopGameTabItem gameTab = new STopGameTabItem();
        gameTab.tab_id = "1002";
        gameTab.title = "Game Two";
        STopGameTab tabs = new STopGameTab();
        tabs.tab_list = new ArrayList<>(Arrays.asList(gameTab));
        SV6LayoutItem tabBar = new SV6LayoutItem();
        tabBar.type = 2;
        // The tab list travels as wup-encoded bytes inside the layout item's data.
        tabBar.data = WupTool.encodeWup(tabs);
        SHomepageV7Rsp home = new SHomepageV7Rsp();
        home.node_list = new ArrayList<>(Arrays.asList(tabBar));
        server = new LoopbackWnsServer().reply("GetHomepageV7", home);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);

        Activity main = AppStartTest.startToMain();
        View screen = main.getWindow().getDecorView();
        // The tab's title comes only from the server's reply, so it appears only after
        // GetHomepageV7 is answered.
        waitFor(() -> findText(screen, "Game Two") != null);
        View tab = findText(screen, "Game Two");
        while (!tab.hasOnClickListeners()) { // the tab's indicator takes the tap
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // The clicked view's position among its siblings is taken as the pager index the click
        // should select.
        int picked = ((ViewGroup) tab.getParent()).indexOfChild(tab);
        ViewPager pages = main.findViewById(R.id.app_view_pager);
        // Both must hold: the pager has moved to that page and the tab's dispatch request has gone
        // out, before looking for Retry.
        waitFor(() -> pages.getCurrentItem() == picked && server.requests.containsKey("union"));
        // the picked tab's page offers Retry
        waitFor(() -> findText(pageAt(pages, picked), app.getString(R.string.retry)) != null);
    }

    @Test
    public void theLastPageOfTheRecommendTabsLiveListShowsItsOddLastRoom() throws Exception {
        // the home page ends (is_over) with the live list's title row; the list's pages come as it is scrolled to its end
        SAllLiveListLayoutData allLive = new SAllLiveListLayoutData();
        // show_num is set to 10, while the list's page below carries only three rooms.
        allLive.show_num = 10;
        SV6LayoutItem liveList = new SV6LayoutItem();
        liveList.type = 9;
        liveList.name = "All lives";
        liveList.data = WupTool.encodeWup(allLive);
        SHomepageV7Rsp home = new SHomepageV7Rsp();
        home.node_list = new ArrayList<>(Arrays.asList(liveList));
        home.is_over = 1;
        // the list's last page holds three rooms: two rooms a row, the third alone on the last row
        SGetLiveListByRecmV2Rsp more = new SGetLiveListByRecmV2Rsp();
        more.live_data = new SNewGameLayoutData();
        more.live_data.live_list = new ArrayList<>();
        for (String title : Arrays.asList("First of three", "Second of three", "Third of three")) {
            SGameLiveListBaseItem room = new SGameLiveListBaseItem();
            room.base_info = new SLiveListItemBaseInfo();
            room.base_info.title = title;
            room.base_info.pid = title;
            // Each room is wup-encoded and wrapped in an SNewGameDataItem; pid is set to the title
            // so the three rooms differ.
            more.live_data.live_list.add(new SNewGameDataItem(0, WupTool.encodeWup(room)));
        }
        // is_get_over 1 tells the list that this page is its last.
        more.is_get_over = 1;
        server = new LoopbackWnsServer().reply("GetHomepageV7", home).reply("get_live_list_by_recom_v2", more);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);

        Activity main = AppStartTest.startToMain();
        ViewPager pages = main.findViewById(R.id.app_view_pager);
        // The page request is made once the list is shown, so this wait means the list's page
        // exists before the list is looked up.
        waitFor(() -> server.requests.containsKey("get_live_list_by_recom_v2"));
        // The RecyclerView is searched on the page the pager currently shows, which is the
        // recommend tab at start.
        RecyclerView list = find(pageAt(pages, pages.getCurrentItem()), RecyclerView.class);
        // scrolled to its end, the list shows the page's first row and then the lone third room
        waitFor(() -> {
            // The scroll sits inside the condition, so each time waitFor checks it the list moves
            // to its current end, including rows added by a late reply.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return findText(list, "Second of three") != null;
        });
        // A second wait for the third room, which sits alone on the row after the first two.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return findText(list, "Third of three") != null;
        });
    }

    /**
     * The hero's name and its rooms come from a single get_hero_live_list reply.
     */
    @Test
    public void aHeroPageListsTheLiveRoomsPlayingTheHero() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetHeroLiveListRsp hero = new SGetHeroLiveListRsp();
        hero.name = "Hero Thirty";
        hero.live_data = new SGameLiveData();
        hero.live_data.live_list = new ArrayList<>(Arrays.asList(live(7, "Seven on the hero"), live(8, "Eight on the hero"),
                live(9, "Nine on the hero"), live(10, "Ten on the hero")));
        server = new LoopbackWnsServer().reply("get_hero_live_list", hero);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);

        // as a hero of the search results or of a game's hero bar is opened
        HeroLiveActivity.openHeroLiveDetail(main, 30, 0L, "");
        Activity page = Robolectric.buildActivity(HeroLiveActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View content = page.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Ten on the hero") != null);
        assertNotNull(findText(content, "Hero Thirty"));
        assertNotNull(findText(content, "Seven on the hero"));
        assertNotNull(findText(content, "Nine on the hero"));
    }

    @Test
    public void theStatusBarColourAHeroGuidePageSetsStaysWhenTheViewerComesBack() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetHeroLiveListRsp hero = new SGetHeroLiveListRsp();
        hero.name = "Hero Thirty";
        hero.live_data = new SGameLiveData();
        hero.live_data.live_list = new ArrayList<>(Arrays.asList(live(7, "Seven on the hero")));
        // The course_url is what makes the page show a guide tab backed by a WebView.
        hero.course_url = "https://m.example.qq.com/guide"; // a page of the app's own domain
        server = new LoopbackWnsServer().reply("get_hero_live_list", hero);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        HeroLiveActivity.openHeroLiveDetail(main, 30, 0L, "");
        ActivityController<HeroLiveActivity> page = Robolectric.buildActivity(HeroLiveActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        View content = page.get().findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Seven on the hero") != null);

        // on the guides tab the page asks for a blue (0x336699) status bar
        tap(page.get(), findText(content, app.getString(R.string.hero_tab_course)));
        waitFor(() -> find(content, WebView.class) != null);
        // Sends the bridge call as the web page would; 3368601 is 0x336699 in decimal, and the
        // call must report true.
        assertTrue(Screens.pageCall(find(content, WebView.class),
                "jsbridge://ui/setBackgroundColor?p=" + Uri.encode("{\"color\":3368601}")));
        ViewGroup decor = (ViewGroup) page.get().getWindow().getDecorView();
        View tint = null;
        // Scans the decor view's direct children for one whose ColorDrawable background is
        // 0xFF336699, the asked colour at full alpha; the last match is kept.
        for (int i = 0; i < decor.getChildCount(); i++) {
            Drawable background = decor.getChildAt(i).getBackground();
            if (background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == 0xFF336699) {
                tint = decor.getChildAt(i);
            }
        }
        assertNotNull("no blue status bar", tint);
        // the viewer leaves the screen and comes back: the status bar is blue again
        page.pause().stop();
        page.restart().resume();
        // The same tint view is checked again, so the colour must still be on it after the page
        // returns.
        assertEquals(0xFF336699, ((ColorDrawable) tint.getBackground()).getColor());
    }

    @Test
    public void allLiveListsTheServersRooms() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetLiveListAppV3Rsp lives = new SGetLiveListAppV3Rsp();
        lives.live_data = new SGameLiveData();
        lives.live_data.live_list = new ArrayList<>(Arrays.asList(live(7, "Seven live now"), live(8, "Eight live now"),
                live(9, "Nine live now"), live(10, "Ten live now")));
        lives.tag_list = new ArrayList<>();
        // This page asks for GetLiveListAppV3 directly, so the reply is registered under that name
        // instead of through a dispatch reply.
        server = new LoopbackWnsServer().reply("GetLiveListAppV3", lives);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);

        // as the followed lives' "all lives" entry opens it
        AllGameDetailActivity.start(main, "hot", app.getString(R.string.all_live), 0, false, "", 0, "");
        // Built from the intent start queued, as the channel and hero pages are.
        Activity page = Robolectric.buildActivity(AllGameDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View content = page.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Ten live now") != null);
        assertNotNull(findText(content, "Seven live now"));
        assertNotNull(findText(content, "Nine live now"));
    }

    /**
     * Every room gets appid 1002, the game used across these tests; the anchor id and title tell
     * rooms apart.
     */
    private static SGameLiveDataItem live(long anchorId, String title) {
        SGameLiveDataItem live = new SGameLiveDataItem();
        live.anchor_id = anchorId;
        live.title = title;
        live.appid = "1002";
        return live;
    }

    /**
     * Wraps the reply under the key "rsp_data" in a JcePacket and returns its bytes, the form the
     * dispatch reply's map holds.
     */
    private static byte[] encoded(JceStruct reply) {
        JcePacket packet = new JcePacket();
        packet.put("rsp_data", reply);
        return packet.encode();
    }

    /**
     * A game entry for the first-run game list, with only appid and name set.
     */
    private static SColdStartGameInfo game(String appId, String name) {
        SColdStartGameInfo game = new SColdStartGameInfo();
        game.appid = appId;
        game.game_name = name;
        return game;
    }

    /**
     * An anchor entry for the first-run anchor list, with only uid and name set.
     */
    private static SAuthorInfo anchor(long uid, String name) {
        SAuthorInfo anchor = new SAuthorInfo();
        anchor.anchor_uid = uid;
        anchor.anthor_name = name;
        return anchor;
    }

    /** The page that the pager lays out at the index (page n stands n widths from the start). */
    private static View pageAt(ViewPager pager, int index) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages are told apart by left edge: with a pager 1080 wide, index 2 matches the child
            // whose left is 2160; if that page is not laid out, null is returned.
            if (pager.getChildAt(i).getLeft() == index * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger's tap on the middle of the view, through the window: the view under it that takes taps gets it. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at (100, 200) sized 300 by 60 is tapped at
        // (250, 230).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // The window routes the touch itself, so the view that takes it is whichever handles taps
        // at that point, not necessarily the view given.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up follows down at the same point, 50 ms later, which makes the pair a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the tap posted on the main looper, so the click has taken effect when tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows the text (null while none does). */
    private static View row(View list, String text) {
        // Only rows attached right now are searched, so a row scrolled out of view or not yet
        // bound gives null.
        RecyclerView recycler = (RecyclerView) list;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (findText(recycler.getChildAt(i), text) != null) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }
}
