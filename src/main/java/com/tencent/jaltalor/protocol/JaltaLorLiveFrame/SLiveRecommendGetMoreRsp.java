/*
 * Wraps one SGameLiveData under tag 0. writeTo leaves the tag out when live_data is null. readFrom
 * decodes the struct using cache_live_data as its type sample; that object is created once at
 * class load and shared by all instances.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveRecommendGetMoreRsp
        extends JceStruct {
    static SGameLiveData cache_live_data = new SGameLiveData();

    public SGameLiveData live_data = null;

    public SLiveRecommendGetMoreRsp() {}

    public SLiveRecommendGetMoreRsp(SGameLiveData liveData)
    {
        this.live_data = liveData;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.live_data != null) {
            stream.write(this.live_data, 0);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.live_data = ((SGameLiveData)stream.read(cache_live_data, 0, false));
    }
}
