/*
 * Carries one order record (buyer name, id and avatar, skill name and id, quantity, price, unit,
 * status, latest confirm time, order number, comment and satisfaction flags) and serializes it
 * with JCE. writeTo and readFrom use tags 0 to 12, one per field in declaration order. Every field
 * is a String, int or long, so no static templates are needed for decoding.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AccompanyAnchorOrderInfo extends JceStruct{


    /**
    买家昵称
    **/
    public String buyer_name = "";


    /**
    买家ID
    **/
    public long buyer_id = 0;


    /**
    买家头像
    **/
    public String buyer_face_url = "";


    /**
    技能名称
    **/
    public String skill_name = "";


    /**
    购买数量
    **/
    public int num = 0;


    /**
    价格
    **/
    public int price = 0;


    /**
    单位名称
    **/
    public String unit_name = "";


    /**
    状态
    **/
    public int status = 0;


    /**
    最晚确认时间
    **/
    public int latest_confirm_time = 0;


    /**
    技能id
    **/
    public int skill_id = 0;


    /**
    订单id
    **/
    public String billno = "";


    /**
    是否已评论
    **/
    public int is_comment = 0;


    /**
    是否满意
    **/
    public int is_satisfied = 0;

    public AccompanyAnchorOrderInfo() {

    }

    /**
     * Copies all thirteen arguments into the matching fields without validation; null Strings are
     * accepted here and handled later by writeTo skipping them.
     */
    public AccompanyAnchorOrderInfo(String buyer_name, long buyer_id, String buyer_face_url, String skill_name, int num, int price, String unit_name, int status, int latest_confirm_time, int skill_id, String billno, int is_comment, int is_satisfied) {
        this.buyer_name = buyer_name;
        this.buyer_id = buyer_id;
        this.buyer_face_url = buyer_face_url;
        this.skill_name = skill_name;
        this.num = num;
        this.price = price;
        this.unit_name = unit_name;
        this.status = status;
        this.latest_confirm_time = latest_confirm_time;
        this.skill_id = skill_id;
        this.billno = billno;
        this.is_comment = is_comment;
        this.is_satisfied = is_satisfied;
    }

    /**
     * ints and the long buyer_id are written unconditionally; the four String fields are guarded,
     * so a null billno, for example, omits tag 10 instead of failing.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.buyer_name) {
            _os.write(this.buyer_name, 0);
        }
        _os.write(this.buyer_id, 1);
        if (null != this.buyer_face_url) {
            _os.write(this.buyer_face_url, 2);
        }
        if (null != this.skill_name) {
            _os.write(this.skill_name, 3);
        }
        _os.write(this.num, 4);
        _os.write(this.price, 5);
        if (null != this.unit_name) {
            _os.write(this.unit_name, 6);
        }
        // status, latest_confirm_time and skill_id occupy consecutive tags 7, 8 and 9; inserting a
        // field between them would shift tags and break agreement with readFrom and any peer using
        // these numbers.
        _os.write(this.status, 7);
        _os.write(this.latest_confirm_time, 8);
        _os.write(this.skill_id, 9);
        if (null != this.billno) {
            _os.write(this.billno, 10);
        }
        _os.write(this.is_comment, 11);
        _os.write(this.is_satisfied, 12);
    }

    /**
     * Mirror of writeTo: each field is fetched by its tag, so the order of these statements
     * matters less than the tag numbers matching the writer.
     */
    public void readFrom(JceInputStream _is) {
        this.buyer_name = _is.readString(0, false);
        this.buyer_id = _is.read(this.buyer_id, 1, false);
        this.buyer_face_url = _is.readString(2, false);
        this.skill_name = _is.readString(3, false);
        this.num = _is.read(this.num, 4, false);
        this.price = _is.read(this.price, 5, false);
        this.unit_name = _is.readString(6, false);
        this.status = _is.read(this.status, 7, false);
        this.latest_confirm_time = _is.read(this.latest_confirm_time, 8, false);
        this.skill_id = _is.read(this.skill_id, 9, false);
        this.billno = _is.readString(10, false);
        this.is_comment = _is.read(this.is_comment, 11, false);
        this.is_satisfied = _is.read(this.is_satisfied, 12, false);
    }
}
