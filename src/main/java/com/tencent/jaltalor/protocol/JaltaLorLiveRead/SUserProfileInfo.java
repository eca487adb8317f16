/*
 * Carries a user profile of nineteen fields, from nick_name and face data through location, role
 * and counts to a nested SPrivBaseBatchInfo and the uid and alias_id, encoded as JCE tags 0 to 18.
 * writeTo emits the tags in ascending order, and readFrom reads them back in the same order, each
 * as optional. The only nested struct, user_priv at tag 16, is decoded through a shared static
 * prototype. Tags must stay unique and identical in both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;

public final class SUserProfileInfo extends JceStruct {
    /**
     * Prototype passed to the reader for tag 16 so it knows which struct type to decode; it is
     * shared by all instances and is not a field value.
     */
    static SPrivBaseBatchInfo cache_user_priv = new SPrivBaseBatchInfo();

    public String nick_name = "";

    public String face_url = "";

    public int max_face_size = 0;

    public long face_update_ts = 0;

    public int sex = 0;

    public String city = "";

    public String province = "";

    public String country = "";

    public long register_ts = 0;

    public int login_type = 0;

    public int role = 0;

    public String brief = "";

    public String poster_url = "";

    public int is_live = 0;

    public int fans_count = 0;

    public int video_count = 0;

    /**
     * Starts null rather than as an empty struct, so an unset profile writes no tag 16.
     */
    public SPrivBaseBatchInfo user_priv = null;

    public long uid = 0;

    public long alias_id = 0;

    public SUserProfileInfo() {

    }

    /**
     * Takes all nineteen fields in tag order and stores them as given; a null string or a null
     * user_priv drops its tag on the next writeTo.
     */
    public SUserProfileInfo(String nick_name, String face_url, int max_face_size, long face_update_ts, int sex, String city, String province, String country, long register_ts, int login_type, int role, String brief, String poster_url, int is_live, int fans_count, int video_count, SPrivBaseBatchInfo user_priv, long uid, long alias_id) {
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
        this.brief = brief;
        this.poster_url = poster_url;
        this.is_live = is_live;
        this.fans_count = fans_count;
        this.video_count = video_count;
        this.user_priv = user_priv;
        this.uid = uid;
        this.alias_id = alias_id;
    }

    /**
     * Strings and user_priv are guarded against null, while the ints and longs, uid and alias_id
     * included, are written even at zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.nick_name) {
            _os.write(this.nick_name, 0);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 1);
        }
        _os.write(this.max_face_size, 2);
        _os.write(this.face_update_ts, 3);
        _os.write(this.sex, 4);
        if (null != this.city) {
            _os.write(this.city, 5);
        }
        if (null != this.province) {
            _os.write(this.province, 6);
        }
        if (null != this.country) {
            _os.write(this.country, 7);
        }
        _os.write(this.register_ts, 8);
        _os.write(this.login_type, 9);
        _os.write(this.role, 10);
        if (null != this.brief) {
            _os.write(this.brief, 11);
        }
        if (null != this.poster_url) {
            _os.write(this.poster_url, 12);
        }
        _os.write(this.is_live, 13);
        _os.write(this.fans_count, 14);
        _os.write(this.video_count, 15);
        if (null != this.user_priv) {
            _os.write(this.user_priv, 16);
        }
        _os.write(this.uid, 17);
        _os.write(this.alias_id, 18);
    }

    public void readFrom(JceInputStream _is) {
        // Reads go in ascending tag order, matching writeTo, because the decoder looks for each
        // tag by moving forward through the stream.
        this.nick_name = _is.readString(0, false);
        this.face_url = _is.readString(1, false);
        this.max_face_size = _is.read(this.max_face_size, 2, false);
        this.face_update_ts = _is.read(this.face_update_ts, 3, false);
        this.sex = _is.read(this.sex, 4, false);
        this.city = _is.readString(5, false);
        this.province = _is.readString(6, false);
        this.country = _is.readString(7, false);
        this.register_ts = _is.read(this.register_ts, 8, false);
        this.login_type = _is.read(this.login_type, 9, false);
        this.role = _is.read(this.role, 10, false);
        this.brief = _is.readString(11, false);
        this.poster_url = _is.readString(12, false);
        this.is_live = _is.read(this.is_live, 13, false);
        this.fans_count = _is.read(this.fans_count, 14, false);
        this.video_count = _is.read(this.video_count, 15, false);
        this.user_priv = (SPrivBaseBatchInfo) _is.read(cache_user_priv, 16, false);
        // uid and alias_id come after the nested struct, so they are reached only once tag 16 has
        // been read or passed over.
        this.uid = _is.read(this.uid, 17, false);
        this.alias_id = _is.read(this.alias_id, 18, false);
    }
}
