/*
 * Encodes a task id, a user id and an extension string at tags 0, 1 and 2, and decodes them from
 * the same tags. The two numbers are always written, and the string is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskNotifyReq extends JceStruct {

    public int task_id = 0;
    public long uid = 0;
    public String js_ext = "";

    public STaskNotifyReq() {

    }

    public STaskNotifyReq(int task_id, long uid, String js_ext) {
        this.task_id = task_id;
        this.uid = uid;
        this.js_ext = js_ext;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.task_id, 0);
        _os.write(this.uid, 1);
        if (null != this.js_ext) {
            _os.write(this.js_ext, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Passing the current field as the default keeps its value when the tag is absent.
        this.task_id = _is.read(this.task_id, 0, false);
        this.uid = _is.read(this.uid, 1, false);
        this.js_ext = _is.readString(2, false);
    }

}
