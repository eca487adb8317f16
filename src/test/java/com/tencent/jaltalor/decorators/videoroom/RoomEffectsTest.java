package com.tencent.jaltalor.decorators.videoroom;

import static com.tencent.jaltalor.LoopbackWnsServer.event;
import static com.tencent.jaltalor.LoopbackWnsServer.liveStatus;
import static com.tencent.jaltalor.Screens.find;
import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.findTextContaining;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;
import android.view.View;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetAllGiftListRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGiftItem;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.helper.rxevent.RedPacketVisibleEvent;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.widget.PlayingEntranceLayout;
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftShowView;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SGetInteractButtonRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractButtonItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractEventItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractTag;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SBarrageItem;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SGetLastestBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorGift.GraffitiGift;
import com.tencent.jaltalor.protocol.JaltaLorGift.GraffitiGiftGroup;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SGetRedPacketListRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SRedPacketInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomShowTab;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveRoomShowTabFrame;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SGetLotteryInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SQLotteryConditionItem;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SQLotteryInfo;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SQLotteryStatus;
import com.tencent.jaltalor.protocol.JaltaLorNobleGuardian.SNobleNum;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;
import com.tencent.jaltalor.protocol.JaltalorDC.SDCEventItem;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;
import com.tencent.wns.util.WupTool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * A live room's effects, as the server announces them while the room is open: in the room's heartbeat (keepalive)
 * answers and its danmaku poll, the way the app gets them.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEffectsTest {

    private LoopbackWnsServer server;
    private ActivityController<VideoRoomActivity> room;
    private SLiveRoomShowTabFrame tabs;

    /** Leaves the room (its heartbeat subscription ends with it, as when a viewer leaves), then stops the server. */
    @After
    public void leaveRoom() {
        if (room != null) {
            room.pause().stop().destroy();
        }
        if (server != null) {
            server.close();
        }
    }

    /**
     * The heartbeat announces a red packet (its countdown widget goes to the room's pendant with the anchor's words)
     * and an anchor lottery (its entrance shows by the chat input); a signed-in viewer who sends the lottery's
     * words takes part: the danmaku reaches the server with the lottery's id.
     */
    @Test
    public void aRedPacketAndALotteryTheServerAnnouncesShowInTheRoom() throws Exception {
        Activity main = AppStartTest.startToMain();
        long now = System.currentTimeMillis() / 1000;
        SGetRedPacketListRsp packets = new SGetRedPacketListRsp();
        packets.list = new ArrayList<>(Collections.singletonList(
                new SRedPacketInfoItem("rp1", 1, now + 60, 60, "Packets at nine!")));
        SDCEventItem redPacket = event("QG_HEARTBEAT_EVENT_GIFT_RED_PACKET", WupTool.encodeWup(packets));

        SQLotteryConditionItem words = new SQLotteryConditionItem();
        words.cond_id = "lc_authorized_barrage";
        words.info = new HashMap<>(Collections.singletonMap("msg", "lucky me"));
        SGetLotteryInfoRsp lottery = new SGetLotteryInfoRsp();
        lottery.lottery_info = new SQLotteryInfo();
        lottery.lottery_info.lottery_id = "lot1";
        lottery.lottery_info.lottery_tm = now + 600;
        lottery.lottery_info.stat = new SQLotteryStatus();
        lottery.lottery_info.conds = new ArrayList<>(Collections.singletonList(words));
        SInteractButtonItem entrance = new SInteractButtonItem();
        entrance.name = "Lottery";
        entrance.item_key = "anchor_lottery";
        entrance.event_item = new SInteractEventItem();
        entrance.event_item.event_id = "JaltaLorLottery.SGetLotteryInfoRsp";
        entrance.event_item.data = WupTool.encodeWup(lottery);
        SGetInteractButtonRsp buttons = new SGetInteractButtonRsp();
        buttons.anchor_id = 7;
        buttons.vertical_window_show_num = 3;
        buttons.vertical_fullscreen_show_num = 3;
        buttons.horizontal_show_num = 3;
        buttons.list = new ArrayList<>(Collections.singletonList(entrance));
        SDCEventItem interact = event("QG_HEARTBEAT_EVENT_LIVE_ROOM_CLUSTER_SENT_INTERACT_BUTTON",
                WupTool.encodeWup(buttons));

        server = Screens.signIn(main, s -> { });
        server.keepalive(liveStatus(), redPacket, interact);
        VideoRoomActivity screen = openRoom();
        View content = screen.findViewById(android.R.id.content);

        // the widget goes to the room's weex pendant, which nothing attaches here (no weex engine runs): its views'
        // visibility is looked at, not their being shown
        waitFor(() -> {
            RedPacketVisibleEvent shown = screen.fetchInitialRedPacketVisibleEvent();
            return shown != null && findText(shown.getWidget(), "Packets at nine!", true,
                    v -> v.getVisibility() == View.VISIBLE) != null;
        });
        waitFor(() -> {
            PlayingEntranceLayout shown = find(content, PlayingEntranceLayout.class);
            return shown != null && findText(shown, "Lottery") != null;
        });
        ChatEditPanel panel = find(content, ChatEditPanel.class);
        panel.chatEditPanelUI.inputView.setText("lucky me");
        panel.findViewById(R.id.send).performClick();
        waitFor(() -> server.requests.containsKey("send_barrage"));
        SSendBarrageReq sent = server.request("send_barrage", new SSendBarrageReq());
        assertEquals("lucky me", sent.barrage_msg.content);
        assertEquals("lot1", sent.barrage_msg.ext.get("lottery_id"));
    }

    /**
     * Another viewer's gifts: a graffiti gift in the danmaku poll brings the room's graffiti layer up for its drawing
     * (the drawing plays once its gift's image is loaded) and reads as a line in the room's chat with the sender and
     * the gift, and a lucky-gift strike that the heartbeat announces shows its line, the sender's parts put in.
     */
    @Test
    public void anotherViewersGiftEffectsShowInTheRoom() throws Exception {
        AppStartTest.startToMain();
        GraffitiGift drawing = new GraffitiGift(0, 1080, 1920, new ArrayList<>(Collections.singletonList(
                new GraffitiGiftGroup(5, new ArrayList<>(Arrays.asList(300, 400, 500, 600, 700, 800))))), 60);
        Map<String, String> gift = new HashMap<>();
        gift.put("giftId", "5");
        gift.put("n", "Rose");
        gift.put("gn", "3");
        gift.put("egn", "3");
        gift.put("grf", Base64.encodeToString(WupTool.encodeWup(drawing), Base64.DEFAULT));
        Map<String, String> strike = new HashMap<>();
        strike.put("barrage", "{0} struck {1}!");
        strike.put("0_t", "Viewer99");
        strike.put("0_c", "#FFCC00");
        strike.put("1_t", "x10");
        strike.put("1_c", "#FF0000");
        SDCEventItem lucky = event("QG_HEARTBEAT_EVENT_GIFT_VIOLENT_ATTACK", null);
        lucky.params = strike;
        SGiftItem rose = new SGiftItem();
        rose.id = 5;
        rose.name = "Rose";
        SGetAllGiftListRsp gifts = new SGetAllGiftListRsp();
        gifts.version = "v1";
        gifts.list = new ArrayList<>(Collections.singletonList(rose));
        server = new LoopbackWnsServer().reply("get_barrage", danmakus(41, 99, gift))
                .reply("get_all_gift_list", gifts).keepalive(liveStatus(), lucky);
        View content = openRoom().findViewById(android.R.id.content);

        waitFor(() -> find(content, GraffitiGiftShowView.class) != null);
        waitFor(() -> findTextContaining(find(content, DanmakuPanel.class).getRecycleView(), "Viewer99 sent 3 Rose") != null);
        // the strike's line goes into the room's overlay, shown for its animation (which the test's clock runs through,
        // so the overlay may hide again: the line is looked for, not its being shown)
        waitFor(() -> findText(content, "Viewer99 struck x10!", true, v -> true) != null);
    }

    /**
     * A rich line in the danmaku poll (a guard opened, its parts each with a colour) reads whole in the room's chat,
     * also when the server sends one part's colour empty (that part keeps the plain colour).
     */
    @Test
    public void aRichLineWithAPartWithoutColourShowsInTheChat() throws Exception {
        AppStartTest.startToMain();
        Map<String, String> guard = new HashMap<>();
        guard.put("0_t", "Viewer99");
        guard.put("0_c", "");
        guard.put("1_t", " opened a guard");
        guard.put("1_c", "#FF6600");
        server = new LoopbackWnsServer().reply("get_barrage", danmakus(28, 99, guard)).keepalive(liveStatus());
        View content = openRoom().findViewById(android.R.id.content);

        waitFor(() -> findTextContaining(find(content, DanmakuPanel.class).getRecycleView(),
                "Viewer99 opened a guard") != null);
    }

    /** The count of the room's VIP viewers (nobles) that the heartbeat publishes shows on the room's VIP tab. */
    @Test
    public void theVipTabShowsTheVipCountTheServerPublishes() throws Exception {
        AppStartTest.startToMain();
        SLiveRoomShowTab vipTab = new SLiveRoomShowTab();
        vipTab.tab_id = 5;
        vipTab.tab_name = RuntimeEnvironment.getApplication().getString(R.string.vip_label);
        tabs = new SLiveRoomShowTabFrame();
        tabs.show_tab_list = new ArrayList<>(Collections.singletonList(vipTab));
        SNobleNum nobles = new SNobleNum();
        nobles.num = 8;
        server = new LoopbackWnsServer().keepalive(liveStatus(),
                event("QG_HEARTBEAT_EVENT_NOBLE_NUM_NOTIFY", WupTool.encodeWup(nobles)));
        View content = openRoom().findViewById(android.R.id.content);

        waitFor(() -> findText(content.findViewById(R.id.secondary_indicator_text_right), "8") != null);
    }

    /** An entrance whose tag counts down to an end time shows the minutes and seconds left, in a zone half an hour off too. */
    @Test
    public void anEntrancesCountdownShowsTheMinutesAndSecondsLeftInAHalfHourZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            AppStartTest.startToMain();
            SInteractButtonItem entrance = new SInteractButtonItem();
            entrance.name = "Quiz";
            entrance.item_key = "comm_activity_quiz"; // a common activity
            entrance.tag = new SInteractTag(2, "", System.currentTimeMillis() / 1000 + 1859); // ends in 30:59
            SGetInteractButtonRsp buttons = new SGetInteractButtonRsp();
            buttons.anchor_id = 7;
            buttons.vertical_window_show_num = 3;
            buttons.list = new ArrayList<>(Collections.singletonList(entrance));
            server = new LoopbackWnsServer().keepalive(liveStatus(),
                    event("QG_HEARTBEAT_EVENT_LIVE_ROOM_CLUSTER_SENT_INTERACT_BUTTON", WupTool.encodeWup(buttons)));
            View content = openRoom().findViewById(android.R.id.content);

            waitFor(() -> {
                PlayingEntranceLayout shown = find(content, PlayingEntranceLayout.class);
                return shown != null && findTextContaining(shown, "30:") != null;
            });
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The room's danmaku poll answer: one danmaku of the type from the viewer, polled again each second. */
    private static SGetLastestBarrageRsp danmakus(int type, long uid, Map<String, String> ext) {
        SBarrageItem item = new SBarrageItem();
        item.type = type;
        item.uid = uid;
        item.nick = "Viewer" + uid;
        item.msgid = "msg" + type;
        item.tm = System.currentTimeMillis() / 1000;
        item.ext = ext;
        SGetLastestBarrageRsp rsp = new SGetLastestBarrageRsp();
        rsp.msg_list = new ArrayList<>(Collections.singletonList(item));
        rsp.last_tm = item.tm;
        rsp.play_period = 1;
        rsp.online_count = 10;
        return rsp;
    }

    /** Anchor 7's live room, opened as its callers open it, on the server's room info (plus the test's replies). */
    private VideoRoomActivity openRoom() {
        SGetLiveRoomBaseInfoRsp info = new SGetLiveRoomBaseInfoRsp();
        info.room_attr = new SLiveRoomAttribute();
        info.program_info = new SLiveProgramInfo();
        info.program_info.title = "Evening ranked";
        info.program_info.pid = "pid7";
        info.program_info.video_type = 1; // live
        info.program_info.play_state = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY;
        info.stream_info = new SLiveStreamInfo();
        info.stream_info.channel_id = "channel7";
        info.stream_info.vid = "vid7";
        info.stream_info.provider = 2;
        SStreamInfo stream = new SStreamInfo();
        stream.play_url = "http://127.0.0.1:9/live7.flv";
        stream.width = 1280;
        stream.height = 720;
        info.stream_info.stream_infos = new ArrayList<>(Collections.singletonList(stream));
        info.show_tab_frame = tabs;
        info.anchor_info = new SLiveAnchorInfo();
        info.anchor_info.profile = new SPGGUserProfile();
        info.anchor_info.profile.nick_name = "Anchor Seven";
        server.reply("get_live_room_base_info", info);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        room = Screens.openRoom(1);
        return room.get();
    }
}
