/*
 * Describes a medal configuration as fourteen tagged JCE fields, tags 0 to 13. These are ints and
 * longs for ids, ordering, status, level count, expiry, obtain rules and a start_ts/end_ts range,
 * two strings, and a map from Integer key to SMedalConfLevelItem. writeTo emits the fields in tag
 * order and omits null strings and a null map. readFrom decodes the same tags, using the static
 * cache_mlevel map as the pattern for the map field.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SSetMedalConfReq extends JceStruct {
    /**
     * Shared by every instance and every readFrom call; the static initializer fills it once.
     */
    static Map<Integer, SMedalConfLevelItem> cache_mlevel;
    public int medal_id = 0;
    public int class_type = 0;
    public int list_priority = 0;
    public int status = 0;
    public String medal_name = "";
    public String medal_text = "";
    public int level_count = 0;
    public int expire_type = 0;
    public int expire_ts = 0;
    public int obtain_type = 0;
    public int obtain_topn = 0;
    public long start_ts = 0L;
    public long end_ts = 0L;
    /**
     * Defaults to null, not an empty map, so a request built with the no-argument constructor
     * omits tag 13 on write.
     */
    public Map<Integer, SMedalConfLevelItem> mlevel = null;

    static {
        HashMap<Integer, SMedalConfLevelItem> levels = new HashMap<>();
        cache_mlevel = levels;
        // The single entry, key 0 with a default SMedalConfLevelItem, gives the stream a sample
        // key and value to decode map entries against.
        levels.put(0, new SMedalConfLevelItem());
    }

    public SSetMedalConfReq() {
    }

    public SSetMedalConfReq(int medal_id, int class_type, int list_priority, int status, String medal_name, String medal_text, int level_count, int expire_type, int expire_ts, int obtain_type, int obtain_topn, long start_ts, long end_ts, Map<Integer, SMedalConfLevelItem> mlevel) {
        this.medal_id = medal_id;
        this.class_type = class_type;
        this.list_priority = list_priority;
        this.status = status;
        this.medal_name = medal_name;
        this.medal_text = medal_text;
        this.level_count = level_count;
        this.expire_type = expire_type;
        this.expire_ts = expire_ts;
        this.obtain_type = obtain_type;
        this.obtain_topn = obtain_topn;
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        // The caller's map is stored by reference without a copy, so later changes to it show up
        // in what writeTo sends.
        this.mlevel = mlevel;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.medal_id, 0);
        jceOutputStream.write(this.class_type, 1);
        jceOutputStream.write(this.list_priority, 2);
        jceOutputStream.write(this.status, 3);
        // Null strings and a null map skip their tags, leaving gaps that the reader handles as
        // absent optional fields.
        String medalName = this.medal_name;
        if (medalName != null) {
            jceOutputStream.write(medalName, 4);
        }
        String medalText = this.medal_text;
        if (medalText != null) {
            jceOutputStream.write(medalText, 5);
        }
        jceOutputStream.write(this.level_count, 6);
        jceOutputStream.write(this.expire_type, 7);
        jceOutputStream.write(this.expire_ts, 8);
        jceOutputStream.write(this.obtain_type, 9);
        jceOutputStream.write(this.obtain_topn, 10);
        // start_ts and end_ts are written as longs, while expire_ts above is an int.
        jceOutputStream.write(this.start_ts, 11);
        jceOutputStream.write(this.end_ts, 12);
        Map<Integer, SMedalConfLevelItem> levels = this.mlevel;
        if (levels != null) {
            jceOutputStream.write(levels, 13);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.medal_id = jceInputStream.read(this.medal_id, 0, false);
        this.class_type = jceInputStream.read(this.class_type, 1, false);
        this.list_priority = jceInputStream.read(this.list_priority, 2, false);
        this.status = jceInputStream.read(this.status, 3, false);
        // Strings are read with no fallback and assigned unconditionally, so an absent tag 4 or 5
        // replaces the empty-string initializer with whatever readString returns.
        this.medal_name = jceInputStream.readString(4, false);
        this.medal_text = jceInputStream.readString(5, false);
        this.level_count = jceInputStream.read(this.level_count, 6, false);
        this.expire_type = jceInputStream.read(this.expire_type, 7, false);
        this.expire_ts = jceInputStream.read(this.expire_ts, 8, false);
        this.obtain_type = jceInputStream.read(this.obtain_type, 9, false);
        this.obtain_topn = jceInputStream.read(this.obtain_topn, 10, false);
        this.start_ts = jceInputStream.read(this.start_ts, 11, false);
        this.end_ts = jceInputStream.read(this.end_ts, 12, false);
        // cache_mlevel is passed as the pattern for tag 13. The result replaces any map set on
        // mlevel before decoding.
        this.mlevel = (Map) jceInputStream.read(cache_mlevel, 13, false);
    }
}
