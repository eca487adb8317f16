/*
 * Holds a fourteen-field message record and converts it to and from JCE. It has string id, title,
 * content, url, num_packet and operator fields, long type and time fields, a boolean flag and an
 * int priority. The constructor, writeTo and readFrom all follow tag order 0 to 13. Field
 * declarations are scattered above and below the constructor, but declaration order has no effect
 * on the wire.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCustomMsgItem
        extends JceStruct {
    public long begin_time = 0L;
    public String content = "";
    public long create_time = 0L;
    public long end_time = 0L;
    public boolean goto_url = false;

    public SCustomMsgItem() {
    }

    public SCustomMsgItem(String id, long msg_type, long pub_type, String title, String content, boolean goto_url, String url, int priority, String num_packet, long begin_time, long end_time, long create_time, long modify_time, String oper_user) {
        this.id = id;
        this.msg_type = msg_type;
        this.pub_type = pub_type;
        this.title = title;
        this.content = content;
        this.goto_url = goto_url;
        this.url = url;
        this.priority = priority;
        this.num_packet = num_packet;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.create_time = create_time;
        this.modify_time = modify_time;
        this.oper_user = oper_user;
    }

    /**
     * Fields declared after the constructor still get their initial values before the constructor
     * body runs, because Java runs all field initializers first.
     */
    public String id = "";

    public long modify_time = 0L;

    public long msg_type = 0L;

    public String num_packet = "";

    public String oper_user = "";

    public int priority = 0;

    public long pub_type = 0L;

    public String title = "";

    public String url = "";

    public void writeTo(JceOutputStream out) {
        // Six string fields (id, title, content, url, num_packet, oper_user) are guarded, so a
        // null one omits its tag entirely.
        if (id != null) {
            out.write(id, 0);
        }
        out.write(msg_type, 1);
        out.write(pub_type, 2);
        if (title != null) {
            out.write(title, 3);
        }
        if (content != null) {
            out.write(content, 4);
        }
        // The boolean goes out at tag 5 unconditionally, since primitives have no null case.
        out.write(goto_url, 5);
        if (url != null) {
            out.write(url, 6);
        }
        out.write(priority, 7);
        if (num_packet != null) {
            out.write(num_packet, 8);
        }
        out.write(begin_time, 9);
        out.write(end_time, 10);
        out.write(create_time, 11);
        out.write(modify_time, 12);
        if (oper_user != null) {
            out.write(oper_user, 13);
        }
    }

    public void readFrom(JceInputStream in) {
        // Reads proceed in ascending tag order. An absent numeric or boolean tag leaves the field
        // at the default passed in.
        id = in.readString(0, false);

        msg_type = in.read(msg_type, 1, false);

        pub_type = in.read(pub_type, 2, false);

        title = in.readString(3, false);

        content = in.readString(4, false);

        goto_url = in.read(goto_url, 5, false);

        url = in.readString(6, false);

        priority = in.read(priority, 7, false);

        num_packet = in.readString(8, false);

        begin_time = in.read(begin_time, 9, false);

        end_time = in.read(end_time, 10, false);

        create_time = in.read(create_time, 11, false);

        modify_time = in.read(modify_time, 12, false);

        oper_user = in.readString(13, false);
    }
}
