/*
 * Request struct with a single int at JCE tag 0, which is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorBagua;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 八卦列表请求
 */
public final class SGetBaguaListReq extends JceStruct {

    /**
     * 占位
     */
    public int empty = 0;

    public SGetBaguaListReq() {
    }

    public SGetBaguaListReq(int empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(empty, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The tag is read as optional, and the field's current value is passed as the default for
        // an absent tag.
        empty = _is.read(empty, 0, false);
    }

}
