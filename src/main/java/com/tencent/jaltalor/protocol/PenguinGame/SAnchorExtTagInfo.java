/*
 * Carries a string program_id and three maps from integer keys to STagInfoData, encoded and
 * decoded in the JCE tagged format. writeTo emits tags 0 to 3 in ascending order and readFrom
 * reads the same tags back in that order, so the tag numbers in the two methods must stay paired.
 * The static sample maps are shared by all instances and serve only to give the input stream the
 * key and value types it must build when decoding each map.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SAnchorExtTagInfo extends JceStruct {
    /**
     * Each sample map holds exactly one entry, an Integer key with a default STagInfoData, which
     * is what lets the reader learn the map's element types; keep one entry of these types in
     * each.
     */
    static Map<Integer, STagInfoData> cache_game_tag_list;
    static Map<Integer, STagInfoData> cache_operation_tag_list;
    static Map<Integer, STagInfoData> cache_play_tag_list;
    public Map<Integer, STagInfoData> game_tag_list = null;
    public Map<Integer, STagInfoData> operation_tag_list = null;
    public String program_id = "";
    public Map<Integer, STagInfoData> play_tag_list = null;

    static {
        cache_game_tag_list = new HashMap();
        cache_game_tag_list.put(Integer.valueOf(0), new STagInfoData());
        cache_operation_tag_list = new HashMap();
        cache_operation_tag_list.put(Integer.valueOf(0), new STagInfoData());
        cache_play_tag_list = new HashMap();
        cache_play_tag_list.put(Integer.valueOf(0), new STagInfoData());
    }

    public SAnchorExtTagInfo() {
    }

    public SAnchorExtTagInfo(String program_id, Map<Integer, STagInfoData> game_tag_list, Map<Integer, STagInfoData> operation_tag_list, Map<Integer, STagInfoData> play_tag_list) {
        this.program_id = program_id;
        this.game_tag_list = game_tag_list;
        this.operation_tag_list = operation_tag_list;
        this.play_tag_list = play_tag_list;
    }

    /**
     * A null field is skipped, so its tag is simply absent from the output; a default-constructed
     * instance writes only tag 0 with program_id's initial value and leaves out all three maps.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.program_id != null) {
            _os.write(this.program_id, 0);
        }
        if (this.game_tag_list != null) {
            _os.write(this.game_tag_list, 1);
        }
        if (this.operation_tag_list != null) {
            _os.write(this.operation_tag_list, 2);
        }
        if (this.play_tag_list != null) {
            _os.write(this.play_tag_list, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.program_id = _is.readString(0, false);
        this.game_tag_list = (Map) _is.read(cache_game_tag_list, 1, false);
        this.operation_tag_list = (Map) _is.read(cache_operation_tag_list, 2, false);
        this.play_tag_list = (Map) _is.read(cache_play_tag_list, 3, false);
    }
}
