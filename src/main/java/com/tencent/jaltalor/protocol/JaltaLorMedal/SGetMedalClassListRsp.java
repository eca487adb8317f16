/*
 * Reply with a total count at JCE tag 0 and a list of medal classes at tag 1; total is sent as its
 * own field and is not derived from the list size here.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMedalClassListRsp extends JceStruct {
    /**
     * One sample SMedalClass serves as the decoding prototype for every list entry; it is static
     * and shared by all instances.
     */
    static ArrayList<SMedalClass> cache_class_list = new ArrayList();
    public ArrayList<SMedalClass> class_list;
    public int total;

    public SGetMedalClassListRsp() {
        this.total = 0;
        this.class_list = null;
    }

    public SGetMedalClassListRsp(int total, ArrayList<SMedalClass> class_list) {
        this.total = 0;
        this.class_list = null;
        this.total = total;
        this.class_list = class_list;
    }

    static {
        cache_class_list.add(new SMedalClass());
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.total, 0);
        if (this.class_list != null) {
            _os.write(this.class_list, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.total = _is.read(this.total, 0, false);
        this.class_list = (ArrayList) _is.read(cache_class_list, 1, false);
    }
}
