/*
 * Holds the summary fields of one message: timestamps, id, type and status codes, sequence number,
 * expiry, platform, title, icon, image and task id. They are serialized as JCE tags 0 to 12 in
 * declaration order. SMsgHistory stores a list of these and uses a default instance as its list
 * template. writeTo and readFrom must keep the same tag for each field, or stored or sent data
 * will not decode into the right fields.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//业务主要使用的基本字段
public final class SMsgBase extends JceStruct {
    public long create_ts = 0;
    public long modify_ts = 0;
    public String msgid = "";
    public int type = 0;
    public int status = 0;
    public long seq = 0;
    public long expired_ts = 0;
    public int msg_base_type = 0;
    public int plat = 0;
    public String title = "";
    public String msg_base_icon = "";
    public String msg_base_image = "";
    public long task_id = 0;

    public SMsgBase() {
    }

    public SMsgBase(long create_ts, long modify_ts, String msgid, int type, int status, long seq, long expired_ts, int msg_base_type, int plat, String title, String msg_base_icon, String msg_base_image, long task_id) {
        this.create_ts = create_ts;
        this.modify_ts = modify_ts;
        this.msgid = msgid;
        this.type = type;
        this.status = status;
        this.seq = seq;
        this.expired_ts = expired_ts;
        this.msg_base_type = msg_base_type;
        this.plat = plat;
        this.title = title;
        this.msg_base_icon = msg_base_icon;
        this.msg_base_image = msg_base_image;
        this.task_id = task_id;
    }

    /**
     * The four string fields, msgid, title, msg_base_icon and msg_base_image, are skipped when
     * null, and the nine numeric fields are always written. For example, a default object with
     * title set to null emits tags 0 to 8 and then 10 to 12.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.create_ts, 0);
        stream.write(this.modify_ts, 1);
        if (this.msgid != null) {
            stream.write(this.msgid, 2);
        }

        stream.write(this.type, 3);
        stream.write(this.status, 4);
        stream.write(this.seq, 5);
        stream.write(this.expired_ts, 6);
        stream.write(this.msg_base_type, 7);
        stream.write(this.plat, 8);
        if (this.title != null) {
            stream.write(this.title, 9);
        }

        if (this.msg_base_icon != null) {
            stream.write(this.msg_base_icon, 10);
        }

        if (this.msg_base_image != null) {
            stream.write(this.msg_base_image, 11);
        }

        stream.write(this.task_id, 12);
    }

    /**
     * Tag numbers here mirror writeTo. Because every read is optional, a stream that lacks a tag
     * such as 12 still decodes, and task_id keeps its prior value.
     */
    public void readFrom(JceInputStream stream) {
        this.create_ts = stream.read(this.create_ts, 0, false);
        this.modify_ts = stream.read(this.modify_ts, 1, false);
        this.msgid = stream.readString(2, false);
        this.type = stream.read(this.type, 3, false);
        this.status = stream.read(this.status, 4, false);
        this.seq = stream.read(this.seq, 5, false);
        this.expired_ts = stream.read(this.expired_ts, 6, false);
        this.msg_base_type = stream.read(this.msg_base_type, 7, false);
        this.plat = stream.read(this.plat, 8, false);
        this.title = stream.readString(9, false);
        this.msg_base_icon = stream.readString(10, false);
        this.msg_base_image = stream.readString(11, false);
        this.task_id = stream.read(this.task_id, 12, false);
    }

}
