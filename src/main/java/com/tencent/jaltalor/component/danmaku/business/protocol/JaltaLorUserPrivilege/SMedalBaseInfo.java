/*
 * Compact medal record: medal id and level as ints at JCE tags 0 and 1, and the small icon string
 * at tag 2, which writeTo skips when null. Used as the element type of
 * SPrivBaseBatchInfo.used_medals.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 精简勋章信息
 */
public final class SMedalBaseInfo extends JceStruct {
    public int medal_id = 0;  //勋章id

    public int medal_level = 0;   //勋章等级

    public String medal_small_pic = "";   //勋章等级对应的小图标

    public SMedalBaseInfo() {
    }

    public SMedalBaseInfo(int medal_id, int medal_level, String medal_small_pic) {
        this.medal_id = medal_id;
        this.medal_level = medal_level;
        this.medal_small_pic = medal_small_pic;
    }

    public void writeTo(JceOutputStream os) {
        os.write(medal_id, 0);
        os.write(medal_level, 1);
        if (null != medal_small_pic) {
            os.write(medal_small_pic, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        this.medal_id = is.read(medal_id, 0, false);
        this.medal_level = is.read(medal_level, 1, false);
        // Tag 2 is read without a fallback, so medal_small_pic is not given its current value the
        // way the int fields are.
        this.medal_small_pic = is.readString(2, false);
    }
}
