/*
 * Returns the entrances for a query as one optional list at tag 0, which readFrom decodes against
 * a static template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * query game dist response
 */
public final class SAGDQueryGameDistRsp extends JceStruct {

    /**
     * Holds one default entrance so the decoder knows which element type to build, because the
     * list's generic type is erased at run time.
     */
    static ArrayList<SAGDGameDistEntrance> cache_entrances;

    /**
     * entrance to distribute
     */
    public ArrayList<SAGDGameDistEntrance> entrances = null;

    public SAGDQueryGameDistRsp() {
    }

    public SAGDQueryGameDistRsp(ArrayList<SAGDGameDistEntrance> entrances) {
        this.entrances = entrances;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (null != this.entrances) {
            outputStream.write(this.entrances, 0);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        this.entrances = (ArrayList<SAGDGameDistEntrance>) inputStream.read(cache_entrances, 0, false);
    }

    static {
        cache_entrances = new ArrayList<SAGDGameDistEntrance>();
        cache_entrances.add(new SAGDGameDistEntrance());
    }
}
