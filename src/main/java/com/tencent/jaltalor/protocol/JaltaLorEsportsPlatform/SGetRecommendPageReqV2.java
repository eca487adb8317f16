/*
 * Encodes a paged request in JCE tagged form, under tags 0 to 3, holding one app id string and an
 * integer flag. It has no collections, so it needs no static templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecommendPageReqV2 extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;
    public String appid = "";
    public int is_condition = 0;

    public SGetRecommendPageReqV2() {
    }

    public SGetRecommendPageReqV2(int page_num, int page_size, String appid, int is_condition) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.appid = appid;
        this.is_condition = is_condition;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.page_num, 0);
        _os.write(this.page_size, 1);
        // A null appid is not written, so tag 2 is simply absent from the encoded bytes, and the
        // optional readString on the other side tolerates that.
        if (null != this.appid) {
            _os.write(this.appid, 2);
        }
        _os.write(this.is_condition, 3);
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        this.page_num = _is.read(this.page_num, 0, false);
        this.page_size = _is.read(this.page_size, 1, false);
        this.appid = _is.readString(2, false);
        this.is_condition = _is.read(this.is_condition, 3, false);
    }
}
