/*
 * Carries two longs as a JCE struct, with update_ts at tag 0 and anchor_id at tag 1; writeTo and
 * readFrom use the same tags, so both ends must keep them in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatHbeatAnchor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 主播一起看 状态变更 PUSH

public final class SWatchTogetherPushInfo extends JceStruct {

    public long update_ts = 0;

    public long anchor_id = 0;

    public SWatchTogetherPushInfo() {
    }

    public SWatchTogetherPushInfo(long update_ts, long anchor_id) {
        this.update_ts = update_ts;
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(update_ts, 0);
        os.write(anchor_id, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The current value is passed as the fallback, so a missing tag leaves it unchanged, which
        // is 0 on a fresh object.
        update_ts = is.read(update_ts, 0, false);
        anchor_id = is.read(anchor_id, 1, false);
    }
}
