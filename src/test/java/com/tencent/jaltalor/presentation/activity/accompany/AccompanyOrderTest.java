/*
 * Drives the order screens under Robolectric against a LoopbackWnsServer with canned replies. One
 * test opens the place-order page for anchor 4242's skill 9 and checks the name, price and total.
 * It then raises the count to three, places the order, and checks the request and the success
 * dialog. The other opens the detail page for bill B42 and checks the request it sends and the
 * content it shows. Each test assigns the server field, which stopServer closes afterwards.
 * showsOrder searches the view tree for the order detail binding.
 */
package com.tencent.jaltalor.presentation.activity.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.databinding.AccompanyOrderDetailLayoutBinding;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillProfileRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetOrderStatusReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetOrderStatusRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SPlaceOrderReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SPlaceOrderRsp;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * An order of an anchor's skill, as the skill page opens the order page: the page shows that skill, the anchor's price
 * and the total; three units ordered reach the server and its answer shows as paid; an order's detail page, as the accompany center's order lists open it, asks the server for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccompanyOrderTest {

    /**
     * Assigned inside each test and closed by stopServer after it.
     */
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void anOrderShowsItsSkillPriceAndTotalThenReachesTheServerAndShowsPaid() throws Exception {
        Activity main = AppStartTest.startToMain();
        AccompanyAnchorInfo anchor = new AccompanyAnchorInfo();
        anchor.anchor_id = 4242;
        anchor.nick_name = "Anchor Four";
        // A price of 30 per "game" should show as "30/game", with a total of 30 for one unit.
        anchor.price = 30;
        anchor.unit_name = "game";
        AccompanySkillBaseInfo skill = new AccompanySkillBaseInfo();
        skill.skill_id = 9;
        skill.name = "Duo ranked";
        AccompanyAnchorSkill anchorSkill = new AccompanyAnchorSkill();
        // The same skill object goes into both the profile and the skill list, so both replies
        // name skill 9.
        anchorSkill.base_info = skill;
        SGetAnchorSkillProfileRsp profile = new SGetAnchorSkillProfileRsp();
        profile.anchor_info = anchor;
        profile.skill = anchorSkill;
        SGetAnchorSkillRsp skills = new SGetAnchorSkillRsp();
        skills.skill_list = new ArrayList<>(Collections.singletonList(anchorSkill));
        SPlaceOrderRsp placed = new SPlaceOrderRsp();
        placed.billno = "B42";
        server = new LoopbackWnsServer().reply("get_anchor_skill_profile", profile).reply("get_anchor_skill", skills)
                .reply("place_order", placed);
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());

        // The anchor id and skill id passed here match the profile reply, and the placed order
        // must carry them back.
        AccompanyPlaceOrderActivity.Companion.start(main, 4242, 9);
        Activity order = Screens.openNext();
        View content = order.findViewById(android.R.id.content);
        // The anchor's name shows only once the profile reply has filled the page, so the checks
        // below run against loaded content.
        Screens.waitFor(() -> Screens.findText(content, "Anchor Four") != null);
        // the skill it was opened for, the anchor's price per unit and the total of one, then of three
        assertNotNull(Screens.findText(content, "Duo ranked"));
        assertNotNull(Screens.findText(content, "30/game"));
        assertNotNull(Screens.findText(content, "30"));
        // Two taps take the count from 1 to 3, so the total becomes 3 × 30 = 90. Idling lets the
        // view update before the check.
        order.findViewById(R.id.num_increase).performClick();
        order.findViewById(R.id.num_increase).performClick();
        AppStartTest.idle();
        assertNotNull(Screens.findText(content, "90"));
        order.findViewById(R.id.place_order).performClick();
        Screens.waitFor(() -> server.requests.containsKey("place_order"));
        // The recorded request body is read into the given empty request object.
        SPlaceOrderReq sent = server.request("place_order", new SPlaceOrderReq());
        assertEquals(4242L, sent.anchor_id);
        assertEquals(9, sent.skill_id);
        assertEquals(3, sent.num);
        // The success dialog is the latest dialog, and the wait ends once it is showing.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog paid = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(paid.getWindow().getDecorView(), order.getString(R.string.accompany_payment_success)));
    }

    @Test
    public void anOrdersDetailAsksTheServerForThatOrder() throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetOrderStatusRsp status = new SGetOrderStatusRsp();
        status.billno = "B42";
        status.anchor_name = "Anchor Four";
        // The server sends status 3, which the page must show as the done state, as checked below.
        status.status = 3;
        server = new LoopbackWnsServer().reply("get_order_status", status);
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());

        // The 0 passed here is what the request carries as is_anchor, as the assertion checks.
        AccompanyOrderDetailActivity.Companion.start(main, 0, "B42");
        Activity detail = Screens.openNext();
        Screens.waitFor(() -> server.requests.containsKey("get_order_status"));
        SGetOrderStatusReq asked = server.request("get_order_status", new SGetOrderStatusReq());
        assertEquals("B42", asked.billno);
        assertEquals(0, asked.is_anchor);
        // the server's answer brings up the order's content: the anchor, the state and the bill
        View content = detail.findViewById(android.R.id.content);
        // Wait until the detail layout itself is shown, not just the activity.
        Screens.waitFor(() -> showsOrder(content));
        assertNotNull(Screens.findText(content, "Anchor Four"));
        assertNotNull(Screens.findText(content, detail.getString(R.string.accom_order_status_done)));
        assertNotNull(Screens.findText(content, detail.getString(R.string.accompany_order_detail_bill, "B42")));
    }

    /**
     * Searches depth-first and returns whether a view bound to the order detail layout is shown.
     * The search does not go below a bound view, and it returns false when no bound view is found.
     */
    private static boolean showsOrder(View view) {
        if (DataBindingUtil.getBinding(view) instanceof AccompanyOrderDetailLayoutBinding) {
            return view.isShown();
        }
        // The instanceof test ends the loop at once for views that are not ViewGroups, so the cast
        // only runs on groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsOrder(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
