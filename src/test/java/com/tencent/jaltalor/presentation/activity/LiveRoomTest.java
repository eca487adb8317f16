/*
 * Robolectric tests that open the video room in two ways and check that the anchor name the
 * loopback server returns shows up in the room's anchor header. serveRoom brings the app to its
 * main screen, builds a room-info reply and an anchor-card reply with the same nickname, starts a
 * LoopbackWnsServer with both, and puts the app on Wi-Fi. Each test then opens a room, either
 * directly or through JumpActivity's link handling, and assertShowsAnchor polls the room's views
 * until that name appears inside an AnchorAttentionLayout. The server field is shared by serveRoom
 * and the @After hook, which closes it.
 */
package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;
import com.tencent.jaltalor.presentation.widget.video.controller.AnchorAttentionLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live room, opened as a caller or an old league link opens it, asks the server for the room's info and the anchor's card, and shows who is live. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * Assigned only in serveRoom, so each test has to call serveRoom first, or stopServer's close
     * call throws a NullPointerException.
     */
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void theRoomShowsTheAnchorTheServerGives() throws Exception {
        serveRoom("Anchor Seven");
        assertShowsAnchor(Screens.openRoom(1).get(), "Anchor Seven");
    }

    /** A league match link (the qgc_detail scheme that no route serves) opens, by JumpActivity's compat path, the live room of the match's anchor. */
    @Test
    public void aLeagueMatchLinkOpensTheLiveRoomOfItsAnchor() throws Exception {
        Application app = serveRoom("League Desk");
        // Drops activities started while reaching the main screen, so the next
        // getNextStartedActivity call returns the one JumpActivity starts.
        shadowOf(app).clearNextStartedActivities();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("qgameapi://league/qgc_detail?id=3&anchorId=9&channelId=channel9&programId=p9&prov=0"))
                .setPackage(app.getPackageName());
        // setup drives the activity through its creation and resume, and JumpActivity handles the
        // link's parameters during that.
        Robolectric.buildActivity(JumpActivity.class, link).setup();
        // Lets the work JumpActivity queued run before the started intent is read.
        AppStartTest.idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoRoomActivity.class.getName(), started.getComponent().getClassName());
        // 9 comes from the link's anchorId=9 parameter and is carried as a long extra.
        assertEquals(9L, started.getLongExtra("anchorId", 0));
        // The server answers "League Desk" whatever anchor is asked for, so the header showing it
        // proves the room used the server's reply.
        assertShowsAnchor(Robolectric.buildActivity(VideoRoomActivity.class, started).setup().get(), "League Desk");
    }

    private Application serveRoom(String anchor) throws Exception {
        AppStartTest.startToMain();
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.program_info = new SLiveProgramInfo();
        room.program_info.title = "Evening ranked";
        room.stream_info = new SLiveStreamInfo();
        room.stream_info.channel_id = "channel7";
        room.stream_info.vid = "vid7";
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = anchor;
        SGetAnchorCardRsp card = new SGetAnchorCardRsp();
        card.nick_name = anchor;
        // Both replies carry the same name, so the header shows it whichever reply fills it.
        server = new LoopbackWnsServer().reply("get_live_room_base_info", room).reply("get_anchor_card_info", card);

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        return app;
    }

    /**
     * Passes once findText returns a match. Its filter lets any non-TextView through, but a
     * TextView must be visible and sit inside the anchor header.
     */
    private static void assertShowsAnchor(Activity room, String anchor) throws InterruptedException {
        View content = room.findViewById(android.R.id.content);
        // the controller's anchor header (it fades with the controller, so the name is looked for, not its being shown)
        waitFor(() -> findText(content, anchor, true,
                v -> !(v instanceof TextView) || v.getVisibility() == View.VISIBLE && inHeader(v)) != null);
    }

    private static boolean inHeader(View view) {
        // Climbs parents until one is not a View, which is the window's root, so the walk always
        // ends.
        for (ViewParent up = view.getParent(); up instanceof View; up = up.getParent()) {
            if (up instanceof AnchorAttentionLayout) {
                return true;
            }
        }
        return false;
    }
}
