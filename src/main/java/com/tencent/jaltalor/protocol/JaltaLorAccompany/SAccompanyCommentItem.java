/*
 * Carries one comment on an accompany order over JCE: writeTo emits the fields under tags 0 to 7,
 * and readFrom reads them back by the same tags. Null object fields are left out on write, and
 * every read is optional, so a missing tag does not throw.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAccompanyCommentItem extends JceStruct {
    /**
     * Static sample list shared by all instances; its single empty-string element tells the
     * decoder that label_list holds strings, so it must keep that one element.
     */
    static ArrayList<String> cache_label_list = new ArrayList<String>();
    static {
        cache_label_list.add("");
    }
    //评论id
    public String comment_id = "";

    //评论时间
    public long time = 0;

    //评论内容
    public String content = "";

    //用户uid
    public int uid = 0;

    //用户昵称
    public String nick = "";

    //用户头像
    public String head = "";

    //是否满意
    public boolean is_satisfied = true;

    //评论标签
    public ArrayList<String> label_list = null;

    public SAccompanyCommentItem() {
    }

    /**
     * Stores the given references as they are, including a null label_list, which writeTo then
     * skips.
     */
    public SAccompanyCommentItem(String comment_id, long time, String content, int uid, String nick, String head, boolean is_satisfied, ArrayList<String> label_list) {
        this.comment_id = comment_id;
        this.time = time;
        this.content = content;
        this.uid = uid;
        this.nick = nick;
        this.head = head;
        this.is_satisfied = is_satisfied;
        this.label_list = label_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.comment_id) {
            _os.write(this.comment_id, 0);
        }
        _os.write(this.time, 1);
        if (null != this.content) {
            _os.write(this.content, 2);
        }
        _os.write(this.uid, 3);
        if (null != this.nick) {
            _os.write(this.nick, 4);
        }
        if (null != this.head) {
            _os.write(this.head, 5);
        }
        _os.write(this.is_satisfied, 6);
        if (null != this.label_list) {
            _os.write(this.label_list, 7);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // String reads take no fallback, but the primitive reads below pass the current field
        // value and keep it when the tag is absent, so a missing is_satisfied stays true on a
        // fresh object.
        this.comment_id = _is.readString(0, false);
        this.time = _is.read(this.time, 1, false);
        this.content = _is.readString(2, false);
        this.uid = _is.read(this.uid, 3, false);
        this.nick = _is.readString(4, false);
        this.head = _is.readString(5, false);
        this.is_satisfied = _is.read(this.is_satisfied, 6, false);
        this.label_list = (ArrayList<String>) _is.read(cache_label_list, 7, false);
    }
}
