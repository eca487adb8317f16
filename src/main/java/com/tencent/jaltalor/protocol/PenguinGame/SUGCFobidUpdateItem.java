/*
 * Holds a UGC limit entry: a start and an end value, a limit flag, a whitelist of longs and a type
 * number, encoded as JCE tags 0 to 4. Only the whitelist can be skipped on write, when it is null;
 * every other field is always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SUGCFobidUpdateItem extends JceStruct {


    public long start_ts = 0L;


    public long end_ts = 0L;


    public int if_limit_offical_anchor = 0;


    public ArrayList<Long> white_list = null;

    /**
     * A sample list holding one Long, filled when the class loads. readFrom passes it to the
     * stream as the type template for tag 3.
     */
    static ArrayList<Long> cache_white_list = new ArrayList<Long>();


    /**
     * Written last, under tag 4. The tag, not the position of the declaration, fixes its place in
     * the stream.
     */
    public int ugc_type = 0;


    static {// 构造容器对象.

        Long kw = 0L;

        cache_white_list.add(kw);

    }


    public SUGCFobidUpdateItem() {

    }


    public SUGCFobidUpdateItem(long start_ts, long end_ts, int if_limit_offical_anchor, ArrayList<Long> white_list, int ugc_type) {

        this.start_ts = start_ts;

        this.end_ts = end_ts;

        this.if_limit_offical_anchor = if_limit_offical_anchor;

        this.white_list = white_list;

        this.ugc_type = ugc_type;

    }


    public void writeTo(JceOutputStream _os) {

        _os.write(start_ts, 0);

        _os.write(end_ts, 1);

        _os.write(if_limit_offical_anchor, 2);

        if (null != white_list) {

            _os.write(white_list, 3);

        }

        _os.write(ugc_type, 4);

    }


    public void readFrom(JceInputStream _is) {

        this.start_ts = _is.read(start_ts, 0, false);

        this.end_ts = _is.read(end_ts, 1, false);

        this.if_limit_offical_anchor = _is.read(if_limit_offical_anchor, 2, false);

        this.white_list = (ArrayList<Long>) _is.read(cache_white_list, 3, false);

        this.ugc_type = _is.read(ugc_type, 4, false);

    }


}
