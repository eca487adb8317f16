/*
 * Two tests. One builds an LbsMatch by hand and checks which of its fields NearbyMatchItem.from
 * puts behind each getter of the row. The other starts the app, opens MatchLocationActivity for a
 * match with one place, clicks that place's row to reach a page with a MapView, taps just above
 * the map's center where the marker stands, waits for the match's row to appear and clicks it to
 * open the team match detail.
 */
package com.tencent.jaltalor.data.model.lbs;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.presentation.activity.MatchTeamDetailActivity;
import com.tencent.jaltalor.presentation.activity.match.MatchLocationActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A nearby match (LbsMatch) as the row its list binds (NearbyMatchItem), and on the nearby map.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyMatchItemTest {

    @Test
    public void theRowShowsTheMatchItsHolderAndPlace() {
        LbsMatch match = new LbsMatch();
        // Only matchInfo is assigned; memberInfo, location and showTags are used without
        // assignment, so LbsMatch creates them itself.
        match.matchInfo = new MatchInfo();
        match.matchInfo.matchName = "Cup";
        match.matchInfo.participateStr = "8/16";
        match.matchInfo.awardStr = "100";
        match.matchInfo.status = MatchInfo.STATUS_UNDERWAY;
        match.memberInfo.name = "Team A";
        match.memberInfo.type = 1;
        match.location.name = "Hall 3";
        match.showTags.set(true);

        // Worked mapping: matchName "Cup" becomes memberInfo.title, the member name "Team A" the
        // nickname, participateStr "8/16" the detail, awardStr "100" the subtitle, "Hall 3" the
        // description, the status the state and showTags true the expanded flag.
        NearbyMatchItem item = NearbyMatchItem.from(match);
        assertEquals("Cup", item.memberInfo.title);
        assertEquals("Team A", item.memberInfo.getNickname());
        assertEquals("8/16", item.memberInfo.getDetail());
        // Called with null; the award text is returned without the argument.
        assertEquals("100", item.getSubtitle(null));
        assertEquals("Hall 3", item.getDescription());
        assertEquals(MatchInfo.STATUS_UNDERWAY, item.state.get());
        assertTrue(item.expanded.get());
    }

    @Test
    public void aTapOnAPlacesMarkerShowsItsMatchsRowWhichOpensTheMatch() throws Exception {
        Activity main = AppStartTest.startToMain();
        // The full name is needed because this package has its own MatchInfo, used in the first
        // test.
        com.tencent.jaltalor.data.model.match.MatchInfo match = new com.tencent.jaltalor.data.model.match.MatchInfo();
        match.matchName = "Campus Cup";
        match.matchId = "m9";
        match.matchType = com.tencent.jaltalor.data.model.match.MatchInfo.Type.TEAM;
        MatchLocation hall = new MatchLocation(113.9, 22.5);
        hall.name = "Hall 3";
        // The match gets exactly one place, named "Hall 3".
        match.locations.add(hall);
        MatchLocationActivity.start(main, match);
        View rows = Screens.openNext().getWindow().getDecorView();
        // Clicks the first row of the place list, the only place.
        Screens.find(rows, RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity page = Screens.openNext();
        View map = Screens.find(page.getWindow().getDecorView(), MapView.class);
        // Before the tap the page does not show the match's name.
        assertNull(findText(page.getWindow().getDecorView(), "Campus Cup"));

        // the map looks at the place, and its marker stands above it
        int[] at = new int[2];
        map.getLocationInWindow(at);
        float x = at[0] + map.getWidth() / 2f;
        // The map's center in window coordinates, moved up 10 px onto the marker.
        float y = at[1] + map.getHeight() / 2f - 10;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, so the map sees a single tap and not a
        // drag.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> findText(page.getWindow().getDecorView(), "Campus Cup") != null);

        // a tap on the row opens its match by its id
        View row = findText(page.getWindow().getDecorView(), "Campus Cup");
        // The text view may have no click listener; the loop walks up the parents to the first
        // view that has one, the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(MatchTeamDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail is opened with the match id "m9" set above.
        assertEquals("m9", opened.getStringExtra(MatchTeamDetailActivity.EXTRA_ESPORT_ID));
    }
}
