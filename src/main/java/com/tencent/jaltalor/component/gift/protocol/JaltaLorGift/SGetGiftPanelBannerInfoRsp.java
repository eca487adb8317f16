/*
 * Response struct with three SGiftPanelBannerInfo values, h_info, v_info and pc_info, under tags
 * 0, 1 and 2. Each is written only when non-null, and readFrom decodes each one with its own
 * static prototype.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGiftPanelBannerInfoRsp extends JceStruct {

    public SGiftPanelBannerInfo h_info = null;

    public SGiftPanelBannerInfo v_info = null;

    public SGiftPanelBannerInfo pc_info = null;

    public SGetGiftPanelBannerInfoRsp() {
    }

    public SGetGiftPanelBannerInfoRsp(SGiftPanelBannerInfo h_info, SGiftPanelBannerInfo v_info, SGiftPanelBannerInfo pc_info) {
        this.h_info = h_info;
        this.v_info = v_info;
        this.pc_info = pc_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.h_info) {
            _os.write(this.h_info, 0);
        }
        if (null != this.v_info) {
            _os.write(this.v_info, 1);
        }
        if (null != this.pc_info) {
            _os.write(this.pc_info, 2);
        }
    }

    /**
     * The three caches are separate instances of the same type. The stream only uses them to name
     * the type to decode, so the field a value lands in depends on the tag alone.
     */
    static SGiftPanelBannerInfo cache_h_info;

    static {
        cache_h_info = new SGiftPanelBannerInfo();
    }

    static SGiftPanelBannerInfo cache_v_info;

    static {
        cache_v_info = new SGiftPanelBannerInfo();
    }

    static SGiftPanelBannerInfo cache_pc_info;

    static {
        cache_pc_info = new SGiftPanelBannerInfo();
    }

    /**
     * Because all three fields share one type, a swapped tag here would silently exchange two of
     * them rather than fail.
     */
    public void readFrom(JceInputStream _is) {
        this.h_info = (SGiftPanelBannerInfo) _is.read(cache_h_info, 0, false);
        this.v_info = (SGiftPanelBannerInfo) _is.read(cache_v_info, 1, false);
        this.pc_info = (SGiftPanelBannerInfo) _is.read(cache_pc_info, 2, false);
    }
}
