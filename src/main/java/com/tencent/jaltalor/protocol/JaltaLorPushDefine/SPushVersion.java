/*
 * A pair of version strings, begin and end, encoded as a JCE struct at tags 0 and 1; SPushMessage
 * holds lists of these for android and ios.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushVersion extends JceStruct {
    public String begin = "";
    public String end = "";

    public SPushVersion() {

    }

    public SPushVersion(String begin, String end) {
        this.begin = begin;
        this.end = end;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is left out of the output, and its tag is skipped.
        if (null != begin) {
            _os.write(begin, 0);
        }
        if (null != end) {
            _os.write(end, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        begin = _is.readString(0, false);
        end = _is.readString(1, false);
    }
}
