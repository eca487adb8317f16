/*
 * Carries the state of a game running in a voice chat room as a JCE struct under tags 0 to 6: game
 * type, start and end times, score visibility, step and step time, and extra key-value data. The
 * scalar fields are always written. ext_info is written only when non-null and is decoded against
 * cache_ext_info, a one-entry String-to-String template filled in the static block.
 * SPGGVoiceChatInfo embeds this struct under its tag 4.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPGGVoiceChatGameBaseInfo extends JceStruct {

    static int cache_step;
    static Map<String, String> cache_ext_info = new HashMap<>();
    public int game_type = 0;
    public long start_ts = 0L;
    public long end_ts = 0L;
    /**
     * Defaults to true, so a stream without tag 3 decodes with the score shown, because the read
     * returns this current value.
     */
    public boolean show_score = true;
    public int step = 0;
    public long step_ts = 0L;
    public Map<String, String> ext_info = null;

    public SPGGVoiceChatGameBaseInfo() {
    }

    public SPGGVoiceChatGameBaseInfo(int game_type, long start_ts, long end_ts, boolean show_score, int step, long step_ts, Map<String, String> ext_info) {
        this.game_type = game_type;
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.show_score = show_score;
        this.step = step;
        this.step_ts = step_ts;
        this.ext_info = ext_info;
    }

    public void writeTo(JceOutputStream jce) {
        jce.write(this.game_type, 0);
        jce.write(this.start_ts, 1);
        jce.write(this.end_ts, 2);
        jce.write(this.show_score, 3);
        jce.write(this.step, 4);
        jce.write(this.step_ts, 5);
        if (this.ext_info != null) {
            jce.write(this.ext_info, 6);
        }
    }

    public void readFrom(JceInputStream jce) {
        this.game_type = jce.read(this.game_type, 0, false);
        this.start_ts = jce.read(this.start_ts, 1, false);
        this.end_ts = jce.read(this.end_ts, 2, false);
        this.show_score = jce.read(this.show_score, 3, false);
        this.step = jce.read(this.step, 4, false);
        this.step_ts = jce.read(this.step_ts, 5, false);
        // The template supplies the key and value types, and the unchecked cast assumes the stream
        // matches them.
        this.ext_info = (Map<String, String>)jce.read((Object)this.cache_ext_info, 6, false);
    }

    static {
        cache_ext_info.put("", "");
    }
}
