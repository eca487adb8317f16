/*
 * Response returning user_name, mobile and id_number as JCE string tags 0, 1 and 2. writeTo skips
 * any of them that is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 数据操作结果回包
 */
public final class SElpUserInfoOpRsp extends JceStruct {

    /**
     * 用户姓名
     */
    public String user_name = "";

    /**
     * 用户手机
     */
    public String mobile = "";

    /**
     * 用户证件号码
     */
    public String id_number = "";

    public SElpUserInfoOpRsp() {
    }

    /**
     * Stores the three strings as given. A null argument removes that tag from the encoded form.
     */
    public SElpUserInfoOpRsp(String user_name, String mobile, String id_number) {
        this.user_name = user_name;
        this.mobile = mobile;
        this.id_number = id_number;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.user_name) {
            _os.write(this.user_name, 0);
        }
        if (null != this.mobile) {
            _os.write(this.mobile, 1);
        }
        if (null != this.id_number) {
            _os.write(this.id_number, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each field takes readString's result for its tag instead of keeping its "" initializer.
        this.user_name = _is.readString(0, false);
        this.mobile = _is.readString(1, false);
        this.id_number = _is.readString(2, false);
    }

}
