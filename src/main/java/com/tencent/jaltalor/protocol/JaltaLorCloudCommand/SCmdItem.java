/*
 * Holds one command record, a string and three longs, as a JceStruct that writeTo and readFrom
 * encode under tags 0 to 3. The same tag numbers link each field across writing and reading, so a
 * tag changed on one side only breaks decoding. The display methods render the same four fields in
 * the same order for debug text.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SCmdItem extends JceStruct implements Cloneable {

    public String cmd_content = "";

    public long exe_time = 0L;

    public long id = 0L;

    public long is_need_notify = 0L;

    public SCmdItem() {
    }

    public SCmdItem(String cmd_content, long exe_time, long id, long is_need_notify) {
        this.cmd_content = cmd_content;
        this.exe_time = exe_time;
        this.id = id;
        this.is_need_notify = is_need_notify;
    }

    public String getCmd_content() {
        return cmd_content;
    }

    public void setCmd_content(String cmd_content) {
        this.cmd_content = cmd_content;
    }

    public long getExe_time() {
        return exe_time;
    }

    public void setExe_time(long exe_time) {
        this.exe_time = exe_time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIs_need_notify() {
        return is_need_notify;
    }

    public void setIs_need_notify(long is_need_notify) {
        this.is_need_notify = is_need_notify;
    }

    /**
     * All four fields must match through JceUtil.equals for two items to be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        SCmdItem t = (SCmdItem) o;
        return (JceUtil.equals(this.cmd_content, t.cmd_content))
                && (JceUtil.equals(this.exe_time, t.exe_time))
                && (JceUtil.equals(this.id, t.id))
                && (JceUtil.equals(this.is_need_notify, t.is_need_notify));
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
        // If super.clone throws, the empty catch leaves o as null and that null is what callers
        // receive.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null cmd_content is skipped rather than written, so a reader sees tag 0 as absent.
        if (null != this.cmd_content) {
            _os.write(this.cmd_content, 0);
        }
        _os.write(this.exe_time, 1);
        _os.write(this.id, 2);
        _os.write(this.is_need_notify, 3);
    }

    /**
     * Every field is read as optional (false), so a missing tag does not fail the read. For the
     * long fields, the current value is passed in and comes back unchanged when its tag is absent.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.cmd_content = _is.readString(0, false);

        this.exe_time = _is.read(this.exe_time, 1, false);

        this.id = _is.read(this.id, 2, false);

        this.is_need_notify = _is.read(this.is_need_notify, 3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.cmd_content, "cmd_content");
        _ds.display(this.exe_time, "exe_time");
        _ds.display(this.id, "id");
        _ds.display(this.is_need_notify, "is_need_notify");
    }

    /**
     * Every field but the last passes true. This adds a separator after each inner field, and the
     * final field passes false.
     */
    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.cmd_content, true);
        _ds.displaySimple(this.exe_time, true);
        _ds.displaySimple(this.id, true);
        _ds.displaySimple(this.is_need_notify, false);
    }

    public String className() {
        return "SCmdItem";
    }

    public String fullClassName() {
        return "com.tencent.jaltalor.protocol.JaltaLorCloudCommand.SCmdItem";
    }
}
