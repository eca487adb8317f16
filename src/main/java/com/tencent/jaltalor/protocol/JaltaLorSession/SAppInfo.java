/*
 * Tagged record of app and device details that serialises itself through the Jce stream classes.
 * writeTo emits the fields under tags 0 to 10 and skips any null string or map, which leaves that
 * tag absent. readFrom reads the same tags, each as optional. A new field needs a fresh tag number
 * used the same way in both methods, because the tag links writer and reader.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SAppInfo extends JceStruct {
    /**
     * Passed to the reader in readFrom as the template for tag 3; its one String-to-String entry
     * carries the key and value types.
     */
    static Map<String, String> cache_ext_info;
    static int cache_terminal_type;
    public long version_code = 0;
    public String version_name = "";
    public int platform = 0;
    public Map<String, String> ext_info = null;
    public String imei = "";
    public int terminal_type = 0;
    public String egame_id = "";
    public String channel = "";
    public String idfa = "";
    public String mac = "";
    public String pvid = "";

    static {
        cache_ext_info = null;
        cache_ext_info = new HashMap();
        cache_ext_info.put("", "");
        cache_terminal_type = 0;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.version_code, 0);
        if (this.version_name != null) {
            jceOutputStream.write(this.version_name, 1);
        }
        jceOutputStream.write(this.platform, 2);
        if (this.ext_info != null) {
            jceOutputStream.write(this.ext_info, 3);
        }
        if (this.imei != null) {
            jceOutputStream.write(this.imei, 4);
        }
        jceOutputStream.write(this.terminal_type, 5);
        if (this.egame_id != null) {
            jceOutputStream.write(this.egame_id, 6);
        }
        if (this.channel != null) {
            jceOutputStream.write(this.channel, 7);
        }
        if (this.idfa != null) {
            jceOutputStream.write(this.idfa, 8);
        }
        if (this.mac != null) {
            jceOutputStream.write(this.mac, 9);
        }
        if (this.pvid != null) {
            jceOutputStream.write(this.pvid, 10);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional (false). For the long and int fields, the current value is
        // passed to the reader as the default.
        this.version_code = jceInputStream.read(this.version_code, 0, false);
        this.version_name = jceInputStream.readString(1, false);
        this.platform = jceInputStream.read(this.platform, 2, false);
        this.ext_info = (Map) jceInputStream.read(cache_ext_info, 3, false);
        this.imei = jceInputStream.readString(4, false);
        this.terminal_type = jceInputStream.read(this.terminal_type, 5, false);
        this.egame_id = jceInputStream.readString(6, false);
        this.channel = jceInputStream.readString(7, false);
        this.idfa = jceInputStream.readString(8, false);
        this.mac = jceInputStream.readString(9, false);
        this.pvid = jceInputStream.readString(10, false);
    }

    public SAppInfo() {
    }

    /**
     * Stores each argument as given, including nulls, which writeTo then leaves out.
     */
    public SAppInfo(long version_code, String version_name, int platform, Map<String, String> ext_info, String imei, int terminal_type, String egame_id, String channel, String idfa, String mac, String pvid) {
        this.version_code = version_code;
        this.version_name = version_name;
        this.platform = platform;
        this.ext_info = ext_info;
        this.imei = imei;
        this.terminal_type = terminal_type;
        this.egame_id = egame_id;
        this.channel = channel;
        this.idfa = idfa;
        this.mac = mac;
        this.pvid = pvid;
    }
}
