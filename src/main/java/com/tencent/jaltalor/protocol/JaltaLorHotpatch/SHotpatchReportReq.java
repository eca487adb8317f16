/*
 * Serializes a report request with JCE: four ints under tags 0 to 3, then three strings under tags
 * 4 to 6. readFrom mirrors writeTo tag for tag, and the other side depends on the same numbering.
 * Null strings are left out of the stream instead of written.
 */
package com.tencent.jaltalor.protocol.JaltaLorHotpatch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotpatchReportReq extends JceStruct
{
    static int cache_type = 0;
    public int type = 0;
    public int patch_id = 0;
    public int event_key = 0;
    public int event_result = 0;
    public String channel = "";
    public String app = "";
    public String process = "";

    public void writeTo(JceOutputStream jos) {
        jos.write(this.type, 0);
        jos.write(this.patch_id, 1);
        jos.write(this.event_key, 2);
        jos.write(this.event_result, 3);
        
        if (this.channel != null) {
             jos.write(this.channel, 4);
        }

        if (this.app != null) {
             jos.write(this.app, 5);
        }

        if (this.process != null) {
             jos.write(this.process, 6);
        }
    }

    public void readFrom(JceInputStream jis) {
        // Int fields fall back to their current values when a tag is missing, while the string
        // reads at tags 4 to 6 assign whatever readString returns.
        this.type = jis.read(this.type, 0, false);
        this.patch_id = jis.read(this.patch_id, 1, false);
        this.event_key = jis.read(this.event_key, 2, false);
        this.event_result = jis.read(this.event_result, 3, false);
        this.channel = jis.readString(4, false);
        this.app = jis.readString(5, false);
        this.process = jis.readString(6, false);
    }

    public SHotpatchReportReq() {
    }

    /**
     * Stores the arguments as given, including null strings, which writeTo then omits.
     */
    public SHotpatchReportReq(int type, int patch_id, int event_key, int event_result, String channel, String app, String process) {
        this.type = type;
        this.patch_id = patch_id;
        this.event_key = event_key;
        this.event_result = event_result;
        this.channel = channel;
        this.app = app;
        this.process = process;
    }
}
