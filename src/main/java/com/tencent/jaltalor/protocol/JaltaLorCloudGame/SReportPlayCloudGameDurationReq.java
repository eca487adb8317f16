/*
 * Request body that reports how long a cloud game was played, tied to an anchor uid and a game id.
 * It is encoded with JCE tags 0 to 3, which writeTo and readFrom must keep in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportPlayCloudGameDurationReq extends JceStruct {
    public long anchor_uid = 0;
    public long duration = 0;
    public String game_id = "";
    public int paly_with_anchor = 0;

    public SReportPlayCloudGameDurationReq() {
    }

    public SReportPlayCloudGameDurationReq(long anchor_uid, String game_id, long duration, int paly_with_anchor) {
        this.anchor_uid = anchor_uid;
        this.game_id = game_id;
        this.duration = duration;
        this.paly_with_anchor = paly_with_anchor;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_uid, 0);
        // game_id is the only field that can be skipped on write: a null value omits tag 1.
        if (this.game_id != null) {
            _os.write(this.game_id, 1);
        }
        _os.write(this.duration, 2);
        _os.write(this.paly_with_anchor, 3);
    }

    /**
     * Every tag is optional, so a partial message still decodes, and the numeric fields fall back
     * to their current values.
     */
    public void readFrom(JceInputStream _is) {
        this.anchor_uid = _is.read(this.anchor_uid, 0, false);
        this.game_id = _is.readString(1, false);
        this.duration = _is.read(this.duration, 2, false);
        this.paly_with_anchor = _is.read(this.paly_with_anchor, 3, false);
    }
}
