/*
 * A response holding one optional list of strings at JCE tag 0, which writeTo leaves out when it
 * is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorHotWord;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHotWordRsp extends JceStruct {
    public ArrayList<String> list = null;
    /**
     * The static block adds a single "" element that tells read to decode tag 0 as a list of
     * strings, and every readFrom call shares this list.
     */
    static ArrayList<String> cache_list = new ArrayList<>();

    public SGetHotWordRsp() {
    }

    public SGetHotWordRsp(ArrayList<String> list) {
        this.list = list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }
    }

    static {
        cache_list.add("");
    }

    public void readFrom(JceInputStream _is) {
        this.list = (ArrayList) _is.read(cache_list, 0, false);
    }
}
