/*
 * Batch signup request holding esport_id, secret_key and a list of longs under tags 0, 1 and 2. A
 * static one-element list tells readFrom how to decode the list elements.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SEsportSignupBatchReq extends JceStruct {
    /**
     * Shared template list for decoding tag 2. It is static, so every instance uses the same
     * object.
     */
    static ArrayList<Long> cache_sign_list = new ArrayList<>();
    public String esport_id = "";
    public String secret_key = "";
    public ArrayList<Long> sign_list = null;

    static {
        // The single 0L element lets the JCE list reader decode each element at tag 2 as a long.
        cache_sign_list.add(0L);
    }

    public SEsportSignupBatchReq() {
    }

    public SEsportSignupBatchReq(String esport_id, String secret_key, ArrayList<Long> sign_list) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
        this.sign_list = sign_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.esport_id) {
            _os.write(this.esport_id, 0);
        }
        if (null != this.secret_key) {
            _os.write(this.secret_key, 1);
        }
        // A null sign_list omits tag 2 entirely, while an empty list is still written.
        if (null != this.sign_list) {
            _os.write(this.sign_list, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.secret_key = _is.readString(1, false);
        // The raw ArrayList cast is unchecked, so element types rely on the template above.
        this.sign_list = (ArrayList) _is.read(cache_sign_list, 2, false);
    }
}
