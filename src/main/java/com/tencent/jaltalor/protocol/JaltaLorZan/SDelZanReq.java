/*
 * Request body for deleting a zan, built like the add request. It writes its two strings under
 * tags 0 and 1 and reads them back from the same optional tags, so any tag change must match on
 * both sides.
 */
package com.tencent.jaltalor.protocol.JaltaLorZan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赞系统-删除赞
 */
public final class SDelZanReq extends JceStruct {

    /**
     * 当前仅支持video
     */
    public String resource_type = "";

    /**
     * 视频的vid
     */
    public String resource_id = "";

    public SDelZanReq() {

    }

    public SDelZanReq(String resource_type, String resource_id) {
        this.resource_type = resource_type;
        this.resource_id = resource_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are left out of the stream instead of being written.
        if (null != this.resource_type) {
            _os.write(this.resource_type, 0);
        }
        if (null != this.resource_id) {
            _os.write(this.resource_id, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.resource_type = _is.readString(0, false);
        this.resource_id = _is.readString(1, false);
    }
}
