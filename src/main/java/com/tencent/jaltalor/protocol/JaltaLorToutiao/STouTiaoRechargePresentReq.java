/*
 * Carries a recharge-present request of timestamp, uid, level and name, written and read through
 * Jce tags 0 to 3 in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STouTiaoRechargePresentReq extends JceStruct {
    public long create_ts = 0;
    public int level = 0;
    public String name = "";
    public long uid = 0;

    public STouTiaoRechargePresentReq() {}

    public STouTiaoRechargePresentReq(long create_ts, long uid, int level, String name) {
        this.create_ts = create_ts;
        this.uid = uid;
        this.level = level;
        this.name = name;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.create_ts, 0);
        os.write(this.uid, 1);
        os.write(this.level, 2);
        // Tag 3 is skipped when name is null, while the three numeric fields are always written,
        // even at their zero defaults.
        if (this.name != null) {
            os.write(this.name, 3);
        }
    }

    public void readFrom(JceInputStream is) {
        this.create_ts = is.read(this.create_ts, 0, false);
        this.uid = is.read(this.uid, 1, false);
        this.level = is.read(this.level, 2, false);
        this.name = is.readString(3, false);
    }
}
