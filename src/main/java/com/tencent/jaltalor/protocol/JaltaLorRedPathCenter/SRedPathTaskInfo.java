/*
 * One red-path task: an id, push and expiry timestamps and its list of SRedPathNodeInfo nodes,
 * encoded as JCE tags 0 to 3. Field declaration order differs from tag order; only the tag numbers
 * given in writeTo and readFrom decide the wire layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPathCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRedPathTaskInfo extends JceStruct {
    static ArrayList<SRedPathNodeInfo> cache_red_path_node;
    public long expire_ts;
    public ArrayList<SRedPathNodeInfo> red_path_node;
    public long push_ts;
    public String task_id;

    static {
        // The list holds one sample node so the decoder knows the element type for tag 3.
        cache_red_path_node = new ArrayList<>();
        cache_red_path_node.add(new SRedPathNodeInfo());
    }

    public SRedPathTaskInfo() {
        this.task_id = "";
        this.push_ts = 0;
        this.expire_ts = 0;
        this.red_path_node = null;
    }

    public SRedPathTaskInfo(String task_id, long push_ts, long expire_ts, ArrayList<SRedPathNodeInfo> red_path_node) {
        this.task_id = task_id;
        this.push_ts = push_ts;
        this.expire_ts = expire_ts;
        this.red_path_node = red_path_node;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.task_id != null) {
            _os.write(this.task_id, 0);
        }
        _os.write(this.push_ts, 1);
        _os.write(this.expire_ts, 2);
        // Example: a task with id "t1", push_ts 100, expire_ts 200 and a null node list encodes
        // only tags 0, 1 and 2.
        if (this.red_path_node != null) {
            _os.write(this.red_path_node, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.task_id = _is.readString(0, false);
        this.push_ts = _is.read(this.push_ts, 1, false);
        this.expire_ts = _is.read(this.expire_ts, 2, false);
        this.red_path_node = (ArrayList) _is.read(cache_red_path_node, 3, false);
    }
}
