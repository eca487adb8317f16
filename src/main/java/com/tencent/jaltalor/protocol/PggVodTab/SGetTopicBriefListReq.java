/*
 * Paging request with offset at tag 0 and num at tag 1, encoded with JCE.
 */
package com.tencent.jaltalor.protocol.PggVodTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTopicBriefListReq extends JceStruct {

    public SGetTopicBriefListReq() {
    }

    public int offset = 0;

    /**
     * Defaults to 10, so a request built with the no-arg constructor encodes offset 0 and num 10.
     */
    public int num = 10;

    public SGetTopicBriefListReq(int offset, int num) {
        this.offset = offset;
        this.num = num;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(offset, 0);
        _os.write(num, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.offset = _is.read(offset, 0, false);
        this.num = _is.read(num, 1, false);

    }
}
