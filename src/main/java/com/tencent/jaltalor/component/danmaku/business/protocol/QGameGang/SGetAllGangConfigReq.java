package com.tencent.jaltalor.component.danmaku.business.protocol.QGameGang;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Asks for every gang level's flag config; it carries no field.
 */
public final class SGetAllGangConfigReq extends JceStruct {
    public SGetAllGangConfigReq() {
    }

    public void writeTo(JceOutputStream _os) {
    }

    public void readFrom(JceInputStream _is) {
    }
}
