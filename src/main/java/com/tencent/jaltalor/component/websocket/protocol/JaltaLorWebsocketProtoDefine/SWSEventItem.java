/*
 * Tagged JCE record that carries one event inline, as an id, an SWSEventData and an SWSEventScene
 * at tags 0 to 2, plus a list of SWSEventContent at tag 3. Tags 0 to 2 use the same numbers and
 * types as in SWSEventContent. Null references are skipped on write, and readFrom reads every tag
 * as optional, using the static templates for nested types.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWSEventItem extends JceStruct {
    static ArrayList<SWSEventContent> cache_event_list = new ArrayList<>();
    static SWSEventData cache_event_data = new SWSEventData();
    static SWSEventScene cache_scene = new SWSEventScene();
    public ArrayList<SWSEventContent> event_list = null;
    public String event_id = "";
    public SWSEventData event_data = null;
    public SWSEventScene scene = null;

    static {
        // The template list needs one SWSEventContent sample so the reader knows to build
        // SWSEventContent elements for tag 3.
        cache_event_list.add(new SWSEventContent());
    }

    public SWSEventItem() {
    }

    public SWSEventItem(String event_id, SWSEventData event_data, SWSEventScene scene, ArrayList<SWSEventContent> event_list) {
        this.event_id = event_id;
        this.event_data = event_data;
        this.scene = scene;
        this.event_list = event_list;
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
        if (this.event_list != null) {
            _os.write(this.event_list, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.event_id = _is.readString(0, false);
        this.event_data = (SWSEventData) _is.read(cache_event_data, 1, false);
        this.scene = (SWSEventScene) _is.read(cache_scene, 2, false);
        this.event_list = (ArrayList) _is.read(cache_event_list, 3, false);
    }
}
