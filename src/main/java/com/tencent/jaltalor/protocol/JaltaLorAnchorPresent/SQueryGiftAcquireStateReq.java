/*
 * Request carrying a long uid (tag 0) and a list of query items (tag 1). Decoding relies on
 * cache_tasks to know the element type of the list. uid keeps its current value when tag 0 is
 * missing, and a null tasks list is not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryGiftAcquireStateReq extends JceStruct {
    static ArrayList<SQueryGiftAcquireStateItem> cache_tasks = new ArrayList();
    public ArrayList<SQueryGiftAcquireStateItem> tasks = null;
    public long uid = 0;

    static {
        // The template list holds one default element, which the JCE decoder takes as the pattern
        // for each decoded entry.
        cache_tasks.add(new SQueryGiftAcquireStateItem());
    }

    public SQueryGiftAcquireStateReq(long uid, ArrayList<SQueryGiftAcquireStateItem> tasks) {
        this.uid = uid;
        this.tasks = tasks;
    }

    public SQueryGiftAcquireStateReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.tasks != null) {
            jceOutputStream.write(this.tasks, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.tasks = (ArrayList) jceInputStream.read(cache_tasks, 1, false);
    }
}
