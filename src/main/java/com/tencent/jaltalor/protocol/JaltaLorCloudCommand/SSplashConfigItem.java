/*
 * Carries one splash configuration entry, a JSON text plus a start and end time, and converts it
 * to and from the JCE tagged binary format used by the other protocol structs. writeTo and
 * readFrom must agree on tags 0 to 2. The other methods give value comparison, copying and
 * readable text dumps through the JCE helper classes.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SSplashConfigItem extends JceStruct implements Cloneable {
    public String json_content = "";
    public long start_tm = 0;
    public long end_tm = 0;

    public SSplashConfigItem() {}

    public SSplashConfigItem(String json_content, long start_tm, long end_tm) {
        this.json_content = json_content;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
    }

    public String getJson_content() {
        return this.json_content;
    }

    public void setJson_content(String json_content) {
        this.json_content = json_content;
    }

    public long getStart_tm() {
        return this.start_tm;
    }

    public void setStart_tm(long start_tm) {
        this.start_tm = start_tm;
    }

    public long getEnd_tm() {
        return this.end_tm;
    }

    public void setEnd_tm(long end_tm) {
        this.end_tm = end_tm;
    }

    /**
     * Two items are equal when all three fields match through JceUtil.equals, with the times
     * compared as long values.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        SSplashConfigItem t = (SSplashConfigItem) o;
        return JceUtil.equals(this.json_content, t.json_content) && JceUtil.equals(this.start_tm, t.start_tm) && JceUtil.equals(this.end_tm, t.end_tm);
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Uses Object.clone for a field-by-field copy, so the copy shares the same json_content string
     * reference.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // A null json_content is left out of the stream, so a reader sees tag 0 as absent.
        if (this.json_content != null) {
            _os.write(this.json_content, 0);
        }
        _os.write(this.start_tm, 1);
        _os.write(this.end_tm, 2);
    }

    public void readFrom(JceInputStream _is) {
        // All three tags are optional. The numeric reads pass the current field as the value kept
        // when a tag is missing, but the string read takes no such fallback.
        this.json_content = _is.readString(0, false);
        this.start_tm = _is.read(this.start_tm, 1, false);
        this.end_tm = _is.read(this.end_tm, 2, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.json_content, "json_content");
        _ds.display(this.start_tm, "start_tm");
        _ds.display(this.end_tm, "end_tm");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // The flag is true for every field but the last, so a separator goes between fields and
        // not after end_tm.
        _ds.displaySimple(this.json_content, true);
        _ds.displaySimple(this.start_tm, true);
        _ds.displaySimple(this.end_tm, false);
    }

    public String className() {
        return "SSplashConfigItem";
    }

    public String fullClassName() {
        return "com.tencent.jaltalor.protocol.JaltaLorCloudCommand.SSplashConfigItem";
    }
}
