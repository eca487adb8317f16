/*
 * Groups an SPlatInfo, an SAreaInfo and an SMobileServerInfo under JCE tags 0, 1 and 2; writeTo
 * omits null members and readFrom rebuilds each from its static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMobileServerList extends JceStruct {
    /**
     * Default instances shared by all SMobileServerList objects; they tell the decoder which
     * struct type each tag holds.
     */
    static SAreaInfo cache_area = new SAreaInfo();
    static SMobileServerInfo cache_server = new SMobileServerInfo();
    static SPlatInfo cache_plat = new SPlatInfo();
    public SAreaInfo area = null;
    public SMobileServerInfo server = null;
    public SPlatInfo plat = null;

    public SMobileServerList() {
    }

    /**
     * Fields are stored as given, without copying, so the caller's objects become part of this
     * message.
     */
    public SMobileServerList(SPlatInfo plat, SAreaInfo area, SMobileServerInfo server) {
        this.plat = plat;
        this.area = area;
        this.server = server;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.plat != null) {
            stream.write(this.plat, 0);
        }
        if (this.area != null) {
            stream.write(this.area, 1);
        }
        if (this.server != null) {
            stream.write(this.server, 2);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.plat = (SPlatInfo) stream.read(cache_plat, 0, false);
        this.area = (SAreaInfo) stream.read(cache_area, 1, false);
        this.server = (SMobileServerInfo) stream.read(cache_server, 2, false);
    }
}
