/*
 * Describes how a paid stream plays, as a JCE struct under tags 0 to 5. The fields are the pay
 * type, free watch time, status, a nested SMatchInfo, a list of supported platform codes and a
 * pay_live int. The four ints are always written, while match_info and support_platform are
 * written only when non-null. readFrom decodes those two through static prototypes.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLivePayPlayInfo
        extends JceStruct {
    static int cache_live_pay_type;
    static SMatchInfo cache_match_info;
    static ArrayList<Integer> cache_support_platform;
    /**
     * A plain int; nothing in this class checks it against the EM_LIVE_PAY_TYPE codes.
     */
    public int live_pay_type = 0;
    public int free_watch_time = 0;
    public int status = 0;
    public SMatchInfo match_info = null;
    public ArrayList<Integer> support_platform = null;
    public int pay_live = 0;

    public SLivePayPlayInfo() {
    }

    public SLivePayPlayInfo(int live_pay_type, int free_watch_time, int status, SMatchInfo match_info, ArrayList<Integer> support_platform, int pay_live) {
        this.live_pay_type = live_pay_type;
        this.free_watch_time = free_watch_time;
        this.status = status;
        this.match_info = match_info;
        this.support_platform = support_platform;
        this.pay_live = pay_live;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.live_pay_type, 0);
        jceOutputStream.write(this.free_watch_time, 1);
        jceOutputStream.write(this.status, 2);
        if (this.match_info != null) {
            jceOutputStream.write(this.match_info, 3);
        }
        if (this.support_platform != null) {
            jceOutputStream.write(this.support_platform, 4);
        }
        // Tag 5 is written even when the optional tags 3 and 4 are skipped; the reader looks each
        // value up by tag, not by position.
        jceOutputStream.write(this.pay_live, 5);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.live_pay_type = jceInputStream.read(this.live_pay_type, 0, false);
        this.free_watch_time = jceInputStream.read(this.free_watch_time, 1, false);
        this.status = jceInputStream.read(this.status, 2, false);
        this.match_info = ((SMatchInfo) jceInputStream.read(cache_match_info, 3, false));
        this.support_platform = ((ArrayList) jceInputStream.read(cache_support_platform, 4, false));
        this.pay_live = jceInputStream.read(this.pay_live, 5, false);
    }

    static {
        cache_match_info = new SMatchInfo();
        // A single Integer 0 as the element prototype, so the stream decodes tag 4 as a list of
        // ints.
        cache_support_platform = new ArrayList();
        cache_support_platform.add(Integer.valueOf(0));
    }
}
