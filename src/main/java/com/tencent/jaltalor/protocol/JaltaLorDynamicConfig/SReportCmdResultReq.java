/*
 * Reports the result of executing a delivered parameter command, as a JCE struct with id (tag 0),
 * status (tag 1), an optional string map ext (tag 2) and error_code (tag 3). writeTo and readFrom
 * use matching tags in the same order. ext is the only field left out of the encoding, and only
 * when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description: 上报下发参数执行的结果 </p>
 */
public final class SReportCmdResultReq extends JceStruct {

    public long id = 0L;
    public int status = 0;
    public Map<String, String> ext = null;
    //错误码
    public int error_code = 0;

    public SReportCmdResultReq() {
    }

    public SReportCmdResultReq(long id, int status, Map<String, String> ext, int error_code) {
        this.id = id;
        this.status = status;
        this.ext = ext;
        this.error_code = error_code;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.status, 1);
        // A null ext omits tag 2 while tag 3 is still written, so readers must treat tag 2 as
        // optional.
        if (null != this.ext) {
            jceOutputStream.write(this.ext, 2);
        }
        jceOutputStream.write(this.error_code, 3);
    }

    static int cache_status;

    /**
     * Decoding template for tag 2: its one String-to-String entry tells the JCE reader which key
     * and value types to create.
     */
    static Map<String, String> cache_ext = new HashMap<String, String>();

    static {
        cache_ext.put("", "");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.status = jceInputStream.read(this.status, 1, false);
        // The unchecked cast depends on cache_ext having the same element types the sender used.
        this.ext = (Map<String, String>) jceInputStream.read(cache_ext, 2, false);
        this.error_code = jceInputStream.read(this.error_code, 3, false);
    }
}
