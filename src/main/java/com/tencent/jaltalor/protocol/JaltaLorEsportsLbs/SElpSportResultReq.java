/*
 * Request holding an esport_id and a secret_key as optional JCE string tags 0 and 1. writeTo skips
 * either tag when its field is null, and readFrom reads both back in tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 电竞赛果接口
 */
public final class SElpSportResultReq extends JceStruct {

    /**
     * 电竞事件ID
     */
    public String esport_id = "";

    /**
     * 秘钥
     */
    public String secret_key = "";

    public SElpSportResultReq() {
    }

    public SElpSportResultReq(String esport_id, String secret_key) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.esport_id) {
            _os.write(this.esport_id, 0);
        }
        if (null != this.secret_key) {
            _os.write(this.secret_key, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each field takes readString's result for its tag, not the "" initializer.
        this.esport_id = _is.readString(0, false);
        this.secret_key = _is.readString(1, false);
    }

}
