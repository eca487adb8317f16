/*
 * Request sent before fetching a sign-up link. It holds only a match id, written under JCE tag 0
 * when non-null and read back from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取报名链接前调用
 */
public final class SSignUpInsReq extends JceStruct {

    /**
     * 比赛id
     */
    public String esport_id = "";

    public SSignUpInsReq() {

    }

    public SSignUpInsReq(String esport_id) {
        this.esport_id = esport_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (esport_id != null) {
            _os.write(esport_id, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        esport_id = _is.readString(0, false);
    }

}
