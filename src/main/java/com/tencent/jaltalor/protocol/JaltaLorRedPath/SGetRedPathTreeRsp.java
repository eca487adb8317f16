/*
 * Pairs a list of SRedPathNode at tag 0 with a long at tag 1. writeTo leaves out a null list but
 * always writes the long.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPath;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRedPathTreeRsp extends JceStruct {

    public ArrayList<SRedPathNode> red_path_list = null;

    public long last_modify_time = 0;

    public SGetRedPathTreeRsp() {
    }

    public SGetRedPathTreeRsp(ArrayList<SRedPathNode> red_path_list, long last_modify_time) {
        this.red_path_list = red_path_list;
        this.last_modify_time = last_modify_time;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.red_path_list) {
            _os.write(this.red_path_list, 0);
        }
        _os.write(this.last_modify_time, 1);
    }

    /**
     * One default SRedPathNode tells readFrom that tag 0 holds nodes. Each node then decodes its
     * own lists and ext_info through SRedPathNode.readFrom.
     */
    static ArrayList<SRedPathNode> cache_red_path_list = new ArrayList<SRedPathNode>();

    static {
        cache_red_path_list.add(new SRedPathNode());
    }


    public void readFrom(JceInputStream _is) {
        this.red_path_list = (ArrayList<SRedPathNode>) _is.read(cache_red_path_list, 0, false);
        this.last_modify_time = _is.read(this.last_modify_time, 1, false);
    }

}
