/*
 * One event condition that pairs an integer event_id under tag 0 with a description string under
 * tag 1. The id is always written, the description only when not null, and both are read as
 * optional.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEventConditionItem extends JceStruct {

    static int cache_event_id;
    public int event_id = 0;
    public String event_desc = "";

    public SEventConditionItem() {
    }

    public SEventConditionItem(int event_id, String event_desc) {
        this.event_id = event_id;
        this.event_desc = event_desc;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.event_id, 0);
        if (null != this.event_desc) {
            _os.write(this.event_desc, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing tag 0 leaves event_id at its current value.
        this.event_id = _is.read(this.event_id, 0, false);
        this.event_desc = _is.readString(1, false);
    }
}
