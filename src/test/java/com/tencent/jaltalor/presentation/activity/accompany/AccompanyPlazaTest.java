/*
 * Walks under Robolectric from the accompany center's guest page to the plaza, then into an
 * anchor's skill page, and on to the order page. The run uses a LoopbackWnsServer that answers
 * with one skill, one anchor, that anchor's skill profile and empty banner and comment lists. Each
 * new screen is built from the intent the previous tap recorded on the shadow application.
 * shownList finds the visible, filled anchor list. The server field is assigned in the test and
 * closed by stopServer.
 */
package com.tencent.jaltalor.presentation.activity.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.databinding.FragmentAccomCenterMainGuestBinding;
import com.tencent.jaltalor.presentation.fragment.accompany.AccomCenterMainGuestFragment;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAccompanyAnchorListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorSkillProfileRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetCommentListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetSkillBannerRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetSkillListRsp;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The accompany plaza, opened from the accompany center's guest page, lists under the server's skill the anchors the
 * server gives, with their pictures and names; an anchor's skill page orders that skill.
 */
@RunWith(RobolectricTestRunner.class)
public class AccompanyPlazaTest {

    /**
     * Assigned in the test and closed by stopServer after it.
     */
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void thePlazaListsTheAnchorsTheServerGivesAndTheirSkillPageOrders() throws Exception {
        Activity main = AppStartTest.startToMain();
        AccompanySkillBaseInfo skill = new AccompanySkillBaseInfo();
        skill.skill_id = 9;
        skill.name = "Duo ranked";
        SGetSkillListRsp skills = new SGetSkillListRsp();
        skills.skill_list = new ArrayList<>();
        skills.skill_list.add(skill);
        AccompanyAnchorInfo anchor = new AccompanyAnchorInfo();
        anchor.anchor_id = 4242;
        anchor.nick_name = "Anchor Four";
        SGetAccompanyAnchorListRsp anchors = new SGetAccompanyAnchorListRsp();
        anchors.anchor_list = new ArrayList<>();
        anchors.anchor_list.add(anchor);
        anchors.is_get_over = 1;
        SGetAnchorSkillProfileRsp profile = new SGetAnchorSkillProfileRsp();
        profile.anchor_info = anchor;
        // The profile's skill carries the same base info, so the skill page should name "Duo
        // ranked", and its order should carry skill 9.
        profile.skill = new AccompanyAnchorSkill();
        profile.skill.base_info = skill;
        server = new LoopbackWnsServer().reply("get_skill_list", skills)
                .reply("get_skill_banner", new SGetSkillBannerRsp()).reply("get_anchor_list", anchors)
                .reply("get_anchor_skill_profile", profile).reply("get_comment_list", new SGetCommentListRsp());
        // The picture URL comes from the running server, so it can only be set after the server
        // exists. The row's image URI and the server's fetch log are later checked against it.
        anchor.pic_url = server.url("/anchor4242.png");

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // the accompany center's guest page (its navigation graph's start) opens the plaza from its plaza entry
        AccomCenterActivity.startAsGuest(main);
        // The intent recorded by startAsGuest is popped and run through setup to build the center.
        FragmentActivity center = (FragmentActivity) Robolectric.buildActivity(AccomCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AppStartTest.idle();
        Fragment guest = center.getSupportFragmentManager().findFragmentById(com.tencent.jaltalor.R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The guest page is the navigation graph's start, so it must be the primary fragment once
        // the center has idled.
        assertTrue(guest instanceof AccomCenterMainGuestFragment);
        ((FragmentAccomCenterMainGuestBinding) DataBindingUtil.getBinding(guest.requireView())).avatarImage.performClick();
        Activity plaza = Robolectric.buildActivity(AccompanyPlazaActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        View content = plaza.findViewById(android.R.id.content);
        RecyclerView list = null;
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time. It
        // stops once a visible RecyclerView has rows, and list stays null if none appears.
        for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
            AppStartTest.idle();
            Thread.sleep(50);
            list = shownList(content);
        }
        assertNotNull("no anchor list shows", list);
        // The server gave exactly one anchor, so the adapter must hold exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        // the anchor's row shows the anchor's name and picture, fetched from the server through the app's image
        // pipeline; a tap opens that anchor's page of the skill
        View row = list.getChildAt(0);
        assertNotNull(Screens.findText(row, "Anchor Four"));
        JaltaLorDraweeView picture = row.findViewById(com.tencent.jaltalor.R.id.avatar_view);
        // The row's picture must point at the URL the server handed out.
        assertEquals(anchor.pic_url, String.valueOf(picture.getImageUri()));
        // The image was actually requested from the server, not only assigned.
        Screens.waitFor(() -> server.fetched.contains("/anchor4242.png"));
        row.performClick();
        // Pops the intent that the row tap recorded.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AccompanyAnchorSkillActivity.class.getName(), opened.getComponent().getClassName());
        // The intent's extras carry the anchor's id and the id of the server's only skill, 9.
        assertEquals(4242L, opened.getLongExtra("anchor_id", 0));
        assertEquals(9, opened.getIntExtra("skill_id", 0));

        // the skill page names the skill the server gives; its order button opens the order page of that anchor's skill
        Activity skillPage = AppStartTest.open(opened);
        View page = skillPage.findViewById(android.R.id.content);
        String orderButton = skillPage.getString(R.string.accompany_place_order_button);
        // The order button appears once the skill page has loaded, so the skill name is checked
        // after it.
        Screens.waitFor(() -> Screens.findText(page, orderButton) != null);
        assertNotNull("the skill page does not name the skill", Screens.findText(page, "Duo ranked"));
        Screens.findText(page, orderButton).performClick();
        // The tap on the order button must start the order page for the same anchor and skill.
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(AccompanyPlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(4242L, order.getLongExtra("anchor_id", 0));
        assertEquals(9, order.getIntExtra("skill_id", 0));
    }

    /**
     * Searches depth-first and returns the first RecyclerView that has at least one child. It
     * skips any view that is not VISIBLE, together with everything under it, and returns null when
     * no such list is found.
     */
    private static RecyclerView shownList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
