/*
 * Tagged JCE record that pairs an event id with an SWSEventData at tag 1 and an SWSEventScene at
 * tag 2, with the id at tag 0. writeTo emits only non-null references, so a null field leaves its
 * tag absent from the stream. readFrom reads the same three tags as optional and builds the nested
 * structs from the static templates.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSEventContent extends JceStruct {
    /**
     * These shared templates tell the reader which struct type to build for tags 1 and 2. readFrom
     * assigns what read returns to the fields, not the template objects themselves.
     */
    static SWSEventData cache_event_data = new SWSEventData();
    static SWSEventScene cache_scene = new SWSEventScene();
    public String event_id = "";
    public SWSEventData event_data = null;
    public SWSEventScene scene = null;

    public SWSEventContent() {
    }

    public SWSEventContent(String event_id, SWSEventData event_data, SWSEventScene scene) {
        this.event_id = event_id;
        this.event_data = event_data;
        this.scene = scene;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.event_id != null) {
            _os.write(this.event_id, 0);
        }
        if (this.event_data != null) {
            _os.write(this.event_data, 1);
        }
        if (this.scene != null) {
            _os.write(this.scene, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.event_id = _is.readString(0, false);
        this.event_data = (SWSEventData) _is.read(cache_event_data, 1, false);
        this.scene = (SWSEventScene) _is.read(cache_scene, 2, false);
    }
}
