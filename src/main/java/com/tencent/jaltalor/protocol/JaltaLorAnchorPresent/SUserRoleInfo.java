/*
 * Role record with zone (tag 0), plat (tag 1), server (tag 2) and role (tag 3). zone and plat are
 * always written; a null server or role is skipped.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserRoleInfo extends JceStruct {
    /**
     * plat and zone default to -1 rather than 0, so a default-built object, or one decoded from
     * data missing tag 0 or tag 1, carries -1 for them.
     */
    public int plat = -1;
    public String role = "";
    public String server = "";
    public int zone = -1;

    public SUserRoleInfo(int zone, int plat, String server, String role) {
        this.zone = zone;
        this.plat = plat;
        this.server = server;
        this.role = role;
    }

    public SUserRoleInfo() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.zone, 0);
        jceOutputStream.write(this.plat, 1);
        if (this.server != null) {
            jceOutputStream.write(this.server, 2);
        }
        if (this.role != null) {
            jceOutputStream.write(this.role, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.zone = jceInputStream.read(this.zone, 0, false);
        this.plat = jceInputStream.read(this.plat, 1, false);
        this.server = jceInputStream.readString(2, false);
        this.role = jceInputStream.readString(3, false);
    }
}
