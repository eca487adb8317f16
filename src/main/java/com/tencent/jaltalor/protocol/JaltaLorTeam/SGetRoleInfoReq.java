/*
 * Request naming a role by platform id, app id, area, partition, role id and role name, serialized
 * on JCE tags 0 to 5 in that order. The constructor's parameter order matches the tag order rather
 * than the field declaration order.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRoleInfoReq extends JceStruct {
    public int i_area = 0;
    public int i_partition = 0;
    public int i_plat_id = 0;
    public String str_appid = "";
    public String str_roleid = "";
    public String str_rolename = "";

    public SGetRoleInfoReq(int i_plat_id, String str_appid, int i_area, int i_partition, String str_roleid, String str_rolename) {
        this.i_plat_id = i_plat_id;
        this.str_appid = str_appid;
        this.i_area = i_area;
        this.i_partition = i_partition;
        this.str_roleid = str_roleid;
        this.str_rolename = str_rolename;
    }

    /**
     * The three int fields are always written; each string is written only when non-null, so a
     * null string reaches the reader as an absent tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.i_plat_id, 0);
        if (this.str_appid != null) {
            jceOutputStream.write(this.str_appid, 1);
        }
        jceOutputStream.write(this.i_area, 2);
        jceOutputStream.write(this.i_partition, 3);
        if (this.str_roleid != null) {
            jceOutputStream.write(this.str_roleid, 4);
        }
        if (this.str_rolename != null) {
            jceOutputStream.write(this.str_rolename, 5);
        }
    }

    /**
     * Each int read passes the field's current value as the default, so a freshly built object
     * keeps 0 for any int tag the sender left out.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.i_plat_id = jceInputStream.read(this.i_plat_id, 0, false);
        this.str_appid = jceInputStream.readString(1, false);
        this.i_area = jceInputStream.read(this.i_area, 2, false);
        this.i_partition = jceInputStream.read(this.i_partition, 3, false);
        this.str_roleid = jceInputStream.readString(4, false);
        this.str_rolename = jceInputStream.readString(5, false);
    }

    public SGetRoleInfoReq() {
    }
}
