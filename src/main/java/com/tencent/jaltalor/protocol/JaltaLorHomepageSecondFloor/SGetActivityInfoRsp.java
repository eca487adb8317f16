/*
 * Carries an activity configuration: an id, a title and a background, a list of
 * SActivityAnchorItem entries, an intro, three timestamps and two colour strings. writeTo and
 * readFrom map these fields to JCE tags 0 to 9 in declaration order. conf_id and the three long
 * timestamps are always written, and the other fields are written only when non-null. Decoding the
 * anchors list depends on the shared static cache_anchors, which the static block fills with one
 * default item when the class is initialised.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetActivityInfoRsp extends JceStruct {
    /**
     * read uses its one default SActivityAnchorItem as the template for decoding each element of
     * tag 3 through that class's readFrom.
     */
    static ArrayList<SActivityAnchorItem> cache_anchors = new ArrayList<>();
    public long conf_id = 0;
    public String title = "";
    public String background_pic = "";
    public ArrayList<SActivityAnchorItem> anchors = null;
    public String intro = "";
    public long start_ts = 0;
    public long end_ts = 0;
    public long update_ts = 0;
    public String card_background_color = "";
    public String page_background_color = "";

    public SGetActivityInfoRsp() {
    }

    public SGetActivityInfoRsp(long conf_id, String title, String background_pic, ArrayList<SActivityAnchorItem> anchors, String intro, long start_ts, long end_ts, long update_ts, String card_background_color, String page_background_color) {
        this.conf_id = conf_id;
        this.title = title;
        this.background_pic = background_pic;
        this.anchors = anchors;
        this.intro = intro;
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.update_ts = update_ts;
        this.card_background_color = card_background_color;
        this.page_background_color = page_background_color;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.conf_id, 0);
        if (null != this.title) {
            _os.write(this.title, 1);
        }
        if (null != this.background_pic) {
            _os.write(this.background_pic, 2);
        }
        if (null != this.anchors) {
            // Each anchor is encoded with SActivityAnchorItem.writeTo, so its own tags 0 to 4 are
            // nested inside tag 3.
            _os.write(this.anchors, 3);
        }
        if (null != this.intro) {
            _os.write(this.intro, 4);
        }
        _os.write(this.start_ts, 5);
        _os.write(this.end_ts, 6);
        _os.write(this.update_ts, 7);
        if (null != this.card_background_color) {
            _os.write(this.card_background_color, 8);
        }
        if (null != this.page_background_color) {
            _os.write(this.page_background_color, 9);
        }
    }

    static {
        SActivityAnchorItem item = new SActivityAnchorItem();
        cache_anchors.add(item);
    }

    public void readFrom(JceInputStream _is) {
        this.conf_id = _is.read(this.conf_id, 0, false);
        this.title = _is.readString(1, false);
        this.background_pic = _is.readString(2, false);
        this.anchors = (ArrayList) _is.read(cache_anchors, 3, false);
        this.intro = _is.readString(4, false);
        // Each timestamp call passes the field as its default, so a missing tag leaves the current
        // value, which is 0 on a fresh object.
        this.start_ts = _is.read(this.start_ts, 5, false);
        this.end_ts = _is.read(this.end_ts, 6, false);
        this.update_ts = _is.read(this.update_ts, 7, false);
        this.card_background_color = _is.readString(8, false);
        this.page_background_color = _is.readString(9, false);
    }
}
