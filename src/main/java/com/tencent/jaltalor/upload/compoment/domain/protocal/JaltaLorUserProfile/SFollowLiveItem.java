/*
 * Wraps one int start timestamp as a JCE struct under tag 0. Writing always emits it, and reading
 * keeps the current value when the tag is absent.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowLiveItem
        extends JceStruct {

    public int last_live_start_ts = 0;

    public SFollowLiveItem() {
    }

    public SFollowLiveItem(int last_live_start_ts) {
        this.last_live_start_ts = last_live_start_ts;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.last_live_start_ts, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.last_live_start_ts = _is.read(this.last_live_start_ts, 0, false);
    }
}
