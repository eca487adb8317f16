/*
 * Holds a tag string and an id as a JCE struct. writeTo puts tag at field tag 0 and id at tag 1,
 * and readFrom reads the same tags back, so both methods must change together.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * feeds标签结构
 */
public final class SFeedsTagItem extends JceStruct {

    public String tag = "";

    public String id = "";

    public SFeedsTagItem() {

    }

    public SFeedsTagItem(String tag, String id) {
        this.tag = tag;
        this.id = id;
    }

    public void writeTo(JceOutputStream os) {
        if (null != tag) {
            os.write(tag, 0);
        }
        if (null != id) {
            os.write(id, 1);
        }
    }

    public void readFrom(JceInputStream is) {
        this.tag = is.readString(0, false);
        this.id = is.readString(1, false);
    }
}
