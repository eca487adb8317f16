/*
 * Request for an operation on a user's data for an event. oper_type and user_type go out as ints
 * under tags 0 and 2. esport_id, user_name, mobile and id_number go out as strings under tags 1,
 * 3, 4 and 5. The ints are always written, and each string tag is left out when its field is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 数据操作接口
 */
public final class SElpUserInfoOpReq extends JceStruct {

    /**
     * 操作类型
     */
    public int oper_type = 0;

    /**
     * 赛事ID
     */
    public String esport_id = "";

    /**
     * 用户类型
     */
    public int user_type = 0;

    /**
     * 用户姓名
     */
    public String user_name = "";

    /**
     * 用户手机号
     */
    public String mobile = "";

    /**
     * 用户证件号码
     */
    public String id_number = "";

    public SElpUserInfoOpReq() {
    }

    public SElpUserInfoOpReq(int oper_type, String esport_id, int user_type, String user_name, String mobile, String id_number) {
        this.oper_type = oper_type;
        this.esport_id = esport_id;
        this.user_type = user_type;
        this.user_name = user_name;
        this.mobile = mobile;
        this.id_number = id_number;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Writes alternate between ints and strings but stay in ascending tag order, which
        // readFrom relies on.
        _os.write(this.oper_type, 0);
        if (null != this.esport_id) {
            _os.write(this.esport_id, 1);
        }
        _os.write(this.user_type, 2);
        if (null != this.user_name) {
            _os.write(this.user_name, 3);
        }
        if (null != this.mobile) {
            _os.write(this.mobile, 4);
        }
        if (null != this.id_number) {
            _os.write(this.id_number, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is optional, so a request carrying only oper_type and esport_id still decodes.
        // In that case the other int keeps its current value.
        this.oper_type = _is.read(this.oper_type, 0, false);
        this.esport_id = _is.readString(1, false);
        this.user_type = _is.read(this.user_type, 2, false);
        this.user_name = _is.readString(3, false);
        this.mobile = _is.readString(4, false);
        this.id_number = _is.readString(5, false);
    }

}
