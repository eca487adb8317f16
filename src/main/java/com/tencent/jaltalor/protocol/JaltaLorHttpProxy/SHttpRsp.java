/*
 * A response with two int codes, result and http_ret_code, at JCE tags 0 and 1, plus three
 * strings, msg, data and head, at tags 2 to 4. writeTo always writes both ints and skips null
 * strings, and readFrom decodes every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorHttpProxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHttpRsp extends JceStruct {
    public int result = 0;
    public int http_ret_code = 0;
    public String msg = "";
    public String data = "";
    public String head = "";

    public SHttpRsp() {
    }

    public SHttpRsp(int result, int http_ret_code, String msg, String data, String head) {
        this.result = result;
        this.http_ret_code = http_ret_code;
        this.msg = msg;
        this.data = data;
        this.head = head;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.result, 0);
        _os.write(this.http_ret_code, 1);
        if (null != this.msg) {
            _os.write(this.msg, 2);
        }
        if (null != this.data) {
            _os.write(this.data, 3);
        }
        if (null != this.head) {
            _os.write(this.head, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        // A missing tag leaves result, and http_ret_code on the next line, at their current
        // values, which are 0 on a fresh object.
        this.result = _is.read(this.result, 0, false);
        this.http_ret_code = _is.read(this.http_ret_code, 1, false);
        this.msg = _is.readString(2, false);
        this.data = _is.readString(3, false);
        this.head = _is.readString(4, false);
    }
}
