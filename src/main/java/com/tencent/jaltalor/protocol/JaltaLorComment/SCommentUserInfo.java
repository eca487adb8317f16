/*
 * JCE struct for a user's uid, nick, head string and compete_editor flag, at tags 0 to 3 in that
 * order. writeTo always writes uid and the flag, and writes the two strings only when they are
 * non-null; readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorComment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentUserInfo extends JceStruct {
    public String head;
    public int uid;
    public String nick;
    public boolean compete_editor;

    public SCommentUserInfo() {
        this.uid = 0;
        this.nick = "";
        this.head = "";
        this.compete_editor = false;
    }

    public SCommentUserInfo(int uid, String nick, String head, boolean compete_editor) {
        this.uid = 0;
        this.nick = "";
        this.head = "";
        this.compete_editor = false;
        this.uid = uid;
        this.nick = nick;
        this.head = head;
        this.compete_editor = compete_editor;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (this.nick != null) {
            _os.write(this.nick, 1);
        }
        if (this.head != null) {
            _os.write(this.head, 2);
        }
        _os.write(this.compete_editor, 3);
    }

    public void readFrom(JceInputStream _is) {
        // The current field value is passed as the default. A missing optional tag therefore keeps
        // whatever uid the object already held, which is 0 after the no-argument constructor; the
        // same holds for the flag at tag 3.
        this.uid = _is.read(this.uid, 0, false);
        this.nick = _is.readString(1, false);
        this.head = _is.readString(2, false);
        this.compete_editor = _is.read(this.compete_editor, 3, false);
    }
}
