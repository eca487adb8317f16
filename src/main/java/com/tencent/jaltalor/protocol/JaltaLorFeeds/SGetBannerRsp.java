/*
 * Response holding a list of SBannerItem at JCE tag 0. writeTo skips a null list, and readFrom
 * decodes the list using the static prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取banner信息返回结构
 */
public final class SGetBannerRsp extends JceStruct {

    public ArrayList<SBannerItem> banners = null;

    public SGetBannerRsp() {

    }

    public SGetBannerRsp(ArrayList<SBannerItem> banners) {
        this.banners = banners;
    }

    public void writeTo(JceOutputStream os) {
        if (null != banners) {
            os.write(banners, 0);
        }
    }

    /**
     * Built once in the static block with one SBannerItem, which tells the JCE reader what element
     * type to decode.
     */
    static ArrayList<SBannerItem> cache_banners;

    static {

        cache_banners = new ArrayList<SBannerItem>();
        SBannerItem item = new SBannerItem();
        cache_banners.add(item);

    }

    public void readFrom(JceInputStream is) {
        this.banners = (ArrayList<SBannerItem>) is.read(cache_banners, 0,
                false);
    }
}
