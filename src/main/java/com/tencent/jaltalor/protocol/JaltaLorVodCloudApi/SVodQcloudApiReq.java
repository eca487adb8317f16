/*
 * Request carrying a string map of API parameters, the server name, function name and buffer for a
 * callback, and a flag asking for the response body. Tags 0 to 4 follow that order in both writeTo
 * and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodCloudApi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SVodQcloudApiReq extends JceStruct {
    /**
     * Its single entry, added in the static block, only gives is.read the key and value types for
     * tag 0.
     */
    static Map<String, String> cache_api_param = new HashMap();
    public Map<String, String> api_param = null;
    public String callback_buff = "";
    public String callback_func_name = "";
    public String callback_svr_name = "";
    public boolean need_rsp_body = false;

    public SVodQcloudApiReq() {
    }

    public SVodQcloudApiReq(Map<String, String> api_param, String callback_svr_name, String callback_func_name, String callback_buff, boolean need_rsp_body) {
        this.api_param = api_param;
        this.callback_svr_name = callback_svr_name;
        this.callback_func_name = callback_func_name;
        this.callback_buff = callback_buff;
        this.need_rsp_body = need_rsp_body;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.api_param, 0);
        os.write(this.callback_svr_name, 1);
        os.write(this.callback_func_name, 2);
        os.write(this.callback_buff, 3);
        os.write(this.need_rsp_body, 4);
    }

    public void readFrom(JceInputStream is) {
        // Tags 0 to 3 are read as required, so decoding fails when any of them is absent; only
        // need_rsp_body at tag 4 may be missing, and it then keeps its current value.
        this.api_param = (Map) is.read(cache_api_param, 0, true);
        this.callback_svr_name = is.readString(1, true);
        this.callback_func_name = is.readString(2, true);
        this.callback_buff = is.readString(3, true);
        this.need_rsp_body = is.read(this.need_rsp_body, 4, false);
    }

    static {
        cache_api_param.put("", "");
    }
}
