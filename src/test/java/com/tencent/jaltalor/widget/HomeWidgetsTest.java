/*
 * Each test starts the app to its main screen, builds the protocol reply one widget needs and
 * starts a loopback server answering that one command, then place creates the widget through the
 * shadowed AppWidgetManager and polls until a chosen text view is filled. The fields server,
 * widgets and widget are set anew by each test, and place must run before text, which reads views
 * of the widget place created. WidgetHost is installed through @Config so an update sent by
 * component name reaches the provider's widgets. The medium widget test also changes the widget's
 * size options and polls again for the second reply.
 */
package com.tencent.jaltalor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentPlayer;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SMiddleWidgetsItem;
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SSmallWidgetsItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowMtRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserFollowMtItem;
import com.tencent.jaltalor.widget.anchor.provider.AnchorWidgetBigProvider;
import com.tencent.jaltalor.widget.match.provider.MatchWidgetMediumProvider;
import com.tencent.jaltalor.widget.match.provider.MatchWidgetSmallProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;

/**
 * The app's widgets, placed on the home screen: the launcher's update asks the server (a loopback server that the
 * WNS setting points at) for what the widget shows, and the widget shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeWidgetsTest.WidgetHost.class)
public class HomeWidgetsTest {

    /** The home screen's widget host: a provider's views reach all its widgets (Robolectric's takes widget ids only). */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // The id overload applies the views to each id given, so one update by component fills
            // every widget bound to that provider.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private LoopbackWnsServer server;
    private ShadowAppWidgetManager widgets;
    private int widget;

    @After
    public void stopServer() {
        // Every test here sets the server before placing its widget, and it is closed after each.
        server.close();
    }

    @Test
    public void theAnchorWidgetShowsTheRecommendedAndFollowedAnchorsTheServerGives() throws Exception {
        AppStartTest.startToMain();
        SQGGetUserFollowMtRsp follows = new SQGGetUserFollowMtRsp();
        follows.online_follow_list = new ArrayList<>();
        // The followed anchor fills the first item slot; its title becomes that slot's tip.
        follows.online_follow_list.add(anchor("Followed one", "Playing now"));
        follows.recommend_list = new ArrayList<>();
        // The recommended anchor has an empty title; only its name is checked.
        follows.recommend_list.add(anchor("Recommended", ""));
        // Only get_follow_list_mt is answered, the command this widget's update is expected to
        // send.
        server = new LoopbackWnsServer().reply("get_follow_list_mt", follows);

        // The first item's name is polled because it stays empty until the follow reply is
        // applied.
        place(AnchorWidgetBigProvider.class, R.layout.anchor_widget_big_layout, R.id.anchor_item_name_1);
        assertEquals("Recommended", text(R.id.anchor_recommend_name));
        assertEquals("Followed one", text(R.id.anchor_item_name_1));
        assertEquals("Playing now", text(R.id.anchor_item_tip_1));
        // no account: the last slot asks to log in
        assertEquals(View.VISIBLE, widgets.getViewFor(widget).findViewById(R.id.anchor_item_un_login_sub_root_4).getVisibility());
    }

    @Test
    public void theMatchWidgetShowsTheLiveMatchTheServerGives() throws Exception {
        AppStartTest.startToMain();
        SQGCDualDetail match = new SQGCDualDetail();
        match.state = 1; // live
        match.dual_name = "Final";
        match.players = new ArrayList<>();
        // Red is added first and shows on the left, Blue second on the right.
        for (String name : new String[] {"Red", "Blue"}) {
            SCompeteQGCTournamentPlayer team = new SCompeteQGCTournamentPlayer();
            team.name = name;
            match.players.add(team);
        }
        SGetWidgetsDetailRsp detail = new SGetWidgetsDetailRsp();
        detail.small_widgets = new SSmallWidgetsItem();
        detail.small_widgets.dual_list = new ArrayList<>();
        detail.small_widgets.dual_list.add(match);
        server = new LoopbackWnsServer().reply("get_widgets_detail", detail);

        place(MatchWidgetSmallProvider.class, R.layout.match_widget_small_layout, R.id.match_widget_small_cover_title_text);
        assertEquals("Final", text(R.id.match_widget_small_cover_title_text));
        assertEquals("Red", text(R.id.match_widget_small_left_team_name));
        assertEquals("Blue", text(R.id.match_widget_small_right_team_name));
        // The loading view is hidden once the reply is shown.
        assertEquals(View.GONE, widgets.getViewFor(widget).findViewById(R.id.match_widget_small_loading).getVisibility());
    }

    @Test
    public void theMatchWidgetListsTheTeamsOfALargerMatchAndCountsThemAll() throws Exception {
        AppStartTest.startToMain();
        SQGCDualDetail match = new SQGCDualDetail(); // not started
        match.dual_name = "Group stage";
        match.players = new ArrayList<>();
        // Nine unnamed players, more than the grid has cells for.
        for (int i = 0; i < 9; i++) {
            match.players.add(new SCompeteQGCTournamentPlayer());
        }
        SGetWidgetsDetailRsp detail = new SGetWidgetsDetailRsp();
        detail.small_widgets = new SSmallWidgetsItem();
        detail.small_widgets.dual_list = new ArrayList<>();
        detail.small_widgets.dual_list.add(match);
        server = new LoopbackWnsServer().reply("get_widgets_detail", detail);

        place(MatchWidgetSmallProvider.class, R.layout.match_widget_small_layout, R.id.match_widget_small_description);
        // two rows of four fit: seven team icons from the team-list service, then a cell that counts all nine
        GridView teams = widgets.getViewFor(widget).findViewById(R.id.match_widget_small_team_list);
        assertEquals(View.VISIBLE, teams.getVisibility());
        assertEquals(8, teams.getAdapter().getCount());
        // Position 7 is the eighth and last cell, the one that carries the count.
        View count = teams.getAdapter().getView(7, null, teams).findViewById(R.id.match_widget_team_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        // The count is all nine players, not the two left over after the seven icons.
        assertEquals("9", ((TextView) count).getText().toString());
    }

    @Test
    public void theMediumMatchWidgetStretchedToTwoRowsShowsTheServersOneMatch() throws Exception {
        AppStartTest.startToMain();
        SQGCDualDetail match = new SQGCDualDetail();
        match.dual_name = "Group stage";
        match.players = new ArrayList<>();
        SGetWidgetsDetailRsp detail = new SGetWidgetsDetailRsp();
        detail.middle_widgets = new SMiddleWidgetsItem();
        detail.middle_widgets.dual_list = new ArrayList<>();
        detail.middle_widgets.dual_list.add(match);
        server = new LoopbackWnsServer().reply("get_widgets_detail", detail);
        // The first reply fills item 1 with "Group stage", which the later poll waits to see
        // replaced.
        place(MatchWidgetMediumProvider.class, R.layout.match_widget_medium_layout, R.id.match_widget_medium_match_item_desc_1);

        // the server now has the final, still a single match, when the user stretches the widget to two rows
        match.dual_name = "Final";
        Bundle size = new Bundle();
        // Width 300 and height 160 are the new size options; updating them makes the provider ask
        // the server again.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 300);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 160);
        AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()).updateAppWidgetOptions(widget, size);
        // Up to 100 rounds of 50 ms, about five seconds, running AppStartTest.idle each round; it
        // stops as soon as item 1 ends with "Final".
        for (int i = 0; i < 100 && !text(R.id.match_widget_medium_match_item_desc_1).endsWith("Final"); i++) {
            AppStartTest.idle();
            Thread.sleep(50);
        }
        // The description holds text before the match name, separated from it by a space.
        assertTrue(text(R.id.match_widget_medium_match_item_desc_1).endsWith(" Final"));
        // With only one match in the reply, the second match slot stays hidden.
        assertEquals(View.GONE, widgets.getViewFor(widget).findViewById(R.id.match_widget_medium_match_2).getVisibility());
    }

    private void place(Class<? extends AppWidgetProvider> provider, int layout, int filledView) throws Exception {
        // With WidgetHost installed, this shadow is a WidgetHost, so updates by component reach
        // the placed widget.
        widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // each update is applied inside a host view, as on the home screen (the team list's adapter needs one)
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        // createWidget binds a new widget of the provider with the given layout and returns its
        // id, which text and the assertions look views up by.
        widget = widgets.createWidget(provider, layout);
        // Same bound of 100 rounds of 50 ms; if the view never fills, place returns anyway and the
        // test's assertions fail.
        for (int i = 0; i < 100 && text(filledView).isEmpty(); i++) {
            AppStartTest.idle();
            Thread.sleep(50);
        }
    }

    private String text(int view) {
        // Each update rebuilds the host view, so the view is looked up again on every call instead
        // of being kept.
        return ((TextView) widgets.getViewFor(widget).findViewById(view)).getText().toString();
    }

    private static SQGUserFollowMtItem anchor(String name, String title) {
        SQGUserFollowMtItem item = new SQGUserFollowMtItem();
        item.status = 1;
        item.live_info = new SGameLiveDataItem();
        // The name's length gives each anchor a distinct id: 12 for "Followed one", 11 for
        // "Recommended".
        item.live_info.anchor_id = name.length();
        item.live_info.anchor_name = name;
        item.live_info.title = title;
        return item;
    }
}
