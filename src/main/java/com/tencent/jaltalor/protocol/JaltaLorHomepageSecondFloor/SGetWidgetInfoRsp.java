/*
 * Carries widget and banner settings: an id, two image strings, a description, a list of
 * background colour strings and an update timestamp. writeTo and readFrom use JCE tags 0 to 5 in
 * field order. Both longs are always written, while null strings and a null list are skipped.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetWidgetInfoRsp extends JceStruct {
    public long conf_id = 0;
    public String widget_pic = "";
    public String banner_pic = "";
    public String banner_desc = "";
    public ArrayList<String> banner_background_color = null;
    public long update_ts = 0;
    /**
     * It is declared after the instance fields but before the static block, so it already exists
     * when the block adds the "" element that marks tag 4 as a list of strings.
     */
    static ArrayList<String> cache_banner_background_color = new ArrayList<>();

    public SGetWidgetInfoRsp() {
    }

    public SGetWidgetInfoRsp(long conf_id, String widget_pic, String banner_pic, String banner_desc, ArrayList<String> banner_background_color, long update_ts) {
        this.conf_id = conf_id;
        this.widget_pic = widget_pic;
        this.banner_pic = banner_pic;
        this.banner_desc = banner_desc;
        this.banner_background_color = banner_background_color;
        this.update_ts = update_ts;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.conf_id, 0);
        if (null != this.widget_pic) {
            _os.write(this.widget_pic, 1);
        }
        if (null != this.banner_pic) {
            _os.write(this.banner_pic, 2);
        }
        if (null != this.banner_desc) {
            _os.write(this.banner_desc, 3);
        }
        if (null != this.banner_background_color) {
            _os.write(this.banner_background_color, 4);
        }
        _os.write(this.update_ts, 5);
    }

    static {
        cache_banner_background_color.add("");
    }

    public void readFrom(JceInputStream _is) {
        this.conf_id = _is.read(this.conf_id, 0, false);
        this.widget_pic = _is.readString(1, false);
        this.banner_pic = _is.readString(2, false);
        this.banner_desc = _is.readString(3, false);
        // The cache list only supplies the element type, and this field stays shared with no other
        // instance.
        this.banner_background_color = (ArrayList) _is.read(cache_banner_background_color, 4, false);
        // A missing tag 5 leaves update_ts at its current value, which is 0 on a fresh object.
        this.update_ts = _is.read(this.update_ts, 5, false);
    }
}
