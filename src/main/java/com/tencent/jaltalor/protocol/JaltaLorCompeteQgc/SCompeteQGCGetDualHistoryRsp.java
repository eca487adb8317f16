/*
 * Response body wrapping one list of dual history entries under JCE tag 0, decoded via the static
 * cache_history template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetDualHistoryRsp extends JceStruct {

    static ArrayList<SCompeteQGCDualHistory> cache_history = new ArrayList<SCompeteQGCDualHistory>();

    public ArrayList<SCompeteQGCDualHistory> history = null;

    // Prototype element so the list type can be decoded
    static {
        // The local shares the instance field's name but lives only in this static block, so it
        // touches neither the field nor any instance.
        SCompeteQGCDualHistory history = new SCompeteQGCDualHistory();
        cache_history.add(history);
    }

    public SCompeteQGCGetDualHistoryRsp() {

    }

    public SCompeteQGCGetDualHistoryRsp(ArrayList<SCompeteQGCDualHistory> history) {
        this.history = history;
    }

    /**
     * When history is null tag 0 is left out, and the receiver's readFrom then gets whatever the
     * stream returns for a missing list.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.history) {
            jceOutputStream.write(this.history, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.history = (ArrayList<SCompeteQGCDualHistory>) jceInputStream.read(cache_history, 0, false);
    }

}
