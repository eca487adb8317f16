/*
 * Pair of strings, an image url at tag 0 and a text name at tag 1. It is used as the list element
 * in STaskGiftDetail and STaskSummaryItem. Each string is skipped on write when null and read back
 * as an optional tag.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftDescItem extends JceStruct {

    /**
     * 图片URL
     */
    public String url = "";

    /**
     * 文字描述
     */
    public String name = "";

    public SGiftDescItem() {

    }

    public SGiftDescItem(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.url) {
            _os.write(this.url, 0);
        }
        if (null != this.name) {
            _os.write(this.name, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.url = _is.readString(0, false);
        this.name = _is.readString(1, false);
    }
}
