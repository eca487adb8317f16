/*
 * Holds one int count, written under JCE tag 0 and read back with the current value as the
 * fallback when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamGroupTopicCount extends JceStruct {
    public int Num;

    public STeamGroupTopicCount() {
        this.Num = 0;
    }

    public STeamGroupTopicCount(int Num) {
        this.Num = 0;
        this.Num = Num;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.Num, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.Num = _is.read(this.Num, 0, false);
    }
}
