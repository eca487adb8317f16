/*
 * Answers a keepalive with an int interval at tag 0, an optional reference struct at tag 1 and an
 * optional list of event items at tag 2.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SDCKeepaliveRsp extends JceStruct {
    /**
     * Seeded in the static block with one empty SDCEventItem, so readFrom can decode tag 2 as a
     * list of that struct.
     */
    static ArrayList<SDCEventItem> cache_event = new ArrayList<>();
    static SEndPointReference cache_refer = new SEndPointReference();
    public ArrayList<SDCEventItem> event = null;
    public int interval = 0;
    public SEndPointReference refer = null;

    static {
        cache_event.add(new SDCEventItem());
    }

    public SDCKeepaliveRsp() {
    }

    public SDCKeepaliveRsp(int interval, SEndPointReference refer, ArrayList<SDCEventItem> event) {
        this.interval = interval;
        this.refer = refer;
        this.event = event;
    }

    public void writeTo(JceOutputStream _os) {
        // interval is always written, even when it is 0, whereas the two object fields are skipped
        // when null.
        _os.write(this.interval, 0);
        if (this.refer != null) {
            _os.write(this.refer, 1);
        }
        if (this.event != null) {
            _os.write(this.event, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.interval = _is.read(this.interval, 0, false);
        this.refer = (SEndPointReference) _is.read(cache_refer, 1, false);
        this.event = (ArrayList) _is.read(cache_event, 2, false);
    }
}
