/*
 * Result of a batch follow: a map from anchor id to an int result code under tag 0, plus the
 * success and failure counts under tags 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 成功失败列表
 */
public final class SBatchPayAttentionRsp extends JceStruct {
    /**
     * 结果列表
     */
    public Map<Long, Integer> result_list = null;
    /**
     * 成功个数
     */
    public int succ_num = 0;
    /**
     * 失败个数
     */
    public int fail_num = 0;

    public SBatchPayAttentionRsp() {
    }

    public SBatchPayAttentionRsp(Map<Long, Integer> result_list, int succ_num, int fail_num) {
        this.result_list = result_list;
        this.succ_num = succ_num;
        this.fail_num = fail_num;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The map is written only when non-null, while succ_num and fail_num always go out, even
        // as 0.
        if (null != result_list) {
            _os.write(result_list, 0);
        }
        _os.write(succ_num, 1);
        _os.write(fail_num, 2);
    }

    /**
     * A single entry of key 0 and value 0 gives the reader the long-to-int types for the tag 0
     * map.
     */
    static Map<Long, Integer> cache_result_list = new HashMap<Long, Integer>();

    static {
        long _k0 = 0;
        int _v0 = 0;
        cache_result_list.put(_k0, _v0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.result_list = (Map<Long, Integer>) _is.read(cache_result_list, 0, false);
        this.succ_num = _is.read(succ_num, 1, false);
        this.fail_num = _is.read(fail_num, 2, false);
    }
}
