/*
 * Holds a map from string keys to integer counts under JCE tag 0. writeTo leaves a null map out,
 * and readFrom decodes tag 0 against a static sample map that fixes the key and value types.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SCommentQueryNumBatchRsp extends JceStruct {
    public Map<String, Integer> comment_num_map;
    /**
     * The sample entry exists only to give the decoder a String key type and an Integer value
     * type. Its contents are not part of any decoded result.
     */
    static Map<String, Integer> cache_comment_num_map;

    public SCommentQueryNumBatchRsp() {
        this.comment_num_map = null;
    }

    public SCommentQueryNumBatchRsp(Map<String, Integer> comment_num_map) {
        this.comment_num_map = null;
        this.comment_num_map = comment_num_map;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.comment_num_map != null) {
            _os.write(this.comment_num_map, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.comment_num_map = (Map) _is.read(cache_comment_num_map, 0, false);
    }

    static {
        cache_comment_num_map = new HashMap();
        cache_comment_num_map.put("", Integer.valueOf(0));
    }
}
