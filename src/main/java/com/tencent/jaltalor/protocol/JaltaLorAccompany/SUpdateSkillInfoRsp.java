/*
 * Response with one string field named empty at JCE tag 0; a null value is omitted from the
 * stream, and the tag is read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateSkillInfoRsp extends JceStruct {

    public String empty = "";

    public SUpdateSkillInfoRsp()
    {
    }

    public SUpdateSkillInfoRsp(String empty)
    {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != empty) {
            _os.write(empty, 0);
        }
    }


    public void readFrom(JceInputStream _is)
    {
        this.empty = _is.readString(0, false);
    }
}
