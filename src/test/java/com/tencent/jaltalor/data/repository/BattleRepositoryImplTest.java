/*
 * Calls the private getBattleStatus of the BattleRepositoryImpl singleton through reflection and
 * checks the BattleStatus it builds from a status reply. Known codes are copied across, a missing
 * line-up comes back as an empty list, and codes outside the known range are reset to 0.
 */
package com.tencent.jaltalor.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SPlayerInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform.SSportStatusInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;

/** The status part of a battle's reply becomes the state, sub-state and line-ups that the detail page switches on. */
@RunWith(RobolectricTestRunner.class)
public class BattleRepositoryImplTest {

    /**
     * setAccessible allows the call to the private method; an exception thrown inside it surfaces
     * wrapped in an InvocationTargetException, which the test passes on.
     */
    private static BattleStatus map(SSportStatusInfo reply) throws Exception {
        Method m = BattleRepositoryImpl.class.getDeclaredMethod("getBattleStatus", SSportStatusInfo.class);
        m.setAccessible(true);
        return (BattleStatus) m.invoke(BattleRepositoryImpl.getInstance(), reply);
    }

    @Test
    public void replyStatusGivesTheDetailItsStates() throws Exception {
        ArrayList<SPlayerInfo> first = new ArrayList<>();
        first.add(new SPlayerInfo("t1", "", "Team 1", 1, 0, 0, 0));
        // Worked case: state 3 and sub-state 2 are kept, "Team 1" is the first line-up's nick, and
        // the null second line-up comes back empty, not null.
        BattleStatus status = map(new SSportStatusInfo(3, 2, "gaming", first, null, 30));
        assertEquals(3, status.state);
        assertEquals(2, status.subState);
        assertEquals("gaming", status.statusName);
        assertEquals("Team 1", status.firstPlayers.get(0).nick);
        assertTrue(status.secondPlayers.isEmpty());

        // Codes the app does not know become the initial state.
        status = map(new SSportStatusInfo(6, -1, "", null, null, 0));
        assertEquals(0, status.state);
        assertEquals(0, status.subState);
        // State 5 is known, so it is kept.
        assertEquals(5, map(new SSportStatusInfo(5, 5, "", null, null, 0)).state);
    }
}
