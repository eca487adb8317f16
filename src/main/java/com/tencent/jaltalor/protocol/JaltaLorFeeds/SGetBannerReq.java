/*
 * Request struct with a single int at JCE tag 0; it is always written and is read back as
 * optional, with its current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取banner信息请求结构
 */
public final class SGetBannerReq extends JceStruct {

    /**
     * 哑元
     */
    public int dummy = 0;

    public SGetBannerReq() {

    }

    public SGetBannerReq(int dummy) {
        this.dummy = dummy;
    }

    public void writeTo(JceOutputStream os) {
        os.write(dummy, 0);
    }

    public void readFrom(JceInputStream is) {
        this.dummy = is.read(dummy, 0, false);
    }
}
