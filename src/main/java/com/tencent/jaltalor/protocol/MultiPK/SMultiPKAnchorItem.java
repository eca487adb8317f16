/*
 * Holds one anchor entry, a long id and a name string, as a JceStruct whose writeTo and readFrom
 * must agree on tags: the id goes under tag 0 and the name under tag 1.
 */
package com.tencent.jaltalor.protocol.MultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKAnchorItem extends JceStruct {

    public long anchor_id = 0;

    public String name = "";

    public SMultiPKAnchorItem() {
    }

    public SMultiPKAnchorItem(long anchor_id, String name) {
        this.anchor_id = anchor_id;
        this.name = name;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.anchor_id, 0);
        // A null name is skipped rather than written, so the encoded struct then has no tag 1 at
        // all.
        if (this.name != null) {
            jceoutputstream.write(this.name, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.anchor_id = jceinputstream.read(this.anchor_id, 0, false);
        this.name = jceinputstream.readString(1, false);
    }
}
