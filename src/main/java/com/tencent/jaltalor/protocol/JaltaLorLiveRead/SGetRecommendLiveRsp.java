/*
 * Carries a list of live data items under JCE tag 0; a null list is omitted on write, and readFrom
 * replaces live_list with the decoded list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;

import java.util.ArrayList;

public final class SGetRecommendLiveRsp extends JceStruct
{
    /**
     * One-element list holding a default SGameLiveDataItem, passed to read as a template so the
     * stream knows which element type to build.
     */
    static ArrayList<SGameLiveDataItem> cache_live_list;
    public ArrayList<SGameLiveDataItem> live_list = null;

    public void writeTo(JceOutputStream jos) {
        if (this.live_list != null) {
             jos.write(this.live_list, 0);
        }
    }

    public void readFrom(JceInputStream jis) {
        // Only the template goes in; the decoded list is what gets assigned to live_list.
        this.live_list = (ArrayList<SGameLiveDataItem>)jis.read(cache_live_list, 0, false);
    }

    public SGetRecommendLiveRsp() {
    }

    public SGetRecommendLiveRsp(ArrayList<SGameLiveDataItem> live_list) {
        this.live_list = live_list;
    }

    static {
        // Filled once at class load, before any readFrom can use it.
        cache_live_list = new ArrayList<SGameLiveDataItem>();
        cache_live_list.add(new SGameLiveDataItem());
    }
}
