/*
 * Robolectric tests that drive the app's personal-center screens against a loopback server that
 * answers each command name with a prepared protocol reply. Most cases build the replies, start
 * the app to its main screen, sign in through Screens.signIn with those replies registered, and
 * then open the screen under test. Because the replies arrive asynchronously, each case polls with
 * waitFor until the expected text appears, then reads back what the app sent through
 * server.requests and server.request and checks it field by field. Robolectric lacks some device
 * behaviour, so the cases supply it by hand: looper steps frame by frame for the pull to refresh,
 * computeScroll for the drawer, and activity results and started intents.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import static com.tencent.jaltalor.Screens.findTextContaining;
import static com.tencent.jaltalor.Screens.openNext;
import static com.tencent.jaltalor.Screens.signIn;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SPayAttentionRsp;
import com.tencent.jaltalor.protocol.JaltaLorFollow.SFollowRemoveRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SIsFirstRechargeRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SGetMsgSessionListRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SMsgContent;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SMsgSession;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SMsgUserInfo;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SReadMsgRsp;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SSendMsgReq;
import com.tencent.jaltalor.protocol.JaltaLorInbox.SSendMsgRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SGetMsgEntryRsp;
import com.tencent.jaltalor.protocol.JaltaLorMsgCenter.SMsgEntryInfo;
import com.tencent.jaltalor.protocol.JaltaLorUserCare.SGetBackflowGiftReq;
import com.tencent.jaltalor.protocol.JaltaLorUserCare.SGetBackflowGiftRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserCare.SGetMsgInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserRenameInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowMtReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowMtRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserFollowMtItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SPayDiamond;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SUpdateUserNameInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SUpdateUserNameInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SDayTaskInfo;
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetPersonalCenterInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SUserBaseInfo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The personal center's jobs for a user signed in with QQ (the run gives the account: the QQ stand-in's qq.openid /
 * qq.access_token, the server's login reply): the message center lists the server's system entries and private
 * sessions, a tap on a session opens the private chat with the peer's messages, and a sent message reaches the server
 * and shows; a new nick typed in the profile's nick editor goes to the server, and the profile then shows it; the
 * follow list shows the server's live and offline anchors, and after a pull to refresh that brings no follows, an anchor
 * followed from the recommendations and unfollowed again gives way to the recommendations; the drawer's person center
 * shows the server's nick and counts, and after a sign-in its daily-task block opens the server's task page.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * Set by each case, either from signIn or directly, so that stopServer can close it once the
     * case ends.
     */
    private LoopbackWnsServer server;
    /**
     * Used to read string resources, to start activities without an activity context, and, through
     * shadowOf(app), to read the intents the app started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        // Closes the loopback server so the next case can start a fresh one with its own replies.
        server.close();
        if (AccountUtil.isLogin()) { // the account is kept in statics that the next case of this JVM reads
            AccountUtil.logout();
        }
    }

    @Test
    public void theMessageCenterListsTheServersSessionsAndAChatSendsAMessage() throws Exception {
        // One message-center entry, whose name the case later waits for in the center's list.
        SMsgEntryInfo system = new SMsgEntryInfo();
        system.entry_type = 0;
        system.entry_name = "System notices";
        SGetMsgEntryRsp entries = new SGetMsgEntryRsp();
        entries.entry_list = new ArrayList<>(Collections.singletonList(system));
        SMsgSession session = new SMsgSession();
        session.user_info = new SMsgUserInfo();
        // The peer's uid; the send request is later expected to carry 99 as to_uid, so the chat
        // must take its target from this session.
        session.user_info.uid = 99;
        session.user_info.nickname = "Peer99";
        session.content = "see you";
        SGetMsgSessionListRsp sessions = new SGetMsgSessionListRsp();
        sessions.session_list = new ArrayList<>(Collections.singletonList(session));
        sessions.is_end = 1;
        SMsgContent peerLine = new SMsgContent();
        peerLine.seq = 5;
        peerLine.from_uid = 99;
        // 42 is the uid the follow-list cases see the signed-in account send, so this line is
        // addressed to the viewer.
        peerLine.to_uid = 42;
        // The text is wrapped in JSON with '+' for spaces; the chat is expected to show it as
        // "hello from 99", so it must unwrap and decode it.
        peerLine.content = "{\"content\":\"hello+from+99\"}";
        SReadMsgRsp read = new SReadMsgRsp();
        read.msg_list = new ArrayList<>(Collections.singletonList(peerLine));
        read.is_end = 1;
        SSendMsgRsp sent = new SSendMsgRsp();
        sent.seq = 6000;
        Activity main = AppStartTest.startToMain();
        // The replies are registered by command name before the login runs, so the screens opened
        // afterwards find them.
        server = signIn(main, server -> server.reply("get_msg_entry_v2", entries).reply("get_msg_session_list", sessions)
                .reply("read_msg", read).reply("send_msg", sent));

        main.startActivity(new Intent(main, MessageActivity.class)); // as the inbox entry opens it
        // Robolectric does not launch the activity that startActivity asked for; openNext returns
        // the activity built from that started intent.
        Activity center = openNext();
        View list = center.findViewById(android.R.id.content);
        // Both texts must be present, because the entry and the session come from two separate
        // replies.
        waitFor(() -> findTextContaining(list, "System notices") != null && findTextContaining(list, "Peer99") != null);

        View peer = findTextContaining(list, "Peer99");
        // The name's TextView has no click listener of its own, so the loop climbs the parents to
        // the first one that has a listener, which is the session row.
        while (!peer.hasOnClickListeners()) {
            peer = (View) peer.getParent();
        }
        peer.performClick();
        Activity chat = openNext();
        // The message shows which activity opened instead if the check fails.
        assertTrue(String.valueOf(chat), chat instanceof MessageChatActivity);
        View content = chat.findViewById(android.R.id.content);
        waitFor(() -> findTextContaining(content, "hello from 99") != null);

        ((EditText) content.findViewById(R.id.complain_edit)).setText("hi back");
        content.findViewById(R.id.send).performClick();
        // Waits until the request has been recorded before decoding it, since the send goes out
        // asynchronously after the click.
        waitFor(() -> server.requests.containsKey("send_msg"));
        SSendMsgReq req = server.request("send_msg", new SSendMsgReq());
        assertEquals(99, req.to_uid);
        // The outgoing text carries '+' for spaces, the same encoding as the peer's line.
        assertTrue(req.content, req.content.contains("hi+back"));
        // The sent line must also appear in the chat itself, not only reach the server.
        waitFor(() -> findTextContaining(content, "hi back") != null);
    }

    @Test
    public void aNewNickGoesToTheServerAndTheProfileShowsIt() throws Exception {
        // A single price entry; the nick editor is then expected to label its submit button with
        // the free-rename string.
        SPayDiamond free = new SPayDiamond();
        free.desc_msg = "first rename";
        SGetUserRenameInfoRsp renameInfo = new SGetUserRenameInfoRsp();
        renameInfo.pay_need_diamond = new ArrayList<>(Collections.singletonList(free));
        SUpdateUserNameInfoRsp renamed = new SUpdateUserNameInfoRsp();
        renamed.nick_name = "NewNick";
        Activity main = AppStartTest.startToMain();
        server = signIn(main, server -> server.reply("get_user_rename_info", renameInfo)
                .reply("update_user_name_info", renamed));

        ProfileEditActivity.startActivity(main); // as the person center's profile entry opens it
        Activity profile = openNext();
        View content = profile.findViewById(android.R.id.content);
        // The nick that the sign-in gave the account, shown before any rename.
        assertNotNull(findTextContaining(content, "Viewer42"));
        View nickRow = content.findViewById(R.id.profile_nick);
        assertNotNull(nickRow);
        nickRow.performClick();
        // The nick row starts the editor for a result; Robolectric records that intent but does
        // not launch it, so the case builds the editor from it by hand.
        Intent nickIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity nickEdit = Robolectric.buildActivity(NickEditActivity.class, nickIntent).setup().get();
        TextView submit = nickEdit.findViewById(R.id.submit_edit);
        // Tapping submit before this label shows would send the update before the rename info has
        // been loaded.
        waitFor(() -> submit.getText().toString().equals(nickEdit.getString(R.string.btn_submit_nick_free))); // the price came

        ((EditText) nickEdit.findViewById(R.id.nick)).setText("NewNick");
        submit.performClick();
        // The editor finishes only after handling the update, so by then the request has reached
        // the server.
        waitFor(nickEdit::isFinishing);
        assertEquals("NewNick", server.request("update_user_name_info", new SUpdateUserNameInfoReq()).nick_name);
        // Robolectric delivers no result on its own. The test hands the profile a cancelled result
        // with no data, so the new nick the profile shows cannot come from a returned intent.
        shadowOf(profile).receiveResult(nickIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> findTextContaining(content, "NewNick") != null);
    }

    @Test
    public void theFollowListShowsTheServersLiveAndOfflineAnchors() throws Exception {
        SQGGetUserFollowMtRsp follows = new SQGGetUserFollowMtRsp();
        follows.online_follow_list = new ArrayList<>();
        // Three follows, of which only the first is live (status 1) and the other two are offline
        // (status 0).
        for (String name : new String[] {"Live Anchor", "Quiet Anchor", "Calm Anchor"}) {
            SQGUserFollowMtItem item = new SQGUserFollowMtItem();
            item.status = name.startsWith("Live") ? 1 : 0;
            item.live_info = new SGameLiveDataItem();
            // The ids come from the list size before each add, which gives 7, 8 and 9.
            item.live_info.anchor_id = follows.online_follow_list.size() + 7;
            item.live_info.anchor_name = name;
            item.live_info.title = name + "'s stream";
            follows.online_follow_list.add(item);
        }
        // Equals the number of items, so the list holds every follow in one page.
        follows.follow_count = 3;
        Activity main = AppStartTest.startToMain();
        server = signIn(main, server -> server.reply("get_follow_list_mt", follows));

        MyFollowActivity.startMyFollowsActivity(main, AccountUtil.getUid()); // as the follow entry opens it
        View content = openNext().findViewById(android.R.id.content);
        waitFor(() -> findTextContaining(content, "Live Anchor") != null && findTextContaining(content, "Quiet Anchor") != null
                && findTextContaining(content, "Calm Anchor") != null);
        // The request must carry the signed-in account's uid, 42.
        assertEquals(42, server.request("get_follow_list_mt", new SQGGetUserFollowMtReq()).uid);
    }

    @Test
    public void theFollowListOpenedSignedOutLoadsOnceTheUserSignsInAndComesBack() throws Exception {
        SQGUserFollowMtItem item = new SQGUserFollowMtItem();
        item.status = 1;
        item.live_info = new SGameLiveDataItem();
        item.live_info.anchor_id = 7;
        item.live_info.anchor_name = "Live Anchor";
        item.live_info.title = "Live Anchor's stream";
        SQGGetUserFollowMtRsp follows = new SQGGetUserFollowMtRsp();
        follows.online_follow_list = new ArrayList<>(Collections.singletonList(item));
        follows.follow_count = 1;
        Activity main = AppStartTest.startToMain();
        AppStartTest.onWifi(app);
        // Clearing the queue makes the next getNextStartedActivity return the follow page's
        // intent.
        shadowOf(app).clearNextStartedActivities(); // what the start opened besides the main screen
        MyFollowActivity.startMyFollowsActivity(main, AccountUtil.getUid()); // signed out: the page asks for a login
        // Built from the recorded intent, so the page runs its first load before any account
        // exists.
        ActivityController<MyFollowActivity> follow = Robolectric.buildActivity(MyFollowActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // The sign-in comes only after the page has been set up signed out.
        server = signIn(main, server -> server.reply("get_follow_list_mt", follows));

        follow.pause().resume(); // back from the login screen
        View content = follow.get().findViewById(android.R.id.content);
        waitFor(() -> findTextContaining(content, "Live Anchor") != null);
        // The request carries the signed-in uid 42, even though the intent was built from
        // AccountUtil.getUid() before the sign-in.
        assertEquals(42, server.request("get_follow_list_mt", new SQGGetUserFollowMtReq()).uid);
    }

    @Test
    public void afterARefreshWithNoFollowsUnfollowingTheAnchorJustFollowedShowsTheRecommendationsAgain() throws Exception {
        SQGGetUserFollowMtRsp firstPage = new SQGGetUserFollowMtRsp();
        // The first page holds one of three follows, with its status left at the default.
        firstPage.online_follow_list = new ArrayList<>(Collections.singletonList(followItem(8, "Calm Anchor")));
        firstPage.follow_count = 3; // more follows than the first page holds
        SQGGetUserFollowMtRsp refreshed = new SQGGetUserFollowMtRsp(); // meanwhile the user unfollowed them all
        refreshed.recommend_list = new ArrayList<>(Collections.singletonList(followItem(9, "Rec Anchor")));
        Activity main = AppStartTest.startToMain();
        server = signIn(main, server -> server.reply("get_follow_list_mt", firstPage)
                .reply("pay_attention_verify", new SPayAttentionRsp()).reply("cancel_attention", new SFollowRemoveRsp()));
        MyFollowActivity.startMyFollowsActivity(main, AccountUtil.getUid());
        ActivityController<MyFollowActivity> follow = Robolectric.buildActivity(MyFollowActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        View content = follow.get().findViewById(android.R.id.content);
        waitFor(() -> findTextContaining(content, "Calm Anchor") != null);

        // Replaces the reply for the same command, so the refresh gets the list with no follows
        // and one recommendation.
        server.reply("get_follow_list_mt", refreshed);
        View frame = content.findViewById(R.id.pull_refresh); // the user pulls the list down
        // Each step is an action and a y position at x 100: down at 50, then moves to 70, 450 and
        // 850, and up at 850, which makes an 800-pixel downward drag.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 70}, {MotionEvent.ACTION_MOVE, 450},
                {MotionEvent.ACTION_MOVE, 850}, {MotionEvent.ACTION_UP, 850}}) {
            // Every event uses time 0 for both down time and event time; only the action and the
            // position change.
            frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        String none = app.getString(R.string.no_follow_anchor);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 1000 frames of 16 ms each, about 16 seconds of simulated clock. Each frame runs
        // up to 10 pending main-looper tasks.
        for (int i = 0; i < 1000; i++) {
            // the header's scroll steps post themselves for the next frame; an idle of Robolectric's
            // would run them all at one instant, so this gives them frames as a device draws them
            for (int task = 0; task < 10 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            // Stops once the empty-follows text shows, the frame has ended its refresh, and
            // nothing more is queued on the looper.
            if (findTextContaining(content, none) != null && !((PtrFrameLayout) frame).isRefreshing() && looper.isIdle()) {
                break;
            }
            // Moves the simulated clock one frame ahead, so the tasks the header posted with a
            // delay become due.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // A short real sleep gives other threads time to handle the refresh request before the
            // next frame.
            Thread.sleep(10);
        }
        // The loop can also end after its 1000 frames without meeting its condition, so this wait
        // checks the final state, including the recommended row.
        waitFor(() -> findTextContaining(content, none) != null && findTextContaining(content, "Rec Anchor") != null);
        tapFollowButton(content, "Rec Anchor", R.string.follow_success); // follows the recommended anchor
        follow.pause().resume(); // and comes back to the list
        // Once an anchor is followed, the reload no longer shows the empty-follows text, and the
        // anchor is still listed.
        waitFor(() -> findTextContaining(content, none) == null && findTextContaining(content, "Rec Anchor") != null);
        tapFollowButton(content, "Rec Anchor", R.string.unfollow_success); // unfollows it again
        follow.pause().resume();
        // After the unfollow, the reload returns to the empty state with the recommendation.
        waitFor(() -> findTextContaining(content, none) != null && findTextContaining(content, "Rec Anchor") != null);
    }

    /** Taps the follow button on the row of the anchor and waits for the app to tell the outcome. */
    private void tapFollowButton(View list, String anchor, int outcome) throws InterruptedException {
        // findViewById searches a view and its descendants, so the loop climbs from the name's
        // TextView until some ancestor holds the row's follow button.
        View row = findTextContaining(list, anchor);
        while (row.findViewById(R.id.follow_status) == null) {
            row = (View) row.getParent();
        }
        Thread.sleep(900); // the app drops a follow tap within 800 ms of the last one
        row.findViewById(R.id.follow_status).performClick();
        // Waits for the toast with the expected outcome, which shows the app has handled the
        // server's reply before the caller resumes the page.
        waitFor(() -> ShadowToast.getLatestToast() != null && Screens.toastText().equals(app.getString(outcome)));
    }

    /**
     * Only the anchor id and name are filled in; status and title stay at their defaults.
     */
    private static SQGUserFollowMtItem followItem(long anchorId, String name) {
        SQGUserFollowMtItem item = new SQGUserFollowMtItem();
        item.live_info = new SGameLiveDataItem();
        item.live_info.anchor_id = anchorId;
        item.live_info.anchor_name = name;
        return item;
    }

    @Test
    public void theSecondGiftBagNoticeClaimsItsOwnGiftBag() throws Exception {
        SGetMsgInfoRsp info = new SGetMsgInfoRsp();
        info.button_str = "Claim";
        // No sign-in here, so the server is built directly instead of through signIn.
        AppStartTest.startToMain();
        Screens.netStepsRun();
        // Replies for the notice's info, which gives the dialog its "Claim" button text, and for
        // the claim itself.
        server = new LoopbackWnsServer().reply("ExecuteGetMsgInfo", info)
                .reply("ExecuteGetBackflowGift", new SGetBackflowGiftRsp(0, 10));
        // two gift-bag notices come as message-center pushes, as the push SDK hands them to the app
        for (String id : new String[] {"bag1", "bag2"}) {
            // The two pushes differ only in msgid and title, so each row can be found by its title
            // and each claim checked against its own id.
            Screens.push(new JSONObject().put("type", "0").put("msgid", id).put("show", "8").put("title", "Gift " + id)
                    .put("content", "Welcome back").put("target", "https://m.example.qq.com/back?show_giftbag=1").toString());
            // blockingFirst(null) yields null while nothing is stored, so the wait ends once this
            // notice is in the repository's database and the list can show it.
            waitFor(() -> PushMessageRepositoryImpl.getInstance().getPushMessageFromDb(id).blockingFirst(null) != null);
        }

        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, since no activity is
        // calling.
        app.startActivity(new Intent(app, SystemMessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        View list = openNext().findViewById(android.R.id.content);
        waitFor(() -> findTextContaining(list, "Gift bag1") != null && findTextContaining(list, "Gift bag2") != null);
        for (String id : new String[] {"bag1", "bag2"}) {
            View row = findTextContaining(list, "Gift " + id);
            // Climbs from the title to the first ancestor with a click listener, as in the
            // message-center case.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            // The row's click shows a dialog; its decor view is searched for the button text.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            waitFor(() -> findTextContaining(dialog, "Claim") != null);
            // Drops the recorded claim of the earlier notice, so the wait below ends only on this
            // tap's request, and the msg_id check cannot read bag1's request while handling bag2.
            server.requests.remove("ExecuteGetBackflowGift");
            findTextContaining(dialog, "Claim").performClick();
            waitFor(() -> server.requests.containsKey("ExecuteGetBackflowGift"));
            // The point of the case: each notice's claim must carry its own message id, bag2's
            // included.
            assertEquals(id, server.request("ExecuteGetBackflowGift", new SGetBackflowGiftReq()).msg_id);
            // Closes the dialog so the next row's click shows a new one as the latest dialog.
            dialog.findViewById(R.id.close_back_giftbag_dialog).performClick();
        }
    }

    @Test
    public void theDrawerShowsTheServersNickAndCounts() throws Exception {
        SGetPersonalCenterInfoRsp center = new SGetPersonalCenterInfoRsp();
        center.user_base_info = new SUserBaseInfo();
        center.user_base_info.nick_name = "Center Nick";
        center.user_base_info.follow_count = 12;
        // Counts of 12 and 3 give the single text "12", the following label, four spaces, "3" and
        // the fans label, which the last wait looks for.
        center.user_base_info.fans_count = 3;
        Activity main = AppStartTest.startToMain();
        server = signIn(main, server -> server.reply("get_personal_center_info", center)
                .reply("is_first_recharge", new SIsFirstRechargeRsp()));

        MainActivity.openDrawer(main); // the avatar in a tab's header
        // The drawer's isDrawerOpen turns true only once computeScroll has stepped its slide far
        // enough.
        DrawerLayout drawer = main.findViewById(R.id.main_activity);
        waitFor(() -> { // the frames a device draws move the drawer in (Robolectric draws none)
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        View content = main.findViewById(android.R.id.content);
        // Both the nick and the counts come from the person-center reply, so they prove that
        // reply, not built-in data, is shown.
        waitFor(() -> findTextContaining(content, "Center Nick") != null && findTextContaining(content, "12" + app.getString(R.string.person_center_following) + "    3" + app.getString(R.string.fans)) != null);
    }

    @Test
    public void afterSigningInTheDailyTaskBlockOpensTheServersTaskPage() throws Exception {
        SGetPersonalCenterInfoRsp center = new SGetPersonalCenterInfoRsp();
        center.user_base_info = new SUserBaseInfo();
        center.user_base_info.nick_name = "Center Nick";
        center.task_info = new SDayTaskInfo();
        // The task page's address travels percent-encoded in the url parameter; the started
        // browser intent is later expected to hold it decoded in its url extra.
        center.task_info.jump_url = "qgameapi://browser?url=https%3A%2F%2Fm.example.qq.com%2Ftask%2Fdaily";
        Activity main = AppStartTest.startToMain(); // signed out, the person center holds the built-in daily task
        server = signIn(main, server -> server.reply("get_personal_center_info", center)
                .reply("is_first_recharge", new SIsFirstRechargeRsp()));
        MainActivity.openDrawer(main);
        DrawerLayout drawer = main.findViewById(R.id.main_activity);
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        View content = main.findViewById(android.R.id.content);
        // Waiting for the server's nick makes sure the block has been refreshed from the reply
        // before it is tapped.
        waitFor(() -> findTextContaining(content, "Center Nick") != null);

        // The block is found by its sign-in button text, then the loop climbs to its first
        // ancestor with a click listener.
        View block = findTextContaining(content, app.getString(R.string.sign_in_btn));
        while (!block.hasOnClickListeners()) {
            block = (View) block.getParent();
        }
        // Clears the earlier starts so the next started activity is the one this tap opened.
        shadowOf(app).clearNextStartedActivities();
        block.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        // The jump URL is routed to the in-app browser activity rather than opened some other way.
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("m.example.qq.com/task/daily"));
    }
}
