package com.tencent.jaltalor.data.model.gift;

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;

import java.util.ArrayList;

/**
 * The gifts of a gift panel, by its tabs, from SGetGiftListRsp.
 */
public class GiftList {
    public String version = "";
    public ArrayList<GiftInfo> giftList = new ArrayList<>();
    public ArrayList<GiftInfo> giftBackPackList = new ArrayList<>();
    public ArrayList<GiftInfo> giftGuardianList = new ArrayList<>();
    public ArrayList<GiftInfo> giftActivityList = new ArrayList<>();
    public ArrayList<GiftInfo> giftMatchList = new ArrayList<>();
    public ArrayList<GiftInfo> giftFaceList = new ArrayList<>();
    /** The name of the match gifts' tab. */
    public String giftTabName = "";
    /** Set when the list was reloaded because gift attributes changed, so it counts as new. */
    public boolean attributeChange = false;
}
