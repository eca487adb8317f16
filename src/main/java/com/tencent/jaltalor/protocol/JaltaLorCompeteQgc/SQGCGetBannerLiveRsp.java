/*
 * Defines a response struct carrying one list of banner live info under tag 0. The list is written
 * only when non-null. It is decoded using a one-element static sample list as the type prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGCGetBannerLiveRsp extends JceStruct {
    /**
     * Initialised at declaration and then filled by the static block below, so it always holds one
     * sample element before any readFrom runs.
     */
    static ArrayList<SQGCBannerLiveInfo> cache_banner_info = new ArrayList<>();
    public ArrayList<SQGCBannerLiveInfo> banner_info = null;

    public SQGCGetBannerLiveRsp() {
    }

    static {
        SQGCBannerLiveInfo info = new SQGCBannerLiveInfo();
        cache_banner_info.add(info);
    }

    /**
     * Stores the caller's list by reference.
     */
    public SQGCGetBannerLiveRsp(ArrayList<SQGCBannerLiveInfo> banner_info) {
        this.banner_info = banner_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.banner_info != null) {
            _os.write(this.banner_info, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The sample list is passed to the stream so it can build SQGCBannerLiveInfo elements. The
        // raw cast is unchecked.
        this.banner_info = (ArrayList) _is.read((Object) cache_banner_info, 0, false);
    }
}
