/*
 * Carries an update response as a JCE struct with illegal_info at tag 0, a nested
 * SQGGetUserProfileRsp at tag 1 and update_profile_msg at tag 2, read back in that same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGUpdateUserProfileRsp extends JceStruct {
    /**
     * A static instance is passed to the decoder as the type template for tag 1; it is created
     * once when the class loads and is shared by every readFrom call.
     */
    static SQGGetUserProfileRsp cache_profile;
    public int illegal_info;
    public SQGGetUserProfileRsp profile;
    public String update_profile_msg;

    static {
        cache_profile = new SQGGetUserProfileRsp();
    }

    public SQGUpdateUserProfileRsp() {
        this.illegal_info = 0;
        this.profile = null;
        this.update_profile_msg = "";
    }

    public SQGUpdateUserProfileRsp(int illegal_info, SQGGetUserProfileRsp profile, String update_profile_msg) {
        this.illegal_info = 0;
        this.profile = null;
        this.update_profile_msg = "";
        this.illegal_info = illegal_info;
        this.profile = profile;
        this.update_profile_msg = update_profile_msg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.illegal_info, 0);
        // profile defaults to null, so a response built with the no-argument constructor writes
        // only tags 0 and 2.
        if (this.profile != null) {
            jceOutputStream.write(this.profile, 1);
        }
        if (this.update_profile_msg != null) {
            jceOutputStream.write(this.update_profile_msg, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.illegal_info = jceInputStream.read(this.illegal_info, 0, false);
        this.profile = (SQGGetUserProfileRsp) jceInputStream.read(cache_profile, 1, false);
        this.update_profile_msg = jceInputStream.readString(2, false);
    }
}
