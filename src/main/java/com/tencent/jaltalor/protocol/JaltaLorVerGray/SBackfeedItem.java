/*
 * Carries a page identifier and content text for an exception feedback callback, encoded as JCE
 * string tags 0 and 1 by writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 异常反馈回传参数结构
 */
public final class SBackfeedItem extends JceStruct {

    public String page_id = "";
    public String content = "";

    public SBackfeedItem() {

    }

    public SBackfeedItem(String page_id, String content) {
        this.page_id = page_id;
        this.content = content;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Both fields are optional in the stream: writeTo omits null values, and readFrom reads
        // each tag with the required flag set to false.
        if (page_id != null) {
            _os.write(page_id, 0);
        }
        if (content != null) {
            _os.write(content, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        page_id = _is.readString(0, false);
        content = _is.readString(1, false);
    }
}
