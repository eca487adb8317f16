/*
 * Response combining an int type with mobile and PC server lists and a role list, under JCE tags 0
 * to 3. writeTo always emits type but skips any null object field; readFrom decodes each tag
 * against the matching static cache_ object.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTotalAreaRsp extends JceStruct {
    /**
     * Static templates shared by every instance; readFrom hands them to the decoder so it knows
     * which struct or list type each tag holds.
     */
    static SMobileServerList cache_mobile = new SMobileServerList();
    static SPCServerList cache_pc = new SPCServerList();
    static ArrayList<SRoleItem> cache_roles = new ArrayList();
    static int cache_type = 0;
    public SMobileServerList mobile = null;
    public SPCServerList pc = null;
    public ArrayList<SRoleItem> roles = null;
    public int type = 0;

    static {
        cache_roles.add(new SRoleItem());
    }

    public SGetTotalAreaRsp() {
    }

    public SGetTotalAreaRsp(int type, SMobileServerList mobile, SPCServerList pc, ArrayList<SRoleItem> roles) {
        this.type = type;
        this.mobile = mobile;
        this.pc = pc;
        this.roles = roles;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.type, 0);
        if (this.mobile != null) {
            stream.write(this.mobile, 1);
        }
        if (this.pc != null) {
            stream.write(this.pc, 2);
        }
        if (this.roles != null) {
            stream.write(this.roles, 3);
        }
    }

    public void readFrom(JceInputStream stream) {
        // type falls back to its current value, 0 by default, when tag 0 is missing.
        this.type = stream.read(this.type, 0, false);
        this.mobile = (SMobileServerList) stream.read(cache_mobile, 1, false);
        this.pc = (SPCServerList) stream.read(cache_pc, 2, false);
        this.roles = (ArrayList) stream.read(cache_roles, 3, false);
    }
}
