package com.tencent.jaltalor.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A league match link (the qgc_detail scheme that no route serves) is opened by JumpActivity's compat path as the live
 * room of the match's anchor, which shows the room the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueRoomTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aLeagueMatchLinkOpensTheLiveRoomOfItsAnchor() throws Exception {
        AppStartTest.startToMain();
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.program_info = new SLiveProgramInfo();
        room.program_info.title = "League final";
        room.stream_info = new SLiveStreamInfo();
        room.stream_info.channel_id = "channel9";
        room.stream_info.vid = "vid9";
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "League Desk";
        SGetAnchorCardRsp card = new SGetAnchorCardRsp();
        card.nick_name = "League Desk";
        server = new LoopbackWnsServer().reply("get_live_room_base_info", room).reply("get_anchor_card_info", card);

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        shadowOf(app).clearNextStartedActivities();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("qgameapi://league/qgc_detail?id=3&anchorId=9&channelId=channel9&programId=p9&prov=0"))
                .setPackage(app.getPackageName());
        Robolectric.buildActivity(JumpActivity.class, link).setup();
        AppStartTest.idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoRoomActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9L, started.getLongExtra("anchorId", 0));

        Activity screen = Robolectric.buildActivity(VideoRoomActivity.class, started).setup().get();
        View content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < 100 && !shows(content, "League Desk"); i++) {
            AppStartTest.idle();
            Thread.sleep(50);
        }
        assertTrue(shows(content, "League Desk"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
