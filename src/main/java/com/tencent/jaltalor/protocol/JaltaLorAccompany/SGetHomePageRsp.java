/*
 * Response body holding a list of strings, pic_list, on JCE tag 0; writeTo omits the tag when
 * pic_list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHomePageRsp extends JceStruct {
    /**
     * Filled below with one empty string so the decoder in readFrom knows the list holds strings;
     * it is shared by all instances.
     */
    static ArrayList<String> cache_pic_list;
    public ArrayList<String> pic_list = null;

    static {
        cache_pic_list = new ArrayList();
        cache_pic_list.add("");
    }

    public SGetHomePageRsp() {
    }

    public SGetHomePageRsp(ArrayList<String> pic_list) {
        this.pic_list = pic_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pic_list != null) {
            jceOutputStream.write(this.pic_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pic_list = (ArrayList) jceInputStream.read(cache_pic_list, 0, false);
    }
}
