/*
 * A pass-through push command encoded as a JCE struct. writeTo emits type, msgid, cmd and content
 * at tags 0 to 3, and readFrom decodes the same tags, so the two methods must keep identical tag
 * numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Push穿透消息结构体。
 **/
public final class SPushCommand extends JceStruct {
    public int type = 1;
    public String msgid = "";
    public String cmd = "";
    public String content = "";

    public SPushCommand() {
    }

    public SPushCommand(int type, String msgid, String cmd, String content) {
        this.type = type;
        this.msgid = msgid;
        this.cmd = cmd;
        this.content = content;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(type, 0);
        // A null string is skipped rather than written, so the reader finds no tag 1.
        if (null != msgid) {
            _os.write(msgid, 1);
        }
        if (null != cmd) {
            _os.write(cmd, 2);
        }
        if (null != content) {
            _os.write(content, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current type is passed as the fallback, so if tag 0 is absent the prior value stays,
        // which is 1 on a fresh object.
        type = _is.read(type, 0, false);
        msgid = _is.readString(1, false);
        cmd = _is.readString(2, false);
        content = _is.readString(3, false);
    }
}
