/*
 * Wraps a list of strings as a JCE struct under tag 0, so it can be encoded and decoded with the
 * TAF JCE streams.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBarrageBWAction extends JceStruct {
    static ArrayList<String> cache_action_list;
    public ArrayList<String> action_list = null;

    public SBarrageBWAction() {
    }

    public SBarrageBWAction(ArrayList<String> action_list) {
        this.action_list = action_list;
    }

    static {
        cache_action_list = new ArrayList<>();
        cache_action_list.add("");
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped, so tag 0 is absent from the output.
        if (this.action_list != null) {
            jceOutputStream.write(this.action_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.action_list = (ArrayList) jceInputStream.read(cache_action_list, 0, false);
    }
}
