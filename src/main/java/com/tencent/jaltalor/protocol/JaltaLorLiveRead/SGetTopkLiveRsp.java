/*
 * Response holding the top live stream list and a list of secondary tags at JCE tags 0 and 1. Each
 * list is written only when non-null and is read as optional, so either one may be absent on its
 * own.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

import java.util.ArrayList;

/**
 * 回复top直播
 */

public final class SGetTopkLiveRsp extends JceStruct {

    public ArrayList<SGameLiveDataItem> live_list = null;

    public ArrayList<SSecondaryTagItem> tag_list = null;

    public SGetTopkLiveRsp() {
    }

    public SGetTopkLiveRsp(ArrayList<SGameLiveDataItem> live_list, ArrayList<SSecondaryTagItem> tag_list) {
        this.live_list = live_list;
        this.tag_list = tag_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != live_list) {
            _os.write(live_list, 0);
        }

        if (null != tag_list) {
            _os.write(tag_list, 1);
        }
    }

    /**
     * Template list whose single SGameLiveDataItem tells the stream which element type to decode
     * for tag 0.
     */
    static ArrayList<SGameLiveDataItem> cache_live_list = new ArrayList<>();
    static {
        SGameLiveDataItem tmp = new SGameLiveDataItem();
        cache_live_list.add(tmp);
    }

    /**
     * Same pattern for tag 1, with an SSecondaryTagItem placeholder; both templates are static and
     * shared by all instances.
     */
    static ArrayList<SSecondaryTagItem> cache_tag_list = new ArrayList<>();
    static {
        SSecondaryTagItem tmp = new SSecondaryTagItem();
        cache_tag_list.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        live_list = (ArrayList<SGameLiveDataItem>) _is.read(cache_live_list,0,false);
        tag_list = (ArrayList<SSecondaryTagItem>) _is.read(cache_tag_list,1,false);
    }
}
