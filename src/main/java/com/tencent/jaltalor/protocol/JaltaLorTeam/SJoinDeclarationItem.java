/*
 * One declaration entry: a long id on JCE tag 0 and a content string on tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJoinDeclarationItem extends JceStruct {
    public String str_content = "";
    public long u_id = 0;

    public SJoinDeclarationItem(long u_id, String str_content) {
        this.u_id = u_id;
        this.str_content = str_content;
    }

    /**
     * The id is always written first; the content follows only when non-null, and readFrom mirrors
     * this order with tag 1 read as optional.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.u_id, 0);
        if (this.str_content != null) {
            jceOutputStream.write(this.str_content, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.u_id = jceInputStream.read(this.u_id, 0, false);
        this.str_content = jceInputStream.readString(1, false);
    }

    public SJoinDeclarationItem() {
    }
}
