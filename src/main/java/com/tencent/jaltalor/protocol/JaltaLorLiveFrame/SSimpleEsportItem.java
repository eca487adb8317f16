/*
 * Wraps a single esport name as JCE tag 0; a null name writes nothing, leaving an empty struct
 * body on the wire.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSimpleEsportItem extends JceStruct {
    public String esport_name = "";

    public SSimpleEsportItem() {
    }

    public SSimpleEsportItem(String esport_name) {
        this.esport_name = esport_name;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.esport_name != null) {
            jceOutputStream.write(this.esport_name, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.esport_name = jceInputStream.readString(0, false);
    }
}
