/*
 * JCE record grouping a tag string with a list of SGameLiveItem entries, encoded under tags 0 and
 * 1; each element goes through its own writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameLiveMod extends JceStruct {
    static ArrayList<SGameLiveItem> cache_live_list = new ArrayList();
    public String tag = "";
    public ArrayList<SGameLiveItem> live_list = null;

    static {
        // The single empty item is a prototype: reading tag 1 uses it to learn that the list
        // elements are SGameLiveItem structs.
        cache_live_list.add(new SGameLiveItem());
    }

    public SGameLiveMod() {
    }

    public SGameLiveMod(String tag, ArrayList<SGameLiveItem> live_list) {
        this.tag = tag;
        this.live_list = live_list;
    }

    public void writeTo(JceOutputStream out) {
        if (this.tag != null) {
            out.write(this.tag, 0);
        }
        if (this.live_list != null) {
            out.write(this.live_list, 1);
        }
    }

    public void readFrom(JceInputStream in) {
        this.tag = in.readString(0, false);
        // read hands back a plain Object for a list, hence the cast to a raw ArrayList.
        this.live_list = (ArrayList) in.read(cache_live_list, 1, false);
    }
}
