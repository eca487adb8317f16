/*
 * Push command carrying one game distribution entrance, given in the constructor and read through
 * the public field.
 */
package com.tencent.jaltalor.helper.push.pushcmd;

import com.tencent.jaltalor.data.model.anchorgame.GameDistEntrance;
import com.tencent.jaltalor.helper.push.PushCommand;

public class AnchorGameDistCommand extends PushCommand{

    /**
     * 分发入口
     */
    public GameDistEntrance mGameDistEntrance;

    public AnchorGameDistCommand(GameDistEntrance gameDistEntrance) {
        mGameDistEntrance = gameDistEntrance;
    }
}
