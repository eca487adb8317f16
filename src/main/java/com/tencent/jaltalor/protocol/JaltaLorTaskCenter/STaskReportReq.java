/*
 * Encodes five fields at tags 0 to 4 in declaration order: uid, report type, task id, count and
 * extension string. Strings are left out when null, numbers are always written, and readFrom reads
 * each tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskReportReq extends JceStruct {

    public long uid = 0;
    public String report_type = "";
    public int task_id = 0;
    /**
     * Defaults to 1, and readFrom passes this value as the fallback. A message without tag 3,
     * decoded into a new object, therefore yields num 1, not 0.
     */
    public int num = 1;
    public String js_ext = "";

    public STaskReportReq() {

    }

    public STaskReportReq(long uid, String report_type, int task_id, int num, String js_ext) {
        this.uid = uid;
        this.report_type = report_type;
        this.task_id = task_id;
        this.num = num;
        this.js_ext = js_ext;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (null != this.report_type) {
            _os.write(this.report_type, 1);
        }
        _os.write(this.task_id, 2);
        _os.write(this.num, 3);
        if (null != this.js_ext) {
            _os.write(this.js_ext, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.report_type = _is.readString(1, false);
        this.task_id = _is.read(this.task_id, 2, false);
        this.num = _is.read(this.num, 3, false);
        this.js_ext = _is.readString(4, false);
    }

}
