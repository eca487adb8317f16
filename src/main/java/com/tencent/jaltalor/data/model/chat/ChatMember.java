/*
 * Serializable profile of one chat participant, plus team id and name copied in so member lists
 * can be displayed by team.
 */
package com.tencent.jaltalor.data.model.chat;

import java.io.Serializable;

/**
 * 聊天成员信息
 * 在分得组的组员列表里为了方便展示增加了teamId和teamName
 */
public class ChatMember implements Serializable {

    public String uid;

    public String nickName;

    public String faceUrl;

    /**
     * 1=队长
     * 2=队员
     */
    public int teamRole;

    public String teamRoleName;

    /**
     * 所在队伍id
     */
    public String teamId;

    /**
     * 所在队伍的name
     */
    public String teamName;

    /**
     * True only when teamRole is 1; the default 0 and the member code 2 both return false.
     */
    public boolean isTeamLeader() {
        return teamRole == ChatConstant.CHAT_USER_ROLE_LEADER;
    }

    @Override
    public String toString() {
        // Prints teamRoleName but not the numeric teamRole.
        return "uid=" + uid + ",nickName=" + nickName + ",faceUrl=" + faceUrl + ",teamRoleName=" + teamRoleName
                + ",teamId=" + teamId + ",teamName=" + teamName;
    }

}
