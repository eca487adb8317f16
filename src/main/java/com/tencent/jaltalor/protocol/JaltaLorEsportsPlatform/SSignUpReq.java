/*
 * Sign-up request for one match: the match id and the requester-assigned key travel as optional
 * JCE strings on tags 0 and 1, laid out the same way as the reminder-master request.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 报名
 */
public final class SSignUpReq extends JceStruct {

    /**
     * 比赛id
     */
    public String esport_id = "";

    /**
     * 请求方分配的key
     */
    public String secret_key = "";

    public SSignUpReq() {

    }

    public SSignUpReq(String esport_id, String secret_key) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null strings are skipped, so either tag may be absent on the wire.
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
