/*
 * Pairs a numeric id with a name and encodes them as JCE tags 0 and 1. STagInfo keeps a list of
 * these, and a null name is left out when writing.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagItem extends JceStruct {


    public long id = 0L;


    public String name = "";


    public STagItem() {

    }


    public STagItem(long id, String name) {

        this.id = id;

        this.name = name;

    }


    public void writeTo(JceOutputStream _os) {

        _os.write(id, 0);

        if (null != name) {

            _os.write(name, 1);

        }

    }


    public void readFrom(JceInputStream _is) {

        this.id = _is.read(id, 0, false);

        this.name = _is.readString(1, false);

    }


}
