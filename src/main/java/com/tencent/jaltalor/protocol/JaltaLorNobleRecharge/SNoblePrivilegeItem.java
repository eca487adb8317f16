/*
 * Holds one privilege entry with display texts, normal, gray and popup image URLs, a start and end
 * time, and integer flags, encoded as a JCE struct over tags 0 through 14. writeTo and readFrom
 * visit the tags in the same ascending order. The constructor's argument order also follows tag
 * order, so a new field needs a new tag added consistently to the constructor and to both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNoblePrivilegeItem extends JceStruct {
    public String desc = "";
    /**
     * end_time and start_time are longs sent at tags 6 and 5 exactly as stored, with no unit
     * conversion or ordering check in this class.
     */
    public long end_time = 0;
    public int id = 0;
    public int img_type = 0;
    public String img_url = "";
    /**
     * com_flag and is_gray are plain ints at tags 10 and 9; nothing in this class interprets their
     * values.
     */
    public int com_flag = 0;
    public String gray_img_url = "";
    public int is_gray = 0;
    public String name = "";
    public String other_desc = "";
    public String p_tag = "";
    public String popup_doc_one = "";
    public String popup_doc_two = "";
    public String popup_img_url = "";
    public long start_time = 0;

    public SNoblePrivilegeItem() {
    }

    /**
     * Fifteen arguments in tag order; strings are stored as passed, so a null here makes writeTo
     * omit that tag.
     */
    public SNoblePrivilegeItem(int id, String name, String img_url, String desc, String other_desc, long start_time, long end_time, int img_type, String gray_img_url, int is_gray, int com_flag, String p_tag, String popup_img_url, String popup_doc_one, String popup_doc_two) {
        this.id = id;
        this.name = name;
        this.img_url = img_url;
        this.desc = desc;
        this.other_desc = other_desc;
        this.start_time = start_time;
        this.end_time = end_time;
        this.img_type = img_type;
        this.gray_img_url = gray_img_url;
        this.is_gray = is_gray;
        this.com_flag = com_flag;
        this.p_tag = p_tag;
        this.popup_img_url = popup_img_url;
        this.popup_doc_one = popup_doc_one;
        this.popup_doc_two = popup_doc_two;
    }

    /**
     * Only the string fields are guarded against null; the six numeric fields at tags 0, 5, 6, 7,
     * 9 and 10 are written unconditionally.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.img_url != null) {
            jceOutputStream.write(this.img_url, 2);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 3);
        }
        if (this.other_desc != null) {
            jceOutputStream.write(this.other_desc, 4);
        }
        jceOutputStream.write(this.start_time, 5);
        jceOutputStream.write(this.end_time, 6);
        jceOutputStream.write(this.img_type, 7);
        if (this.gray_img_url != null) {
            jceOutputStream.write(this.gray_img_url, 8);
        }
        jceOutputStream.write(this.is_gray, 9);
        jceOutputStream.write(this.com_flag, 10);
        if (this.p_tag != null) {
            jceOutputStream.write(this.p_tag, 11);
        }
        if (this.popup_img_url != null) {
            jceOutputStream.write(this.popup_img_url, 12);
        }
        if (this.popup_doc_one != null) {
            jceOutputStream.write(this.popup_doc_one, 13);
        }
        if (this.popup_doc_two != null) {
            jceOutputStream.write(this.popup_doc_two, 14);
        }
    }

    /**
     * Each numeric read passes the field's current value as the fallback, so reading into a reused
     * instance keeps its old numbers for any tag the stream lacks.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.img_url = jceInputStream.readString(2, false);
        this.desc = jceInputStream.readString(3, false);
        this.other_desc = jceInputStream.readString(4, false);
        this.start_time = jceInputStream.read(this.start_time, 5, false);
        this.end_time = jceInputStream.read(this.end_time, 6, false);
        this.img_type = jceInputStream.read(this.img_type, 7, false);
        this.gray_img_url = jceInputStream.readString(8, false);
        this.is_gray = jceInputStream.read(this.is_gray, 9, false);
        this.com_flag = jceInputStream.read(this.com_flag, 10, false);
        this.p_tag = jceInputStream.readString(11, false);
        this.popup_img_url = jceInputStream.readString(12, false);
        this.popup_doc_one = jceInputStream.readString(13, false);
        this.popup_doc_two = jceInputStream.readString(14, false);
    }
}
