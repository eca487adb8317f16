/*
 * Response to a barrage post that pairs an SCommentItem at tag 0 with an int result code,
 * comment_ret, at tag 1; a null data is left out on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentItem;

public final class SSendVodBarrageRsp extends JceStruct {
    static SCommentItem cache_data;
    public SCommentItem data = null;
    public int comment_ret = 0;

    public SSendVodBarrageRsp() {
    }

    public SSendVodBarrageRsp(SCommentItem data, int comment_ret) {
        this.data = data;
        this.comment_ret = comment_ret;
    }

    public void writeTo(JceOutputStream os) {
        if (null != this.data) {
            os.write(this.data, 0);
        }
        os.write(this.comment_ret, 1);
    }

    public void readFrom(JceInputStream is) {
        // cache_data is a shared template instance, passed so the reader knows which struct type
        // to decode at tag 0.
        this.data = (SCommentItem) is.read(cache_data, 0, false);
        this.comment_ret = is.read(this.comment_ret, 1, false);
    }

    static {
        cache_data = new SCommentItem();
    }
}
