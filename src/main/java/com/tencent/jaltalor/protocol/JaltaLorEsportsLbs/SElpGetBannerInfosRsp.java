/*
 * Carries the banner lookup response as three nested structs under tags 0, 1 and 2, each optional
 * on both sides. writeTo omits any part that is null. readFrom decodes each tag into the struct
 * type given by its static cache template.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetBannerInfosRsp extends JceStruct {
    public SElpBannerInfo banner_info = null;
    public SElpHeadInfo head_info = null;
    public SElpMapEntrance map_entrance = null;

    public SElpGetBannerInfosRsp() {

    }

    public SElpGetBannerInfosRsp(SElpBannerInfo banner_info, SElpHeadInfo head_info, SElpMapEntrance map_entrance) {
        this.banner_info = banner_info;
        this.head_info = head_info;
        this.map_entrance = map_entrance;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.banner_info) {
            _os.write(this.banner_info, 0);
        }
        if (null != this.head_info) {
            _os.write(this.head_info, 1);
        }
        if (null != this.map_entrance) {
            _os.write(this.map_entrance, 2);
        }
    }

    /**
     * Each result is cast to the class of the template passed for that tag, so a tag number and
     * its template must stay paired.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.banner_info = (SElpBannerInfo) _is.read(cache_banner_info, 0, false);
        this.head_info = (SElpHeadInfo) _is.read(cache_head_info, 1, false);
        this.map_entrance = (SElpMapEntrance) _is.read(cache_map_entrance, 2, false);
    }

    /**
     * These are shared static templates, created once at class load and passed to the stream so it
     * knows which struct class to build for tags 0 to 2.
     */
    static SElpBannerInfo cache_banner_info = new SElpBannerInfo();
    static SElpHeadInfo cache_head_info = new SElpHeadInfo();
    static SElpMapEntrance cache_map_entrance = new SElpMapEntrance();
}
