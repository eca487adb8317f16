/*
 * Response struct holding one int, feeds_auth, at JCE tag 0. It is always written, and on read an
 * absent tag keeps the current value because that value is passed as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取发feeds权限返回结构
 */
public final class SGetAuthRsp extends JceStruct {

    /**
     * 权限标识，流位顺序
     */
    public int feeds_auth = 0;

    public SGetAuthRsp() {

    }

    public SGetAuthRsp(int feeds_auth) {
        this.feeds_auth = feeds_auth;
    }

    public void writeTo(JceOutputStream os) {
        os.write(feeds_auth, 0);
    }


    public void readFrom(JceInputStream is) {
        this.feeds_auth = is.read(feeds_auth, 0, false);
    }
}
