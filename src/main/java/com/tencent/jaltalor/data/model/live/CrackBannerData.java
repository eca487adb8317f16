/*
 * Fills one banner in place: getDataFromJceObj copies image, target and the bottom flag from an
 * SCrackBannerData and returns this same object, while pos and tabId are set only by the caller or
 * the three-argument constructor.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SCrackBannerData;

/**
 * A banner between the live frame's blocks (or at its bottom), from SCrackBannerData.
 */
public class CrackBannerData implements LiveData {

    public String image;
    public String target;
    public boolean isBottom;
    public int pos;
    public String tabId;

    public CrackBannerData() {
    }

    public CrackBannerData(String image, String target, String tabId) {
        this.image = image;
        this.target = target;
        this.tabId = tabId;
    }

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (jceStruct instanceof SCrackBannerData) {
            SCrackBannerData data = (SCrackBannerData) jceStruct;
            image = data.img_url;
            target = data.target;
            // Only an is_bottom of exactly 1 counts as bottom.
            isBottom = data.is_bottom == 1;
        }
        // Any other struct type, or null, leaves the fields as they were.
        return this;
    }

    @Override
    public void setData(Object data) {
    }
}
