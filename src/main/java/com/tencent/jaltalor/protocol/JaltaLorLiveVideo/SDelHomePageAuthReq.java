/*
 * Carries a single program_id string under tag 0 as a JCE struct. A null program_id produces an
 * empty encoding, and readFrom does not require the tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelHomePageAuthReq extends JceStruct {

    public SDelHomePageAuthReq() {

    }

    public SDelHomePageAuthReq(String program_id) {
        this.program_id = program_id;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.program_id) {
            _os.write(this.program_id, 0);
        }

    }

    public String program_id = "";

    public void readFrom(JceInputStream _is) {

        this.program_id = _is.readString(0, false);

    }

}
