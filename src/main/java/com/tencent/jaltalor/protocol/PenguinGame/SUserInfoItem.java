/*
 * Holds a user's profile fields (openid, nickname, sex code, province, city, country, face URL and
 * a maximum face size) and encodes them as JCE tags 0 to 7. The six string fields are written only
 * when non-null, while sex and max_face_size are ints and are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserInfoItem extends JceStruct {


    public String openid = "";


    public String nick_name = "";


    public int sex = 0;


    public String province = "";


    public String city = "";


    public String country = "";


    public String face_url = "";


    public int max_face_size = 0;


    public SUserInfoItem() {

    }


    /**
     * Copies each argument into its field without checking. Passing null for a string leaves that
     * tag out on the next writeTo.
     */
    public SUserInfoItem(String openid, String nick_name, int sex, String province, String city, String country, String face_url, int max_face_size) {

        this.openid = openid;

        this.nick_name = nick_name;

        this.sex = sex;

        this.province = province;

        this.city = city;

        this.country = country;

        this.face_url = face_url;

        this.max_face_size = max_face_size;

    }


    public void writeTo(JceOutputStream _os) {

        if (null != openid) {

            _os.write(openid, 0);

        }

        if (null != nick_name) {

            _os.write(nick_name, 1);

        }

        _os.write(sex, 2);

        if (null != province) {

            _os.write(province, 3);

        }

        if (null != city) {

            _os.write(city, 4);

        }

        if (null != country) {

            _os.write(country, 5);

        }

        if (null != face_url) {

            _os.write(face_url, 6);

        }

        _os.write(max_face_size, 7);

    }


    /**
     * Reads tags in the same order writeTo writes them. The ints fall back to their current
     * values, so an absent tag 2 or 7 leaves sex or max_face_size unchanged.
     */
    public void readFrom(JceInputStream _is) {

        this.openid = _is.readString(0, false);

        this.nick_name = _is.readString(1, false);

        this.sex = _is.read(sex, 2, false);

        this.province = _is.readString(3, false);

        this.city = _is.readString(4, false);

        this.country = _is.readString(5, false);

        this.face_url = _is.readString(6, false);

        this.max_face_size = _is.read(max_face_size, 7, false);

    }


}
