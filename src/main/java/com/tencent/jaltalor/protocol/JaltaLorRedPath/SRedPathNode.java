/*
 * Describes one named entry as a JCE struct: a string at tag 0, string lists at tags 1 and 2, and
 * an optional SRedPathNodeExtInfo at tag 3. Because both lists and ext_info start null, a freshly
 * built instance writes only tag 0, the empty node string. readFrom restores all four fields, with
 * none required.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPath;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRedPathNode extends JceStruct {

    public String node = "";

    public ArrayList<String> child_nodes = null;

    public ArrayList<String> parent_nodes = null;

    public SRedPathNodeExtInfo ext_info = null;

    public SRedPathNode() {
    }

    public SRedPathNode(String node, ArrayList<String> child_nodes, ArrayList<String> parent_nodes,
            SRedPathNodeExtInfo ext_info) {
        this.node = node;
        this.child_nodes = child_nodes;
        this.parent_nodes = parent_nodes;
        this.ext_info = ext_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.node) {
            _os.write(this.node, 0);
        }
        if (null != this.child_nodes) {
            _os.write(this.child_nodes, 1);
        }
        if (null != this.parent_nodes) {
            _os.write(this.parent_nodes, 2);
        }
        if (null != this.ext_info) {
            _os.write(this.ext_info, 3);
        }
    }

    /**
     * Both string-list templates hold one empty string so readFrom knows the elements are strings.
     * They are separate objects with the same role, one for tag 1 and one for tag 2.
     */
    static ArrayList<String> cache_child_nodes = new ArrayList<String>();

    static {
        cache_child_nodes.add("");
    }

    static ArrayList<String> cache_parent_nodes;

    static {
        cache_parent_nodes = new ArrayList<String>();
        cache_parent_nodes.add("");
    }
    static SRedPathNodeExtInfo cache_ext_info;

    static {
        cache_ext_info = new SRedPathNodeExtInfo();
    }

    /**
     * Reads tags 0 to 3 in the order writeTo wrote them. The list templates only choose the
     * element type; the values come from the stream.
     */
    public void readFrom(JceInputStream _is) {
        this.node = _is.readString(0, false);
        this.child_nodes = (ArrayList<String>) _is.read(cache_child_nodes, 1, false);
        this.parent_nodes = (ArrayList<String>) _is.read(cache_parent_nodes, 2, false);
        this.ext_info = (SRedPathNodeExtInfo) _is.read(cache_ext_info, 3, false);
    }

}
