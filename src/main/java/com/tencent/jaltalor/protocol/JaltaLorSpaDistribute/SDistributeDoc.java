package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Encodes a distribution document on tags 0 to 5: an int type, a name, the int max_pv, the long
 * cal_gap and two string lists, ad_key_list and exposure_id_list. Both lists are decoded through
 * static one-element templates, which give read the element type for tags 4 and 5.
 */
public final class SDistributeDoc extends JceStruct {
    public int type = 0;
    public String name = "";
    public int max_pv = 0;
    public long cal_gap = 0L;
    public ArrayList<String> ad_key_list = null;
    public ArrayList<String> exposure_id_list = null;

    public SDistributeDoc() {
    }

    public SDistributeDoc(int type, String name, int max_pv, long cal_gap, ArrayList<String> ad_key_list, ArrayList<String> exposure_id_list) {
        this.type = type;
        this.name = name;
        this.max_pv = max_pv;
        this.cal_gap = cal_gap;
        this.ad_key_list = ad_key_list;
        this.exposure_id_list = exposure_id_list;
    }


    /**
     * type, max_pv and cal_gap are always written, while name and the two lists are written only
     * when non-null. A default instance therefore emits tags 0, 1, 2 and 3 only.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        if(null != this.name) {
            _os.write(this.name, 1);
        }

        _os.write(this.max_pv, 2);
        _os.write(this.cal_gap, 3);
        if(null != this.ad_key_list) {
            _os.write(this.ad_key_list, 4);
        }

        if(null != this.exposure_id_list) {
            _os.write(this.exposure_id_list, 5);
        }

    }

    /**
     * A shared template for tag 4, whose single String element marks the list's element type.
     */
    static ArrayList<String> cache_ad_key_list;

    /**
     * Plays the same role for tag 5 and is kept as a separate object from the tag 4 template.
     */
    static ArrayList<String> cache_exposure_id_list;

    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.name = _is.readString(1, false);
        this.max_pv = _is.read(this.max_pv, 2, false);
        this.cal_gap = _is.read(this.cal_gap, 3, false);
        // The unchecked casts assume that tags 4 and 5 in the stream hold lists of strings.
        this.ad_key_list = (ArrayList<String>)_is.read(cache_ad_key_list, 4, false);
        this.exposure_id_list = (ArrayList<String>)_is.read(cache_exposure_id_list, 5, false);
    }

    static {
        // Each template gets exactly one String element, so the list reader has an element type to
        // work from.
        cache_ad_key_list = new ArrayList<String>();
        String adKey = "";
        cache_ad_key_list.add(adKey);
        cache_exposure_id_list = new ArrayList<String>();
        String exposureId = "";
        cache_exposure_id_list.add(exposureId);
    }
}
