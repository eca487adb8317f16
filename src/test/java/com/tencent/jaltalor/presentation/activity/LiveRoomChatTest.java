package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.find;
import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.findTextContaining;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qq.taf.jce.JcePacket;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGiftsReq;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGiftsRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetAllGiftListRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftListRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGiftItem;
import com.tencent.jaltalor.data.repository.DanmakuControlConfigRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.personal.GetDanmakuControlConfig;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetBalanceRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SBarrageItem;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageReq;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SIsFirstRechargeRsp;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SCheckLoginRsp;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SLoginRsp;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;
import com.tencent.jaltalor.presentation.widget.RechargeWeexDialog;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.emotion.SystemEmojiView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * A viewer in a live room signs in with QQ (the run gives the account: the QQ stand-in's qq.openid / qq.access_token,
 * the server's login reply) from the room's gift button, then types a danmaku, adds an emoji from the emoji panel
 * and sends it: the server gets the request the app builds, the emoji as its token, and the line it echoes shows in
 * the room's chat list; a tap on the gift button then opens the panel with the room's gifts, and sending one asks
 * for a recharge when the balance is short, or goes to the server and leaves the balance it returns in the panel
 * when the balance covers it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
        if (AccountUtil.isLogin()) { // the account is kept in statics that the next case of this JVM reads
            AccountUtil.logout();
        }
    }

    @Test
    public void aSignedInViewerSendsADanmakuToTheRoom() throws Exception {
        SSendBarrageRsp sent = new SSendBarrageRsp();
        sent.barrage_msg = new SBarrageItem();
        sent.barrage_msg.uid = 42;
        sent.barrage_msg.nick = "Viewer42";
        sent.barrage_msg.content = "what a play[Smile]";
        sent.barrage_msg.ext = new HashMap<>(Collections.singletonMap("u_sent", "1"));
        ChatEditPanel panel = enterRoomAndSignIn(server -> server.reply("send_barrage", sent));

        panel.chatEditPanelUI.inputView.setText("what a play");
        panel.chatEditPanelUI.inputView.setSelection(11); // the cursor at the end, as typing leaves it
        // the emoji button opens the emoji panel; its first emoji goes into the input, and the panel's send sends
        Thread.sleep(900); // the edit panel takes one tap per 800 ms
        panel.findViewById(R.id.emocation_btn).performClick();
        AppStartTest.idle();
        find(panel.getRootView(), SystemEmojiView.class).performClick();
        panel.getRootView().findViewById(R.id.sendBtn).performClick();
        waitFor(() -> server.requests.containsKey("send_barrage"));
        JcePacket request = new JcePacket();
        request.decode(server.requests.get("send_barrage"));
        SSendBarrageReq req = request.get("req_data", new SSendBarrageReq());
        assertEquals("what a play[Smile]", req.barrage_msg.content);
        assertEquals(42, req.barrage_msg.uid);
        // the server's echo of the line shows in the room's chat list
        waitFor(() -> findTextContaining(find(panel.getRootView(), DanmakuPanel.class).getRecycleView(), "what a play") != null);
    }

    @Test
    public void aRoomWhereTheServersChatConfigForbidsChattingDisablesTheInput() throws Exception {
        SConfigItem control = new SConfigItem();
        control.version = 2;
        control.configure = "{\"disable\":{\"normal\":\"true\"}}";
        // signing in reloads the global config, whose danmaku control forbids chatting in rooms
        enterRoomAndSignIn(server -> server.reply("get_global_config_batch",
                new SGetGlobalConfigBatchRsp(new HashMap<>(Collections.singletonMap("barrage_control_android", control)))));
        waitFor(() -> GetDanmakuControlConfig.getInstance().getDanmakuControlConfig() != null);

        Activity room = Screens.openRoom(1).get();
        ChatEditPanel panel = find(room.findViewById(android.R.id.content), ChatEditPanel.class);
        assertFalse(panel.chatEditPanelUI.inputView.isEnabled());
        assertEquals(room.getString(R.string.normal_forbid_danmaku), panel.chatEditPanelUI.inputView.getHint().toString());
        // the config is kept in statics that the next case of this JVM reads
        DanmakuControlConfigRepositoryImpl.getInstance().parseConfig("barrage_control_android", "{}");
    }

    private ChatEditPanel enterRoomAndSignIn(Consumer<LoopbackWnsServer> replies) throws Exception {
        System.setProperty("qq.openid", "openid42");
        System.setProperty("qq.access_token", "token42");
        AppStartTest.startToMain();
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.program_info = new SLiveProgramInfo();
        room.stream_info = new SLiveStreamInfo();
        room.stream_info.channel_id = "channel7";
        room.stream_info.vid = "vid7";
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "Anchor Seven";
        SLoginRsp login = new SLoginRsp();
        login.uid = 42;
        login.nick_name = "Viewer42";
        server = new LoopbackWnsServer().reply("get_live_room_base_info", room).reply("login", login);
        replies.accept(server);

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        Activity screen = Screens.openRoom(1).get();
        ChatEditPanel panel = find(screen.findViewById(android.R.id.content), ChatEditPanel.class);
        assertNotNull(panel);

        // a signed-out viewer's tap on the gift button asks for a sign-in
        panel.findViewById(R.id.gift_btn).performClick();
        Activity loginScreen = Robolectric.buildActivity(LoginDialogActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        AppStartTest.idle();
        View loginContent = loginScreen.findViewById(android.R.id.content);
        find(loginContent, CheckBox.class).setChecked(true);
        loginContent.findViewById(R.id.dialog_log_in_image_qq).performClick();
        waitFor(AccountUtil::isLogin);

        return panel;
    }

    @Test
    public void aViewerWithNoMoneySeesTheRoomsGiftsAndIsAskedToRechargeOnSending() throws Exception {
        View giftPanel = openGiftPanel(0, server -> { });
        // with no money, sending the gift asks for a recharge (the pay stand-in completes no purchase)
        send(giftPanel, "Rose");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RechargeWeexDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.requests.containsKey("buy_gifts"));
    }

    @Test
    public void aGiftTheBalanceCoversGoesToTheServerAndThePanelShowsTheNewBalance() throws Exception {
        SBuyGiftsRsp bought = new SBuyGiftsRsp();
        bought.balance = 90;
        bought.pay_type = 1;
        bought.nick = "Viewer42";
        View giftPanel = openGiftPanel(100, server -> server.reply("buy_gifts", bought));
        send(giftPanel, "Rose");
        waitFor(() -> server.requests.containsKey("buy_gifts"));
        assertEquals(5, server.request("buy_gifts", new SBuyGiftsReq()).id);
        // once the combo ends and the server took it, the panel holds the balance the server gave
        TextView diamonds = giftPanel.findViewById(R.id.bottom_container).findViewById(R.id.diamond);
        waitFor(() -> "90".contentEquals(diamonds.getText()));
    }

    /** Signs in, the server giving the room's gift Rose (10 diamonds) and a balance; opens the gift panel. */
    private View openGiftPanel(long diamonds, Consumer<LoopbackWnsServer> replies) throws Exception {
        SGiftItem rose = new SGiftItem();
        rose.id = 5;
        rose.name = "Rose";
        rose.price = 10;
        rose.combo_flag = 1;
        SGetAllGiftListRsp all = new SGetAllGiftListRsp();
        all.version = "v1";
        all.list = new ArrayList<>(Collections.singletonList(rose));
        SGetGiftListRsp roomGifts = new SGetGiftListRsp();
        roomGifts.list = new ArrayList<>(Collections.singletonList(rose));
        SCheckLoginRsp checked = new SCheckLoginRsp();
        checked.uid = 42;
        SBankGetBalanceRsp balance = new SBankGetBalanceRsp();
        balance.diamond = diamonds;
        ChatEditPanel panel = enterRoomAndSignIn(server -> replies.accept(server.reply("get_all_gift_list", all)
                .reply("get_gift_list", roomGifts).reply("check_login", checked).reply("get_balance", balance)
                .reply("is_first_recharge", new SIsFirstRechargeRsp())));

        for (int i = 0; i < 9; i++) { // the edit panel takes one tap per 800 ms
            AppStartTest.idle();
            Thread.sleep(100);
        }
        panel.findViewById(R.id.gift_btn).performClick();
        waitFor(() -> server.requests.containsKey("get_gift_list"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findTextContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rose") != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the gift named in the open panel, then the panel's send button. */
    private static void send(View giftPanel, String gift) throws InterruptedException {
        View item = findText(giftPanel, gift);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppStartTest.idle();
        View sendButton = giftPanel.findViewById(R.id.bottom_container).findViewById(R.id.send_btn);
        waitFor(sendButton::isEnabled);
        sendButton.performClick();
    }
}
