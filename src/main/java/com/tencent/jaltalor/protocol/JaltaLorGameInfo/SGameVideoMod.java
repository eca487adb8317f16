/*
 * JCE record grouping a tag, a list of SGameVideoMomentItem entries and an integer type under tags
 * 0, 1 and 2. Each list element is encoded by its own writeTo and decoded through the prototype in
 * cache_video_list.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameVideoMod extends JceStruct {
    static ArrayList<SGameVideoMomentItem> cache_video_list = new ArrayList();
    static int cache_type = 0;
    public String tag = "";
    public ArrayList<SGameVideoMomentItem> video_list = null;
    public int type = 0;

    static {
        // Prototype element that tells the list reader at tag 1 to decode SGameVideoMomentItem
        // structs; writeTo never sends it.
        cache_video_list.add(new SGameVideoMomentItem());
    }

    public SGameVideoMod() {
    }

    public SGameVideoMod(String tag, ArrayList<SGameVideoMomentItem> video_list, int type) {
        this.tag = tag;
        this.video_list = video_list;
        this.type = type;
    }

    public void writeTo(JceOutputStream out) {
        if (this.tag != null) {
            out.write(this.tag, 0);
        }
        if (this.video_list != null) {
            out.write(this.video_list, 1);
        }
        // type is an int, so it is written even when video_list is null and skipped.
        out.write(this.type, 2);
    }

    public void readFrom(JceInputStream in) {
        this.tag = in.readString(0, false);
        this.video_list = (ArrayList) in.read(cache_video_list, 1, false);
        // A missing tag 2 keeps the current type, 0 for a fresh instance.
        this.type = in.read(this.type, 2, false);
    }
}
