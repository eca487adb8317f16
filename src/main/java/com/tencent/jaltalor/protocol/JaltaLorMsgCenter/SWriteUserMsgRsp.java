/*
 * Carries a map from long keys to integer values at tag 0 as a JCE struct. A null map is not
 * written, and readFrom decodes tag 0 using a static template map.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SWriteUserMsgRsp extends JceStruct {
    static Map<Long, Integer> cache_ret_list;
    public Map<Long, Integer> ret_list = null;

    public SWriteUserMsgRsp() {
    }

    public SWriteUserMsgRsp(Map<Long, Integer> ret_list) {
        this.ret_list = ret_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.ret_list) {
            _os.write(this.ret_list, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.ret_list = (Map<Long, Integer>) (_is.read(cache_ret_list, 0, false));
    }

    static {
        // The one placeholder pair, 0L to 0, gives readFrom the key and value types. The boxed
        // Long and Integer make the map decode with long keys and int values.
        cache_ret_list = new HashMap<Long, Integer>();
        Long uid = 0L;
        Integer ret = 0;
        cache_ret_list.put(uid, ret);
    }
}
