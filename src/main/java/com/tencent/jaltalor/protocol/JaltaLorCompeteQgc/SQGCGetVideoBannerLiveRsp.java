/*
 * Response wrapping one list of banner live entries under JCE tag 0; a null list writes nothing,
 * so the encoded message can be empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGCGetVideoBannerLiveRsp extends JceStruct
{

    public SQGCGetVideoBannerLiveRsp()
    {
        banner_info = null;
    }

    public SQGCGetVideoBannerLiveRsp(ArrayList<SQGCBannerLiveInfo> bannerList)
    {
        banner_info = null;
        banner_info = bannerList;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(banner_info != null)
            jceoutputstream.write(banner_info, 0);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // cache_banner_info carries one prototype element, added in the static block, so the
        // decoder can build list elements of the right type for this unchecked cast.
        banner_info = (ArrayList)jceinputstream.read(cache_banner_info, 0, false);
    }

    static ArrayList<SQGCBannerLiveInfo> cache_banner_info = new ArrayList();
    public ArrayList<SQGCBannerLiveInfo> banner_info;

    static 
    {
        SQGCBannerLiveInfo sqgcbannerliveinfo = new SQGCBannerLiveInfo();
        cache_banner_info.add(sqgcbannerliveinfo);
    }
}
