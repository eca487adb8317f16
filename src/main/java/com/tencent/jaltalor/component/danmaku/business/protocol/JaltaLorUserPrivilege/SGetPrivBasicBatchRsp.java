/*
 * Maps each user id to its batch privilege record under JCE tag 0. The map is written only when it
 * is not null, and it is read back through a static one-entry map that tells the decoder to build
 * Long keys and SPrivBaseBatchInfo values.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetPrivBasicBatchRsp extends JceStruct {
    static Map<Long, SPrivBaseBatchInfo> cache_priv_base_list = new HashMap<>();
    public Map<Long, SPrivBaseBatchInfo> priv_base_list = null;

    public SGetPrivBasicBatchRsp() {
    }

    public SGetPrivBasicBatchRsp(Map<Long, SPrivBaseBatchInfo> priv_base_list) {
        this.priv_base_list = priv_base_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.priv_base_list != null) {
            _os.write(this.priv_base_list, 0);
        }
    }

    static {
        // The 0L key is only a type sample; it is not a real user id.
        cache_priv_base_list.put(0L, new SPrivBaseBatchInfo());
    }

    public void readFrom(JceInputStream _is) {
        this.priv_base_list = (Map) _is.read(cache_priv_base_list, 0, false);
    }
}
