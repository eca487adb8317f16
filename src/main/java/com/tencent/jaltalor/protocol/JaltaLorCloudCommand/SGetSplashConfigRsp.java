/*
 * Encodes a response holding a list of SSplashConfigItem entries under tag 0 and a long under tag
 * 1 as a JceStruct. readFrom decodes the list through a static template list shared by all
 * instances, then reads the long. writeTo, readFrom and both display methods follow the same field
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SGetSplashConfigRsp extends JceStruct
        implements Cloneable {

    /**
     * Null by default; writeTo then leaves tag 0 out and writes only version_num.
     */
    public ArrayList<SSplashConfigItem> vec_config = null;

    /**
     * Written under tag 1 on every call to writeTo, including when it is zero.
     */
    public long version_num = 0L;

    public SGetSplashConfigRsp() {
    }

    public SGetSplashConfigRsp(ArrayList<SSplashConfigItem> vec_config, long version_num) {
        this.vec_config = vec_config;
        this.version_num = version_num;
    }

    public ArrayList<SSplashConfigItem> getVec_config() {
        return vec_config;
    }

    public void setVec_config(ArrayList<SSplashConfigItem> vec_config) {
        this.vec_config = vec_config;
    }

    public long getVersion_num() {
        return version_num;
    }

    public void setVersion_num(long version_num) {
        this.version_num = version_num;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Both the list and version_num must match through JceUtil.equals.
        SGetSplashConfigRsp t = (SGetSplashConfigRsp) o;
        return (JceUtil.equals(this.vec_config, t.vec_config))
                && (JceUtil.equals(this.version_num, t.version_num));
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
        // The empty catch means a failed clone yields null rather than an exception.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vec_config) {
            _os.write(this.vec_config, 0);
        }
        _os.write(this.version_num, 1);
    }

    /**
     * Shared across instances as a read template: its one empty SSplashConfigItem tells the stream
     * which element type to create. It must keep exactly that role and never hold real entries.
     */
    static ArrayList<SSplashConfigItem> cache_vec_config = new ArrayList<SSplashConfigItem>();

    static {
        SSplashConfigItem item = new SSplashConfigItem();
        cache_vec_config.add(item);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The stream builds a fresh list from the template at tag 0, and the result is cast
        // unchecked to the element type.
        this.vec_config = (ArrayList<SSplashConfigItem>) _is.read(cache_vec_config, 0, false);

        // version_num is passed as the fallback, so a missing tag 1 keeps the current value.
        this.version_num = _is.read(this.version_num, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vec_config, "vec_config");
        _ds.display(this.version_num, "version_num");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // true after vec_config adds a separator, and false after the last field ends the line
        // without one.
        _ds.displaySimple(this.vec_config, true);
        _ds.displaySimple(this.version_num, false);
    }

    /**
     * Returns a dotted name with a prefix other than this package; fullClassName returns the same
     * string.
     */
    public String className() {
        return "JaltaLorDynamicConfig.SGetSplashConfigRsp";
    }

    public String fullClassName() {
        return "JaltaLorDynamicConfig.SGetSplashConfigRsp";
    }
}
