/*
 * Checks how MatchStatusTracker turns a stage status into the button's enabled flag and label.
 * Each test calls setStatus with the status as its second argument, then reads back the tracker's
 * observable enabled and text fields.
 */
package com.tencent.jaltalor.presentation.viewmodels.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The team match page's general button, as MatchTeamDetailActivity.onStatusChanged sets it from a
 * stage's status.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchStatusTrackerTest {

    @Test
    public void theStatusesThePageActsOnEnableTheButtonWithTheirText() {
        MatchStatusTracker tracker = new MatchStatusTracker();
        // Each pair holds a status code and the string resource its label must show. One tracker
        // is reused across all four cases, so each call has to overwrite both fields.
        int[][] cases = {{2, R.string.match_sign_up}, {8, R.string.match_sign_in_now},
                {16, R.string.battle_enter_room}, {18, R.string.btn_download_game}};
        for (int[] c : cases) {
            tracker.setStatus(0, c[0], 0);
            assertTrue(tracker.enabled.get());
            assertEquals(BaseApplication.getString(c[1]), tracker.text.get());
        }
    }

    @Test
    public void otherStatusesDisableItAndAnUnknownOneKeepsTheText() {
        MatchStatusTracker tracker = new MatchStatusTracker();
        // Status 9 disables the button and sets the signed label. Status 19 then disables it again
        // without changing the label, so the same text is still there after the second call.
        tracker.setStatus(0, 9, 0);
        assertFalse(tracker.enabled.get());
        assertEquals(BaseApplication.getString(R.string.match_signed), tracker.text.get());
        tracker.setStatus(1, 19, 0);
        assertFalse(tracker.enabled.get());
        assertEquals(BaseApplication.getString(R.string.match_signed), tracker.text.get());
    }
}
