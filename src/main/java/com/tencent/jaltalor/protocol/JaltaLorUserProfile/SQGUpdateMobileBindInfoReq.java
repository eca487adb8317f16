/*
 * Carries a mobile-binding update request as a JCE struct of five strings and the int update_type
 * at tags 0 through 5. The full constructor stores its arguments as given, null included, and
 * writeTo then skips each null string, so the peer sees those tags as absent. readFrom reads the
 * six tags back in ascending order, mirroring writeTo.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGUpdateMobileBindInfoReq extends JceStruct {
    static int cache_update_type;
    public String bind_code;
    public String old_mobile;
    public String old_mobile_code;
    public String user_new_mobile;
    public String user_new_mobile_code;
    public int update_type;

    public SQGUpdateMobileBindInfoReq() {
        this.old_mobile = "";
        this.user_new_mobile = "";
        this.update_type = 0;
        this.bind_code = "";
        this.old_mobile_code = "";
        this.user_new_mobile_code = "";
    }

    public SQGUpdateMobileBindInfoReq(String old_mobile, String user_new_mobile, int update_type, String bind_code, String old_mobile_code, String user_new_mobile_code) {
        this.old_mobile = "";
        this.user_new_mobile = "";
        this.update_type = 0;
        this.bind_code = "";
        this.old_mobile_code = "";
        this.user_new_mobile_code = "";
        this.old_mobile = old_mobile;
        this.user_new_mobile = user_new_mobile;
        this.update_type = update_type;
        this.bind_code = bind_code;
        this.old_mobile_code = old_mobile_code;
        this.user_new_mobile_code = user_new_mobile_code;
    }

    /**
     * Tag order is old_mobile 0, user_new_mobile 1, update_type 2, bind_code 3, old_mobile_code 4,
     * user_new_mobile_code 5; with every string null, only tag 2 is written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.old_mobile != null) {
            jceOutputStream.write(this.old_mobile, 0);
        }
        if (this.user_new_mobile != null) {
            jceOutputStream.write(this.user_new_mobile, 1);
        }
        jceOutputStream.write(this.update_type, 2);
        if (this.bind_code != null) {
            jceOutputStream.write(this.bind_code, 3);
        }
        if (this.old_mobile_code != null) {
            jceOutputStream.write(this.old_mobile_code, 4);
        }
        if (this.user_new_mobile_code != null) {
            jceOutputStream.write(this.user_new_mobile_code, 5);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.old_mobile = jceInputStream.readString(0, false);
        this.user_new_mobile = jceInputStream.readString(1, false);
        // update_type passes its current value as the fallback, so a stream lacking tag 2 leaves
        // it unchanged, which is 0 on a fresh instance.
        this.update_type = jceInputStream.read(this.update_type, 2, false);
        this.bind_code = jceInputStream.readString(3, false);
        this.old_mobile_code = jceInputStream.readString(4, false);
        this.user_new_mobile_code = jceInputStream.readString(5, false);
    }
}
