/*
 * Holds one event record (an id, a name, info text, a String-to-String parameter map and a raw
 * byte payload) and converts it to and from the JCE tagged binary format under tags 0 to 4.
 * writeTo emits each non-null field with its tag. readFrom decodes the same tags in the same
 * ascending order, using the static sample containers to learn the element types of the map and
 * the byte array.
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SDCEventItem extends JceStruct {
    /**
     * Sample map passed to the reader. Only the types of its single entry matter: they tell the
     * JCE reader to decode tag 3 as String keys and String values.
     */
    static Map<String, String> cache_params = new HashMap<>();
    /**
     * Sample byte array whose type tells the reader that tag 4 holds bytes.
     */
    static byte[] cache_bin_data;
    public String event_id;
    public String event_name;
    public String info;
    public Map<String, String> params;
    public byte[] bin_data;

    static {
        cache_params.put("", "");
        cache_bin_data = new byte[1];
        cache_bin_data[0] = 0;
    }

    /**
     * Strings start empty and the containers start null, so a freshly built item writes tags 0 to
     * 2 only.
     */
    public SDCEventItem() {
        this.event_id = "";
        this.event_name = "";
        this.info = "";
        this.params = null;
        this.bin_data = null;
    }

    public SDCEventItem( String event_id, String event_name, String info, Map<String, String> params, byte[] bin_data) {
        this.event_id = "";
        this.event_name = "";
        this.info = "";
        this.params = null;
        this.bin_data = null;
        this.event_id = event_id;
        this.event_name = event_name;
        this.info = info;
        this.params = params;
        this.bin_data = bin_data;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
        // A null field is skipped, so its tag is absent from the output. readFrom reads every tag
        // as optional, so such output still decodes.
        if (this.event_id != null) {
            _os.write(this.event_id, 0);
        }
        if (this.event_name != null) {
            _os.write(this.event_name, 1);
        }
        if (this.info != null) {
            _os.write(this.info, 2);
        }
        if (this.params != null) {
            _os.write(this.params, 3);
        }
        if (this.bin_data != null) {
            _os.write(this.bin_data, 4);
        }
    }

    @Override
    public void readFrom( JceInputStream _is) {
        this.event_id = _is.readString(0, false);
        this.event_name = _is.readString(1, false);
        this.info = _is.readString(2, false);
        this.params = (Map) _is.read(cache_params, 3, false);
        this.bin_data = _is.read(cache_bin_data, 4, false);
    }
}
