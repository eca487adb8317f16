/*
 * Response struct with an int status at tag 0, a message string at tag 1 and a String-to-String
 * ext map at tag 2. status is always written, while message and ext are written only when
 * non-null. readFrom reads the three tags in that order, each as optional, and takes ext's key and
 * value types from the single-entry static template cache_ext.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SCheckSendGiftAuthRsp extends JceStruct {
    static Map<String, String> cache_ext = new HashMap<>();
    public String message = "";
    public Map<String, String> ext = null;
    public int status = 0;

    static {
        cache_ext.put("", "");
    }

    public SCheckSendGiftAuthRsp() {
    }

    public SCheckSendGiftAuthRsp(int status, String message, Map<String, String> ext) {
        this.status = status;
        this.message = message;
        this.ext = ext;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.status, 0);
        if (this.message != null) {
            _os.write(this.message, 1);
        }
        if (this.ext != null) {
            _os.write(this.ext, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.status = _is.read(this.status, 0, false);
        this.message = _is.readString(1, false);
        this.ext = (Map) _is.read(cache_ext, 2, false);
    }
}
