/*
 * Push command carrying the authority result after a live room permission change.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import com.tencent.jaltalor.data.model.video.AuthorityResult;
import com.tencent.jaltalor.helper.push.PushCommand;

/**
 * 直播间权限变更消息
 */
public class RoomAuthCommand extends PushCommand {
    public AuthorityResult authorityResult;
}
