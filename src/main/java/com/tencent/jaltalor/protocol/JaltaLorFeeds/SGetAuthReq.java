/*
 * Request struct with one string field at JCE tag 0; writeTo omits the tag when the string is
 * null, and readFrom reads tag 0 back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取账号权限检查请求结构
 */
public final class SGetAuthReq extends JceStruct {

    public String empty = "";

    public SGetAuthReq() {

    }

    public SGetAuthReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream os) {
        if (null != empty) {
            os.write(empty, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        this.empty = is.readString(0, false);
    }
}
