package com.tencent.jaltalor.presentation.activity;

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
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel;
import com.tencent.jaltalor.data.model.video.BarrageColorItem;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SBarrageColorItem;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SBarrageItem;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SGetBarrageColorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SGetLastestBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SBarrageWallGangInfo;
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SGetBarrageWallInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SGetBarrageWallInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SSetBarrageWallWearInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrageWall.SSetBarrageWallWearInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;
import com.tencent.jaltalor.protocol.PggDaojuCheng.SGetDjcUskeyReq;
import com.tencent.jaltalor.protocol.PggDaojuCheng.SGetDjcUskeyRsp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * The danmaku extras of a signed-in viewer (QQ, an account the run gives): the badge manager lists the badges the
 * server gives and sends the viewer's choice; in a live room, a colour the server grants colours the typed line and
 * goes with it to the server, and once its last use is spent the input falls back to the plain colour; a sale line that
 * the danmaku poll brings shows in the portrait chat list on its sale background, and in landscape runs over the video,
 * where a tap on it opens its shop page (with the viewer's keys only for a shop on a trusted host).
 */
@RunWith(RobolectricTestRunner.class)
public class DanmakuExtrasTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void theBadgeManagerListsTheServersBadgesAndSavesTheOneTheViewerWears() throws Exception {
        SGetBarrageWallInfoRsp wall = new SGetBarrageWallInfoRsp();
        wall.gang_info = new SBarrageWallGangInfo();
        wall.gang_info.gang_id = 9;
        wall.gang_info.gang_name = "Gang Nine";
        SSetBarrageWallWearInfoRsp saved = new SSetBarrageWallWearInfoRsp();
        saved.wear_count = 1;
        signIn(server -> server.reply("get_barrage_wall_info", wall).reply("set_barrage_wall_wear_info", saved));

        Activity screen = Robolectric.buildActivity(DanmakuBadgeActivity.class, new Intent(app, DanmakuBadgeActivity.class))
                .setup().get();
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Gang Nine") != null);
        assertEquals(42, server.request("get_barrage_wall_info", new SGetBarrageWallInfoReq()).uid);
        TextView count = content.findViewById(R.id.danmaku_badge_count);
        assertEquals(screen.getString(R.string.danmaku_badge_count, 0), count.getText().toString());

        // a tap on the gang badge wears it; the save button sends the choice and the page closes
        ((View) findText(content, "Gang Nine").getParent()).findViewById(R.id.content).performClick();
        assertEquals(screen.getString(R.string.danmaku_badge_count, 1), count.getText().toString());
        findText(screen.getWindow().getDecorView(), screen.getString(R.string.save)).performClick();
        waitFor(() -> server.requests.containsKey("set_barrage_wall_wear_info"));
        SSetBarrageWallWearInfoReq req = server.request("set_barrage_wall_wear_info", new SSetBarrageWallWearInfoReq());
        assertEquals(42, req.uid);
        assertEquals(1, req.is_wear_gang);
        assertEquals(0, req.is_wear_noble);
        waitFor(screen::isFinishing);
    }

    @Test
    public void aGrantedColourColoursTheLineAndGoesWithItUntilItsLastUseIsSpent() throws Exception {
        SBarrageColorItem red = new SBarrageColorItem();
        red.value = "ff3366";
        red.name = "Rose red";
        red.type = 1;
        red.status = 1;
        red.quota = 1;
        red.total = 10;
        SGetBarrageColorListRsp colours = new SGetBarrageColorListRsp();
        colours.colors = new ArrayList<>(Collections.singletonList(red));
        SSendBarrageRsp sent = new SSendBarrageRsp();
        sent.barrage_msg = new SBarrageItem();
        sent.barrage_msg.uid = 42;
        sent.barrage_msg.nick = "Viewer42";
        sent.barrage_msg.content = "in red";
        sent.barrage_msg.ext = new HashMap<>(Collections.singletonMap("color", "ff3366"));
        signIn(server -> server.reply("get_live_room_base_info", room(false)).reply("get_color_list", colours)
                .reply("send_barrage", sent));
        Activity screen = Screens.openRoom(1).get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ChatEditPanel panel = find(content, ChatEditPanel.class);
        waitFor(() -> server.requests.containsKey("get_color_list"));

        // a tap on the line's box opens the keyboard, and the system pads the window's content above it
        panel.findViewById(R.id.fake_text).performClick();
        content.setPadding(0, 0, 0, content.getHeight() / 2);
        View colourPanel = panel.findViewById(R.id.color_barrage);
        waitFor(colourPanel::isShown);
        TextView input = panel.chatEditPanelUI.inputView;
        int plain = input.getCurrentTextColor();
        View redItem = null;
        for (int i = 0; i < ((ViewGroup) colourPanel).getChildCount(); i++) {
            View item = ((ViewGroup) colourPanel).getChildAt(i);
            if (item.getTag() instanceof BarrageColorItem && "ff3366".equals(((BarrageColorItem) item.getTag()).getValue())) {
                redItem = item;
            }
        }
        assertNotNull(redItem);
        redItem.performClick();
        assertEquals(0xFFFF3366, input.getCurrentTextColor());

        input.setText("in red");
        panel.findViewById(R.id.send).performClick();
        waitFor(() -> server.requests.containsKey("send_barrage"));
        SSendBarrageReq req = server.request("send_barrage", new SSendBarrageReq());
        assertEquals("in red", req.barrage_msg.content);
        assertEquals("ff3366", req.barrage_msg.ext.get("color"));
        assertEquals("0", req.barrage_msg.ext.get("show_type"));
        // that was the colour's last use: the input is plain again
        waitFor(() -> input.getCurrentTextColor() == plain);
    }

    @Test
    public void inPortraitASaleLineThatThePollBringsShowsInTheChatListOnItsBackground() throws Exception {
        signIn(server -> server.reply("get_live_room_base_info", room(true)).reply("get_barrage", salePoll("https://shop.example/jersey")));
        Activity screen = Screens.openRoom(1).get();
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> find(content, DanmakuPanel.class) != null); // the room adds its chat once its info comes
        View chat = find(content, DanmakuPanel.class).getRecycleView();
        TextView[] line = new TextView[1];
        waitFor(() -> (line[0] = findTextContaining(chat, "Team jersey")) != null);
        assertTrue(line[0].getText().toString().contains(app.getString(R.string.sale_danmaku_tip)));
        waitFor(() -> line[0].getBackground() != null);
    }

    @Test
    public void inLandscapeASaleLineThatThePollBringsRunsOverTheVideoAndATapOpensItsShopPage() throws Exception {
        TextView line = saleLineInLandscape("https://shop.example.qq.com/jersey");
        assertTrue(line.getText().toString().contains(app.getString(R.string.sale_danmaku_tip)));

        // a tap on the line opens its shop page, with the key the server gives the viewer
        ((View) line.getParent().getParent()).performClick();
        waitFor(() -> server.requests.containsKey("get_djc_uskey"));
        SGetDjcUskeyReq req = server.request("get_djc_uskey", new SGetDjcUskeyReq());
        assertEquals(7, req.anchor_id);
        assertEquals(42, req.uid);
        waitFor(() -> {
            String url = shownPageUrl();
            return url != null && url.startsWith("https://shop.example.qq.com/jersey") && url.contains("uskey=key9");
        });
    }

    @Test
    public void aTapOnASaleLineWhoseShopIsOutsideOpensItWithoutTheViewersKeys() throws Exception {
        TextView line = saleLineInLandscape("https://shop.example/jersey");
        ((View) line.getParent().getParent()).performClick();
        waitFor(() -> shownPageUrl() != null && shownPageUrl().startsWith("https://shop.example/jersey"));
        String url = shownPageUrl();
        assertFalse(url, url.contains("token42") || url.contains("openid42") || url.contains("key9"));
    }

    /** Signed in, in anchor 7's live room turned to landscape: the sale line with the shop page that the poll brings. */
    private TextView saleLineInLandscape(String shopUrl) throws Exception {
        SGetDjcUskeyRsp uskey = new SGetDjcUskeyRsp();
        uskey.uskey = "key9";
        signIn(server -> server.reply("get_live_room_base_info", room(true)).reply("get_barrage", salePoll(shopUrl))
                .reply("get_djc_uskey", uskey));
        ActivityController<VideoRoomActivity> room = Screens.openRoom(1);
        // the display's frames come as time runs (so the line takes its seconds to cross the video), and the phone turns
        // to landscape (the room handles the change itself)
        ShadowChoreographer.setPaused(true);
        RuntimeEnvironment.setQualifiers("+land");
        room.configurationChange(new Configuration(app.getResources().getConfiguration()));
        View content = room.get().findViewById(android.R.id.content);
        TextView[] line = new TextView[1];
        waitFor(() -> (line[0] = findTextContaining(content, "Team jersey")) != null);
        return line[0];
    }

    /** The address the latest dialog's page loaded, or null. */
    private static String shownPageUrl() {
        WebView page = ShadowDialog.getLatestDialog() == null ? null
                : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        return page == null ? null : shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void linesThatAPollBringsAllAtOnceAreAddedToTheChatListAsNewRows() throws Exception {
        SGetLastestBarrageRsp poll = new SGetLastestBarrageRsp();
        poll.msg_list = new ArrayList<>();
        for (String text : new String[] {"First of two", "Second of two"}) {
            SBarrageItem line = new SBarrageItem();
            line.type = 0;
            line.msgid = ""; // no id: each poll brings the two lines again
            line.nick = "Viewer9";
            line.content = text;
            line.ext = new HashMap<>();
            poll.msg_list.add(line);
        }
        poll.play_period = 0; // no period to spread the lines over: they come at once
        signIn(server -> server.reply("get_live_room_base_info", room(true)).reply("get_barrage", poll));
        Activity screen = Screens.openRoom(1).get();
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> find(content, DanmakuPanel.class) != null); // the room adds its chat once its info comes
        RecyclerView chat = find(content, DanmakuPanel.class).getRecycleView();
        waitFor(() -> findTextContaining(chat, "Second of two") != null);

        // the rows the list is told of, as the next poll brings the lines again
        RecyclerView.Adapter<?> adapter = chat.getAdapter();
        int[] told = {adapter.getItemCount()};
        int before = told[0];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });
        waitFor(() -> adapter.getItemCount() >= before + 2);
        AppStartTest.idle();
        assertEquals(adapter.getItemCount(), told[0]);
    }

    /** The danmaku poll's reply: a sale line of a team jersey with its shop page. */
    private static SGetLastestBarrageRsp salePoll(String shopUrl) {
        SBarrageItem sale = new SBarrageItem();
        sale.type = 40;
        sale.msgid = "sale1";
        sale.content = "Team jersey";
        sale.ext = new HashMap<>(Collections.singletonMap("buy_url", shopUrl));
        SGetLastestBarrageRsp poll = new SGetLastestBarrageRsp();
        poll.msg_list = new ArrayList<>(Collections.singletonList(sale));
        poll.play_period = 1; // polled again each second
        return poll;
    }

        /** Anchor 7's room; a live one plays (its danmaku poll runs). */
    private static SGetLiveRoomBaseInfoRsp room(boolean live) {
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.program_info = new SLiveProgramInfo();
        if (live) {
            room.program_info.pid = "pid7";
            room.program_info.video_type = 1;
            room.program_info.play_state = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY;
        }
        room.stream_info = new SLiveStreamInfo();
        room.stream_info.channel_id = "channel7";
        room.stream_info.vid = "vid7";
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "Anchor Seven";
        return room;
    }

    private void signIn(Consumer<LoopbackWnsServer> replies) throws Exception {
        server = Screens.signIn(AppStartTest.startToMain(), replies);
    }
}
