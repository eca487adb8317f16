/*
 * Request struct holding the IP address to look up and a flag asking for a JSON reply, on JCE tags
 * 0 and 1.
 */
package com.tencent.jaltalor.component.common.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryIpInfoReq extends JceStruct {

    public String ip = "";
    /**
     * Defaults to true. readFrom keeps the current value when tag 1 is absent, so a decoded
     * request without that tag keeps is_json_rsp true.
     */
    public boolean is_json_rsp = true;

    public SQueryIpInfoReq() {
    }

    public SQueryIpInfoReq(String ip, boolean is_json_rsp) {
        this.ip = ip;
        this.is_json_rsp = is_json_rsp;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.ip) {
            jceOutputStream.write(this.ip, 0);
        }
        jceOutputStream.write(this.is_json_rsp, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ip = jceInputStream.readString(0, false);
        this.is_json_rsp = jceInputStream.read(this.is_json_rsp, 1, false);
    }
}
