/*
 * Request message of three ints sent as JCE tags 0 to 2: offset, num and each_tag_vod_num, written
 * as given with no range checks.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagTopicVodReq extends JceStruct {

    public SGetTagTopicVodReq() {
    }

    public int offset = 0;

    public int num = 0;

    public int each_tag_vod_num = 0;

    public SGetTagTopicVodReq(int offset, int num, int each_tag_vod_num) {
        this.offset = offset;
        this.num = num;
        this.each_tag_vod_num = each_tag_vod_num;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(offset, 0);
        _os.write(num, 1);
        _os.write(each_tag_vod_num, 2);
    }

    /**
     * Each read passes the field's current value as the fallback, so an absent optional tag leaves
     * the field unchanged; on a new instance all three stay 0.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.offset = _is.read(offset, 0, false);
        this.num = _is.read(num, 1, false);
        this.each_tag_vod_num = _is.read(each_tag_vod_num, 2, false);

    }
}
