/*
 * JCE struct pairing an int id and a name with an int current, at tags 0, 1 and 2. Both ints are
 * always written, while a null name is skipped and so comes back absent. readFrom keeps the
 * existing int values when their tags are missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFAreaItem extends JceStruct {
    public int current;
    public int id;
    public String name;

    public SCompeteIFAreaItem() {
        this.id = 0;
        this.name = "";
        this.current = 0;
    }

    public SCompeteIFAreaItem(int id, String name, int current) {
        this.id = 0;
        this.name = "";
        this.current = 0;
        this.id = id;
        this.name = name;
        this.current = current;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (this.name != null) {
            _os.write(this.name, 1);
        }
        _os.write(this.current, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.id = _is.read(this.id, 0, false);
        this.name = _is.readString(1, false);
        this.current = _is.read(this.current, 2, false);
    }
}
