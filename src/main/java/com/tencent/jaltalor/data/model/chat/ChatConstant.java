/*
 * Shared chat constants: profile and group custom-field key strings, the separators used with
 * them, the two team-role codes and four tags naming where a chat room was opened from.
 */
package com.tencent.jaltalor.data.model.chat;

/**
 * CHAT_USER_ROLE_LEADER is what ChatMember.isTeamLeader compares teamRole against.
 */
public class ChatConstant {

    public final static String CHAT_USER_KEY_TEAM_ROLE = "Tag_Profile_Custom_self_1";
    public final static String CHAT_GROUP_KEY_TEAMS = "defg_1";
    public final static String CHAT_GROUP_KEY_BATTLE_INFO = "defg_2";
    public final static String CHAT_GROUP_MEMBER_KEY_TEAM = "defm_1";
    /**
     * The braces and bar are escaped for regular-expression use, such as String.split, where the
     * pattern matches the literal three characters "{|}".
     */
    public final static String CHAT_GROUP_SEPARATOR = "\\{\\|\\}";
    public final static String CHAT_GROUP_ITEM_SEPARATOR = "#,";

    /**
     * 队长
     */
    public static final int CHAT_USER_ROLE_LEADER = 1;

    /**
     * 队员
     */
    public static final int CHAT_USER_ROLE_MEMBER = 2;

    /**
     * 聊天室来源于横栏赛
     */
    public final static String CHAT_FROM_MATCH_DETAIL = "chat_from_match_detail";

    /**
     * 聊天室来源于对战
     */
    public final static String CHAT_FROM_BATTLE_DETAIL = "chat_from_battle_detail";

    /**
     * 聊天室来源于消息中心
     */
    public final static String CHAT_FROM_MESSAGE_CENTER = "chat_from_message_center";

    /**
     * 聊天室来源于通知栏
     */
    public final static String CHAT_FROM_NOTIFICATION_BAR = "chat_from_notification_bar";
}
