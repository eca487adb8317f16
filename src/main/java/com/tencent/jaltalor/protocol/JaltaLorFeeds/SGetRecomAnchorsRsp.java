/*
 * Holds a list of SRecomAnchorItem under tag 0 as a JCE struct; writeTo skips the tag when the
 * list is null, and readFrom decodes it using the static prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecomAnchorsRsp extends JceStruct {

    public ArrayList<SRecomAnchorItem> anchors = null;

    public SGetRecomAnchorsRsp() {
    }

    public SGetRecomAnchorsRsp(ArrayList<SRecomAnchorItem> anchors) {
        this.anchors = anchors;
    }

    static ArrayList<SRecomAnchorItem> cache_anchors;

    public void writeTo(JceOutputStream out) {
        {
            if (null != anchors) {
                out.write(anchors, 0);
            }
        }
    }

    static {
        // Runs once at class load; the one default SRecomAnchorItem gives the stream the element
        // type.
        cache_anchors = new ArrayList<SRecomAnchorItem>();
        SRecomAnchorItem anchorItem = new SRecomAnchorItem();
        cache_anchors.add(anchorItem);
    }

    public void readFrom(JceInputStream in) {
        this.anchors = (ArrayList<SRecomAnchorItem>) in.read(cache_anchors, 0, false);
    }

}
