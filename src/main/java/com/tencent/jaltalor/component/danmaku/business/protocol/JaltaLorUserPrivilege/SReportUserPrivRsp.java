/*
 * Response mapping each reported type to a result code, kept as an Integer-to-Integer map under
 * tag 0 that is left out of the stream when null.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportUserPrivRsp extends JceStruct {

    public java.util.Map<Integer, Integer> type_to_ret = null;

    public SReportUserPrivRsp() {
    }

    public SReportUserPrivRsp(java.util.Map<Integer, Integer> type_to_ret) {
        this.type_to_ret = type_to_ret;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.type_to_ret) {
            _os.write(this.type_to_ret, 0);
        }
    }

    static java.util.Map<Integer, Integer> cache_type_to_ret;

    static {
        // The single 0-to-0 entry only shows readFrom which key and value types to decode; it
        // serves as a type sample shared by every instance.
        cache_type_to_ret = new java.util.HashMap<Integer, Integer>();
        Integer key = 0;
        Integer value = 0;
        cache_type_to_ret.put(key, value);
    }

    public void readFrom(JceInputStream _is) {
        this.type_to_ret = (java.util.Map<Integer, Integer>) _is.read(cache_type_to_ret, 0, false);
    }
}
