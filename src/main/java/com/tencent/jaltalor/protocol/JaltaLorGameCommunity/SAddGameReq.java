/*
 * Request to add a game by appid with base counts and scores and a list of category ids. Fields go
 * out in declaration order under tags 0 to 5, with appid and category_id skipped when null, and
 * readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public final class SAddGameReq extends JceStruct {
    /**
     * One-element list holding 0. Its single entry tells the reader that tag 3 is a list of longs,
     * and readFrom passes it for every instance.
     */
    static ArrayList<Long> cache_category_id;

    public String appid = "";

    public int base_count = 0;

    public int base_score = 0;

    public ArrayList<Long> category_id = null;

    public int base_install_num = 0;

    public int base_show_score = 0;

    static {
        cache_category_id = new ArrayList<Long>();
        // The primitive 0 is boxed to a Long when added, matching the list's element type.
        long _tmp_0 = 0;
        cache_category_id.add(_tmp_0);
    }

    public SAddGameReq() {
    }

    public SAddGameReq(String appid, int base_count, int base_score, ArrayList<Long> category_id, int base_install_num, int base_show_score) {
        this.appid = appid;
        this.base_count = base_count;
        this.base_score = base_score;
        this.category_id = category_id;
        this.base_install_num = base_install_num;
        this.base_show_score = base_show_score;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != appid) {
            _os.write(appid, 0);
        }
        _os.write(base_count, 1);
        _os.write(base_score, 2);
        if (null != category_id) {
            _os.write(category_id, 3);
        }
        _os.write(base_install_num, 4);
        _os.write(base_show_score, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        appid = _is.readString(0, false);
        // Each int field falls back to its current value when its tag is missing.
        base_count = _is.read(base_count, 1, false);
        base_score = _is.read(base_score, 2, false);
        category_id = (ArrayList<Long>) _is.read(cache_category_id, 3, false);
        base_install_num = _is.read(base_install_num, 4, false);
        base_show_score = _is.read(base_show_score, 5, false);
    }

}
