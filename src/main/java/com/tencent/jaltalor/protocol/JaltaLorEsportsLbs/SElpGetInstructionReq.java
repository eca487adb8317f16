/*
 * Requests instruction text using two integer selectors and an appid, encoded under tags 0, 1 and
 * 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetInstructionReq extends JceStruct {
    public int sport_type = 0;//0默认查询报名说明，1查询约战说明
    public int from_where = 0;//0:约战 1:hostGames`s team join
    public String appid = "";//appid

    public SElpGetInstructionReq() {

    }

    public SElpGetInstructionReq(int sport_type, int from_where, String appid) {
        this.sport_type = sport_type;
        this.from_where = from_where;
        this.appid = appid;
    }

    /**
     * sport_type and from_where are always written, so their default of 0 is sent explicitly;
     * appid is dropped when it is null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.sport_type, 0);
        _os.write(this.from_where, 1);
        if (null != this.appid) {
            _os.write(this.appid, 2);
        }
    }

    /**
     * The two integers fall back to their current values when their tags are missing.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.sport_type = _is.read(this.sport_type, 0, false);
        this.from_where = _is.read(this.from_where, 1, false);
        this.appid = _is.readString(2, false);
    }
}
