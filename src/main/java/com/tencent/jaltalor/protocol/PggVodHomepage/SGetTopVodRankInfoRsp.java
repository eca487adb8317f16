/*
 * Response message of two longs, watch_num at tag 0 and update_time at tag 1, encoded and decoded
 * with JCE in matching tag order.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTopVodRankInfoRsp extends JceStruct {

    public SGetTopVodRankInfoRsp() {
    }

    public long watch_num = 0L;

    public long update_time = 0L;

    public SGetTopVodRankInfoRsp(long watch_num, long update_time) {
        this.watch_num = watch_num;
        this.update_time = update_time;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(watch_num, 0);
        _os.write(update_time, 1);
    }

    /**
     * Both reads fall back to the current field value when a tag is absent, so a new instance
     * keeps 0L.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.watch_num = _is.read(watch_num, 0, false);
        this.update_time = _is.read(update_time, 1, false);

    }
}
