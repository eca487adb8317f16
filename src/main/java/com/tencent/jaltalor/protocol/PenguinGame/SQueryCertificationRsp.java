/*
 * Response body with three int fields and one string token, serialized in JCE under tags 0 to 3.
 * The ints are always written; hopeToken is written only when non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryCertificationRsp extends JceStruct {
    public int isRealName = 0;
    public int adultType = 0;
    public int age = 0;
    public String hopeToken = "";

    public SQueryCertificationRsp() {
    }

    public SQueryCertificationRsp(int isRealName, int adultType, int age, String hopeToken) {
        this.isRealName = isRealName;
        this.adultType = adultType;
        this.age = age;
        this.hopeToken = hopeToken;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.isRealName, 0);
        _os.write(this.adultType, 1);
        _os.write(this.age, 2);
        if (null != this.hopeToken) {
            _os.write(this.hopeToken, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each int read falls back to its current value if its tag is absent. hopeToken is
        // replaced by whatever readString returns for tag 3.
        this.isRealName = _is.read(this.isRealName, 0, false);
        this.adultType = _is.read(this.adultType, 1, false);
        this.age = _is.read(this.age, 2, false);
        this.hopeToken = _is.readString(3, false);
    }
}
