/*
 * One node on a red path: a path string, an integer type and an icon string, encoded as JCE tags
 * 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPathCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRedPathNodeInfo extends JceStruct {
    public String node_path;
    public int node_type;
    public String node_icon;

    /**
     * Strings start empty rather than null, so a default node still writes tags 0 and 2.
     */
    public SRedPathNodeInfo() {
        this.node_path = "";
        this.node_type = 0;
        this.node_icon = "";
    }

    public SRedPathNodeInfo(String node_path, int node_type, String node_icon) {
        this.node_path = node_path;
        this.node_type = node_type;
        this.node_icon = node_icon;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.node_path != null) {
            _os.write(this.node_path, 0);
        }
        _os.write(this.node_type, 1);
        if (this.node_icon != null) {
            _os.write(this.node_icon, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // readFrom mirrors writeTo; the int at tag 1 keeps its prior value when its tag is
        // missing.
        this.node_path = _is.readString(0, false);
        this.node_type = _is.read(this.node_type, 1, false);
        this.node_icon = _is.readString(2, false);
    }
}
