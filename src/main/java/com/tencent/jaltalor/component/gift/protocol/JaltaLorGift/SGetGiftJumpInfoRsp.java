/*
 * Response struct with a jump string under tag 0 and a string-to-string params map under tag 1,
 * each written only when non-null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetGiftJumpInfoRsp extends JceStruct {

    public String jump = "";

    public Map<String, String> params = null;

    public SGetGiftJumpInfoRsp() {
    }

    public SGetGiftJumpInfoRsp(String jump, Map<String, String> params) {
        this.jump = jump;
        this.params = params;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.jump) {
            _os.write(this.jump, 0);
        }
        if (null != this.params) {
            _os.write(this.params, 1);
        }
    }

    /**
     * The single placeholder entry gives the input stream the key and value types for the map at
     * tag 1; without it there is nothing to take those types from.
     */
    static Map<String, String> cache_params;

    static {
        cache_params = new HashMap<String, String>();
        String _tmp_cache_params__key = "";
        String _tmp_cache_params__value = "";
        cache_params.put(_tmp_cache_params__key, _tmp_cache_params__value);
    }

    public void readFrom(JceInputStream _is) {
        // jump gets no fallback value, so an absent tag 0 does not restore the "" initializer.
        this.jump = _is.readString(0, false);
        this.params = (Map<String, String>) _is.read(cache_params, 1, false);
    }
}
