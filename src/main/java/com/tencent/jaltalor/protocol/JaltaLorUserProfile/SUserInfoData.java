/*
 * Holds basic user profile data as a JCE struct. It has a nickname, an int sex, province, city,
 * country, a face URL and an int max_face_size, tagged 0 to 6. writeTo and readFrom must stay in
 * step on these tags. Strings are written only when non-null, and the two ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

public final class SUserInfoData extends com.qq.taf.jce.JceStruct {

    public SUserInfoData() {
    }

    public SUserInfoData(String nick_name, int sex, String province, String city, String country, String face_url, int max_face_size) {
        this.nick_name = nick_name;
        this.sex = sex;
        this.province = province;
        this.city = city;
        this.country = country;
        this.face_url = face_url;
        this.max_face_size = max_face_size;
    }
    public String nick_name = "";
    public int sex = 0;
    public String province = "";
    public String city = "";
    public String country = "";
    public String face_url = "";
    public int max_face_size = 0;

    /**
     * Writes in ascending tag order. For example, an instance whose city is null emits tags 0, 1,
     * 2, 4, 5 and 6, with no tag 3.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.nick_name) {
            _os.write(this.nick_name, 0);
        }
        _os.write(this.sex, 1);
        if (null != this.province) {
            _os.write(this.province, 2);
        }
        if (null != this.city) {
            _os.write(this.city, 3);
        }
        if (null != this.country) {
            _os.write(this.country, 4);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 5);
        }
        _os.write(this.max_face_size, 6);
    }

    /**
     * Reads the same tags in order. sex and max_face_size keep their current values when absent.
     * The string reads take no fallback argument, so a string set before readFrom is not used as a
     * fallback for a missing tag.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.nick_name = _is.readString(0, false);
        this.sex = _is.read(this.sex, 1, false);
        this.province = _is.readString(2, false);
        this.city = _is.readString(3, false);
        this.country = _is.readString(4, false);
        this.face_url = _is.readString(5, false);
        this.max_face_size = _is.read(this.max_face_size, 6, false);
    }

}
