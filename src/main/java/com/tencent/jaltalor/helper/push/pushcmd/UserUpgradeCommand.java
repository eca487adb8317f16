/*
 * Push command for a user upgrade, carrying the privilege detail, the level privilege info and the
 * title to show.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SLevelPrivInfo;
import com.tencent.jaltalor.helper.push.PushCommand;

/**
 * 用户升级消息
 */
public class UserUpgradeCommand extends PushCommand {

    public PrivilegeDetail privilegeDetail;
    public SLevelPrivInfo priv_info;
    public String upgrade_title;
}
