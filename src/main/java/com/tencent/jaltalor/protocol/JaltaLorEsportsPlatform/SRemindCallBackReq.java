/*
 * Request body for a reminder callback, holding a match id string and two int codes serialized
 * under JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 参赛提醒回调请求
 */
public final class SRemindCallBackReq extends JceStruct {

    /**
     * 比赛ID
     */
    public String esport_id = "";

    /**
     * 类型
     */
    public int type = 0;

    /**
     * 比赛状态
     */
    public int sport_status = 0;

    public SRemindCallBackReq() {

    }

    public SRemindCallBackReq(String esport_id, int type, int sport_status) {
        this.esport_id = esport_id;
        this.type = type;
        this.sport_status = sport_status;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only the string is null-checked. The two int fields are written every time, so their
        // tags are present even when zero.
        if (esport_id != null) {
            _os.write(esport_id, 0);
        }
        _os.write(type, 1);
        _os.write(sport_status, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // readString receives no fallback value, unlike the int reads below, which pass the
        // field's current value.
        esport_id = _is.readString(0, false);
        type = _is.read(type, 1, false);
        sport_status = _is.read(sport_status, 2, false);
    }

}
