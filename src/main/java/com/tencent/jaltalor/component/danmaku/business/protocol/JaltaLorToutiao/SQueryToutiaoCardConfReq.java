/*
 * Request message with one int, biz_type, that is encoded to and decoded from a JCE stream under
 * tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询头条卡片配置
 */
public final class SQueryToutiaoCardConfReq extends JceStruct {
    /**
     * 业务类型
     */
    public int biz_type = 0;

    public SQueryToutiaoCardConfReq() {
    }

    public SQueryToutiaoCardConfReq(int biz_type) {
        this.biz_type = biz_type;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(biz_type, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional on read; if it is missing, the current biz_type is passed back
        // unchanged, so a newly built object keeps 0.
        biz_type = jceInputStream.read(biz_type, 0, false);
    }

    static int cache_biz_type;
}
