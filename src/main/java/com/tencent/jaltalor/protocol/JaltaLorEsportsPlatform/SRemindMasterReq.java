/*
 * Request that triggers the reminder master for one match. It carries the match id and the
 * requester-assigned key as two JCE string fields on tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 触发参赛提醒Master
 */
public final class SRemindMasterReq extends JceStruct {

    /**
     * 比赛id
     */
    public String esport_id = "";

    /**
     * 请求方分配的key
     */
    public String secret_key = "";

    public SRemindMasterReq() {

    }

    public SRemindMasterReq(String esport_id, String secret_key) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string is skipped when null, so a peer may see either tag missing.
        if (esport_id != null) {
            _os.write(esport_id, 0);
        }
        if (secret_key != null) {
            _os.write(secret_key, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        esport_id = _is.readString(0, false);
        secret_key = _is.readString(1, false);
    }

}
