/*
 * Encodes seven fields as a JCE struct, tags 0 through 6, in constructor parameter order rather
 * than declaration order. pid and disable_reason are written only when non-null; the five numeric
 * fields go out on each writeTo call. readFrom reads the same tags in the same order, all as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveDisableLiveReq extends JceStruct {
    public int banned_duration = 0;
    public long end_tm = 0;
    /**
     * A plain int field, not a Java exception; readFrom keeps its current value when tag 3 is
     * absent.
     */
    public int exception = 0;
    public int disable_type = 0;
    public String disable_reason = "";
    public String pid = "";
    public int video_type = 0;

    public SLiveDisableLiveReq() {
    }

    /**
     * Argument order is the tag order: pid is tag 0, video_type 1, end_tm 2, exception 3,
     * disable_type 4, disable_reason 5 and banned_duration 6.
     */
    public SLiveDisableLiveReq(String pid, int video_type, long end_tm, int exception, int disable_type, String disable_reason, int banned_duration) {
        this.pid = pid;
        this.video_type = video_type;
        this.end_tm = end_tm;
        this.exception = exception;
        this.disable_type = disable_type;
        this.disable_reason = disable_reason;
        this.banned_duration = banned_duration;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 0);
        }
        jceOutputStream.write(this.video_type, 1);
        jceOutputStream.write(this.end_tm, 2);
        jceOutputStream.write(this.exception, 3);
        jceOutputStream.write(this.disable_type, 4);
        if (this.disable_reason != null) {
            jceOutputStream.write(this.disable_reason, 5);
        }
        jceOutputStream.write(this.banned_duration, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pid = jceInputStream.readString(0, false);
        this.video_type = jceInputStream.read(this.video_type, 1, false);
        this.end_tm = jceInputStream.read(this.end_tm, 2, false);
        this.exception = jceInputStream.read(this.exception, 3, false);
        this.disable_type = jceInputStream.read(this.disable_type, 4, false);
        this.disable_reason = jceInputStream.readString(5, false);
        this.banned_duration = jceInputStream.read(this.banned_duration, 6, false);
    }
}
