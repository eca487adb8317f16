/*
 * Three int role codes: 0 for not a team member, 1 for a member, and 2 for the leader.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import java.io.Serializable;

public final class EM_TEAM_MEMBER_ROLE implements Serializable {

    //非队员
    public static final int _E_NOT_TEAM_MEMBER = 0;

    //队员
    public static final int _E_TEAM_MEMBER = 1;

    //队长
    public static final int _E_TEAM_LEADER = 2;

}
