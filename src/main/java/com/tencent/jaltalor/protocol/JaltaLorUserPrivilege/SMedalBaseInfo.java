/*
 * Medal record with an id, a level and a small-picture string, encoded as JCE tags 0, 1 and 2. The
 * two ints are always written, and the string only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMedalBaseInfo extends JceStruct {

    public int medal_id = 0;
    public int medal_level = 0;
    public String medal_small_pic = "";

    public SMedalBaseInfo() {

    }

    public SMedalBaseInfo(int medal_id, int medal_level, String medal_small_pic) {
        this.medal_id = medal_id;
        this.medal_level = medal_level;
        this.medal_small_pic = medal_small_pic;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.medal_id, 0);
        stream.write(this.medal_level, 1);
        if (null != this.medal_small_pic) {
            stream.write(this.medal_small_pic, 2);
        }

    }

    public void readFrom(JceInputStream stream) {
        // When an int tag is absent the current value is kept, so on a fresh instance medal_id and
        // medal_level read as 0.
        this.medal_id = stream.read(this.medal_id, 0, false);
        this.medal_level = stream.read(this.medal_level, 1, false);
        this.medal_small_pic = stream.readString(2, false);
    }
}
