/*
 * Two-int JCE request for game data: type is at tag 0 and camp_id at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取游戏数据请求
 */
public final class SElpAdmGetGameDataReq
        extends JceStruct {
    /**
     * 游戏类型
     */
    public int type = 0;
    /**
     * 赛事ID
     */
    public int camp_id = 0;

    public SElpAdmGetGameDataReq() {
    }

    public SElpAdmGetGameDataReq(int type, int camp_id) {
        this.type = type;
        this.camp_id = camp_id;
    }

    /**
     * Ints have no null case, so both tags are always written, even when the value is zero.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        _os.write(this.camp_id, 1);
    }

    /**
     * If a tag is missing, the field's current value is passed in as the default and kept.
     */
    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.camp_id = _is.read(this.camp_id, 1, false);
    }
}
