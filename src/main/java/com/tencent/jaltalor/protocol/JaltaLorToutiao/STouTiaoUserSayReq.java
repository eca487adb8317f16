/*
 * Carries a user message request with at_status, anchor, text and card data, serialized with Jce
 * under tags 0 to 6 in the constructor's parameter order.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STouTiaoUserSayReq extends JceStruct {
    public long anchor_id = 0;
    public int at_status = 0;
    public String card_code = "";
    public int card_id = 0;
    public String content = "";
    public long create_ts = 0;
    public long uid = 0;

    public STouTiaoUserSayReq() {}

    public STouTiaoUserSayReq(long create_ts, long uid, int at_status, long anchor_id, String content, int card_id, String card_code) {
        this.create_ts = create_ts;
        this.uid = uid;
        this.at_status = at_status;
        this.anchor_id = anchor_id;
        this.content = content;
        this.card_id = card_id;
        this.card_code = card_code;
    }

    /**
     * Numeric tags are written every time, while the two strings at tags 4 and 6 are skipped when
     * null, so a reader finds those tags absent.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.create_ts, 0);
        os.write(this.uid, 1);
        os.write(this.at_status, 2);
        os.write(this.anchor_id, 3);
        if (this.content != null) {
            os.write(this.content, 4);
        }
        os.write(this.card_id, 5);
        if (this.card_code != null) {
            os.write(this.card_code, 6);
        }
    }

    /**
     * Every read passes false for the required flag, so a missing numeric tag leaves the current
     * field value in place, such as the zero default.
     */
    public void readFrom(JceInputStream is) {
        this.create_ts = is.read(this.create_ts, 0, false);
        this.uid = is.read(this.uid, 1, false);
        this.at_status = is.read(this.at_status, 2, false);
        this.anchor_id = is.read(this.anchor_id, 3, false);
        this.content = is.readString(4, false);
        this.card_id = is.read(this.card_id, 5, false);
        this.card_code = is.readString(6, false);
    }
}
