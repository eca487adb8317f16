/*
 * Carries the full result of a login under JCE tags 0 to 21. It holds account ids, tokens and
 * expiries, profile data such as nickname, avatar, sex and location, the register time, role, skey
 * and sig, is_color, a mobile number and show_tips. writeTo and readFrom must map each field to
 * the same tag. Tags 4 to 15 form a required block: writeTo emits them with no null check and
 * readFrom reads them with the required flag. The tags before and after that block are optional on
 * both sides.
 */
package com.tencent.jaltalor.protocol.JaltaLorLogin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLoginRsp extends JceStruct {
    public String access_token = "";
    public String city = "";
    public String country = "";
    public long expires = 0;
    public String face_url = "";
    public long face_update_ts = 0;
    public long is_color = 0;
    public int login_type = 0;
    public int max_face_size = 0;
    public String mobile = "";
    public String nick_name = "";
    public String openid = "";
    public String province = "";
    public long register_ts = 0;
    public int role = 0;
    public String sig = "";
    public String skey = "";
    public long skey_expires = 0;
    public int sex = 0;
    public int show_tips = 0;
    public long uid = 0;
    public long uin = 0;

    public SLoginRsp() {
    }

    public SLoginRsp(long uid, String openid, String access_token, long expires, String nick_name, String face_url, int max_face_size, long face_update_ts, int sex, String city, String province, String country, long register_ts, int login_type, int role, long uin, String skey, long skey_expires, String sig, long is_color, String mobile, int show_tips) {
        this.uid = uid;
        this.openid = openid;
        this.access_token = access_token;
        this.expires = expires;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.max_face_size = max_face_size;
        this.face_update_ts = face_update_ts;
        this.sex = sex;
        this.city = city;
        this.province = province;
        this.country = country;
        this.register_ts = register_ts;
        this.login_type = login_type;
        this.role = role;
        this.uin = uin;
        this.skey = skey;
        this.skey_expires = skey_expires;
        this.sig = sig;
        this.is_color = is_color;
        this.mobile = mobile;
        this.show_tips = show_tips;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.openid != null) {
            jceOutputStream.write(this.openid, 1);
        }
        if (this.access_token != null) {
            jceOutputStream.write(this.access_token, 2);
        }
        jceOutputStream.write(this.expires, 3);
        // Strings in tags 4 to 15 are written without the null check used on the optional tags,
        // matching readFrom, which requires these tags. Each starts as an empty string, so a
        // default instance writes all of them.
        jceOutputStream.write(this.nick_name, 4);
        jceOutputStream.write(this.face_url, 5);
        jceOutputStream.write(this.max_face_size, 6);
        jceOutputStream.write(this.face_update_ts, 7);
        jceOutputStream.write(this.sex, 8);
        jceOutputStream.write(this.city, 9);
        jceOutputStream.write(this.province, 10);
        jceOutputStream.write(this.country, 11);
        jceOutputStream.write(this.register_ts, 12);
        jceOutputStream.write(this.login_type, 13);
        jceOutputStream.write(this.role, 14);
        jceOutputStream.write(this.uin, 15);
        // From tag 16 on, fields are optional again: null strings are left out, and readFrom
        // passes false for these tags.
        if (this.skey != null) {
            jceOutputStream.write(this.skey, 16);
        }
        jceOutputStream.write(this.skey_expires, 17);
        if (this.sig != null) {
            jceOutputStream.write(this.sig, 18);
        }
        jceOutputStream.write(this.is_color, 19);
        if (this.mobile != null) {
            jceOutputStream.write(this.mobile, 20);
        }
        jceOutputStream.write(this.show_tips, 21);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.openid = jceInputStream.readString(1, false);
        this.access_token = jceInputStream.readString(2, false);
        this.expires = jceInputStream.read(this.expires, 3, false);
        // The true flag asks the stream to require tags 4 to 15, unlike the optional tags before
        // and after them, so a sender must include the whole block for this object to decode.
        this.nick_name = jceInputStream.readString(4, true);
        this.face_url = jceInputStream.readString(5, true);
        this.max_face_size = jceInputStream.read(this.max_face_size, 6, true);
        this.face_update_ts = jceInputStream.read(this.face_update_ts, 7, true);
        this.sex = jceInputStream.read(this.sex, 8, true);
        this.city = jceInputStream.readString(9, true);
        this.province = jceInputStream.readString(10, true);
        this.country = jceInputStream.readString(11, true);
        this.register_ts = jceInputStream.read(this.register_ts, 12, true);
        this.login_type = jceInputStream.read(this.login_type, 13, true);
        this.role = jceInputStream.read(this.role, 14, true);
        this.uin = jceInputStream.read(this.uin, 15, true);
        // Tags 16 to 21 are optional again, so replies without skey, sig, is_color, mobile or
        // show_tips still decode, and the numeric fields keep their current values.
        this.skey = jceInputStream.readString(16, false);
        this.skey_expires = jceInputStream.read(this.skey_expires, 17, false);
        this.sig = jceInputStream.readString(18, false);
        this.is_color = jceInputStream.read(this.is_color, 19, false);
        this.mobile = jceInputStream.readString(20, false);
        this.show_tips = jceInputStream.read(this.show_tips, 21, false);
    }
}
