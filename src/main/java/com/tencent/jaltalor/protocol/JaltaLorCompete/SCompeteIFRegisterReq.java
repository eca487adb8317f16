/*
 * Registration request carrying compete, period, sub, area, zone and platform ids as integers at
 * tags 0 to 5. Five strings follow at tags 6 to 10: platform name, server id and name, and role id
 * and name. writeTo always emits the six integers and skips any null string, and readFrom reads
 * all eleven tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFRegisterReq extends JceStruct {
    public int compete_id = 0;
    public int period_id = 0;
    public int sub_id = 0;
    public int area_id = 0;
    public int zone_id = 0;
    public int plat_id = 0;
    public String plat_name = "";
    public String server_id = "";
    public String server_name = "";
    public String role_id = "";
    public String role_name = "";

    public SCompeteIFRegisterReq() {
    }

    public SCompeteIFRegisterReq(int competeId, int periodId,
                                 int subId, int areaId, int zoneId, int platId,
                                 String platName, String serverId, String serverName,
                                 String roleId, String roleName){
        this.compete_id = competeId;
        this.period_id = periodId;
        this.sub_id = subId;
        this.area_id = areaId;
        this.zone_id = zoneId;
        this.plat_id = platId;
        this.plat_name = platName;
        this.server_id = serverId;
        this.server_name = serverName;
        this.role_id = roleId;
        this.role_name = roleName;
    }

    public void writeTo(JceOutputStream out)
    {
        // Integers go first in ascending tag order. The tags here and in readFrom must match
        // exactly, or a field would be decoded into the wrong member.
        out.write(this.compete_id, 0);
        out.write(this.period_id, 1);
        out.write(this.sub_id, 2);
        out.write(this.area_id, 3);
        out.write(this.zone_id, 4);
        out.write(this.plat_id, 5);
        // Each string is guarded because a null reference is not written; a receiver then sees
        // that tag as absent.
        if (this.plat_name != null)
            out.write(this.plat_name, 6);
        if (this.server_id != null)
            out.write(this.server_id, 7);
        if (this.server_name != null)
            out.write(this.server_name, 8);
        if (this.role_id != null)
            out.write(this.role_id, 9);
        if (this.role_name != null)
            out.write(this.role_name, 10);
    }

    public void readFrom(JceInputStream in)
    {
        // An absent integer tag leaves the field at its current value, because that value is the
        // fallback passed to read.
        this.compete_id = in.read(this.compete_id, 0, false);
        this.period_id = in.read(this.period_id, 1, false);
        this.sub_id = in.read(this.sub_id, 2, false);
        this.area_id = in.read(this.area_id, 3, false);
        this.zone_id = in.read(this.zone_id, 4, false);
        this.plat_id = in.read(this.plat_id, 5, false);
        this.plat_name = in.readString(6, false);
        this.server_id = in.readString(7, false);
        this.server_name = in.readString(8, false);
        this.role_id = in.readString(9, false);
        this.role_name = in.readString(10, false);
    }
}
