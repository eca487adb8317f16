/*
 * Request pairing a user uid with a medal_id and a level, encoded as JCE tags 0, 1 and 2; all
 * three are numbers, so none is skipped on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SConfirmMedalReq extends JceStruct {
    public int level;
    public int medal_id;
    public long uid;

    public SConfirmMedalReq() {
        this.uid = 0;
        this.medal_id = 0;
        this.level = 0;
    }

    public SConfirmMedalReq(long uid, int medal_id, int level) {
        this.uid = 0;
        this.medal_id = 0;
        this.level = 0;
        this.uid = uid;
        this.medal_id = medal_id;
        this.level = level;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.medal_id, 1);
        _os.write(this.level, 2);
    }

    /**
     * Each tag is read as optional with the current value as default, so a missing level stays 0
     * on a fresh object.
     */
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.medal_id = _is.read(this.medal_id, 1, false);
        this.level = _is.read(this.level, 2, false);
    }
}
