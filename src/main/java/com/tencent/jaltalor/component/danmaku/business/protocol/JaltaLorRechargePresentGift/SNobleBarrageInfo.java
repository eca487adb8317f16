/*
 * Holds twenty barrage display settings (colour strings, picture strings, two ints and one
 * Integer-to-String map) and serializes them as JCE tags 0 through 19. Fields are declared
 * alphabetically, but the constructor, readFrom and writeTo all follow tag order, so the tag
 * numbers, not the declaration order, fix the wire layout. readFrom assigns every field from its
 * own tag. writeTo emits the two ints unconditionally and every other field only when it is
 * non-null. Changing a tag number breaks compatibility with any peer that encodes or decodes this
 * struct.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SNobleBarrageInfo
        extends JceStruct {
    /**
     * Static template map holding a single 0 → "" entry. readFrom hands it to the stream so tag 14
     * is decoded as Integer keys with String values. It is shared by all instances and is separate
     * from the pic_hori_tail field.
     */
    static Map<Integer, String> cache_pic_hori_tail = new HashMap();
    public String back_color = "";
    public String barrage_color = "";
    public int barrage_time = 0;
    public String box_color = "";
    public String dark_color_end = "";
    public String dark_color_start = "";
    public String frame_color = "";
    public int is_support_anim = 0;
    public String light_color_end = "";
    public String light_color_start = "";
    public String pic_clas = "";
    public String pic_clas_shading = "";
    public String pic_hori = "";
    public String pic_hori_head = "";
    public String pic_hori_mid = "";
    /**
     * Starts null rather than empty, so a freshly built object writes no tag 14 until a map is
     * assigned.
     */
    public Map<Integer, String> pic_hori_tail = null;
    public String pic_veri = "";
    public String pic_veri_back = "";
    public String pic_veri_frame = "";
    public String pic_veri_shading = "";

    static {
        Integer key = Integer.valueOf(0);
        cache_pic_hori_tail.put(key, "");
    }

    public SNobleBarrageInfo() {
    }

    /**
     * Parameters are in tag order (0 to 19), which differs from the alphabetical field order
     * above. Match arguments by name when calling this, since most are Strings and a swapped pair
     * would still compile.
     */
    public SNobleBarrageInfo(String box_color, String barrage_color, int barrage_time, String pic_clas, String pic_hori, String pic_veri, String frame_color, String back_color, String pic_veri_frame, String pic_veri_back, String pic_clas_shading, int is_support_anim, String pic_hori_head, String pic_hori_mid, Map<Integer, String> pic_hori_tail, String pic_veri_shading, String dark_color_start, String dark_color_end, String light_color_start, String light_color_end) {
        this.box_color = box_color;
        this.barrage_color = barrage_color;
        this.barrage_time = barrage_time;
        this.pic_clas = pic_clas;
        this.pic_hori = pic_hori;
        this.pic_veri = pic_veri;
        this.frame_color = frame_color;
        this.back_color = back_color;
        this.pic_veri_frame = pic_veri_frame;
        this.pic_veri_back = pic_veri_back;
        this.pic_clas_shading = pic_clas_shading;
        this.is_support_anim = is_support_anim;
        this.pic_hori_head = pic_hori_head;
        this.pic_hori_mid = pic_hori_mid;
        this.pic_hori_tail = pic_hori_tail;
        this.pic_veri_shading = pic_veri_shading;
        this.dark_color_start = dark_color_start;
        this.dark_color_end = dark_color_end;
        this.light_color_start = light_color_start;
        this.light_color_end = light_color_end;
    }

    public void readFrom(JceInputStream _is) {
        this.box_color = _is.readString(0, false);
        this.barrage_color = _is.readString(1, false);
        // The int reads pass the current value as the default, so if tag 2 is absent, barrage_time
        // keeps what it held before: 0 for a new object.
        this.barrage_time = _is.read(this.barrage_time, 2, false);
        this.pic_clas = _is.readString(3, false);
        this.pic_hori = _is.readString(4, false);
        this.pic_veri = _is.readString(5, false);
        this.frame_color = _is.readString(6, false);
        this.back_color = _is.readString(7, false);
        this.pic_veri_frame = _is.readString(8, false);
        this.pic_veri_back = _is.readString(9, false);
        this.pic_clas_shading = _is.readString(10, false);
        // The same default rule applies to tag 11: a missing is_support_anim leaves the prior
        // value unchanged.
        this.is_support_anim = _is.read(this.is_support_anim, 11, false);
        this.pic_hori_head = _is.readString(12, false);
        this.pic_hori_mid = _is.readString(13, false);
        this.pic_hori_tail = ((Map) _is.read(cache_pic_hori_tail, 14, false));
        this.pic_veri_shading = _is.readString(15, false);
        this.dark_color_start = _is.readString(16, false);
        this.dark_color_end = _is.readString(17, false);
        this.light_color_start = _is.readString(18, false);
        this.light_color_end = _is.readString(19, false);
    }

    public void writeTo(JceOutputStream _os) {
        if (this.box_color != null) {
            _os.write(this.box_color, 0);
        }
        if (this.barrage_color != null) {
            _os.write(this.barrage_color, 1);
        }
        // Primitive ints are always written, so even a barrage_time of 0 appears on the wire. A
        // null string is left out entirely instead; for example, an object whose only null field
        // is pic_hori writes 19 of the 20 tags.
        _os.write(this.barrage_time, 2);
        if (this.pic_clas != null) {
            _os.write(this.pic_clas, 3);
        }
        if (this.pic_hori != null) {
            _os.write(this.pic_hori, 4);
        }
        if (this.pic_veri != null) {
            _os.write(this.pic_veri, 5);
        }
        if (this.frame_color != null) {
            _os.write(this.frame_color, 6);
        }
        if (this.back_color != null) {
            _os.write(this.back_color, 7);
        }
        if (this.pic_veri_frame != null) {
            _os.write(this.pic_veri_frame, 8);
        }
        if (this.pic_veri_back != null) {
            _os.write(this.pic_veri_back, 9);
        }
        if (this.pic_clas_shading != null) {
            _os.write(this.pic_clas_shading, 10);
        }
        _os.write(this.is_support_anim, 11);
        if (this.pic_hori_head != null) {
            _os.write(this.pic_hori_head, 12);
        }
        if (this.pic_hori_mid != null) {
            _os.write(this.pic_hori_mid, 13);
        }
        if (this.pic_hori_tail != null) {
            _os.write(this.pic_hori_tail, 14);
        }
        if (this.pic_veri_shading != null) {
            _os.write(this.pic_veri_shading, 15);
        }
        if (this.dark_color_start != null) {
            _os.write(this.dark_color_start, 16);
        }
        if (this.dark_color_end != null) {
            _os.write(this.dark_color_end, 17);
        }
        if (this.light_color_start != null) {
            _os.write(this.light_color_start, 18);
        }
        if (this.light_color_end != null) {
            _os.write(this.light_color_end, 19);
        }
    }
}
