/*
 * Carries a user profile (nickname, face URL, sex, three location strings and a registration
 * timestamp) through JCE serialization. writeTo emits each field under a fixed numeric tag and
 * readFrom restores it from the same tag, so the tags 0 to 6 on both sides must stay matched.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpUserProfile extends JceStruct {
    public String nick_name = "";
    public String face_url = "";
    public int sex = 0;
    public String city = "";
    public String province = "";
    public String country = "";
    public long register_ts = 0;

    public SElpUserProfile() {
    }

    public SElpUserProfile(String nick_name, String face_url, int sex, String city, String province, String country, long register_ts) {
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.sex = sex;
        this.city = city;
        this.province = province;
        this.country = country;
        this.register_ts = register_ts;
    }

    /**
     * All seven fields are written with no null checks, so every tag is present in the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.nick_name, 0);
        _os.write(this.face_url, 1);
        _os.write(this.sex, 2);
        _os.write(this.city, 3);
        _os.write(this.province, 4);
        _os.write(this.country, 5);
        _os.write(this.register_ts, 6);
    }

    /**
     * Every read passes true as the required flag, so input that lacks any of tags 0 to 6 fails to
     * decode instead of keeping the defaults.
     */
    public void readFrom(JceInputStream _is) {
        this.nick_name = _is.readString(0, true);
        this.face_url = _is.readString(1, true);
        this.sex = _is.read(this.sex, 2, true);
        this.city = _is.readString(3, true);
        this.province = _is.readString(4, true);
        this.country = _is.readString(5, true);
        this.register_ts = _is.read(this.register_ts, 6, true);
    }
}
