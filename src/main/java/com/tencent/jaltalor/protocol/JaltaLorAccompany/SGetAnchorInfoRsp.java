/*
 * Serializable response of five int fields, open_flag, auth_skill_num, order_num, skill_status and
 * anchor_status, at tags 0 to 4. Every field is written unconditionally, and readFrom reads each
 * tag in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorInfoRsp extends JceStruct {

    public int open_flag = 0;
    public int auth_skill_num = 0;
    public int order_num = 0;
    public int skill_status = 0;
    public int anchor_status = 0;

    public SGetAnchorInfoRsp() {
    }

    public SGetAnchorInfoRsp(int open_flag, int auth_skill_num, int order_num, int skill_status, int anchor_status) {
        this.open_flag = open_flag;
        this.auth_skill_num = auth_skill_num;
        this.order_num = order_num;
        this.skill_status = skill_status;
        this.anchor_status = anchor_status;
    }


    /**
     * Tags ascend with the write order and readFrom expects the same numbering, so a new field
     * needs a tag above 4 instead of shifting existing ones.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.open_flag, 0);
        jceOutputStream.write(this.auth_skill_num, 1);
        jceOutputStream.write(this.order_num, 2);
        jceOutputStream.write(this.skill_status, 3);
        jceOutputStream.write(this.anchor_status, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.open_flag = jceInputStream.read(this.open_flag, 0, false);
        this.auth_skill_num = jceInputStream.read(this.auth_skill_num, 1, false);
        this.order_num = jceInputStream.read(this.order_num, 2, false);
        this.skill_status = jceInputStream.read(this.skill_status, 3, false);
        // A missing tag keeps the field's current value, 0 on a new object.
        this.anchor_status = jceInputStream.read(this.anchor_status, 4, false);
    }
}
