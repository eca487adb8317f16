/*
 * Request for batch anchor information, with a list of anchor ids under tag 0 and two int flags
 * under tags 1 and 2; flag holds an EBatchGetAnchorFlag code.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 批量拉取主播直播信息
 */
public final class SBatchGetAnchorInfoReq extends JceStruct {
    /**
     * 主播qq号列表
     */
    public ArrayList<Long> vec_anchor_id = null;
    /**
     * 拉取信息标志，定义在：EBatchGetAnchorFlag。
     */
    public int flag = 0;
    /**
     * 是否要拉取关注的信息
     */
    public int is_attention_flag = 0;

    public SBatchGetAnchorInfoReq() {
    }

    public SBatchGetAnchorInfoReq(ArrayList<Long> vec_anchor_id, int flag, int is_attention_flag) {
        this.vec_anchor_id = vec_anchor_id;
        this.flag = flag;
        this.is_attention_flag = is_attention_flag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null id list is left out of the output, so the reader finds tag 0 absent.
        if (null != vec_anchor_id) {
            _os.write(vec_anchor_id, 0);
        }
        _os.write(flag, 1);
        _os.write(is_attention_flag, 2);
    }

    /**
     * The single-element template list tells the JCE reader that tag 0 holds a list of longs; the
     * 0 it contains is a type sample, not an id.
     */
    static ArrayList<Long> cache_vec_anchor_id = new ArrayList<Long>();
    static int cache_flag;

    static {
        cache_vec_anchor_id.add(0l);
        cache_flag = 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vec_anchor_id = (ArrayList<Long>) _is.read(cache_vec_anchor_id, 0, false);
        this.flag = _is.read(flag, 1, false);
        this.is_attention_flag = _is.read(is_attention_flag, 2, false);
    }
}
