/*
 * Sub item with an integer id, a name, a list of area items, and integers tt and current, sent
 * under Jce tags 0 to 4. writeTo skips a null name or area list, and readFrom treats every tag as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFSubItem extends JceStruct {

    /**
     * Template list with one SCompeteIFAreaItem so the reader decodes tag 2 as a list of area
     * structs.
     */
    static ArrayList<SCompeteIFAreaItem> cache_area_list = new ArrayList<>();

    static {
        SCompeteIFAreaItem areaItem = new SCompeteIFAreaItem();
        cache_area_list.add(areaItem);
    }

    public int id = 0;
    public String name = "";
    public ArrayList<SCompeteIFAreaItem> area_list = null;
    public int tt = 0;
    public int current = 0;

    public SCompeteIFSubItem() {
    }

    public SCompeteIFSubItem(int id, String name, ArrayList<SCompeteIFAreaItem> areaList, int tt, int current) {
        this.id = id;
        this.name = name;
        this.area_list = areaList;
        this.tt = tt;
        this.current = current;
    }

    public void writeTo(JceOutputStream out){
        out.write(this.id, 0);
        if (this.name != null)
            out.write(this.name, 1);
        if (this.area_list != null)
            out.write(this.area_list, 2);
        // tt and current follow the list at tags 3 and 4 and are always written, even when they
        // are 0.
        out.write(this.tt, 3);
        out.write(this.current, 4);
    }

    public void readFrom(JceInputStream in){
        this.id = in.read(this.id, 0, false);
        this.name = in.readString(1, false);
        this.area_list = ((ArrayList) in.read(cache_area_list, 2, false));
        this.tt = in.read(this.tt, 3, false);
        this.current = in.read(this.current, 4, false);
    }
}
