/*
 * Carries one optional list of SSportAddtionalItem records as a JCE struct under tag 0. The static
 * one-element list gives the decoder a sample element, so it knows to build SSportAddtionalItem
 * instances.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSportAddtional extends JceStruct {
    static ArrayList<SSportAddtionalItem> cache_addtional_list;
    public ArrayList<SSportAddtionalItem> addtional_list = null;

    static {
        // Holds one blank item so readFrom can tell the list's element type. This static list is
        // shared by every instance.
        cache_addtional_list = new ArrayList<>();
        cache_addtional_list.add(new SSportAddtionalItem());
    }

    public SSportAddtional() {
    }

    public SSportAddtional(ArrayList<SSportAddtionalItem> addtional_list) {
        this.addtional_list = addtional_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.addtional_list != null) {
            jceOutputStream.write(this.addtional_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.addtional_list = (ArrayList) jceInputStream.read(cache_addtional_list, 0, false);
    }
}
