/*
 * Describes one pairing: two SPlayerInfo structs, a map from string to SAgainstResultItem, two
 * strings and an int, under JCE tags 0 to 5. writeTo writes each reference field only when it is
 * non-null and always writes result_desc. readFrom decodes every tag as optional, using three
 * static templates for the struct and map fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPlayAgainstItem extends JceStruct
{
    /**
     * Separate templates for tags 0 and 1, both created in the static block. They tell the decoder
     * which struct type to build and are not returned as results.
     */
    static SPlayerInfo cache_first_player;
    static SPlayerInfo cache_second_player;
    /**
     * Template with a single entry, an empty string mapped to a new SAgainstResultItem. It fixes
     * the key and value types for tag 2.
     */
    static Map<String, SAgainstResultItem> cache_against_result;
    public SPlayerInfo first_player;
    public SPlayerInfo second_player;
    public Map<String, SAgainstResultItem> against_result;
    public String sRoomId;
    public int result_desc;
    public String chat_room_id;
    
    public SPlayAgainstItem() {
        this.first_player = null;
        this.second_player = null;
        this.against_result = null;
        this.sRoomId = "";
        this.result_desc = 0;
        this.chat_room_id = "";
    }
    
    /**
     * All six fields are reset to defaults and then assigned from the arguments. Null players or a
     * null map stay null and are later dropped from the encoding.
     */
    public SPlayAgainstItem(final SPlayerInfo first_player, final SPlayerInfo second_player, final Map<String, SAgainstResultItem> against_result, final String sRoomId, final int result_desc, final String chat_room_id) {
        this.first_player = null;
        this.second_player = null;
        this.against_result = null;
        this.sRoomId = "";
        this.result_desc = 0;
        this.chat_room_id = "";
        this.first_player = first_player;
        this.second_player = second_player;
        this.against_result = against_result;
        this.sRoomId = sRoomId;
        this.result_desc = result_desc;
        this.chat_room_id = chat_room_id;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A match with only second_player set writes tag 1 but not tag 0. Each player keeps a
        // fixed tag whether or not the other one is present.
        if (this.first_player != null) {
            jceOutputStream.write(this.first_player, 0);
        }
        if (this.second_player != null) {
            jceOutputStream.write(this.second_player, 1);
        }
        if (this.against_result != null) {
            jceOutputStream.write(this.against_result, 2);
        }
        if (this.sRoomId != null) {
            jceOutputStream.write(this.sRoomId, 3);
        }
        // The only primitive field, so tag 4 is written on every call.
        jceOutputStream.write(this.result_desc, 4);
        if (this.chat_room_id != null) {
            jceOutputStream.write(this.chat_room_id, 5);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.first_player = (SPlayerInfo)jceInputStream.read(SPlayAgainstItem.cache_first_player, 0, false);
        this.second_player = (SPlayerInfo)jceInputStream.read(SPlayAgainstItem.cache_second_player, 1, false);
        // The map decode fills in SAgainstResultItem values by running that struct's own readFrom
        // for each entry.
        this.against_result = (Map<String, SAgainstResultItem>)jceInputStream.read(SPlayAgainstItem.cache_against_result, 2, false);
        this.sRoomId = jceInputStream.readString(3, false);
        this.result_desc = jceInputStream.read(this.result_desc, 4, false);
        this.chat_room_id = jceInputStream.readString(5, false);
    }
    
    static {
        // Both player templates are created before the map template, all at class load, so every
        // template is ready before any readFrom runs.
        SPlayAgainstItem.cache_first_player = new SPlayerInfo();
        SPlayAgainstItem.cache_second_player = new SPlayerInfo();
        (SPlayAgainstItem.cache_against_result = new HashMap<String, SAgainstResultItem>()).put("", new SAgainstResultItem());
    }
}
