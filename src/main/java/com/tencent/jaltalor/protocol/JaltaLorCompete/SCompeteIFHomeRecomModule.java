/*
 * One recommendation module: an integer type, a name, an appid and a nested list of compete items,
 * carried over Jce under tags 0 to 3. It is the element type of the home recommendation response
 * list, so it is decoded inside that outer list. Nulls are skipped on write, and all tags are
 * optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFHomeRecomModule extends JceStruct {

    static ArrayList<SCompeteIFCompeteRecomItem> cache_compete_list;
    static int cache_type = 0;

    static {
        // Filled in the static block so the template holds one item; the reader uses that element
        // to decode each tag 3 entry.
        cache_compete_list = new ArrayList();
        SCompeteIFCompeteRecomItem recomItem = new SCompeteIFCompeteRecomItem();
        cache_compete_list.add(recomItem);
    }

    public int type = 0;
    public String name = "";
    public String appid = "";
    public ArrayList<SCompeteIFCompeteRecomItem> compete_list = null;


    public SCompeteIFHomeRecomModule() {
    }

    public SCompeteIFHomeRecomModule(int type, String name, String appid,
                                    ArrayList<SCompeteIFCompeteRecomItem> competeList) {
        this.type = type;
        this.name = name;
        this.appid = appid;
        this.compete_list = competeList;
    }

    public void writeTo(JceOutputStream out) {
        // type is a primitive and is always written, so tag 0 is present in every encoded module.
        out.write(this.type, 0);
        if (this.name != null)
            out.write(this.name, 1);
        if (this.appid != null)
            out.write(this.appid, 2);
        if (this.compete_list != null)
            out.write(this.compete_list, 3);
    }

    public void readFrom(JceInputStream in) {
        this.type = in.read(this.type, 0, false);
        this.name = in.readString(1, false);
        this.appid = in.readString(2, false);
        this.compete_list = ((ArrayList) in.read(cache_compete_list, 3, false));
    }
}
