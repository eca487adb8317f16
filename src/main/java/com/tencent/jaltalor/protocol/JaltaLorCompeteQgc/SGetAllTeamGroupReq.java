/*
 * Request with a single string field on JCE tag 0, written only when non-null and read back as
 * optional, so a message with no tags at all still reads.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAllTeamGroupReq extends JceStruct {
    public String empty = "";

    public SGetAllTeamGroupReq() {
    }

    public SGetAllTeamGroupReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (empty != null) {
            _os.write(empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0, false);
    }
}
