/*
 * Serializes a profile-update request as a JCE struct of ten fields at tags 0 through 9: six
 * strings, three ints and the long head_update_ts. writeTo emits the numeric fields
 * unconditionally and each string only when non-null, and readFrom reads all ten tags back in the
 * same ascending order. Stream values are matched by tag number, so adding or renumbering a field
 * must be done identically in both methods and on the receiving side.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGUpdateUserProfileReq extends JceStruct {
    public String bind_code;
    public String brief;
    public String face_detail;
    public long head_update_ts;
    public int max_face_size;
    public String mobile;
    public String nick_name;
    public String poster_detail;
    public int sex;
    public int type;

    public SQGUpdateUserProfileReq() {
        this.nick_name = "";
        this.face_detail = "";
        this.sex = 0;
        this.brief = "";
        this.poster_detail = "";
        this.type = 0;
        this.mobile = "";
        this.bind_code = "";
        this.head_update_ts = 0;
        this.max_face_size = 0;
    }

    /**
     * Every argument replaces its default, so passing null for a string leads writeTo to omit that
     * tag rather than send an empty string.
     */
    public SQGUpdateUserProfileReq(String nick_name, String face_detail, int sex, String brief, String poster_detail, int type, String mobile, String bind_code, long head_update_ts, int max_face_size) {
        this.nick_name = "";
        this.face_detail = "";
        this.sex = 0;
        this.brief = "";
        this.poster_detail = "";
        this.type = 0;
        this.mobile = "";
        this.bind_code = "";
        this.head_update_ts = 0;
        this.max_face_size = 0;
        this.nick_name = nick_name;
        this.face_detail = face_detail;
        this.sex = sex;
        this.brief = brief;
        this.poster_detail = poster_detail;
        this.type = type;
        this.mobile = mobile;
        this.bind_code = bind_code;
        this.head_update_ts = head_update_ts;
        this.max_face_size = max_face_size;
    }

    /**
     * Tags by field are nick_name 0, face_detail 1, sex 2, brief 3, poster_detail 4, type 5,
     * mobile 6, bind_code 7, head_update_ts 8 and max_face_size 9.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.nick_name != null) {
            jceOutputStream.write(this.nick_name, 0);
        }
        if (this.face_detail != null) {
            jceOutputStream.write(this.face_detail, 1);
        }
        jceOutputStream.write(this.sex, 2);
        if (this.brief != null) {
            jceOutputStream.write(this.brief, 3);
        }
        if (this.poster_detail != null) {
            jceOutputStream.write(this.poster_detail, 4);
        }
        jceOutputStream.write(this.type, 5);
        if (this.mobile != null) {
            jceOutputStream.write(this.mobile, 6);
        }
        if (this.bind_code != null) {
            jceOutputStream.write(this.bind_code, 7);
        }
        jceOutputStream.write(this.head_update_ts, 8);
        jceOutputStream.write(this.max_face_size, 9);
    }

    /**
     * Numeric reads pass the current value as the fallback, so a missing sex, type, head_update_ts
     * or max_face_size tag keeps what the field held before readFrom ran.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.nick_name = jceInputStream.readString(0, false);
        this.face_detail = jceInputStream.readString(1, false);
        this.sex = jceInputStream.read(this.sex, 2, false);
        this.brief = jceInputStream.readString(3, false);
        this.poster_detail = jceInputStream.readString(4, false);
        this.type = jceInputStream.read(this.type, 5, false);
        this.mobile = jceInputStream.readString(6, false);
        this.bind_code = jceInputStream.readString(7, false);
        this.head_update_ts = jceInputStream.read(this.head_update_ts, 8, false);
        this.max_face_size = jceInputStream.read(this.max_face_size, 9, false);
    }
}
