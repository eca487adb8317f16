/*
 * Medal prop record: a long id at tag 0, a level at tag 1, a source string at tag 2 and a count at
 * tag 3. The source is skipped on write when null; the numbers are always written.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 勋章道具信息
 */
public final class SMedalPropInfo extends JceStruct {
    public long medal_id = 0L;    //勋章id
    public int medal_level = 0;  //勋章等级
    public String medal_source = "";   //勋章来源
    /**
     * Defaults to 1, not 0: readFrom passes the current value as fallback, so a stream without tag
     * 3 leaves a freshly built object with a count of 1.
     */
    public int medal_number = 1;   //勋章数量

    public SMedalPropInfo() {
    }

    public SMedalPropInfo(long medal_id, int medal_level, String medal_source, int medal_number) {
        this.medal_id = medal_id;
        this.medal_level = medal_level;
        this.medal_source = medal_source;
        this.medal_number = medal_number;
    }

    public void writeTo(JceOutputStream os) {
        os.write(medal_id, 0);
        os.write(medal_level, 1);
        if (null != medal_source) {
            os.write(medal_source, 2);
        }
        os.write(medal_number, 3);
    }

    public void readFrom(JceInputStream is) {
        this.medal_id = is.read(medal_id, 0, false);
        this.medal_level = is.read(medal_level, 1, false);
        this.medal_source = is.readString(2, false);
        this.medal_number = is.read(medal_number, 3, false);
    }
}
