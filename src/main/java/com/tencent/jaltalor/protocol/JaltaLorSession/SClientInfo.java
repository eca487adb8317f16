/*
 * Tagged record of client identity and network address fields, serialised through the Jce streams.
 * Tags run 0 to 2 and then 10 to 14, and writeTo and readFrom must keep each field on the same
 * tag. Only the three string fields can be left out, when they are null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SClientInfo extends JceStruct {
    public long wid = 0;
    public String qua = "";
    public String device_info = "";
    /**
     * Declared as byte, so writeTo and readFrom pick the byte overloads. Changing the type would
     * change which overloads run for tag 10.
     */
    public byte ip_type = 0;
    public int client_ipv4 = 0;
    public int client_port = 0;
    public String client_ipv6 = "";
    public int terminal_tunnel = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.wid, 0);
        if (this.qua != null) {
            jceOutputStream.write(this.qua, 1);
        }
        if (this.device_info != null) {
            jceOutputStream.write(this.device_info, 2);
        }
        // The jump from tag 2 to tag 10 is part of the layout: these fields sit at 10 to 14, and
        // readFrom looks for the same numbers.
        jceOutputStream.write(this.ip_type, 10);
        jceOutputStream.write(this.client_ipv4, 11);
        jceOutputStream.write(this.client_port, 12);
        if (this.client_ipv6 != null) {
            jceOutputStream.write(this.client_ipv6, 13);
        }
        jceOutputStream.write(this.terminal_tunnel, 14);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.wid = jceInputStream.read(this.wid, 0, false);
        this.qua = jceInputStream.readString(1, false);
        this.device_info = jceInputStream.readString(2, false);
        this.ip_type = jceInputStream.read(this.ip_type, 10, false);
        this.client_ipv4 = jceInputStream.read(this.client_ipv4, 11, false);
        this.client_port = jceInputStream.read(this.client_port, 12, false);
        this.client_ipv6 = jceInputStream.readString(13, false);
        this.terminal_tunnel = jceInputStream.read(this.terminal_tunnel, 14, false);
    }

    public SClientInfo() {
    }

    /**
     * Copies the arguments as given; callers must pass ip_type as a byte.
     */
    public SClientInfo(long wid, String qua, String device_info, byte ip_type, int client_ipv4, int client_port, String client_ipv6, int terminal_tunnel) {
        this.wid = wid;
        this.qua = qua;
        this.device_info = device_info;
        this.ip_type = ip_type;
        this.client_ipv4 = client_ipv4;
        this.client_port = client_port;
        this.client_ipv6 = client_ipv6;
        this.terminal_tunnel = terminal_tunnel;
    }
}
