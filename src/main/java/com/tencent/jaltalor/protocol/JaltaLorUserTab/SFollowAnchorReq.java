/*
 * Request carrying a single start_index at tag 0, written every time. readFrom keeps the current
 * value if the tag is missing, so a fresh instance decodes to 0, and no bounds check is applied to
 * the index.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowAnchorReq extends JceStruct {

    public int start_index;

    public SFollowAnchorReq() {
        this.start_index = 0;
    }

    public SFollowAnchorReq(int start_index) {
        this.start_index = 0;
        this.start_index = start_index;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.start_index, 0);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.start_index = ois.read(this.start_index, 0, false);
    }
}
