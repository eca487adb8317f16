/*
 * Report body describing one outbound call: module and method names, a return value, a cost time,
 * extra callee info and a uid. writeTo emits tags 0 to 5 in order, skipping null strings. readFrom
 * reads the same tags with every field optional.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportOuterModReq extends JceStruct {
    public String module_name = "";
    public String method_name = "";
    public int ret_val = 0;
    public int cost_time = 0;
    public String callee_ext_info = "";
    public long uid = 0;

    public SReportOuterModReq() {
    }

    /**
     * Assigns the fields directly. ret_val and cost_time accept any int, including negatives,
     * because nothing checks them.
     */
    public SReportOuterModReq(String module_name, String method_name, int ret_val, int cost_time, String callee_ext_info, long uid) {
        this.module_name = module_name;
        this.method_name = method_name;
        this.ret_val = ret_val;
        this.cost_time = cost_time;
        this.callee_ext_info = callee_ext_info;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.module_name) {
            _os.write(this.module_name, 0);
        }
        if (null != this.method_name) {
            _os.write(this.method_name, 1);
        }
        _os.write(this.ret_val, 2);
        _os.write(this.cost_time, 3);
        if (null != this.callee_ext_info) {
            _os.write(this.callee_ext_info, 4);
        }
        _os.write(this.uid, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Strings come straight from readString. The ints and uid keep their current values when
        // their tags are absent; for example, uid stays 0 on a new instance.
        this.module_name = _is.readString(0, false);
        this.method_name = _is.readString(1, false);
        this.ret_val = _is.read(this.ret_val, 2, false);
        this.cost_time = _is.read(this.cost_time, 3, false);
        this.callee_ext_info = _is.readString(4, false);
        this.uid = _is.read(this.uid, 5, false);
    }
}
