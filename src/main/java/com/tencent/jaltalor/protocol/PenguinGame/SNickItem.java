/*
 * Wraps a single uid, which is written and read as JCE tag 0.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求包里面的昵称部分
 */
public final class SNickItem extends JceStruct {
    public long uid = 0;

    public SNickItem() {
    }

    public SNickItem(long uid) {
        this.uid = uid;
    }


    public void writeTo(JceOutputStream _os) {
        _os.write(uid, 0);
    }

    public void readFrom(JceInputStream _is) {
        // Passes true as the required flag, unlike every other read in these structs, so tag 0
        // must be present in the stream.
        this.uid = _is.read(this.uid, 0, true);
    }

}
