/*
 * Encodes and decodes one list of Integer values under tag 0, and omits the list when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSeries2IssueIdx extends JceStruct {
    /**
     * Shared prototype list for decoding; its one Integer entry tells the JCE reader what element
     * type the list holds.
     */
    static ArrayList<Integer> cache_list = new ArrayList();
    public ArrayList<Integer> list = null;

    static {
        // The entry must be there before any readFrom call, because the reader takes the element
        // type from it.
        cache_list.add(0);
    }

    public SSeries2IssueIdx() {
    }

    public SSeries2IssueIdx(ArrayList<Integer> list) {
        this.list = list;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.list != null) {
            os.write(this.list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.list = (ArrayList) is.read(cache_list, 0, false);
    }
}
