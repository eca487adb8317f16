/*
 * Holds a list of SGameDataItem entries, a tag string and a cover ratio, encoded as JCE tags 0, 1
 * and 2. writeTo skips the list and the string when they are null but always writes the ratio.
 * readFrom reads the same three tags in order and decodes the list using cache_live_list as its
 * element prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameLayoutData extends JceStruct {
    /**
     * The static block adds one default SGameDataItem so the list reader decodes each element as
     * that struct. The list is never used for anything else.
     */
    static ArrayList<SGameDataItem> cache_live_list = new ArrayList<>();
    /**
     * Starts at 100. readFrom passes the current value as the fallback, so a stream without tag 2
     * leaves a fresh object at 100.
     */
    public int live_cover_ratio = 100;
    public ArrayList<SGameDataItem> live_list = null;
    public String newgame_tag = "";

    static {
        cache_live_list.add(new SGameDataItem());
    }

    public SGameLayoutData() {
    }

    public SGameLayoutData(ArrayList<SGameDataItem> live_list, String newgame_tag, int live_cover_ratio) {
        this.live_list = live_list;
        this.newgame_tag = newgame_tag;
        this.live_cover_ratio = live_cover_ratio;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SGameDataItem> liveList = this.live_list;
        if (liveList != null) {
            jceOutputStream.write(liveList, 0);
        }
        String newgameTag = this.newgame_tag;
        if (newgameTag != null) {
            jceOutputStream.write(newgameTag, 1);
        }
        jceOutputStream.write(this.live_cover_ratio, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.live_list = (ArrayList) jceInputStream.read(cache_live_list, 0, false);
        this.newgame_tag = jceInputStream.readString(1, false);
        this.live_cover_ratio = jceInputStream.read(this.live_cover_ratio, 2, false);
    }
}
