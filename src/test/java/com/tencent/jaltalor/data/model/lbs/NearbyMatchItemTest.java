package com.tencent.jaltalor.data.model.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A nearby match (LbsMatch) as the row its list binds (NearbyMatchItem).
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyMatchItemTest {

    @Test
    public void theRowShowsTheMatchItsHolderAndPlace() {
        LbsMatch match = new LbsMatch();
        match.matchInfo = new MatchInfo();
        match.matchInfo.matchName = "Cup";
        match.matchInfo.participateStr = "8/16";
        match.matchInfo.awardStr = "100";
        match.matchInfo.status = MatchInfo.STATUS_UNDERWAY;
        match.memberInfo.name = "Team A";
        match.memberInfo.type = 1;
        match.location.name = "Hall 3";
        match.showTags.set(true);

        NearbyMatchItem item = NearbyMatchItem.from(match);
        assertEquals("Cup", item.memberInfo.title);
        assertEquals("Team A", item.memberInfo.getNickname());
        assertEquals("8/16", item.memberInfo.getDetail());
        assertEquals("100", item.getSubtitle(null));
        assertEquals("Hall 3", item.getDescription());
        assertEquals(MatchInfo.STATUS_UNDERWAY, item.state.get());
        assertTrue(item.expanded.get());
    }
}
