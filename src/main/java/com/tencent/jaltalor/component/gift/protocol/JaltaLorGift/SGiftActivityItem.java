/*
 * Pairs an int id on tag 0 with a name on tag 1; id is always written, name only when non-null,
 * and readFrom reads them back from the same tags.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftActivityItem extends JceStruct {

    public int id = 0;
    public String name = "";

    public SGiftActivityItem() {
    }

    public SGiftActivityItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);

        if (null != this.name) {
            _os.write(this.name, 1);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.id = _is.read(this.id, 0, false);

        this.name = _is.readString(1, false);

    }

}
