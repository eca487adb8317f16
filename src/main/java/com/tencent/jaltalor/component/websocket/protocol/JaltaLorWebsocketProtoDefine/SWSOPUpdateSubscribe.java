/*
 * JCE request body with a String group list at tag 0, an SEndPointPosition at tag 1 and an
 * SEndPointParams at tag 2. writeTo skips any null field. readFrom reads all three tags as
 * optional and builds nested values from the static templates. The fields are declared in a
 * different order from their tags, so the tag numbers, not declaration order, define the wire
 * layout.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointParams;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointPosition;

import java.util.ArrayList;

public final class SWSOPUpdateSubscribe extends JceStruct {
    static ArrayList<String> cache_group_list = new ArrayList<>();
    static SEndPointParams cache_params;
    static SEndPointPosition cache_position;
    public ArrayList<String> group_list = null;
    public SEndPointParams params = null;
    public SEndPointPosition position = null;

    static {
        // The group template holds one empty string so the reader knows tag 0 holds String
        // elements. The other two templates give the struct types for tags 1 and 2.
        cache_group_list.add("");
        cache_position = new SEndPointPosition();
        cache_params = new SEndPointParams();
    }

    public SWSOPUpdateSubscribe() {
    }

    /**
     * Constructor order is group_list, position, params, which matches tags 0, 1 and 2 rather than
     * field declaration order.
     */
    public SWSOPUpdateSubscribe(ArrayList<String> group_list, SEndPointPosition position, SEndPointParams params) {
        this.group_list = group_list;
        this.position = position;
        this.params = params;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.group_list != null) {
            _os.write(this.group_list, 0);
        }
        if (this.position != null) {
            _os.write(this.position, 1);
        }
        if (this.params != null) {
            _os.write(this.params, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.group_list = (ArrayList) _is.read(cache_group_list, 0, false);
        this.position = (SEndPointPosition) _is.read(cache_position, 1, false);
        this.params = (SEndPointParams) _is.read(cache_params, 2, false);
    }
}
