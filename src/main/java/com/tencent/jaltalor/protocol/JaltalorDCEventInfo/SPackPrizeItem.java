/*
 * Describes one reward in a prize pack as JCE tags 0 to 5: id, name, picture, count, copy and
 * remark. It is the element type of SDCLiveRoomPrizeExt.prize_list. writeTo always emits the three
 * ints and skips null strings, and readFrom reads all six tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltalorDCEventInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPackPrizeItem extends JceStruct {

    /** 奖励ID*/
    public int id = 0;

    /** 奖励名字*/
    public String name = "";

    /** 奖励图片*/
    public String pic = "";

    /** 数量*/
    public int num = 0;

    /** 奖励文案*/
    public int prize_copy = 0;

    /** 备注*/
    public String remark = "";

    public SPackPrizeItem() {

    }

    public SPackPrizeItem(int id, String name, String pic, int num, int prize_copy, String remark) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.num = num;
        this.prize_copy = prize_copy;
        this.remark = remark;
    }

    /**
     * Tags are written in ascending order from 0 to 5, the same order readFrom consumes them.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        if (null != this.pic) {
            _os.write(this.pic, 2);
        }
        _os.write(this.num, 3);
        _os.write(this.prize_copy, 4);
        if (null != this.remark) {
            _os.write(this.remark, 5);
        }
    }

    /**
     * Because each read is optional, an item sent with only id and num still decodes. The other
     * fields take whatever defaults read supplies.
     */
    public void readFrom(JceInputStream _is) {
        this.id = _is.read(this.id, 0, false);
        this.name = _is.readString(1, false);
        this.pic = _is.readString(2, false);
        this.num = _is.read(this.num, 3, false);
        this.prize_copy = _is.read(this.prize_copy, 4, false);
        this.remark = _is.readString(5, false);
    }
}
