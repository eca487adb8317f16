/*
 * JCE record pairing a name with a list of image strings, written and read under tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGamePicListItem extends JceStruct {
    static ArrayList<String> cache_images = new ArrayList();
    public String name = "";
    public ArrayList<String> images = null;

    static {
        // One empty string is seeded so the list reader at tag 1 knows its elements are strings.
        cache_images.add("");
    }

    public SGamePicListItem() {
    }

    public SGamePicListItem(String name, ArrayList<String> images) {
        this.name = name;
        this.images = images;
    }

    public void writeTo(JceOutputStream out) {
        if (this.name != null) {
            out.write(this.name, 0);
        }
        // A null list writes nothing, while an empty list is still written under tag 1.
        if (this.images != null) {
            out.write(this.images, 1);
        }
    }

    public void readFrom(JceInputStream in) {
        this.name = in.readString(0, false);
        this.images = (ArrayList) in.read(cache_images, 1, false);
    }
}
