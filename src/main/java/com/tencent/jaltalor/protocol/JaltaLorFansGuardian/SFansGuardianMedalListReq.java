/*
 * Asks for a medal list by an int uid, written at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianMedalListReq extends JceStruct {
    public int uid = 0;

    public SFansGuardianMedalListReq() {

    }

    public SFansGuardianMedalListReq(int uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
    }

    public void readFrom(JceInputStream _is) {
        // If tag 0 is missing, the current uid is kept, so a fresh object decodes with uid 0.
        this.uid = _is.read(this.uid, 0, false);
    }
}
