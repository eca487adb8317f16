/*
 * Describes one emoji: ids, name, description text, material strings, a display sequence, a map of
 * static sub-emoji keyed by Integer, and a type. Both emoji response lists in this package use it
 * as their element. writeTo encodes the fields under tags 0 to 9 in order, and readFrom decodes
 * the same tags, so any new field needs a new tag in both methods. Int fields are always written,
 * while strings and the map are skipped when null. The static map template lets readFrom decode
 * tag 8 into SVCStaticEmoijItem values.
 */
package com.tencent.jaltalor.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description: 表情信息 </p>
 */
public final class SVCEmoijItem extends JceStruct {

    public int emoij_id = 0;
    public String emoij_name = "";
    public String description_title = "";
    public String description_content = "";
    public String dynamic_face_emoij_material = "";
    public String dynamic_panel_emoij_material = "";
    public String static_panel_emoij_material = "";
    public int sequence = 0;
    /**
     * Null by default, so a newly built item writes no tag 8 until a map is assigned.
     */
    public Map<Integer, SVCStaticEmoijItem> static_emoij_material_list = null;
    public int type = 0;

    public SVCEmoijItem() {
    }

    public SVCEmoijItem(int emoij_id, String emoij_name, String description_title, String description_content, String dynamic_face_emoij_material, String dynamic_panel_emoij_material, String static_panel_emoij_material, int sequence, Map<Integer, SVCStaticEmoijItem> static_emoij_material_list, int type) {
        this.emoij_id = emoij_id;
        this.emoij_name = emoij_name;
        this.description_title = description_title;
        this.description_content = description_content;
        this.dynamic_face_emoij_material = dynamic_face_emoij_material;
        this.dynamic_panel_emoij_material = dynamic_panel_emoij_material;
        this.static_panel_emoij_material = static_panel_emoij_material;
        this.sequence = sequence;
        this.static_emoij_material_list = static_emoij_material_list;
        this.type = type;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emoij_id, 0);
        if (null != this.emoij_name) {
            jceOutputStream.write(this.emoij_name, 1);
        }
        if (null != this.description_title) {
            jceOutputStream.write(this.description_title, 2);
        }
        if (null != this.description_content) {
            jceOutputStream.write(this.description_content, 3);
        }
        if (null != this.dynamic_face_emoij_material) {
            jceOutputStream.write(this.dynamic_face_emoij_material, 4);
        }
        if (null != this.dynamic_panel_emoij_material) {
            jceOutputStream.write(this.dynamic_panel_emoij_material, 5);
        }
        if (null != this.static_panel_emoij_material) {
            jceOutputStream.write(this.static_panel_emoij_material, 6);
        }
        // sequence is always written, so a value of 0 is sent explicitly rather than omitted.
        jceOutputStream.write(this.sequence, 7);
        if (null != this.static_emoij_material_list) {
            jceOutputStream.write(this.static_emoij_material_list, 8);
        }
        // type goes last under tag 9, after the optional map; readFrom reads the tags in the same
        // order.
        jceOutputStream.write(this.type, 9);
    }

    /**
     * Decoding template for tag 8: one Integer key paired with a default SVCStaticEmoijItem tells
     * the JCE reader to build Integer keys and SVCStaticEmoijItem values.
     */
    static Map<Integer, SVCStaticEmoijItem> cache_static_emoij_material_list = new HashMap<Integer, SVCStaticEmoijItem>();

    static {
        Integer key = 0;
        com.tencent.jaltalor.protocol.JaltaLorEmoji.SVCStaticEmoijItem value = new com.tencent.jaltalor.protocol.JaltaLorEmoji.SVCStaticEmoijItem();
        cache_static_emoij_material_list.put(key, value);
    }

    static int cache_type = 0;

    static {
        cache_type = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the current value as the fallback, so missing tags keep the
        // defaults, such as 0 for emoij_id on a fresh item.
        this.emoij_id = jceInputStream.read(this.emoij_id, 0, false);
        this.emoij_name = jceInputStream.readString(1, false);
        this.description_title = jceInputStream.readString(2, false);
        this.description_content = jceInputStream.readString(3, false);
        this.dynamic_face_emoij_material = jceInputStream.readString(4, false);
        this.dynamic_panel_emoij_material = jceInputStream.readString(5, false);
        this.static_panel_emoij_material = jceInputStream.readString(6, false);
        this.sequence = jceInputStream.read(this.sequence, 7, false);
        // The unchecked cast relies on the template above matching the element types the sender
        // wrote under tag 8.
        this.static_emoij_material_list = (Map<Integer, SVCStaticEmoijItem>) jceInputStream.read(cache_static_emoij_material_list, 8, false);
        this.type = jceInputStream.read(this.type, 9, false);
    }
}
