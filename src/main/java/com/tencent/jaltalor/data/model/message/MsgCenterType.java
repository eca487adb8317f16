/*
 * Message-center category codes as ints, plus string type codes for live reminders, the two
 * STR_BATTLE kinds and STR_CLUB.
 */
package com.tencent.jaltalor.data.model.message;

public class MsgCenterType {
    public static final int NORMAL = 0;//普通消息
    public static final int CLUB = 1;//战队消息
    public static final int BATTLE = 2;//pk消息

    public static final String MSG_TYPE_LIVE_REMINDER  = "0103"; // 直播开播提醒
    public static final String STR_BATTLE_1 = "0903"; // 战队相关
    public static final String STR_BATTLE_2 = "1003"; // 战队相关
    public static final String STR_CLUB = "0904"; // 战队相关

}
