/*
 * Holds a connection report and maps its fields to JCE tags 0 through 7 in declaration order:
 * private address and port, connected address and port, connection type, network operator, code
 * rate and an operation parameter. writeTo skips null strings, and readFrom reads every tag as
 * optional, so any field may be missing on the wire. Both methods must keep the same tag for each
 * field.
 */
package com.tencent.jaltalor.protocol.JaltaLorQosFiveGSpeed;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportConnectInfoReq extends JceStruct {
    public String private_ip;
    public int private_port;
    public String connect_ip;
    public int connect_port;
    /**
     * Defaults to 1 rather than 0 in both constructors; readFrom keeps that value when tag 4 is
     * absent.
     */
    public int connect_type;
    public String net_operator;
    public String code_rate;
    public String oper_param;
    
    public SReportConnectInfoReq() {
        this.private_ip = "";
        this.private_port = 0;
        this.connect_ip = "";
        this.connect_port = 0;
        this.connect_type = 1;
        this.net_operator = "";
        this.code_rate = "";
        this.oper_param = "";
    }
    
    /**
     * Arguments overwrite the defaults, so passing null for a string leaves it null and writeTo
     * then drops its tag.
     */
    public SReportConnectInfoReq(final String private_ip, final int private_port, final String connect_ip, final int connect_port, final int connect_type, final String net_operator, final String code_rate, final String oper_param) {
        this.private_ip = "";
        this.private_port = 0;
        this.connect_ip = "";
        this.connect_port = 0;
        this.connect_type = 1;
        this.net_operator = "";
        this.code_rate = "";
        this.oper_param = "";
        this.private_ip = private_ip;
        this.private_port = private_port;
        this.connect_ip = connect_ip;
        this.connect_port = connect_port;
        this.connect_type = connect_type;
        this.net_operator = net_operator;
        this.code_rate = code_rate;
        this.oper_param = oper_param;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        // Each string is written only when non-null; the ints at tags 1, 3 and 4 are always
        // written.
        if (this.private_ip != null) {
            os.write(this.private_ip, 0);
        }
        os.write(this.private_port, 1);
        if (this.connect_ip != null) {
            os.write(this.connect_ip, 2);
        }
        os.write(this.connect_port, 3);
        os.write(this.connect_type, 4);
        if (this.net_operator != null) {
            os.write(this.net_operator, 5);
        }
        if (this.code_rate != null) {
            os.write(this.code_rate, 6);
        }
        if (this.oper_param != null) {
            os.write(this.oper_param, 7);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // String tags are read without a default, while int tags pass the current field value as
        // the fallback; for example, a fresh object missing tag 4 keeps connect_type at 1.
        this.private_ip = is.readString(0, false);
        this.private_port = is.read(this.private_port, 1, false);
        this.connect_ip = is.readString(2, false);
        this.connect_port = is.read(this.connect_port, 3, false);
        this.connect_type = is.read(this.connect_type, 4, false);
        this.net_operator = is.readString(5, false);
        this.code_rate = is.readString(6, false);
        this.oper_param = is.readString(7, false);
    }
}
