/*
 * Carries one order record from the buyer's view (anchor name, id and avatar, skill name,
 * quantity, price, unit, status, comment flag, order number and satisfaction flag) and serializes
 * it with JCE. writeTo and readFrom share tags 0 to 10 in declaration order. Only Strings and
 * numbers appear, so no decoding templates are needed.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AccompanyBuyerOrderInfo extends JceStruct{


    /**
    主播昵称
    **/
    public String anchor_name = "";


    /**
    主播ID
    **/
    public long anchor_id = 0;


    /**
    主播头像
    **/
    public String anchor_face_url = "";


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
    是否已评论
    **/
    public int is_comment = 0;


    /**
    订单id
    **/
    public String billno = "";


    /**
    是否满意
    **/
    public int is_satisfied = 0;

    public AccompanyBuyerOrderInfo() {

    }

    /**
     * Assigns the eleven arguments directly; no range or null checks are applied.
     */
    public AccompanyBuyerOrderInfo(String anchor_name, long anchor_id, String anchor_face_url, String skill_name, int num, int price, String unit_name, int status, int is_comment, String billno, int is_satisfied) {
        this.anchor_name = anchor_name;
        this.anchor_id = anchor_id;
        this.anchor_face_url = anchor_face_url;
        this.skill_name = skill_name;
        this.num = num;
        this.price = price;
        this.unit_name = unit_name;
        this.status = status;
        this.is_comment = is_comment;
        this.billno = billno;
        this.is_satisfied = is_satisfied;
    }

    /**
     * Strings are guarded against null, numbers are not; a missing anchor_face_url skips tag 2
     * while tag 3 and onward are written as usual.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.anchor_name) {
            _os.write(this.anchor_name, 0);
        }
        _os.write(this.anchor_id, 1);
        if (null != this.anchor_face_url) {
            _os.write(this.anchor_face_url, 2);
        }
        if (null != this.skill_name) {
            _os.write(this.skill_name, 3);
        }
        _os.write(this.num, 4);
        _os.write(this.price, 5);
        if (null != this.unit_name) {
            _os.write(this.unit_name, 6);
        }
        _os.write(this.status, 7);
        // Here is_comment is tag 8 and billno is tag 9, unlike AccompanyAnchorOrderInfo where
        // billno is 10 and is_comment is 11, so bytes from one class cannot be decoded with the
        // other.
        _os.write(this.is_comment, 8);
        if (null != this.billno) {
            _os.write(this.billno, 9);
        }
        _os.write(this.is_satisfied, 10);
    }

    /**
     * Reads back by the same eleven tags written above.
     */
    public void readFrom(JceInputStream _is) {
        this.anchor_name = _is.readString(0, false);
        this.anchor_id = _is.read(this.anchor_id, 1, false);
        this.anchor_face_url = _is.readString(2, false);
        this.skill_name = _is.readString(3, false);
        this.num = _is.read(this.num, 4, false);
        this.price = _is.read(this.price, 5, false);
        this.unit_name = _is.readString(6, false);
        this.status = _is.read(this.status, 7, false);
        this.is_comment = _is.read(this.is_comment, 8, false);
        this.billno = _is.readString(9, false);
        this.is_satisfied = _is.read(this.is_satisfied, 10, false);
    }
}
