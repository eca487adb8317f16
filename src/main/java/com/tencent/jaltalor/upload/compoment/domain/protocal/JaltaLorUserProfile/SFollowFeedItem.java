/*
 * Carries a feed publish timestamp and a title for JCE encoding, with the long timestamp at tag 0
 * and the title at tag 1.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowFeedItem
        extends JceStruct {

    public long last_publish_ts = 0;
    public String title = "";

    public SFollowFeedItem() {
    }

    public SFollowFeedItem(long last_publish_ts, String title) {
        this.last_publish_ts = last_publish_ts;
        this.title = title;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.last_publish_ts, 0);
        if (null != title) {
            _os.write(title, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Passing the current value as the default means a missing tag 0 leaves the timestamp
        // unchanged instead of resetting it.
        this.last_publish_ts = _is.read(this.last_publish_ts, 0, false);
        this.title = _is.readString(1, false);
    }
}
