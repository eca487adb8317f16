/*
 * Describes a gift entry made of a nested SToutiaoBaseItem, the anchor's id and name, the gift's
 * id and name, live status and a jump struct, encoded with Jce in tag order 0 to 6.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

public final class SToutiaoGiftItem extends JceStruct {
    /**
     * Static templates shared by all instances, passed to the reader so that it decodes tags 0 and
     * 6 as the right struct types.
     */
    static SToutiaoBaseItem cache_base_item = new SToutiaoBaseItem();
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    public String anchor_name = "";
    public long anchor_id = 0;
    public SToutiaoBaseItem base_item = null;
    public String gift_name = "";
    public int gift_id = 0;
    public int live_status = 0;
    public SLiveJumpInfo jump = null;

    public SToutiaoGiftItem() {}

    public SToutiaoGiftItem(SToutiaoBaseItem base_item, long anchor_id, String anchor_name, int gift_id, String gift_name, int live_status, SLiveJumpInfo jump) {
        this.base_item = base_item;
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.gift_id = gift_id;
        this.gift_name = gift_name;
        this.live_status = live_status;
        this.jump = jump;
    }

    /**
     * Null references are skipped, but the strings default to empty rather than null, so a
     * default-constructed item skips tags 0 and 6 and emits tags 1 through 5.
     */
    public void writeTo(JceOutputStream os) {
        if (this.base_item != null) {
            os.write(this.base_item, 0);
        }
        os.write(this.anchor_id, 1);
        if (this.anchor_name != null) {
            os.write(this.anchor_name, 2);
        }
        os.write(this.gift_id, 3);
        if (this.gift_name != null) {
            os.write(this.gift_name, 4);
        }
        os.write(this.live_status, 5);
        if (this.jump != null) {
            os.write(this.jump, 6);
        }
    }

    /**
     * The tag numbers here must match writeTo exactly, or values land in the wrong fields.
     */
    public void readFrom(JceInputStream is) {
        this.base_item = (SToutiaoBaseItem) is.read(cache_base_item, 0, false);
        this.anchor_id = is.read(this.anchor_id, 1, false);
        this.anchor_name = is.readString(2, false);
        this.gift_id = is.read(this.gift_id, 3, false);
        this.gift_name = is.readString(4, false);
        this.live_status = is.read(this.live_status, 5, false);
        this.jump = (SLiveJumpInfo) is.read(cache_jump, 6, false);
    }
}
