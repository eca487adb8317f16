/*
 * Sign-up restriction settings: a sign_up_restrict code, a wl_file_name, a wl_user_count, a
 * join_team_restrict code and a wl_key. writeTo writes them as JCE tags 0 to 4, and readFrom reads
 * them back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSignUpRestrict extends JceStruct {
    public int sign_up_restrict = 0;
    public String wl_file_name = "";
    public int wl_user_count = 0;
    public int join_team_restrict = 0;
    public String wl_key = "";

    public SSignUpRestrict() {
    }

    public SSignUpRestrict(int sign_up_restrict, String wl_file_name, int wl_user_count, int join_team_restrict, String wl_key) {
        this.sign_up_restrict = sign_up_restrict;
        this.wl_file_name = wl_file_name;
        this.wl_user_count = wl_user_count;
        this.join_team_restrict = join_team_restrict;
        this.wl_key = wl_key;
    }

    /**
     * The three integers always go out, even as 0, while a null wl_file_name or wl_key leaves tag
     * 1 or tag 4 absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.sign_up_restrict, 0);
        if (this.wl_file_name != null) {
            _os.write(this.wl_file_name, 1);
        }

        _os.write(this.wl_user_count, 2);
        _os.write(this.join_team_restrict, 3);
        if (this.wl_key != null) {
            _os.write(this.wl_key, 4);
        }

    }

    /**
     * Reads use the same tag numbers as writeTo, and an absent integer tag keeps the field's
     * current value because that value is passed as the default.
     */
    public void readFrom(JceInputStream _is) {
        this.sign_up_restrict = _is.read(this.sign_up_restrict, 0, false);
        this.wl_file_name = _is.readString(1, false);
        this.wl_user_count = _is.read(this.wl_user_count, 2, false);
        this.join_team_restrict = _is.read(this.join_team_restrict, 3, false);
        this.wl_key = _is.readString(4, false);
    }
}
