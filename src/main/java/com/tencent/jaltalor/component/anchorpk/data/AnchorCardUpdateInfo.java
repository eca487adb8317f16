/*
 * Groups the host's and challenger's card lists with the server timestamp of the update.
 */
package com.tencent.jaltalor.component.anchorpk.data;

public class AnchorCardUpdateInfo {
    private static final String TAG = "PKCard.CardUpdateInfo";

    public AnchorCardList mHostCardList;//主播卡牌列表
    public AnchorCardList mGuestCardList;//挑战者卡牌列表
    public long serverTime;//服务器时间戳
}
