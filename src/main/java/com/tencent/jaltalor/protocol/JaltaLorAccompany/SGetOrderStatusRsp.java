/*
 * Response body describing one order across nineteen fields on JCE tags 0 to 18: a nested
 * AccompanySkillBaseInfo, a list of SCommentTag, several strings, and ints, longs and one boolean.
 * writeTo emits them in ascending tag order, skipping any null object reference, while primitives
 * are written on every call. readFrom reads the tags back in the same order, using the two static
 * cache fields as prototypes for the nested struct and the tag list. Those cache fields are
 * class-wide state shared by every instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

import java.util.ArrayList;

public final class SGetOrderStatusRsp extends JceStruct {
    /**
     * Blank instance handed to the tag 0 read in readFrom so the decoder knows which struct type
     * to build; it is created once, when the class loads.
     */
    static AccompanySkillBaseInfo cache_skill_info = new AccompanySkillBaseInfo();
    /**
     * Filled in the static block below with one blank SCommentTag, which tells the decoder the
     * element type of tag 7.
     */
    static ArrayList<SCommentTag> cache_comment_tags;
    public long anchor_id = 0;
    public String anchor_face_url = "";
    public String anchor_name = "";
    public String billno = "";
    public long buyer_id = 0;
    public String buyer_name = "";
    public String buyer_face_url = "";
    public long canceler_uid = 0;
    public String comment_content = "";
    public ArrayList<SCommentTag> comment_tags = null;
    public String finished_time = "";
    public int is_comment = 0;
    public boolean is_satisfied = false;
    public String order_time = "";
    public int refund = 0;
    public int num = 0;
    public AccompanySkillBaseInfo skill_info = null;
    public int status = 0;
    public int total_price = 0;

    static {
        cache_comment_tags = new ArrayList();
        cache_comment_tags.add(new SCommentTag());
    }

    public SGetOrderStatusRsp() {
    }

    /**
     * Parameters run in tag order, from skill_info (tag 0) through buyer_face_url (tag 18), not in
     * field declaration order, so a positional call must follow the tag numbers; for example, the
     * 15th argument is anchor_id, which is tag 14.
     */
    public SGetOrderStatusRsp(AccompanySkillBaseInfo skill_info, int num, int status, int is_comment, String billno,
            String order_time, String finished_time, ArrayList<SCommentTag> comment_tags, boolean is_satisfied,
            int refund, String anchor_face_url, String anchor_name, int total_price, String comment_content,
            long anchor_id, long canceler_uid, long buyer_id, String buyer_name, String buyer_face_url) {
        this.skill_info = skill_info;
        this.num = num;
        this.status = status;
        this.is_comment = is_comment;
        this.billno = billno;
        this.order_time = order_time;
        this.finished_time = finished_time;
        this.comment_tags = comment_tags;
        this.is_satisfied = is_satisfied;
        this.refund = refund;
        this.anchor_face_url = anchor_face_url;
        this.anchor_name = anchor_name;
        this.total_price = total_price;
        this.comment_content = comment_content;
        this.anchor_id = anchor_id;
        this.canceler_uid = canceler_uid;
        this.buyer_id = buyer_id;
        this.buyer_name = buyer_name;
        this.buyer_face_url = buyer_face_url;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null nested struct is left out, so tag 0 is missing from the stream and the reader
        // gets no skill_info from it.
        if (this.skill_info != null) {
            jceOutputStream.write(this.skill_info, 0);
        }

        // Primitive fields such as num have no null state, so tags 1 to 3, 8, 9, 12 and 14 to 16
        // are written on every call, even when they hold 0 or false.
        jceOutputStream.write(this.num, 1);
        jceOutputStream.write(this.status, 2);
        jceOutputStream.write(this.is_comment, 3);
        if (this.billno != null) {
            jceOutputStream.write(this.billno, 4);
        }

        if (this.order_time != null) {
            jceOutputStream.write(this.order_time, 5);
        }

        if (this.finished_time != null) {
            jceOutputStream.write(this.finished_time, 6);
        }

        if (this.comment_tags != null) {
            jceOutputStream.write(this.comment_tags, 7);
        }

        jceOutputStream.write(this.is_satisfied, 8);
        jceOutputStream.write(this.refund, 9);
        if (this.anchor_face_url != null) {
            jceOutputStream.write(this.anchor_face_url, 10);
        }

        if (this.anchor_name != null) {
            jceOutputStream.write(this.anchor_name, 11);
        }

        jceOutputStream.write(this.total_price, 12);
        if (this.comment_content != null) {
            jceOutputStream.write(this.comment_content, 13);
        }

        jceOutputStream.write(this.anchor_id, 14);
        jceOutputStream.write(this.canceler_uid, 15);
        jceOutputStream.write(this.buyer_id, 16);
        if (this.buyer_name != null) {
            jceOutputStream.write(this.buyer_name, 17);
        }

        if (this.buyer_face_url != null) {
            jceOutputStream.write(this.buyer_face_url, 18);
        }

    }

    public void readFrom(JceInputStream jceInputStream) {
        this.skill_info = (AccompanySkillBaseInfo)jceInputStream.read(cache_skill_info, 0, false);
        this.num = jceInputStream.read(this.num, 1, false);
        this.status = jceInputStream.read(this.status, 2, false);
        this.is_comment = jceInputStream.read(this.is_comment, 3, false);
        // Strings go through readString, which takes no fallback, so the "" initial values are not
        // kept when a tag such as 4 is absent.
        this.billno = jceInputStream.readString(4, false);
        this.order_time = jceInputStream.readString(5, false);
        this.finished_time = jceInputStream.readString(6, false);
        this.comment_tags = (ArrayList)jceInputStream.read(cache_comment_tags, 7, false);
        this.is_satisfied = jceInputStream.read(this.is_satisfied, 8, false);
        this.refund = jceInputStream.read(this.refund, 9, false);
        this.anchor_face_url = jceInputStream.readString(10, false);
        this.anchor_name = jceInputStream.readString(11, false);
        this.total_price = jceInputStream.read(this.total_price, 12, false);
        this.comment_content = jceInputStream.readString(13, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 14, false);
        this.canceler_uid = jceInputStream.read(this.canceler_uid, 15, false);
        this.buyer_id = jceInputStream.read(this.buyer_id, 16, false);
        this.buyer_name = jceInputStream.readString(17, false);
        this.buyer_face_url = jceInputStream.readString(18, false);
    }
}
