package com.tencent.jaltalor.giftbanner.data.model.gift;

import com.tencent.jaltalor.component.gift.data.model.gift.GiftDetailEntity;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;

import java.util.ArrayList;

/**
 * 礼物面板上的一个礼物: 礼物信息, 加上送出时的广播设置和曝光文案
 */
public class GiftBannerItem extends GiftInfo {
    /** The sequence of the broadcast that the panel set on the item. */
    public int seqId;
    public boolean qrCodeFlag;
    /** Whether the broadcast dialog opens before sending. */
    public boolean broadcastEnabled;
    public boolean showInBroadcast;
    public boolean showDynamic;
    public String exposureMessage = "";
    public ArrayList<Integer> exposureTemplates = new ArrayList<>();

    public GiftBannerItem(GiftDetailEntity detailEntity) {
        super(detailEntity);
    }
}
