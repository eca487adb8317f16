/*
 * Carries an event name and a sub-event string as JCE tags 0 and 1. Only the non-null ones are
 * written, and both are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltalorDCEventInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFrondendHeartEventInfo extends JceStruct {

    /** 事件名*/
    public String event_info = "";

    /** 子事件*/
    public String sub_event = "";

    public SFrondendHeartEventInfo() {

    }

    public SFrondendHeartEventInfo(String event_info, String sub_event) {
        this.event_info = event_info;
        this.sub_event = sub_event;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.event_info) {
            _os.write(this.event_info, 0);
        }
        if (null != this.sub_event) {
            _os.write(this.sub_event, 1);
        }
    }

    /**
     * The reads use the same tag numbers as writeTo; changing a tag on one side alone breaks
     * decoding on the other.
     */
    public void readFrom(JceInputStream _is) {
        this.event_info = _is.readString(0, false);
        this.sub_event = _is.readString(1, false);
    }
}
