/*
 * Drives the home side's secondary screens under Robolectric against a loopback server that
 * answers each command name with a prepared protocol reply, then checks what the screen shows and
 * what it starts or sends. Every case starts the app to its main screen, gives the server the
 * replies its screen asks for, opens the screen the way the app would, and polls until the reply's
 * text is drawn before acting through clicks. The builders at the end fill only the few protocol
 * fields these cases set, and clickRow climbs from a found label to the view that holds its click
 * listener. The server field is shared so the After hook can close whichever server a case made.
 */
package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl;
import com.tencent.jaltalor.presentation.activity.search.GameManagerSearchActivity;
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SActivityAnchorItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoBatchRspV2;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetPidInfoRspV2;
import com.tencent.jaltalor.protocol.JaltaLorPublicInfo.SAnchorInfoV2;
import com.tencent.jaltalor.protocol.JaltaLorPublicInfo.SLiveBasicInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicInfo.SQGameLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGameCollection;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGameCollectionByCfg;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGameCollectionCateByCfg;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGameCollectionItem;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SGetUserGameCollByCfgRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SUpdateUserGameCollectionReq;
import com.tencent.jaltalor.protocol.JaltaLorUserGameCollection.SUpdateUserGameCollectionRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetAllChannelsRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SRecommTagItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The home side's other pages, fed by the loopback server: the second floor that the home tab's pull opens, a
 * section's "more" page and the channel list, and the game manager, whose favourite games reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreTest {

    /**
     * Stays null if a case fails before creating its server, which is why the hook below checks
     * it.
     */
    private LoopbackWnsServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this after every case, pass or fail, so one case's server is closed before the
     * next case builds its own.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    /**
     * The qualifiers give 411 x 891 dp at xhdpi (2x), about 822 x 1782 px, which clears the 1000
     * px of height the background needs.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen: the page's background needs 1000 px of height
    public void theSecondFloorShowsTheLiveProgramsOfTheActivitysAnchors() throws Exception {
        // The main activity is kept because the second floor is started from it below.
        Activity main = AppStartTest.startToMain();
        SGetPidInfoBatchRspV2 programs = new SGetPidInfoBatchRspV2();
        programs.rsp_list = new ArrayList<>(Arrays.asList(program(7, "Seven on the floor"), program(8, "Eight on the floor")));
        // The batch live-info reply carries both programs, whose anchor ids 7 and 8 match the
        // anchors passed to the floor below.
        server = new LoopbackWnsServer().reply("get_live_info_batch_v2", programs);
        AppStartTest.onWifi(app);

        // as the home tab opens it when pulled past the header that it installed with the colours of the server's widget
        // info (here its default colours), with the activity the server gives (get_activity_info)
        LiveIndexRecommendTabImpl.positionArr = app.getResources().getStringArray(R.array.secondFloorPositionArr);
        // Both static arrays are set by hand here because this case starts the floor directly
        // instead of through the pull on the home tab.
        LiveIndexRecommendTabImpl.colorArr = app.getResources().getIntArray(R.array.secondFloorColorArr);
        SecondFloorActivity.Companion.start(main, 3L, "#3A1E4E", "#452465", "",
                new ArrayList<>(Arrays.asList(anchor(7, "Anchor Seven"), anchor(8, "Anchor Eight"))));
        Activity floor = Screens.openNext();
        View content = floor.findViewById(android.R.id.content);
        // Replies arrive asynchronously, so the check is polled until the first program's title is
        // drawn.
        waitFor(() -> findText(content, "Seven on the floor") != null);
        assertNotNull(findText(content, "Anchor Seven"));
        clickRow(findText(content, "Seven on the floor")); // the card opens the anchor's live room
        // Robolectric records a started activity's intent without launching it, so the room is
        // checked through that intent: its anchorId is the 7 that program(7, ...) put in
        // anchor_info.
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(7L, room.getLongExtra("anchorId", 0));
    }

    @Test
    public void aSectionsMoreLinkListsTheGamesLiveRoomsAndTheChannelListTheServersChannels() throws Exception {
        AppStartTest.startToMain();
        SGetLiveListRsp lives = new SGetLiveListRsp();
        lives.is_get_over = 1;
        lives.live_data = new SGameLiveData();
        lives.live_data.live_list = new ArrayList<>(Arrays.asList(live(7, "Seven plays Two"), live(8, "Eight plays Two")));
        SGetAllChannelsRsp channels = new SGetAllChannelsRsp();
        channels.all_channels = new ArrayList<>(Arrays.asList(channel(11, "Funny moments"), channel(12, "Top plays")));
        // Two replies on one server: the more page asks for get_live_list and the channel list for
        // get_all_channels.
        server = new LoopbackWnsServer().reply("get_live_list", lives).reply("get_all_channels", channels);
        AppStartTest.onWifi(app);
        // Drops the intents recorded while reaching the main screen, so the screens found next are
        // the ones the link opens.
        shadowOf(app).clearNextStartedActivities();

        // a section's "more" link, as a page or a push hands it to JumpActivity
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("qgameapi://video/more?appid=1002&title=Game%20Two&style=4"))
                .setPackage(app.getPackageName());
        // The query carries appid=1002, the title "Game Two" (%20 decodes to a space) and style=4;
        // setClass pins the intent to JumpActivity while keeping its data, and the next line
        // checks that it routed to MoreDetailActivity.
        AppStartTest.open(new Intent(link).setClass(app, JumpActivity.class));
        Activity more = Screens.openNext();
        assertEquals(MoreDetailActivity.class, more.getClass());
        View content = more.findViewById(android.R.id.content);
        // Waits for the second live's title, then checks that the title from the link and the
        // first live are also on the page.
        waitFor(() -> findText(content, "Eight plays Two") != null);
        assertNotNull(findText(content, "Game Two"));
        assertNotNull(findText(content, "Seven plays Two"));
        // Reads the recorded get_live_list request back into a fresh request object; its layout_id
        // is the link's appid, 1002.
        assertEquals("1002", server.request("get_live_list", new SGetLiveListReq()).layout_id);

        // The channel list is started from the more page and shows both channels of the
        // get_all_channels reply.
        AllChannelActivity.startAllChannelActivity(more);
        View all = Screens.openNext().findViewById(android.R.id.content);
        waitFor(() -> findText(all, "Top plays") != null);
        assertNotNull(findText(all, "Funny moments"));
    }

    @Test
    public void aGameFoundInTheManagersSearchBecomesAFavouriteOnTheServer() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetUserGameCollByCfgRsp games = new SGetUserGameCollByCfgRsp();
        games.fav_collection_list = new SGameCollection();
        games.fav_collection_list.name = "Mine";
        // The favourites hold only Game One (1001), while the "Hot" category below lists both
        // games, so Game Two is the one that can be added.
        games.fav_collection_list.collection = new ArrayList<>(Arrays.asList(game("1001", "Game One")));
        SGameCollectionCateByCfg category = new SGameCollectionCateByCfg();
        category.id = 1;
        category.cate_name = "Hot";
        category.game_list = new ArrayList<>(Arrays.asList(game("1001", "Game One"), game("1002", "Game Two")));
        games.more_collection_list = new SGameCollectionByCfg();
        games.more_collection_list.vec_collect = new ArrayList<>(Arrays.asList(category));
        // signIn hands its server to the callback for the replies; the empty update reply answers
        // the save that "done" sends.
        server = Screens.signIn(main, s -> s.reply("get_user_game_collection_by_config", games)
                .reply("update_user_game_collection", new SUpdateUserGameCollectionRsp()));

        // as the home tab bar's manager button opens it
        GameManagerActivity.startGameManagerActivity(main, true, false);
        GameManagerActivity manager = (GameManagerActivity) Screens.openNext();
        View content = manager.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Game Two") != null);
        manager.getRightBtn().performClick(); // "manage": editing
        AppStartTest.idle();

        manager.findViewById(R.id.search_edit).performClick();
        // Robolectric records the search start for a result without launching it, so the next line
        // builds the search screen from that intent.
        ShadowActivity.IntentForResult toSearch = shadowOf(manager).getNextStartedActivityForResult();
        assertEquals(GameManagerSearchActivity.class.getName(), toSearch.intent.getComponent().getClassName());
        Activity search = AppStartTest.open(toSearch.intent);
        ((EditText) search.findViewById(R.id.search_edit)).setText("two");
        View found = search.findViewById(R.id.game_list);
        waitFor(() -> findText(found, "Game Two") != null);
        // Picking the found game finishes the search with a result, which the next lines hand back
        // to the manager as the platform would on return.
        clickRow(findText(found, "Game Two"));
        assertTrue(search.isFinishing());
        shadowOf(manager).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        manager.getRightBtn().performClick(); // "done": the changed favourites are saved
        // The save is sent asynchronously, so the case waits until the server has recorded it.
        waitFor(() -> server.requests.containsKey("update_user_game_collection"));
        SUpdateUserGameCollectionReq update = server.request("update_user_game_collection", new SUpdateUserGameCollectionReq());
        ArrayList<String> appIds = new ArrayList<>();
        // Collects the appids in request order; the expected [1002, 1001] shows the searched game
        // placed ahead of the existing favourite.
        for (SGameCollectionItem item : update.collection) {
            appIds.add(item.appid);
        }
        assertEquals(Arrays.asList("1002", "1001"), appIds);
    }

    @Test
    public void aFavouriteAddedAndRemovedInTheManagerLeavesOneBackgroundCellPerFavouriteWhileDragging() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetUserGameCollByCfgRsp games = new SGetUserGameCollByCfgRsp();
        games.fav_collection_list = new SGameCollection();
        games.fav_collection_list.name = "Mine";
        games.fav_collection_list.collection = new ArrayList<>(Arrays.asList(game("1001", "Game One")));
        SGameCollectionCateByCfg category = new SGameCollectionCateByCfg();
        category.id = 1;
        category.cate_name = "Hot";
        category.game_list = new ArrayList<>(Arrays.asList(game("1001", "Game One"), game("1002", "Game Two")));
        games.more_collection_list = new SGameCollectionByCfg();
        games.more_collection_list.vec_collect = new ArrayList<>(Arrays.asList(category));
        // Only the collection reply is given, since this case never saves.
        server = Screens.signIn(main, s -> s.reply("get_user_game_collection_by_config", games));

        GameManagerActivity.startGameManagerActivity(main, true, false);
        GameManagerActivity manager = (GameManagerActivity) Screens.openNext();
        View all = manager.findViewById(R.id.game_list);
        View favourites = manager.findViewById(R.id.game_favorite_list);
        waitFor(() -> findText(all, "Game Two") != null);
        manager.getRightBtn().performClick(); // "manage": editing
        AppStartTest.idle();

        // In editing mode a tap on a row of the full list adds that game to the favourites list,
        // where the next line waits for it.
        clickRow(findText(all, "Game Two")); // added to the favourites, after Game One
        waitFor(() -> findText(favourites, "Game Two") != null);
        // Advances the main looper's clock by one second so tasks posted with a delay up to then
        // run before the row is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickRow(findText(favourites, "Game Two")); // and removed again
        waitFor(() -> findText(favourites, "Game Two") == null);

        // a long press on the one favourite left starts its drag: the background row shows one cell per favourite
        View one = findText(favourites, "Game One");
        // The long click must reach the row that holds the listeners, not the label, so this
        // climbs as clickRow does.
        while (!one.hasOnClickListeners()) {
            one = (View) one.getParent();
        }
        one.performLongClick();
        AppStartTest.idle();
        RecyclerView background = manager.findViewById(R.id.game_favorite_bg_list);
        // One favourite is left after the add and remove, so both the adapter's count and the
        // drawn cells must be 1; a cell kept for the removed game would make either 2.
        assertEquals(1, background.getAdapter().getItemCount());
        assertEquals(1, background.getChildCount());
    }

    /**
     * The view must have an ancestor with a click listener, else the climb leaves the view tree
     * and fails with an exception; idling afterwards lets the click's posted work run.
     */
    private static void clickRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStartTest.idle();
    }

    /**
     * Builds one entry of the batch reply, its pid being "pid" plus the anchor id, e.g. "pid7" for
     * 7.
     */
    private static SGetPidInfoRspV2 program(long anchorId, String title) {
        SGetPidInfoRspV2 rsp = new SGetPidInfoRspV2();
        rsp.live_program_info = new SQGameLiveProgramInfo();
        rsp.live_program_info.anchor_info = new SAnchorInfoV2();
        rsp.live_program_info.anchor_info.anchor_id = anchorId;
        rsp.live_program_info.live_base_info = new SLiveBasicInfo();
        rsp.live_program_info.live_base_info.pid = "pid" + anchorId;
        rsp.live_program_info.live_base_info.title = title;
        return rsp;
    }

    private static SActivityAnchorItem anchor(long anchorId, String nick) {
        SActivityAnchorItem anchor = new SActivityAnchorItem();
        anchor.anchor_id = anchorId;
        anchor.nick_name = nick;
        anchor.tags = new ArrayList<>();
        return anchor;
    }

    /**
     * Every live gets appid 1002, the game the more link asks for.
     */
    private static SGameLiveDataItem live(long anchorId, String title) {
        SGameLiveDataItem live = new SGameLiveDataItem();
        live.anchor_id = anchorId;
        live.title = title;
        live.appid = "1002";
        return live;
    }

    private static SRecommTagItem channel(int id, String name) {
        SRecommTagItem channel = new SRecommTagItem();
        channel.id = id;
        channel.name = name;
        return channel;
    }

    private static SGameCollectionItem game(String appId, String name) {
        SGameCollectionItem game = new SGameCollectionItem();
        game.appid = appId;
        game.game_name = name;
        game.is_show = 1;
        return game;
    }
}
