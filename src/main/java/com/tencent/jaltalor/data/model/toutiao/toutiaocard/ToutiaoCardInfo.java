/*
 * Copies biz, card id and value from a card-info response into a plain model. The fields are
 * declared after the constructor but are all set by it.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaocard;

import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoCardInfoRsp;

/**
 * 可使用的卡券信息
 */
public class ToutiaoCardInfo {

    public ToutiaoCardInfo(SGetToutiaoCardInfoRsp rsp) {
        this.biz = rsp.biz;
        this.card_id = rsp.card_id;
        this.value = rsp.value;
    }

    public int biz;
    public int card_id;
    public int value;
}
