/*
 * Reply struct whose only member is a placeholder string at tag 0. It is written only when
 * non-null and read back from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddPlineJobRsp extends JceStruct {

    public String dummy = "";

    public SAddPlineJobRsp() {
        this.dummy = "";
    }

    public SAddPlineJobRsp(String dummy) {
        this.dummy = "";
        this.dummy = dummy;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // When dummy is null the encoded struct is empty, and readFrom still accepts it because
        // the tag is optional.
        if (null != this.dummy) {
            _os.write(this.dummy, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.dummy = _is.readString(0, false);
    }
}
