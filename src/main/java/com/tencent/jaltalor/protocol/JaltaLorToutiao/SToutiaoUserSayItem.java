/*
 * Describes a user message entry: a nested SToutiaoBaseItem plus at_status, anchor id and name,
 * live status, a jump struct and card_id, serialized with Jce in tag order 0 to 6. The declaration
 * order of the fields does not follow the tags, but the constructor, writeTo and readFrom all do.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

public final class SToutiaoUserSayItem extends JceStruct {
    public long anchor_id = 0;
    public String anchor_name = "";
    public int at_status = 0;
    public SToutiaoBaseItem base_item = null;
    public int card_id = 0;
    /**
     * Static templates for the structs at tags 0 and 5, shared by every instance and passed to the
     * reader as type prototypes.
     */
    static SToutiaoBaseItem cache_base_item = new SToutiaoBaseItem();
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    public SLiveJumpInfo jump = null;
    public int live_status = 0;

    public SToutiaoUserSayItem() {}

    public SToutiaoUserSayItem(SToutiaoBaseItem base_item, int at_status, long anchor_id, String anchor_name, int live_status, SLiveJumpInfo jump, int card_id) {
        this.base_item = base_item;
        this.at_status = at_status;
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.live_status = live_status;
        this.jump = jump;
        this.card_id = card_id;
    }

    /**
     * card_id at tag 6 is always written, so it follows the jump tag, or follows tag 4 directly
     * when jump is null and tag 5 is absent.
     */
    public void writeTo(JceOutputStream os) {
        if (this.base_item != null) {
            os.write(this.base_item, 0);
        }
        os.write(this.at_status, 1);
        os.write(this.anchor_id, 2);
        if (this.anchor_name != null) {
            os.write(this.anchor_name, 3);
        }
        os.write(this.live_status, 4);
        if (this.jump != null) {
            os.write(this.jump, 5);
        }
        os.write(this.card_id, 6);
    }

    public void readFrom(JceInputStream is) {
        this.base_item = (SToutiaoBaseItem) is.read(cache_base_item, 0, false);
        this.at_status = is.read(this.at_status, 1, false);
        this.anchor_id = is.read(this.anchor_id, 2, false);
        this.anchor_name = is.readString(3, false);
        this.live_status = is.read(this.live_status, 4, false);
        this.jump = (SLiveJumpInfo) is.read(cache_jump, 5, false);
        this.card_id = is.read(this.card_id, 6, false);
    }
}
