/*
 * Encodes a result report as a JceStruct with a long id, an int status, a string-to-string map and
 * an int error code under tags 0 to 3. writeTo and readFrom walk the tags in the same order, and
 * readFrom decodes the map through a static template map shared by all instances. equals compares
 * all four fields, and the display methods print them in tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class SReportCmdResultReq extends JceStruct implements Cloneable {

    static int cache_status;

    /**
     * Written under tag 0 on every call to writeTo, even when zero.
     */
    public long id = 0L;

    /**
     * Stored as a plain int under tag 1; this class does not check its value against any set of
     * constants.
     */
    public int status = 0;

    /**
     * Null by default; writeTo then skips tag 2, and the other three tags are still written.
     */
    public Map<String, String> ext = null;

    public int error_code = 0;

    public SReportCmdResultReq() {
    }

    public SReportCmdResultReq(long id, int status, Map<String, String> ext, int error_code) {
        this.id = id;
        this.status = status;
        this.ext = ext;
        this.error_code = error_code;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Equal only when id, status, ext and error_code all match through JceUtil.equals.
        SReportCmdResultReq t = (SReportCmdResultReq) o;
        return (JceUtil.equals(this.id, t.id))
                && (JceUtil.equals(this.status, t.status))
                && (JceUtil.equals(this.ext, t.ext))
                && (JceUtil.equals(this.error_code, t.error_code));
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
        // A swallowed CloneNotSupportedException makes this return null.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.status, 1);
        if (null != this.ext) {
            _os.write(this.ext, 2);
        }
        // error_code goes out under tag 3 whether or not ext was written, so its tag stays fixed.
        _os.write(this.error_code, 3);
    }

    /**
     * Shared read template: its one entry serves only to tell the stream that keys and values are
     * strings. It must therefore keep that entry and must not be modified by callers.
     */
    static Map<String, String> cache_ext = new HashMap<String, String>();

    static {
        cache_ext.put("", "");
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.id = _is.read(this.id, 0, false);

        this.status = _is.read(this.status, 1, false);

        // The stream builds a new map from the template at tag 2, and the result is cast unchecked
        // to Map of String to String.
        this.ext = (Map<String, String>) _is.read(cache_ext, 2, false);

        // The current error_code is passed as the fallback, returned unchanged when tag 3 is
        // missing.
        this.error_code = _is.read(this.error_code, 3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.status, "status");
        _ds.display(this.ext, "ext");
        _ds.display(this.error_code, "error_code");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.id, true);
        _ds.displaySimple(this.status, true);
        // ext passes true like the fields before it, so only error_code ends without a separator.
        _ds.displaySimple(this.ext, true);
        _ds.displaySimple(this.error_code, false);
    }

    public String className() {
        return "SReportCmdResultReq";
    }

    public String fullClassName() {
        return "com.tencent.jaltalor.protocol.JaltaLorCloudCommand.SReportCmdResultReq";
    }
}
