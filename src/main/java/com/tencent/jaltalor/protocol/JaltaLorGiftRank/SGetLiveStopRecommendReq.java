/*
 * Request struct that carries a category ID and a source anchor ID; writeTo encodes them under JCE
 * tags 0 and 1, and readFrom rebuilds them from those same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 停播页面的推荐信息请求
 */
public final class SGetLiveStopRecommendReq extends JceStruct {

    /**
     * 直播分类ID
     */
    public String category_id = "";
    /**
     * 主播ID
     */
    public long src_anchor_id = 0L;

    public SGetLiveStopRecommendReq() {

    }

    public SGetLiveStopRecommendReq(String category_id, long src_anchor_id) {
        this.category_id = category_id;
        this.src_anchor_id = src_anchor_id;
    }

    public void writeTo(JceOutputStream _os) {
        // A null category_id is left out rather than written, so the peer sees tag 0 as absent.
        if (null != this.category_id) {
            _os.write(this.category_id, 0);
        }

        _os.write(this.src_anchor_id, 1);

    }

    public void readFrom(JceInputStream _is) {

        this.category_id = _is.readString(0, false);

        this.src_anchor_id = _is.read(this.src_anchor_id, 1, false);

    }


}
