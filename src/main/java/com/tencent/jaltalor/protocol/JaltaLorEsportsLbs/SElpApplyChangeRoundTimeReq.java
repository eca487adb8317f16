/*
 * Encodes a request naming a sport (esport_id plus secret_key), a stage and round, an opposing uid
 * and a new round time, as six JCE fields tagged 0 to 5. writeTo and readFrom must keep the same
 * tag for each field, and the constructor's parameter order follows tag order, not the order the
 * fields are declared in.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpApplyChangeRoundTimeReq extends JceStruct {
    public String against_uid = "";
    public String esport_id = "";
    public String secret_key = "";
    public int round = 0;
    /**
     * Declared long, so the long overloads of write and read apply to tag 5.
     */
    public long round_new_time = 0;
    public int stage = 0;

    public SElpApplyChangeRoundTimeReq() {
    }

    public SElpApplyChangeRoundTimeReq(String esport_id, String secret_key, int stage, int round, String against_uid, long round_new_time) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
        this.stage = stage;
        this.round = round;
        this.against_uid = against_uid;
        this.round_new_time = round_new_time;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String esportId = this.esport_id;
        if (esportId != null) {
            jceOutputStream.write(esportId, 0);
        }
        String secretKey = this.secret_key;
        if (secretKey != null) {
            jceOutputStream.write(secretKey, 1);
        }
        // Primitives are always written, even when 0, whereas null strings above and below are
        // left out of the stream.
        jceOutputStream.write(this.stage, 2);
        jceOutputStream.write(this.round, 3);
        String againstUid = this.against_uid;
        if (againstUid != null) {
            jceOutputStream.write(againstUid, 4);
        }
        jceOutputStream.write(this.round_new_time, 5);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.esport_id = jceInputStream.readString(0, false);
        this.secret_key = jceInputStream.readString(1, false);
        // Each primitive read passes the field's current value as its default, so an absent
        // optional tag leaves the field unchanged.
        this.stage = jceInputStream.read(this.stage, 2, false);
        this.round = jceInputStream.read(this.round, 3, false);
        this.against_uid = jceInputStream.readString(4, false);
        this.round_new_time = jceInputStream.read(this.round_new_time, 5, false);
    }
}
