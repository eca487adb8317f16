/*
 * Push command for account monitoring; monitorEndTime, which defaults to 0, holds when the ban is
 * lifted.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import com.tencent.jaltalor.helper.push.PushCommand;

/**
 * 监听账号命令消息
 */
public class MonitorAccountCommand extends PushCommand {
    public static final String TAG = "MonitorAccountCommand";

    //解除封禁时间
    public long monitorEndTime = 0;


}
