/*
 * One medal of an anchor, serialized as a JCE struct with the id and level as ints under tags 0
 * and 1 and the picture string under tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 勋章信息
 */
public final class SAnchorMedalItem extends JceStruct {
    /**
     * 勋章id
     */
    public int medal_id = 0;
    /**
     * 等级
     */
    public int medal_level = 0;
    /**
     * 图标
     */
    public String medal_pic = "";

    public SAnchorMedalItem() {
    }

    public SAnchorMedalItem(int medal_id, int medal_level, String medal_pic) {
        this.medal_id = medal_id;
        this.medal_level = medal_level;
        this.medal_pic = medal_pic;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(medal_id, 0);
        _os.write(medal_level, 1);
        // medal_pic is the only field that can be left out; when it is null, tag 2 is not written.
        if (null != medal_pic) {
            _os.write(medal_pic, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing id or level tag keeps the current value.
        this.medal_id = _is.read(medal_id, 0, false);
        this.medal_level = _is.read(medal_level, 1, false);
        this.medal_pic = _is.readString(2, false);
    }
}
