/*
 * One followed user, with uid at tag 0 always written and the name and head strings at tags 1 and
 * 2 written only when non-null. It is the element type of the list in SGetFollowListRsp, which
 * decodes it through the template item in its cache_list.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowListItem extends JceStruct {
    public String head = "";
    public String name = "";
    public long uid = 0;

    public SFollowListItem() {
    }

    public SFollowListItem(long uid, String name, String head) {
        this.uid = uid;
        this.name = name;
        this.head = head;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.head != null) {
            jceOutputStream.write(this.head, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.head = jceInputStream.readString(2, false);
    }
}
