/*
 * Carries the reply to a nickname change as a JCE struct with the same layout as the request:
 * strings at tags 0 and 2, and the ints rename_times and illegal_info at tags 1 and 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

public final class SUpdateUserNameInfoRsp extends com.qq.taf.jce.JceStruct {

    public SUpdateUserNameInfoRsp() {
    }

    public SUpdateUserNameInfoRsp(String nick_name, int rename_times, String update_profile_msg, int illegal_info) {
        this.nick_name = nick_name;
        this.rename_times = rename_times;
        this.update_profile_msg = update_profile_msg;
        this.illegal_info = illegal_info;
    }
    public String nick_name = "";
    public int rename_times = 0;
    public String update_profile_msg = "";
    public int illegal_info = 0;

    /**
     * Strings are written only when non-null, and both ints are always written, so a default
     * instance emits tags 0 through 3 with empty strings and zeros.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.nick_name) {
            _os.write(this.nick_name, 0);
        }
        _os.write(this.rename_times, 1);
        if (null != this.update_profile_msg) {
            _os.write(this.update_profile_msg, 2);
        }
        _os.write(this.illegal_info, 3);
    }

    /**
     * Reads tags 0 to 3 in order; rename_times and illegal_info fall back to their current values
     * if their tags are missing.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.nick_name = _is.readString(0, false);
        this.rename_times = _is.read(this.rename_times, 1, false);
        this.update_profile_msg = _is.readString(2, false);
        this.illegal_info = _is.read(this.illegal_info, 3, false);
    }

}
