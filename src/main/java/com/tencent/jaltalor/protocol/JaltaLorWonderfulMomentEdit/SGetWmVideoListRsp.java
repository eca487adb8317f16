/*
 * Holds one page of a video list response and converts it to and from the JCE tagged binary
 * format, with the list under tag 0, the total count under tag 1 and the end flag under tag 2.
 * writeTo and readFrom must use the same tag numbers. readFrom learns the list's element type from
 * a static prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetWmVideoListRsp extends JceStruct {
    public java.util.ArrayList<SWmVideoItem> wm_video_list = null;
    public int total_num = 0;
    public boolean is_end = true;
    /**
     * The single empty SWmVideoItem added in the static block is the element template that
     * readFrom hands to the stream, so each decoded entry becomes an SWmVideoItem.
     */
    static java.util.ArrayList<SWmVideoItem> cache_wm_video_list = new java.util.ArrayList<SWmVideoItem>();
    
    static {
        SWmVideoItem cacheElement = new SWmVideoItem();
        cache_wm_video_list.add(cacheElement);
    }
    
    public SGetWmVideoListRsp()
    {
    }
    
    public SGetWmVideoListRsp(java.util.ArrayList<SWmVideoItem> wm_video_list, int total_num, boolean is_end)
    {
        this.wm_video_list = wm_video_list;
        this.total_num = total_num;
        this.is_end = is_end;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        // A null list is left out of the output, so a reader finds tag 0 absent.
        if(wm_video_list != null) {
            jce_os.write(wm_video_list, 0);
        }
        jce_os.write(total_num, 1);
        jce_os.write(is_end, 2);
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        wm_video_list = (java.util.ArrayList<SWmVideoItem>)jce_is.read(cache_wm_video_list, 0, false);
        total_num = jce_is.read(total_num, 1, false);
        is_end = jce_is.read(is_end, 2, false);
    }
}
