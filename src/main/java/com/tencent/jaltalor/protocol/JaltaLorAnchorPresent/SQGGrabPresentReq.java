/*
 * Request with seven fields at tags 0 to 6: present_id, area_id, plat_id, partition, role_id,
 * appid and reward_type. The five strings are omitted when null. plat_id and reward_type are
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGrabPresentReq extends JceStruct {
    public String appid = "";
    public String area_id = "";
    public String partition = "";
    public String present_id = "";
    public int plat_id = 0;
    public String role_id = "";
    public int reward_type = 0;

    public SQGGrabPresentReq() {

    }

    /**
     * Argument order equals tag order, and five of the seven parameters are strings, so misordered
     * arguments still compile.
     */
    public SQGGrabPresentReq(String present_id, String area_id, int plat_id, String partition, String role_id, String appid, int reward_type) {
        this.present_id = present_id;
        this.area_id = area_id;
        this.plat_id = plat_id;
        this.partition = partition;
        this.role_id = role_id;
        this.appid = appid;
        this.reward_type = reward_type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.present_id != null) {
            jceOutputStream.write(this.present_id, 0);
        }
        if (this.area_id != null) {
            jceOutputStream.write(this.area_id, 1);
        }
        // plat_id is written unconditionally between two optional strings, so tag 2 is present
        // even when tags 0, 1 and 3 are not.
        jceOutputStream.write(this.plat_id, 2);
        if (this.partition != null) {
            jceOutputStream.write(this.partition, 3);
        }
        if (this.role_id != null) {
            jceOutputStream.write(this.role_id, 4);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 5);
        }
        jceOutputStream.write(this.reward_type, 6);
    }

    /**
     * Reads mirror writeTo tag by tag, and each one is optional.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.present_id = jceInputStream.readString(0, false);
        this.area_id = jceInputStream.readString(1, false);
        this.plat_id = jceInputStream.read(this.plat_id, 2, false);
        this.partition = jceInputStream.readString(3, false);
        this.role_id = jceInputStream.readString(4, false);
        this.appid = jceInputStream.readString(5, false);
        this.reward_type = jceInputStream.read(this.reward_type, 6, false);
    }
}
