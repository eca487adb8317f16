/*
 * Holds a reply with a result code, a message and a target as a JCE struct at tags 0, 1 and 2.
 * writeTo and readFrom use the same tags in the same order, and null strings are skipped on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * jce数据包格式
 */
public final class SMsgActionRsp extends JceStruct {
    /**
     * 业务返回的错误码
     */
    public int ret = 0;

    /**
     * 业务返回的错误信息
     */
    public String msg = "";

    /**
     * 直接跳转的目标页
     */
    public String target = "";

    public SMsgActionRsp() {
    }

    public SMsgActionRsp(int ret, String msg, String target) {
        this.ret = ret;
        this.msg = msg;
        this.target = target;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
        if (null != this.target) {
            _os.write(this.target, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The current ret is passed as the default, so a stream without tag 0 leaves ret
        // unchanged, which is 0 on a freshly built object.
        this.ret = _is.read(this.ret, 0, false);
        this.msg = _is.readString(1, false);
        this.target = _is.readString(2, false);
    }
}
