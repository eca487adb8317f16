/*
 * Request for lightweight batch anchor information, holding only a list of anchor ids under tag 0,
 * which writeTo skips when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 批量拉取主播直播信息
 */
public final class SBatchGetLightAnchorInfoReq extends JceStruct {
    /**
     * 主播qq号列表
     */
    public ArrayList<Long> vec_anchor_id = null;

    public SBatchGetLightAnchorInfoReq() {
    }

    public SBatchGetLightAnchorInfoReq(ArrayList<Long> vec_anchor_id) {
        this.vec_anchor_id = vec_anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != vec_anchor_id) {
            _os.write(vec_anchor_id, 0);
        }
    }

    /**
     * One-element template whose 0 only marks the list element type as long for the reader at tag
     * 0.
     */
    static ArrayList<Long> cache_vec_anchor_id = new ArrayList<Long>();

    static {
        cache_vec_anchor_id.add(0l);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vec_anchor_id = (ArrayList<Long>) _is.read(cache_vec_anchor_id, 0, false);
    }
}
