/*
 * Holds one page of SGodNobleUserListItem entries at tag 0 and a total count at tag 1, encoded and
 * decoded as a JCE struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGodNobleUserRsp extends JceStruct {
    /**
     * One-element template list shared by all instances; readFrom hands it to the stream so the
     * decoder knows which element type to build for tag 0.
     */
    static ArrayList<SGodNobleUserListItem> cache_user_list = new ArrayList();
    public int total_cnt = 0;
    public ArrayList<SGodNobleUserListItem> user_list = null;

    static {
        SGodNobleUserListItem sGodNobleUserListItem = new SGodNobleUserListItem();
        cache_user_list.add(sGodNobleUserListItem);
    }

    public SGodNobleUserRsp() {
    }

    public SGodNobleUserRsp(ArrayList<SGodNobleUserListItem> user_list, int total_cnt) {
        this.user_list = user_list;
        this.total_cnt = total_cnt;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out of the output entirely, so a reader sees tag 0 as absent, while
        // total_cnt is always written.
        if (this.user_list != null) {
            jceOutputStream.write(this.user_list, 0);
        }
        jceOutputStream.write(this.total_cnt, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.user_list = (ArrayList) jceInputStream.read(cache_user_list, 0, false);
        this.total_cnt = jceInputStream.read(this.total_cnt, 1, false);
    }
}
