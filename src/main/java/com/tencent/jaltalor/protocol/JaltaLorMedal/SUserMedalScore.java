/*
 * Holds one medal's per-user score data under tags 0 to 8, including a nested map from Integer key
 * to SUserMedalLevelScore at tag 7. It is the value type of SUserMedalInfo.medals, so decoding a
 * user record decodes these entries in turn. Each nested map is decoded against the static
 * cache_mlevel pattern. When mlevel is null, writeTo leaves out tag 7 and red_point at tag 8
 * follows tag 6 directly.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SUserMedalScore extends JceStruct {
    static Map<Integer, SUserMedalLevelScore> cache_mlevel;
    public int medal_id = 0;
    public int class_type = 0;
    public int list_priority = 0;
    public int curr_score = 0;
    public long last_score_ts = 0;
    public long wear_ts = 0;
    /**
     * As in SUserMedalLevelScore, expire_ts is an int, while last_score_ts and wear_ts are longs.
     */
    public int expire_ts = 0;
    public Map<Integer, SUserMedalLevelScore> mlevel = null;
    public int red_point = 0;

    static {
        HashMap<Integer, SUserMedalLevelScore> levels = new HashMap<>();
        cache_mlevel = levels;
        // One default SUserMedalLevelScore under key 0 gives the stream a sample entry for
        // decoding the level map.
        levels.put(0, new SUserMedalLevelScore());
    }

    public SUserMedalScore() {
    }

    public SUserMedalScore(int medal_id, int class_type, int list_priority, int curr_score, long last_score_ts, long wear_ts, int expire_ts, Map<Integer, SUserMedalLevelScore> mlevel, int red_point) {
        this.medal_id = medal_id;
        this.class_type = class_type;
        this.list_priority = list_priority;
        this.curr_score = curr_score;
        this.last_score_ts = last_score_ts;
        this.wear_ts = wear_ts;
        this.expire_ts = expire_ts;
        // The map is kept by reference without a copy, so the caller's later edits show up in
        // writeTo.
        this.mlevel = mlevel;
        this.red_point = red_point;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.medal_id, 0);
        jceOutputStream.write(this.class_type, 1);
        jceOutputStream.write(this.list_priority, 2);
        jceOutputStream.write(this.curr_score, 3);
        jceOutputStream.write(this.last_score_ts, 4);
        jceOutputStream.write(this.wear_ts, 5);
        jceOutputStream.write(this.expire_ts, 6);
        Map<Integer, SUserMedalLevelScore> levels = this.mlevel;
        if (levels != null) {
            jceOutputStream.write(levels, 7);
        }
        jceOutputStream.write(this.red_point, 8);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.medal_id = jceInputStream.read(this.medal_id, 0, false);
        this.class_type = jceInputStream.read(this.class_type, 1, false);
        this.list_priority = jceInputStream.read(this.list_priority, 2, false);
        this.curr_score = jceInputStream.read(this.curr_score, 3, false);
        this.last_score_ts = jceInputStream.read(this.last_score_ts, 4, false);
        this.wear_ts = jceInputStream.read(this.wear_ts, 5, false);
        this.expire_ts = jceInputStream.read(this.expire_ts, 6, false);
        // The decoded map replaces mlevel outright, whatever it held before readFrom.
        this.mlevel = (Map) jceInputStream.read(cache_mlevel, 7, false);
        this.red_point = jceInputStream.read(this.red_point, 8, false);
    }
}
