/*
 * Full configuration of one medal, encoded at tags 0 to 17. The fields are medal_id, class_type,
 * list_priority, timestamps, status, medal_name and medal_text, the level_count, expire, obtain
 * and start/end fields, the mlevel map, and two can_release flags. writeTo emits the tags in
 * ascending order and leaves out only medal_name, medal_text and mlevel when they are null.
 * readFrom reads the same tags in the same order, so a new field needs the same tag in both
 * methods. Values of mlevel are SMedalConfLevelItem records.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SMedalConfBase extends JceStruct {
    public int medal_id = 0;
    public int class_type = 0;
    public int list_priority = 0;
    public long create_ts = 0L;
    public long update_ts = 0L;
    public int status = 0;
    public String medal_name = "";
    public String medal_text = "";
    /**
     * level_count is carried as a plain value, and nothing here checks it against the number of
     * entries in mlevel.
     */
    public int level_count = 0;
    public int expire_type = 0;
    /**
     * expire_ts is an int, while create_ts, update_ts, start_ts and end_ts are longs. Changing its
     * type changes how the stream writes and reads tag 10.
     */
    public int expire_ts = 0;
    public int obtain_type = 0;
    public int obtain_topn = 0;
    public long start_ts = 0L;
    public long end_ts = 0L;
    /**
     * Level entries keyed by Integer. The field stays null until assigned or decoded, and while
     * null it is omitted from the stream.
     */
    public Map<Integer, SMedalConfLevelItem> mlevel = null;
    public int can_release_pre = 0;
    public int can_release_release = 0;

    public SMedalConfBase() {
    }

    public SMedalConfBase(int medal_id, int class_type, int list_priority, long create_ts, long update_ts, int status, String medal_name, String medal_text, int level_count, int expire_type, int expire_ts, int obtain_type, int obtain_topn, long start_ts, long end_ts, Map<Integer, SMedalConfLevelItem> mlevel, int can_release_pre, int can_release_release) {
        this.medal_id = medal_id;
        this.class_type = class_type;
        this.list_priority = list_priority;
        this.create_ts = create_ts;
        this.update_ts = update_ts;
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
        this.mlevel = mlevel;
        this.can_release_pre = can_release_pre;
        this.can_release_release = can_release_release;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.medal_id, 0);
        stream.write(this.class_type, 1);
        stream.write(this.list_priority, 2);
        stream.write(this.create_ts, 3);
        stream.write(this.update_ts, 4);
        stream.write(this.status, 5);
        if (null != this.medal_name) {
            stream.write(this.medal_name, 6);
        }

        if (null != this.medal_text) {
            stream.write(this.medal_text, 7);
        }

        stream.write(this.level_count, 8);
        stream.write(this.expire_type, 9);
        stream.write(this.expire_ts, 10);
        stream.write(this.obtain_type, 11);
        stream.write(this.obtain_topn, 12);
        stream.write(this.start_ts, 13);
        stream.write(this.end_ts, 14);
        if (null != this.mlevel) {
            stream.write(this.mlevel, 15);
        }

        stream.write(this.can_release_pre, 16);
        stream.write(this.can_release_release, 17);
    }

    /**
     * One-entry template map, key 0 with an empty SMedalConfLevelItem, shared by all instances.
     * readFrom passes it so tag 15 decodes into Integer keys and SMedalConfLevelItem values.
     */
    static Map<Integer, SMedalConfLevelItem> cache_mlevel;

    public void readFrom(JceInputStream stream) {
        this.medal_id = stream.read(this.medal_id, 0, false);
        this.class_type = stream.read(this.class_type, 1, false);
        this.list_priority = stream.read(this.list_priority, 2, false);
        this.create_ts = stream.read(this.create_ts, 3, false);
        this.update_ts = stream.read(this.update_ts, 4, false);
        this.status = stream.read(this.status, 5, false);
        // The two strings are read without a fallback value. They are set from readString's result
        // rather than kept when tag 6 or 7 is absent.
        this.medal_name = stream.readString(6, false);
        this.medal_text = stream.readString(7, false);
        this.level_count = stream.read(this.level_count, 8, false);
        this.expire_type = stream.read(this.expire_type, 9, false);
        this.expire_ts = stream.read(this.expire_ts, 10, false);
        this.obtain_type = stream.read(this.obtain_type, 11, false);
        this.obtain_topn = stream.read(this.obtain_topn, 12, false);
        this.start_ts = stream.read(this.start_ts, 13, false);
        this.end_ts = stream.read(this.end_ts, 14, false);
        this.mlevel = (Map) stream.read(cache_mlevel, 15, false);
        this.can_release_pre = stream.read(this.can_release_pre, 16, false);
        this.can_release_release = stream.read(this.can_release_release, 17, false);
    }

    static {
        cache_mlevel = new HashMap<Integer, SMedalConfLevelItem>();
        Integer key = Integer.valueOf(0);
        SMedalConfLevelItem levelItem = new SMedalConfLevelItem();
        cache_mlevel.put(key, levelItem);
    }

}
