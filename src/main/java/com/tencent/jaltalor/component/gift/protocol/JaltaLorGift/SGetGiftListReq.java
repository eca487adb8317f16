/*
 * Request struct with tt, version, channel_id and anchor_id under tags 0 to 3. The two strings are
 * skipped when null, while both numbers are always written.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGiftListReq extends JceStruct {

    public int tt = 0;

    public String version = "";

    public String channel_id = "";

    public long anchor_id = 0;

    public SGetGiftListReq() {
    }

    public SGetGiftListReq(int tt, String version, String channel_id, long anchor_id) {
        this.tt = tt;
        this.version = version;
        this.channel_id = channel_id;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
        if (null != this.version) {
            _os.write(this.version, 1);
        }
        if (null != this.channel_id) {
            _os.write(this.channel_id, 2);
        }
        _os.write(this.anchor_id, 3);
    }

    /**
     * The numeric reads fall back to the current values, but the string reads pass none. So after
     * reading a stream without tag 1 or tag 2, the matching string does not keep its "" default.
     */
    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);
        this.version = _is.readString(1, false);
        this.channel_id = _is.readString(2, false);
        this.anchor_id = _is.read(this.anchor_id, 3, false);
    }
}
