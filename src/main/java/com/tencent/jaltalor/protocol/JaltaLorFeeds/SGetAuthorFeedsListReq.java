/*
 * Request for one author's feed list, serialized as JCE fields: uid at tag 0, context at tag 1,
 * page_source at tag 2 and need_live_status at tag 3. writeTo and readFrom use matching tags, and
 * every field is read as optional, so a missing tag does not stop decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取作者feeds流请求结构（Honor）
 */
public final class SGetAuthorFeedsListReq extends JceStruct {

    /**
     * 作者uid
     */
    public long uid = 0L;

    /**
     * 上下文
     */
    public String context = "";

    /**
     * 页面标识 1:Honor 2:Website
     */
    public int page_source = 0;

    /**
     * 是否需要直播状态
     */
    public boolean need_live_status = false;

    public SGetAuthorFeedsListReq() {

    }

    public SGetAuthorFeedsListReq(long uid, String context, int page_source, boolean need_live_status) {
        this.uid = uid;
        this.context = context;
        this.page_source = page_source;
        this.need_live_status = need_live_status;
    }

    public void writeTo(JceOutputStream os) {
        os.write(uid, 0);
        // A null context is not written at all, while the primitive fields after it are always
        // written.
        if (null != context) {
            os.write(context, 1);
        }
        os.write(page_source, 2);
        os.write(need_live_status, 3);
    }

    static int cache_page_source;

    public void readFrom(JceInputStream is) {
        this.uid = is.read(uid, 0, false);
        this.context = is.readString(1, false);
        this.page_source = is.read(page_source, 2, false);
        this.need_live_status = is.read(need_live_status, 3, false);
    }
}
