/*
 * Describes one ad entry on JCE tags 0 through 7. It holds the img, exposure_url, click_url and
 * feedback_url strings, the long aid, the ints count_down and ios_app_type, and product_id.
 * Numeric fields are always serialized, and strings only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAdsRspItem extends JceStruct {
    public String img = "";
    public String exposure_url = "";
    public String click_url = "";
    public String feedback_url = "";
    public long aid = 0L;
    /**
     * Defaults to 5, and readFrom passes the current value as the fallback, so a new object
     * decoded without tag 5 keeps 5.
     */
    public int count_down = 5;
    public int ios_app_type = 0;
    /**
     * Unlike the other strings this starts as null, so a freshly built item writes no tag 7 until
     * product_id is set.
     */
    public String product_id;

    public SAdsRspItem() {
    }

    public SAdsRspItem(String img, String exposure_url, String click_url, String feedback_url, long aid, int count_down, int ios_app_type, String product_id) {
        this.img = img;
        this.exposure_url = exposure_url;
        this.click_url = click_url;
        this.feedback_url = feedback_url;
        this.aid = aid;
        this.count_down = count_down;
        this.ios_app_type = ios_app_type;
        this.product_id = product_id;
    }


    /**
     * aid, count_down and ios_app_type are written unconditionally; the five strings are written
     * only when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.img) {
            _os.write(this.img, 0);
        }

        if(null != this.exposure_url) {
            _os.write(this.exposure_url, 1);
        }

        if(null != this.click_url) {
            _os.write(this.click_url, 2);
        }

        if(null != this.feedback_url) {
            _os.write(this.feedback_url, 3);
        }

        _os.write(this.aid, 4);
        _os.write(this.count_down, 5);
        _os.write(this.ios_app_type, 6);
        if(null != this.product_id) {
            _os.write(this.product_id, 7);
        }

    }


    /**
     * Strings take readString's result directly, while aid, count_down and ios_app_type fall back
     * to their current values for an absent tag.
     */
    public void readFrom(JceInputStream _is) {
        this.img = _is.readString(0, false);
        this.exposure_url = _is.readString(1, false);
        this.click_url = _is.readString(2, false);
        this.feedback_url = _is.readString(3, false);
        this.aid = _is.read(this.aid, 4, false);
        this.count_down = _is.read(this.count_down, 5, false);
        this.ios_app_type = _is.read(this.ios_app_type, 6, false);
        this.product_id = _is.readString(7, false);
    }

}
