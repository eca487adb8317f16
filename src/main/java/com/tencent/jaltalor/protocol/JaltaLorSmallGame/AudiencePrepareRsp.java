/*
 * Carries a reply whose only content is the string field empty, written and read under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorSmallGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AudiencePrepareRsp extends JceStruct {
    public String empty = "";

    public AudiencePrepareRsp() {
    }

    public AudiencePrepareRsp(String empty) {
        this.empty = empty;
    }


    /**
     * A null value writes nothing, which leaves an encoded struct with no tags.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.empty) {
            _os.write(this.empty, 0);
        }

    }


    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }

}
