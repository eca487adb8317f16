package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.openNext;
import static com.tencent.jaltalor.Screens.signIn;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.ActivityNewRechargeBinding;
import com.tencent.jaltalor.databinding.LayoutAttentionBinding;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.presentation.widget.video.controller.AnchorAttentionLayout;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetAnchorCardRsp;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankDiamondInfo;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankDiamondRechargeItem;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankExchangeReq;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankExchangeRsp;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankFirstRechargeGiftItem;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetRechargeGiftListRsp;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankGetWalletDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankMoneyExchangeItem;
import com.tencent.jaltalor.protocol.JaltaLorBank.SBankMoneyInfo;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SPayAttentionRsp;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SIsFirstRechargeRsp;
import com.tencent.jaltalor.presentation.widget.gift.FirstRechargeDialog;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

/**
 * Pay: a signed-in user opens the wallet (the "recharge" route); it lists the diamond products and gold exchanges the
 * server gives with the balances; a diamond product goes to the pay SDK (a stand-in that answers unpaid), after which
 * the balance stays and nothing is asked of the bank; a gold exchange, confirmed, goes to the bank and the wallet
 * shows the balances it returns. Privileges: in a live room, the anchor bar offers the guard to a follower whose
 * guardian status from the server says the anchor has the privilege and the viewer holds no guard; a first follow
 * offers the first recharge to a viewer the server says never recharged.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAndPrivilegesTest {

    private LoopbackWnsServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void theWalletListsTheServersProductsAndAnUnpaidPurchaseLeavesTheBalance() throws Exception {
        Activity wallet = openWallet(server -> { });
        ActivityNewRechargeBinding binding = binding(wallet.findViewById(R.id.brief));
        assertEquals("15", binding.diamond.getText().toString());
        assertEquals("7", binding.gold.getText().toString());
        assertEquals("Recharge offers", binding.brief.getText().toString());

        View product = findText(binding.dimandListView, "60");
        while (!product.hasOnClickListeners()) {
            product = (View) product.getParent();
        }
        server.requests.remove("get_balance");
        product.performClick();
        AppStartTest.idle();
        // the pay SDK answered unpaid: the balance stays, the bank is not asked, the result is a failed payment's
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertFalse(server.requests.containsKey("get_balance"));
        assertEquals("15", binding.diamond.getText().toString());
    }

    @Test
    public void aConfirmedGoldExchangeGoesToTheBankAndTheWalletShowsItsBalances() throws Exception {
        SBankExchangeRsp exchanged = new SBankExchangeRsp();
        exchanged.diamond_balance = 5;
        exchanged.balance = 107;
        Activity wallet = openWallet(server -> server.reply("exchange", exchanged));
        ActivityNewRechargeBinding binding = binding(wallet.findViewById(R.id.brief));

        View exchange = findText(binding.goldListView, "100");
        while (!exchange.hasOnClickListeners()) {
            exchange = (View) exchange.getParent();
        }
        exchange.performClick();
        AppStartTest.idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findText(dialog, wallet.getString(R.string.ok)).performClick();
        waitFor(() -> server.requests.containsKey("exchange"));
        assertEquals(3, server.request("exchange", new SBankExchangeReq()).exchange_id);
        waitFor(() -> "5".contentEquals(binding.diamond.getText()) && "107".contentEquals(binding.gold.getText()));
    }

    /**
     * A signed-in viewer who follows the anchor of a live room whose anchor offers a guard, and holds none, sees the
     * guard button in the anchor bar (the server's guardian status for the viewer).
     */
    @Test
    public void aFollowerWithoutAGuardSeesTheAnchorsGuardButton() throws Exception {
        SGetAnchorCardRsp card = new SGetAnchorCardRsp();
        card.nick_name = "Anchor Seven";
        card.is_attention = 1;
        server = signIn(AppStartTest.startToMain(), server -> server.reply("get_live_room_base_info", liveRoom()).reply("get_anchor_card_info", card)
                .reply("guardian_status", new SFansGuardianStatusRsp(1, 0)));

        VideoActionBuilder.createBuilder(app, 1).setAnchorId(7).setRoomStyle(1).build().action();
        Activity screen = openNext();
        assertTrue(String.valueOf(screen), screen instanceof VideoRoomActivity);
        waitFor(() -> server.requests.containsKey("guardian_status"));
        // the anchor bar of the controller over the video (a tap on the video shows it)
        List<AnchorAttentionLayout> bars = new ArrayList<>();
        all(screen.getWindow().getDecorView(), AnchorAttentionLayout.class, bars);
        assertEquals(1, bars.size());
        LayoutAttentionBinding barBinding = DataBindingUtil.getBinding(bars.get(0).getChildAt(0));
        waitFor(() -> barBinding.guardBtn.getVisibility() == View.VISIBLE);
        assertEquals(7, server.request("guardian_status", new SFansGuardianStatusReq()).anchor_id);
    }

    /**
     * First recharge: a signed-in viewer who never recharged (the server says so) follows the room's anchor; the first
     * recharge offer pops up (its picture is the one the server's image config names; with none, the room shows a
     * network-error toast instead).
     */
    @Test
    public void aFirstFollowOffersTheFirstRechargeToAViewerWhoNeverRecharged() throws Exception {
        SGetAnchorCardRsp card = new SGetAnchorCardRsp();
        card.nick_name = "Anchor Seven";
        SConfigItem images = new SConfigItem();
        images.configure = "{\"first_recharge_image\":\"http://127.0.0.1:9/first.png\"}";
        SGetGlobalConfigRsp config = new SGetGlobalConfigRsp(new HashMap<>(Collections.singletonMap("global_image_config", images)));
        server = signIn(AppStartTest.startToMain(), server -> server.reply("get_live_room_base_info", liveRoom()).reply("get_anchor_card_info", card)
                .reply("get_global_config", config).reply("is_first_recharge", new SIsFirstRechargeRsp(false))
                .reply("pay_attention_verify", new SPayAttentionRsp()));

        VideoActionBuilder.createBuilder(app, 1).setAnchorId(7).setRoomStyle(1).build().action();
        Activity screen = openNext();
        waitFor(() -> server.requests.containsKey("get_anchor_card_info"));
        List<AnchorAttentionLayout> bars = new ArrayList<>();
        all(screen.getWindow().getDecorView(), AnchorAttentionLayout.class, bars);
        LayoutAttentionBinding barBinding = DataBindingUtil.getBinding(bars.get(0).getChildAt(0));
        barBinding.attentionBtn.performClick(); // the anchor bar's follow button
        waitFor(() -> server.requests.containsKey("pay_attention_verify"));
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FirstRechargeDialog && d.isShowing()));
    }

    /** Signs in with QQ, then opens the wallet by its route; the server lists one diamond product and one exchange. */
    private Activity openWallet(Consumer<LoopbackWnsServer> replies) throws Exception {
        SBankDiamondRechargeItem product = new SBankDiamondRechargeItem();
        product.rmb = 6;
        product.diamond = 60;
        SBankMoneyExchangeItem goldItem = new SBankMoneyExchangeItem();
        goldItem.id = 3;
        goldItem.diamond = 10;
        goldItem.money = 100;
        SBankGetWalletDetailRsp detail = new SBankGetWalletDetailRsp();
        detail.diamond_info = new SBankDiamondInfo();
        detail.diamond_info.recharge_list = new ArrayList<>(Collections.singletonList(product));
        detail.diamond_info.balance = 15;
        detail.diamond_info.desc = "Recharge offers";
        detail.money_info = new SBankMoneyInfo();
        detail.money_info.exchange_list = new ArrayList<>(Collections.singletonList(goldItem));
        detail.money_info.balance = 7;
        SBankGetRechargeGiftListRsp gifts = new SBankGetRechargeGiftListRsp();
        gifts.first_recharge_gift = new SBankFirstRechargeGiftItem();
        gifts.first_recharge_gift.has_first_recharge = true;
        Activity main = AppStartTest.startToMain();
        server = signIn(main, server -> replies.accept(server.reply("get_wallet_detail", detail)
                .reply("get_recharge_gift_list", gifts)));

        JumpActivity.doJumpAction(main, "qgameapi://recharge?source=1", -1);
        Activity wallet = openNext();
        assertTrue(String.valueOf(wallet), wallet instanceof RechargeActivity);
        waitFor(() -> server.requests.containsKey("get_wallet_detail"));
        waitFor(() -> findText(wallet.findViewById(R.id.dimand_list_view), "60") != null);
        return wallet;
    }

    /** The server's info of anchor 7's live room. */
    private static SGetLiveRoomBaseInfoRsp liveRoom() {
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.program_info = new SLiveProgramInfo();
        room.program_info.pid = "pid7";
        room.program_info.video_type = 1;
        room.stream_info = new SLiveStreamInfo();
        room.stream_info.channel_id = "channel7";
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "Anchor Seven";
        return room;
    }

    /** The data binding of the layout that holds the view. */
    private static <T extends ViewDataBinding> T binding(View view) {
        while (DataBindingUtil.getBinding(view) == null) {
            view = (View) view.getParent();
        }
        return DataBindingUtil.getBinding(view);
    }

    private static <T extends View> void all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
