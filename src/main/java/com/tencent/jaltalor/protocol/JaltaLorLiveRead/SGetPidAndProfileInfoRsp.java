/*
 * Response pairing video base info with user profile info and an h5_url string, each under its own
 * JCE tag from 0 to 2. Every field is a reference, so writeTo skips any that are null, and an
 * instance with all three null writes no tags at all.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPidAndProfileInfoRsp extends JceStruct {
    /**
     * Prototypes handed to is.read in readFrom so that tags 0 and 1 decode into the right struct
     * types.
     */
    static SVideoBaseInfo cache_video_info = new SVideoBaseInfo();
    static SUserProfileInfo cache_profile_info = new SUserProfileInfo();
    public SVideoBaseInfo video_info = null;
    public SUserProfileInfo profile_info = null;
    public String h5_url = "";

    public SGetPidAndProfileInfoRsp() {
    }

    public SGetPidAndProfileInfoRsp(SVideoBaseInfo video_info, SUserProfileInfo profile_info, String h5_url) {
        this.video_info = video_info;
        this.profile_info = profile_info;
        this.h5_url = h5_url;
    }

    public void writeTo(JceOutputStream os) {
        if (this.video_info != null) {
            os.write(this.video_info, 0);
        }
        if (this.profile_info != null) {
            os.write(this.profile_info, 1);
        }
        if (this.h5_url != null) {
            os.write(this.h5_url, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        this.video_info = (SVideoBaseInfo) is.read(cache_video_info, 0, false);
        this.profile_info = (SUserProfileInfo) is.read(cache_profile_info, 1, false);
        this.h5_url = is.readString(2, false);
    }
}
