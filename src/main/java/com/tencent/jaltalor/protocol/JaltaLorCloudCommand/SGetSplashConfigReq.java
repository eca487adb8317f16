/*
 * Encodes a request of an int, a long and a string as a JceStruct under tags 0, 1 and 2. Each tag
 * pairs a field across writeTo and readFrom, and both display methods print the fields in that
 * same order. The primitive fields are written unconditionally, while the string is skipped when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SGetSplashConfigReq extends JceStruct implements Cloneable {

    static int cache_tt;

    /**
     * Sent under tag 0 and compared in equals like the other fields.
     */
    public int tt = 0;

    public long version_num = 0L;

    /**
     * Defaults to an empty string, so it is written unless a caller sets it to null.
     */
    public String ext = "";

    public SGetSplashConfigReq() {
    }

    public SGetSplashConfigReq(int tt, long version_num, String ext) {
        this.tt = tt;
        this.version_num = version_num;
        this.ext = ext;
    }

    public int getTt() {
        return tt;
    }

    public void setTt(int tt) {
        this.tt = tt;
    }

    public long getVersion_num() {
        return version_num;
    }

    public void setVersion_num(long version_num) {
        this.version_num = version_num;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Equal only when all three fields match through JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        SGetSplashConfigReq t = (SGetSplashConfigReq) o;
        return (JceUtil.equals(this.tt, t.tt))
                && (JceUtil.equals(this.version_num, t.version_num))
                && (JceUtil.equals(this.ext, t.ext));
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

    /**
     * A CloneNotSupportedException is swallowed and null is returned in its place.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Tags 0 and 1 are written every time, even when zero; only tag 2 depends on ext being
     * non-null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
        _os.write(this.version_num, 1);
        if (null != this.ext) {
            _os.write(this.ext, 2);
        }
    }

    /**
     * All reads are optional. The two primitive reads pass their current values, which come back
     * unchanged when a tag is missing.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);

        this.version_num = _is.read(this.version_num, 1, false);

        this.ext = _is.readString(2, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tt, "tt");
        _ds.display(this.version_num, "version_num");
        _ds.display(this.ext, "ext");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.tt, true);
        _ds.displaySimple(this.version_num, true);
        _ds.displaySimple(this.ext, false);
    }

    /**
     * Returns a dotted name whose prefix differs from this package path; fullClassName returns the
     * identical string.
     */
    public String className() {
        return "JaltaLorDynamicConfig.SGetSplashConfigReq";
    }

    public String fullClassName() {
        return "JaltaLorDynamicConfig.SGetSplashConfigReq";
    }
}
