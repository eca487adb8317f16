/*
 * Describes a gang entry: a nested SToutiaoBaseItem plus gang level, name and id, anchor details,
 * live status, a jump struct and a jump URL. writeTo and readFrom walk the fields in tag order 0
 * to 9, which matches the constructor's parameter order rather than the declaration order. Both
 * nested structs are decoded through static template instances.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

public final class SToutiaoGangItem extends JceStruct {
    /**
     * Templates for the nested structs at tags 0 and 7, which readFrom needs in order to know
     * which type to build.
     */
    static SToutiaoBaseItem cache_base_item = new SToutiaoBaseItem();
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    public String anchor_name = "";
    public long anchor_id = 0;
    public SToutiaoBaseItem base_item = null;
    public String flag_name = "";
    public String gang_name = "";
    public int gang_level = 0;
    public int gang_id = 0;
    public int live_status = 0;
    public SLiveJumpInfo jump = null;
    public String jump_url = "";

    public SToutiaoGangItem() {}

    /**
     * Parameters arrive in tag order, so keep them aligned with writeTo if tags are added.
     */
    public SToutiaoGangItem(SToutiaoBaseItem base_item, int gang_level, String gang_name, String jump_url, int live_status, String anchor_name, long anchor_id, SLiveJumpInfo jump, String flag_name, int gang_id) {
        this.base_item = base_item;
        this.gang_level = gang_level;
        this.gang_name = gang_name;
        this.jump_url = jump_url;
        this.live_status = live_status;
        this.anchor_name = anchor_name;
        this.anchor_id = anchor_id;
        this.jump = jump;
        this.flag_name = flag_name;
        this.gang_id = gang_id;
    }

    /**
     * Primitive fields are always written, and each string and struct only when non-null, so a
     * null value becomes an absent tag.
     */
    public void writeTo(JceOutputStream os) {
        if (this.base_item != null) {
            os.write(this.base_item, 0);
        }
        os.write(this.gang_level, 1);
        if (this.gang_name != null) {
            os.write(this.gang_name, 2);
        }
        if (this.jump_url != null) {
            os.write(this.jump_url, 3);
        }
        os.write(this.live_status, 4);
        if (this.anchor_name != null) {
            os.write(this.anchor_name, 5);
        }
        os.write(this.anchor_id, 6);
        if (this.jump != null) {
            os.write(this.jump, 7);
        }
        if (this.flag_name != null) {
            os.write(this.flag_name, 8);
        }
        // gang_id has the last tag, 9, even though it is declared near the top of the class.
        os.write(this.gang_id, 9);
    }

    public void readFrom(JceInputStream is) {
        this.base_item = (SToutiaoBaseItem) is.read(cache_base_item, 0, false);
        this.gang_level = is.read(this.gang_level, 1, false);
        this.gang_name = is.readString(2, false);
        this.jump_url = is.readString(3, false);
        this.live_status = is.read(this.live_status, 4, false);
        this.anchor_name = is.readString(5, false);
        this.anchor_id = is.read(this.anchor_id, 6, false);
        this.jump = (SLiveJumpInfo) is.read(cache_jump, 7, false);
        this.flag_name = is.readString(8, false);
        this.gang_id = is.read(this.gang_id, 9, false);
    }
}
