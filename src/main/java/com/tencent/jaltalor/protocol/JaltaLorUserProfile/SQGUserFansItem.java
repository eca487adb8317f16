/*
 * Serializes a seven-field record as a JCE struct, with uid at tag 0 and the remaining strings and
 * numbers at tags 1 to 6. Non-null strings and all numbers are written, and readFrom restores them
 * tag by tag in ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGUserFansItem extends JceStruct {
    public String brief;
    public String face_url;
    public long face_update_ts;
    public long follow_ts;
    public int max_face_size;
    public String nick_name;
    public long uid;

    public SQGUserFansItem() {
        this.uid = 0;
        this.nick_name = "";
        this.face_url = "";
        this.max_face_size = 0;
        this.face_update_ts = 0;
        this.brief = "";
        this.follow_ts = 0;
    }

    /**
     * Arguments overwrite the defaults as given, so a null nick_name, face_url or brief survives
     * construction and is then omitted by writeTo.
     */
    public SQGUserFansItem(long uid, String nick_name, String face_url, int max_face_size, long face_update_ts, String brief, long follow_ts) {
        this.uid = 0;
        this.nick_name = "";
        this.face_url = "";
        this.max_face_size = 0;
        this.face_update_ts = 0;
        this.brief = "";
        this.follow_ts = 0;
        this.uid = uid;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.max_face_size = max_face_size;
        this.face_update_ts = face_update_ts;
        this.brief = brief;
        this.follow_ts = follow_ts;
    }

    /**
     * The tag map is uid 0, nick_name 1, face_url 2, max_face_size 3, face_update_ts 4, brief 5
     * and follow_ts 6. For example, an item with only uid set to 5 and every string null writes
     * tags 0, 3, 4 and 6, the last three as 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.nick_name != null) {
            jceOutputStream.write(this.nick_name, 1);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 2);
        }
        jceOutputStream.write(this.max_face_size, 3);
        jceOutputStream.write(this.face_update_ts, 4);
        if (this.brief != null) {
            jceOutputStream.write(this.brief, 5);
        }
        jceOutputStream.write(this.follow_ts, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.nick_name = jceInputStream.readString(1, false);
        this.face_url = jceInputStream.readString(2, false);
        this.max_face_size = jceInputStream.read(this.max_face_size, 3, false);
        this.face_update_ts = jceInputStream.read(this.face_update_ts, 4, false);
        this.brief = jceInputStream.readString(5, false);
        this.follow_ts = jceInputStream.read(this.follow_ts, 6, false);
    }
}
