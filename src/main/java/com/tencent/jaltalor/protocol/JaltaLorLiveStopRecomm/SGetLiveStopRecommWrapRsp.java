/*
 * Wrap response carrying an optional live recommendation plus two lists of video details, encoded
 * under tags 0, 1 and 2. writeTo skips any null part, so a reader then finds that tag absent.
 * readFrom passes the static cache objects as templates that tell the stream which type to build
 * for each tag. The caches are built once when the class loads and are shared by all instances.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveReadMt.SGetLiveStopRecommRspV2;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

public final class SGetLiveStopRecommWrapRsp
        extends JceStruct {

    //直播返回值
    static SGetLiveStopRecommRspV2 cache_live_recomm = new SGetLiveStopRecommRspV2();
    /**
     * Each list cache holds one default element so the reader can learn the element type of the
     * list.
     */
    static ArrayList<SVodDetailItem> cache_up_vod_list = new ArrayList();
    static ArrayList<SVodDetailItem> cache_ltv_vod_list;
    public SGetLiveStopRecommRspV2 live_recomm = null;
    //up主视频列表
    public ArrayList<SVodDetailItem> up_vod_list = null;
    public ArrayList<SVodDetailItem> ltv_vod_list = null;

    static {
        // 新建一个默认VOD视频值
        SVodDetailItem upVodItem = new SVodDetailItem();
        // Without this element the list template would be empty and would give the reader no
        // element type for tag 1.
        cache_up_vod_list.add(upVodItem);
        // 给cache_ltv_vod_list添加一个默认Vod视频
        cache_ltv_vod_list = new ArrayList();
        SVodDetailItem ltvVodItem = new SVodDetailItem();
        cache_ltv_vod_list.add(ltvVodItem);
    }

    public SGetLiveStopRecommWrapRsp() {
    }

    public SGetLiveStopRecommWrapRsp(SGetLiveStopRecommRspV2 live_recomm, ArrayList<SVodDetailItem> up_vod_list, ArrayList<SVodDetailItem> ltv_vod_list) {
        this.live_recomm = live_recomm;
        this.up_vod_list = up_vod_list;
        this.ltv_vod_list = ltv_vod_list;
    }

    public void writeTo(JceOutputStream stream) {
        //1 直播不为空 写入直播信息
        if (live_recomm != null) {
            stream.write(live_recomm, 0);
        }
        //2 up主视频列表不为空 写入UP主视频列表
        if (up_vod_list != null) {
            stream.write(up_vod_list, 1);
        }
        //3 ltv视频列表不为空 写入ltv视频列表
        if (ltv_vod_list != null) {
            stream.write(ltv_vod_list, 2);
        }
    }

    public void readFrom(JceInputStream stream) {
        live_recomm = (SGetLiveStopRecommRspV2) stream.read(cache_live_recomm, 0, false);
        up_vod_list = (ArrayList<SVodDetailItem>) stream.read(cache_up_vod_list, 1, false);
        ltv_vod_list = (ArrayList<SVodDetailItem>) stream.read(cache_ltv_vod_list, 2, false);
    }
}
