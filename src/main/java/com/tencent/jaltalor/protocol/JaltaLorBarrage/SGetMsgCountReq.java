/*
 * Wraps a list of pid strings as JCE tag 0, the struct's only field.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMsgCountReq extends JceStruct {
    static ArrayList<String> cache_pid_list;
    public ArrayList<String> pid_list = null;

    public SGetMsgCountReq() {
    }

    public SGetMsgCountReq(ArrayList<String> pid_list) {
        this.pid_list = pid_list;
    }

    static {
        // One empty-string element tells the reader that tag 0 is a list of strings.
        cache_pid_list = new ArrayList<>();
        cache_pid_list.add("");
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null pid_list is omitted rather than encoded.
        if (this.pid_list != null) {
            jceOutputStream.write(this.pid_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pid_list = (ArrayList) jceInputStream.read(cache_pid_list, 0, false);
    }
}
