/*
 * Describes a voice chat room session as a JCE struct under tags 0 to 13: identifiers, anchor and
 * host ids, start and end times, duration, title, play state and type, background URLs, brief text
 * and layout style. String and map fields are written only when non-null, and every read is
 * optional. The bg_url map is decoded against cache_bg_url, a one-entry String-to-String template,
 * so the reader builds a map of strings. SPGGVoiceChatInfo embeds an instance of this class under
 * its tag 0.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPGGVoiceChatBaseInfo extends JceStruct {

    /**
     * Decoding template shared by every instance. Its one entry fixes both the key type and the
     * value type.
     */
    static Map<String, String> cache_bg_url = new HashMap();
    static int cache_on_board_style = 0;
    public String voice_chat_id = "";
    public long anchor_id = 0L;
    public String voice_chat_room_id = "";
    public long start_tm = 0L;
    public long end_tm = 0L;
    public int duration = 0;
    public String title = "";
    public int play_state = 0;
    public long host_id = 0L;
    public int play_type = 0;
    public Map<String, String> bg_url = null;
    public String brief = "";
    public int bg_id = 0;
    public int on_board_style = 0;

    public SPGGVoiceChatBaseInfo() {
    }

    /**
     * The map reference is stored as passed, so later changes to the caller's map are visible
     * through this object.
     */
    public SPGGVoiceChatBaseInfo(String voice_chat_id, long anchor_id, String voice_chat_room_id,
        long start_tm, long end_tm, int duration, String title, int play_state, long host_id, int play_type, Map<String, String> bg_url, String brief, int bg_id, int on_board_style) {
        this.voice_chat_id = voice_chat_id;
        this.anchor_id = anchor_id;
        this.voice_chat_room_id = voice_chat_room_id;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.duration = duration;
        this.title = title;
        this.play_state = play_state;
        this.host_id = host_id;
        this.play_type = play_type;
        this.bg_url = bg_url;
        this.brief = brief;
        this.bg_id = bg_id;
        this.on_board_style = on_board_style;
    }

    /**
     * Fields are written in ascending tag order, the same order in which readFrom requests them. A
     * new field needs the same unused tag in both methods.
     */
    public void writeTo(JceOutputStream jce) {
        if (this.voice_chat_id != null) {
            jce.write(this.voice_chat_id, 0);
        }
        jce.write(this.anchor_id, 1);
        if (this.voice_chat_room_id != null) {
            jce.write(this.voice_chat_room_id, 2);
        }
        jce.write(this.start_tm, 3);
        jce.write(this.end_tm, 4);
        jce.write(this.duration, 5);
        if (this.title != null) {
            jce.write(this.title, 6);
        }
        jce.write(this.play_state, 7);
        jce.write(this.host_id, 8);
        jce.write(this.play_type, 9);
        // A null map is left out of the stream entirely rather than written as empty.
        if (this.bg_url != null) {
            jce.write(this.bg_url, 10);
        }
        if (this.brief != null) {
            jce.write(this.brief, 11);
        }
        jce.write(this.bg_id, 12);
        jce.write(this.on_board_style, 13);
    }

    public void readFrom(JceInputStream jce) {
        this.voice_chat_id = jce.readString(0, false);
        this.anchor_id = jce.read(this.anchor_id, 1, false);
        this.voice_chat_room_id = jce.readString(2, false);
        this.start_tm = jce.read(this.start_tm, 3, false);
        this.end_tm = jce.read(this.end_tm, 4, false);
        this.duration = jce.read(this.duration, 5, false);
        this.title = jce.readString(6, false);
        this.play_state = jce.read(this.play_state, 7, false);
        this.host_id = jce.read(this.host_id, 8, false);
        this.play_type = jce.read(this.play_type, 9, false);
        // The map is read through the template object rather than a typed call, which is why the
        // result needs a cast.
        this.bg_url = (Map<String, String>)jce.read((Object)this.cache_bg_url, 10, false);
        this.brief = jce.readString(11, false);
        this.bg_id = jce.read(this.bg_id, 12, false);
        this.on_board_style = jce.read(this.on_board_style, 13, false);
    }

    static {
        // The reader learns the key and value types from this single sample entry.
        cache_bg_url.put("", "");
    }
}
