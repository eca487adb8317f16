/*
 * Wraps a list of SCmdItem records as a JceStruct carried under tag 1. writeTo emits the list when
 * it is set, and readFrom rebuilds it using a static template list shared by all instances.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SGetCmdConfigRsp extends JceStruct implements Cloneable {

    /**
     * Starts null. writeTo then omits tag 1 entirely, while an empty list is still written.
     */
    public ArrayList<SCmdItem> vec_cmds = null;

    public SGetCmdConfigRsp() {
    }

    public SGetCmdConfigRsp(ArrayList<SCmdItem> vec_cmds) {
        this.vec_cmds = vec_cmds;
    }

    public ArrayList<SCmdItem> getVec_cmds() {
        return vec_cmds;
    }

    public void setVec_cmds(ArrayList<SCmdItem> vec_cmds) {
        this.vec_cmds = vec_cmds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        SGetCmdConfigRsp t = (SGetCmdConfigRsp) o;
        return (JceUtil.equals(this.vec_cmds, t.vec_cmds));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vec_cmds) {
            _os.write(this.vec_cmds, 1);
        }
    }

    /**
     * Shared read template for every instance: its single empty SCmdItem tells the stream which
     * element type to build. It must therefore keep that element and never be filled with real
     * data.
     */
    static ArrayList<SCmdItem> cache_vec_cmds = new ArrayList<SCmdItem>();

    static {
        SCmdItem item = new SCmdItem();
        cache_vec_cmds.add(item);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The stream builds a new list from the template at tag 1, and the result is cast
        // unchecked to the element type.
        this.vec_cmds = (ArrayList<SCmdItem>) _is.read(cache_vec_cmds, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vec_cmds, "vec_cmds");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Only one field, so it passes false and no trailing separator is added.
        _ds.displaySimple(this.vec_cmds, false);
    }

    public String className() {
        return "SGetCmdConfigRsp";
    }

    public String fullClassName() {
        return "com.tencent.jaltalor.protocol.JaltaLorCloudCommand.SGetCmdConfigRsp";
    }
}
