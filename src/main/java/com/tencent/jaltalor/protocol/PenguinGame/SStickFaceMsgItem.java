/*
 * Describes one sticker or face message item: its text, an optional link flag and URL, a priority,
 * a time window, audit fields and per-platform packet IDs, serialized as JCE tags 0 to 12. writeTo
 * and readFrom walk the fields in the same tag order. Every string field is optional on the wire
 * and is written only when non-null, while numeric and boolean fields are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStickFaceMsgItem extends JceStruct {


    public long id = 0L;


    public String title = "";


    public String content = "";


    /**
     * Defaults to true, so an instance built with the no-argument constructor keeps this flag set
     * unless a decoded tag 3 says otherwise.
     */
    public boolean goto_url = true;


    public String url = "";


    public int priority = 0;


    public long begin_time = 0L;


    public long end_time = 0L;


    public long create_time = 0L;


    public long modify_time = 0L;


    public String oper_user = "";


    public String android_num_packet_id = "";


    public String ios_num_packet_id = "";


    public SStickFaceMsgItem() {

    }


    /**
     * Stores all thirteen values as given, with no checks. Null strings are accepted here and are
     * later skipped by writeTo.
     */
    public SStickFaceMsgItem(long id, String title, String content, boolean goto_url, String url, int priority, long begin_time, long end_time, long create_time, long modify_time, String oper_user, String android_num_packet_id, String ios_num_packet_id) {

        this.id = id;

        this.title = title;

        this.content = content;

        this.goto_url = goto_url;

        this.url = url;

        this.priority = priority;

        this.begin_time = begin_time;

        this.end_time = end_time;

        this.create_time = create_time;

        this.modify_time = modify_time;

        this.oper_user = oper_user;

        this.android_num_packet_id = android_num_packet_id;

        this.ios_num_packet_id = ios_num_packet_id;

    }


    public void writeTo(JceOutputStream _os) {

        _os.write(id, 0);

        if (null != title) {

            _os.write(title, 1);

        }

        if (null != content) {

            _os.write(content, 2);

        }

        _os.write(goto_url, 3);

        if (null != url) {

            _os.write(url, 4);

        }

        _os.write(priority, 5);

        _os.write(begin_time, 6);

        _os.write(end_time, 7);

        _os.write(create_time, 8);

        _os.write(modify_time, 9);

        if (null != oper_user) {

            _os.write(oper_user, 10);

        }

        if (null != android_num_packet_id) {

            _os.write(android_num_packet_id, 11);

        }

        if (null != ios_num_packet_id) {

            _os.write(ios_num_packet_id, 12);

        }

    }


    /**
     * Each primitive read passes the field's current value as the fallback, so a tag missing from
     * the stream leaves that field as it was. For example, goto_url stays true when tag 3 is
     * absent.
     */
    public void readFrom(JceInputStream _is) {

        this.id = _is.read(id, 0, false);

        this.title = _is.readString(1, false);

        this.content = _is.readString(2, false);

        this.goto_url = _is.read(goto_url, 3, false);

        this.url = _is.readString(4, false);

        this.priority = _is.read(priority, 5, false);

        this.begin_time = _is.read(begin_time, 6, false);

        this.end_time = _is.read(end_time, 7, false);

        this.create_time = _is.read(create_time, 8, false);

        this.modify_time = _is.read(modify_time, 9, false);

        this.oper_user = _is.readString(10, false);

        this.android_num_packet_id = _is.readString(11, false);

        this.ios_num_packet_id = _is.readString(12, false);

    }


}
