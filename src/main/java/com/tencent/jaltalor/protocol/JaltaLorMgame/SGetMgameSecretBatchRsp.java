/*
 * Carries a string-to-string map under tag 0. A static sample map tells the JCE reader which key
 * and value types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetMgameSecretBatchRsp extends JceStruct {

    /**
     * Shared by every instance and passed to readFrom only as a type template. Its single entry
     * gives the reader String keys and String values.
     */
    static Map<String, String> cache_secret_list = new HashMap<String, String>();

    static {
        cache_secret_list.put("", "");
    }

    /**
     * Stays null unless it is set or read in, and writeTo then emits no tag 0.
     */
    public Map<String, String> secret_list = null;

    public SGetMgameSecretBatchRsp() {
    }

    public SGetMgameSecretBatchRsp(Map<String, String> secret_list) {
        this.secret_list = secret_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.secret_list) {
            _os.write(this.secret_list, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The map comes back untyped from the stream and is cast to Map. cache_secret_list is
        // supplied only for its entry types.
        this.secret_list = (Map) _is.read(cache_secret_list, 0, false);
    }
}
