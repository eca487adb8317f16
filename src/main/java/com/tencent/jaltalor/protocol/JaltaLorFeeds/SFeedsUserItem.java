/*
 * Carries a user's uid, nick and head as a JCE struct at tags 0, 1 and 2, and writeTo and readFrom
 * must keep these tag numbers in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 点赞用户资料结构
 */
public final class SFeedsUserItem extends JceStruct {

    public long uid = 0L;

    public String nick = "";

    public String head = "";

    public SFeedsUserItem() {

    }

    public SFeedsUserItem(long uid, String nick, String head) {
        this.uid = uid;
        this.nick = nick;
        this.head = head;
    }

    public void writeTo(JceOutputStream os) {
        // uid is a primitive and is always written, while a null nick or head is skipped and
        // leaves its tag out of the stream.
        os.write(uid, 0);
        if (null != nick) {
            os.write(nick, 1);
        }
        if (null != head) {
            os.write(head, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        this.uid = is.read(uid, 0, false);
        this.nick = is.readString(1, false);
        this.head = is.readString(2, false);
    }
}
