/*
 * Push command for a room admin change. cmd is compared with CHANNEL_ADMIN_ADD or
 * CHANNEL_ADMIN_DEL for the given channel and uid.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import com.tencent.jaltalor.helper.push.PushCommand;

/**
 * 直播间管理员变更消息
 */
public class RoomManageCommand extends PushCommand {
    public static final int CHANNEL_ADMIN_ADD = 1;
    public static final int CHANNEL_ADMIN_DEL = 2;
    public int cmd; //1：添加 2：删除
    public String channel_id;//频道号
    public long uid;//用户id

}
