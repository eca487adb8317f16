/*
 * One video event entry in JCE form: a string vid (tag 0) and two ints, event and flag (tags 1 and
 * 2); SGetHomepageTopVodReq sends a list of these.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodEventItem extends JceStruct {

    public SVodEventItem() {
    }

    public String vid = "";

    public int event = 0;

    public int flag = 0;

    public SVodEventItem(String vid, int event, int flag) {
        this.vid = vid;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // vid is optional on the wire, while the two ints are always written.
        if (null != vid) {
            _os.write(vid, 0);
        }
        _os.write(event, 1);
        _os.write(flag, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vid = _is.readString(0, false);
        this.event = _is.read(event, 1, false);
        this.flag = _is.read(flag, 2, false);

    }
}
