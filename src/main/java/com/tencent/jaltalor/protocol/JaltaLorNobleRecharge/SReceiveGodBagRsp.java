/*
 * Carries an int status at tag 0 and an optional list of strings at tag 1, serialized as a JCE
 * struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SReceiveGodBagRsp extends JceStruct {
    /**
     * Holds one empty string so the decoder reads tag 1 as a list of strings; the list is shared
     * by all instances.
     */
    static ArrayList<String> cache_privilege_list = new ArrayList();
    public ArrayList<String> privilege_list = null;
    public int status = 0;

    static {
        cache_privilege_list.add("");
    }

    public SReceiveGodBagRsp() {
    }

    public SReceiveGodBagRsp(int status, ArrayList<String> privilege_list) {
        this.status = status;
        this.privilege_list = privilege_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
        // A null privilege_list omits tag 1, while status is always written.
        if (this.privilege_list != null) {
            jceOutputStream.write(this.privilege_list, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.status = jceInputStream.read(this.status, 0, false);
        this.privilege_list = (ArrayList) jceInputStream.read(cache_privilege_list, 1, false);
    }
}
