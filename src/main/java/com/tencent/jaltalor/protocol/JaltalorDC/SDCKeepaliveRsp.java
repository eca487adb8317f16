/*
 * Carries the keepalive reply: a polling interval, a reference struct and a list of event items at
 * tags 0 to 2. writeTo always emits the interval and emits the other two only when non-null.
 * readFrom decodes the same tags in order and builds SDCEventItem elements for the list.
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SDCKeepaliveRsp extends JceStruct {
    static SEndPointReference cache_refer = new SEndPointReference();
    /**
     * Sample list holding one default SDCEventItem so the reader knows the element type for tag 2.
     */
    static ArrayList<SDCEventItem> cache_event;
    public int interval;
    public SEndPointReference refer;
    public ArrayList<SDCEventItem> event;

    static {
        ArrayList<SDCEventItem> arrayList = new ArrayList<>();
        cache_event = arrayList;
        arrayList.add(new SDCEventItem());
    }

    public SDCKeepaliveRsp() {
        this.interval = 0;
        this.refer = null;
        this.event = null;
    }

    public SDCKeepaliveRsp(int interval, SEndPointReference refer, ArrayList<SDCEventItem> event) {
        this.interval = 0;
        this.refer = null;
        this.event = null;
        this.interval = interval;
        this.refer = refer;
        this.event = event;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
        _os.write(this.interval, 0);
        if (this.refer != null) {
            _os.write(this.refer, 1);
        }
        if (this.event != null) {
            _os.write(this.event, 2);
        }
    }

    @Override
    public void readFrom( JceInputStream _is) {
        // The current interval is passed as the fallback. If tag 0 is absent, the field keeps its
        // value, which is 0 after the no-argument constructor.
        this.interval = _is.read(this.interval, 0, false);
        this.refer = (SEndPointReference) _is.read(cache_refer, 1, false);
        this.event = (ArrayList) _is.read(cache_event, 2, false);
    }
}
