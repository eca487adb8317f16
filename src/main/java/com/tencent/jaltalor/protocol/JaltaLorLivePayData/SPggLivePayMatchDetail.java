/*
 * Carries one scheduled pay-live match for an anchor as a JCE struct with tags 0 to 13. The fields
 * cover the title, pay type, free-watch allowance, supported platforms, start and end time, gift
 * ids and value, and match and player details. writeTo always emits the longs and ints, and emits
 * each string or list only when it is non-null. readFrom reads the same tags back. Two static
 * one-element Integer lists tell the stream how to decode the platform and gift_id lists.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayData;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 赛事直播付费赛程信息
 */
public final class SPggLivePayMatchDetail
        extends JceStruct {
    /**
     * Prototype lists, each holding a single Integer 0 set in the static block; the stream uses
     * their element type, not the value, to decode tags 4 and 7.
     */
    static ArrayList<Integer> cache_platform;
    static ArrayList<Integer> cache_gift_id;
    public long anchor_id = 0L;
    public String title = "";
    public int pay_type = 0;
    /**
     * Defaults to 300, and readFrom passes the current value as the fallback. So an object built
     * with the no-argument constructor keeps 300 when tag 3 is missing: a message carrying only
     * tags 0 and 1 decodes with free_watch still 300, while the other ints stay 0.
     */
    public int free_watch = 300;
    /**
     * List fields start null and are written only once they are set.
     */
    public ArrayList<Integer> platform = null;
    public long start_time = 0L;
    public long end_time = 0L;
    public ArrayList<Integer> gift_id = null;
    public int gift_value = 0;
    public String match_id = "";
    public int match_status = 0;
    public String player_id = "";
    public String player_name = "";
    public String match_info = "";

    public SPggLivePayMatchDetail() {
    }

    /**
     * Stores every argument as given, including null strings or lists, which writeTo then omits.
     */
    public SPggLivePayMatchDetail(long anchor_id, String title, int pay_type, int free_watch, ArrayList<Integer> platform, long start_time, long end_time, ArrayList<Integer> gift_id, int gift_value, String match_id, int match_status, String player_id, String player_name, String match_info) {
        this.anchor_id = anchor_id;
        this.title = title;
        this.pay_type = pay_type;
        this.free_watch = free_watch;
        this.platform = platform;
        this.start_time = start_time;
        this.end_time = end_time;
        this.gift_id = gift_id;
        this.gift_value = gift_value;
        this.match_id = match_id;
        this.match_status = match_status;
        this.player_id = player_id;
        this.player_name = player_name;
        this.match_info = match_info;
    }

    /**
     * Tag numbers here must match readFrom; changing one breaks decoding of data written with the
     * old tags.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        if (this.title != null) {
            jceOutputStream.write(this.title, 1);
        }
        jceOutputStream.write(this.pay_type, 2);
        jceOutputStream.write(this.free_watch, 3);
        if (this.platform != null) {
            jceOutputStream.write(this.platform, 4);
        }
        jceOutputStream.write(this.start_time, 5);
        jceOutputStream.write(this.end_time, 6);
        if (this.gift_id != null) {
            jceOutputStream.write(this.gift_id, 7);
        }
        jceOutputStream.write(this.gift_value, 8);
        if (this.match_id != null) {
            jceOutputStream.write(this.match_id, 9);
        }
        jceOutputStream.write(this.match_status, 10);
        if (this.player_id != null) {
            jceOutputStream.write(this.player_id, 11);
        }
        if (this.player_name != null) {
            jceOutputStream.write(this.player_name, 12);
        }
        if (this.match_info != null) {
            jceOutputStream.write(this.match_info, 13);
        }
    }

    /**
     * Longs and ints use their current value as the default for a missing tag. Strings and lists
     * are replaced by whatever the stream returns for their tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.title = jceInputStream.readString(1, false);
        this.pay_type = jceInputStream.read(this.pay_type, 2, false);
        this.free_watch = jceInputStream.read(this.free_watch, 3, false);
        this.platform = ((ArrayList) jceInputStream.read(cache_platform, 4, false));
        this.start_time = jceInputStream.read(this.start_time, 5, false);
        this.end_time = jceInputStream.read(this.end_time, 6, false);
        this.gift_id = ((ArrayList) jceInputStream.read(cache_gift_id, 7, false));
        this.gift_value = jceInputStream.read(this.gift_value, 8, false);
        this.match_id = jceInputStream.readString(9, false);
        this.match_status = jceInputStream.read(this.match_status, 10, false);
        this.player_id = jceInputStream.readString(11, false);
        this.player_name = jceInputStream.readString(12, false);
        this.match_info = jceInputStream.readString(13, false);
    }

    static {
        cache_platform = new ArrayList();
        cache_platform.add(Integer.valueOf(0));
        cache_gift_id = new ArrayList();
        cache_gift_id.add(Integer.valueOf(0));
    }
}
