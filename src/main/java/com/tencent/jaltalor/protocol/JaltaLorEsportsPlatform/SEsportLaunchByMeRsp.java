/*
 * Response holding one int, launch_by_me, which is encoded under tag 0 and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportLaunchByMeRsp extends JceStruct {
    public int launch_by_me = 0;

    public SEsportLaunchByMeRsp() {
    }

    public SEsportLaunchByMeRsp(int launch_by_me) {
        this.launch_by_me = launch_by_me;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Written even when it is 0, because primitive fields get no null check.
        _os.write(this.launch_by_me, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current value is passed as the fallback for an optional read.
        this.launch_by_me = _is.read(this.launch_by_me, 0, false);
    }
}
