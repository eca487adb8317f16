/*
 * Wraps a list of SGiftItem on tag 0; writeTo skips it when null, and readFrom decodes it using
 * cache_list, whose single SGiftItem built in the static block acts as the element template.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftFansGuardian extends JceStruct {

    public ArrayList<SGiftItem> list = null;
    static ArrayList<SGiftItem> cache_list;

    static {
        cache_list = new ArrayList<SGiftItem>();
        SGiftItem _tmp_0 = new SGiftItem();
        cache_list.add(_tmp_0);

    }

    public SGiftFansGuardian() {
    }

    public SGiftFansGuardian(ArrayList<SGiftItem> list) {
        this.list = list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.list = (ArrayList<SGiftItem>) _is.read(cache_list, 0, false);

    }

}
