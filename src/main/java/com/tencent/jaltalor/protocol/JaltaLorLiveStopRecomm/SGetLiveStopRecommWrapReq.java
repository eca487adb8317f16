/*
 * Request message with three tagged fields that writeTo encodes into a JceOutputStream and
 * readFrom fills back from a JceInputStream, so both methods must keep the same tag for each
 * field.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveStopRecommWrapReq extends JceStruct {

    public long hero_id = 0L;

    public String appid = "";

    //主播id
    public long anchor_id = 0L;

    public SGetLiveStopRecommWrapReq() {
    }

    public SGetLiveStopRecommWrapReq(long hero_id, String appid, long anchor_id) {
        this.hero_id = hero_id;
        this.appid = appid;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(hero_id, 0);
        stream.write(appid, 1);
        stream.write(anchor_id, 2);
    }

    public void readFrom(JceInputStream stream) {
        hero_id = stream.read(hero_id, 0, false);
        // Tags 1 and 2 are read as required, so a stream lacking either fails to decode, while tag
        // 0 is optional and keeps the current hero_id when absent.
        appid = stream.readString(1, true);
        anchor_id = stream.read(anchor_id, 2, true);
    }
}
