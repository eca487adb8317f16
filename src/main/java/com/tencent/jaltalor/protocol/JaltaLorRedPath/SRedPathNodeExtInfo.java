/*
 * Holds extra attributes for a path node across tags 0 to 7. writeTo always emits the five int and
 * long fields and emits the three strings only when non-null. readFrom reads them back in the same
 * order, none required.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPath;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRedPathNodeExtInfo extends JceStruct {

    public int node_id = 0;

    public long last_modify_time = 0;

    public String version_name = "";

    public int platform = 0;

    public String node_name = "";

    /**
     * node_type and virtual_type are plain ints. Nothing in this class ties them to the
     * EM_RED_PATH_NODE_TYPE or EM_RED_PATH_NODE_VIRTUAL_TYPE constants or checks their range.
     */
    public int node_type = 0;

    public String node_icon = "";

    public int virtual_type = 0;

    public SRedPathNodeExtInfo() {
    }

    public SRedPathNodeExtInfo(int node_id, long last_modify_time, String version_name, int platform, String node_name,
            int node_type, String node_icon, int virtual_type) {
        this.node_id = node_id;
        this.last_modify_time = last_modify_time;
        this.version_name = version_name;
        this.platform = platform;
        this.node_name = node_name;
        this.node_type = node_type;
        this.node_icon = node_icon;
        this.virtual_type = virtual_type;
    }

    /**
     * Primitives are written even when zero, so output from this method always contains tags 0, 1,
     * 3, 5 and 7.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.node_id, 0);
        _os.write(this.last_modify_time, 1);
        if (null != this.version_name) {
            _os.write(this.version_name, 2);
        }
        _os.write(this.platform, 3);
        if (null != this.node_name) {
            _os.write(this.node_name, 4);
        }
        _os.write(this.node_type, 5);
        if (null != this.node_icon) {
            _os.write(this.node_icon, 6);
        }
        _os.write(this.virtual_type, 7);
    }

    /**
     * With all reads optional, data lacking tag 5 keeps node_type as it was, which is 0 on a new
     * instance.
     */
    public void readFrom(JceInputStream _is) {
        this.node_id = _is.read(this.node_id, 0, false);
        this.last_modify_time = _is.read(this.last_modify_time, 1, false);
        this.version_name = _is.readString(2, false);
        this.platform = _is.read(this.platform, 3, false);
        this.node_name = _is.readString(4, false);
        this.node_type = _is.read(this.node_type, 5, false);
        this.node_icon = _is.readString(6, false);
        this.virtual_type = _is.read(this.virtual_type, 7, false);
    }

}
