/*
 * Named team holding its members as an ArrayList of ChatMember.
 */
package com.tencent.jaltalor.data.model.chat;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 聊天室的队伍信息
 */
public class ChatTeam implements Serializable {
    public String teamId;

    public String teamName;

    public ArrayList<ChatMember> chatMembers = new ArrayList<>();


    @Override
    public String toString() {
        // A null chatMembers list is shown as "0" instead of throwing.
        return "teamId=" + teamId + ",teamName=" + teamName + ",members=" + (chatMembers != null ? chatMembers.size() : "0");
    }
}
