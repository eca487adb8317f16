/*
 * Carries the details of one gift send, from a sender id to a receiving id, as a JCE struct with
 * eight numeric fields. writeTo emits every field under tags 0 through 7 in declaration order, and
 * readFrom reads the same tags back, so the tag numbers in the two methods must stay paired. None
 * of the fields can be null, so each one is written unconditionally.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommonGiftInfo extends JceStruct {

    public long send_uid = 0;

    public long recv_aid = 0;

    public int gift_id = 0;

    public int gift_type = 0;

    public int retry_num = 0;

    public long recv_num = 0;

    public long combo_num = 0;

    public long gift_cost = 0;

    public SCommonGiftInfo() {
    }

    public SCommonGiftInfo(long send_uid, long recv_aid, int gift_id, int gift_type, int retry_num, long recv_num, long combo_num, long gift_cost) {
        this.send_uid = send_uid;
        this.recv_aid = recv_aid;
        this.gift_id = gift_id;
        this.gift_type = gift_type;
        this.retry_num = retry_num;
        this.recv_num = recv_num;
        this.combo_num = combo_num;
        this.gift_cost = gift_cost;
    }

    /**
     * Each field goes out under a fixed tag, and a reader matches fields by tag rather than by
     * position, so renumbering a tag changes what the other end decodes.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.send_uid, 0);
        _os.write(this.recv_aid, 1);
        _os.write(this.gift_id, 2);
        _os.write(this.gift_type, 3);
        _os.write(this.retry_num, 4);
        _os.write(this.recv_num, 5);
        _os.write(this.combo_num, 6);
        _os.write(this.gift_cost, 7);
    }

    static int cache_gift_type = 0;

    /**
     * Each read passes the field's current value as the default, so a tag missing from the stream
     * leaves that field unchanged, which is 0 on a freshly built instance.
     */
    public void readFrom(JceInputStream _is) {
        this.send_uid = _is.read(this.send_uid, 0, false);
        this.recv_aid = _is.read(this.recv_aid, 1, false);
        this.gift_id = _is.read(this.gift_id, 2, false);
        this.gift_type = _is.read(this.gift_type, 3, false);
        this.retry_num = _is.read(this.retry_num, 4, false);
        this.recv_num = _is.read(this.recv_num, 5, false);
        this.combo_num = _is.read(this.combo_num, 6, false);
        this.gift_cost = _is.read(this.gift_cost, 7, false);
    }
}
