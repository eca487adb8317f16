/*
 * Wraps a gift exchange response: copies the more-gifts flag and the cdkey, and builds the
 * multi-gift detail from rsp.detail. GiftTaskDetailData reads the fields of rsp.detail directly,
 * so rsp.detail must be non-null.
 */
package com.tencent.jaltalor.data.model.usertask;

import com.tencent.jaltalor.protocol.QUserReward.SExchangeRsp;

public class GetGiftRspData {
  // 是否还有更多钟领取的礼包
  public int hasMore;

  // 多礼包的详情页数据
  public GiftTaskDetailData moreData;

  // 单礼包的cdkey
  public String cdKey;


  public GetGiftRspData(SExchangeRsp rsp) {
    hasMore = rsp.if_has_more;
    moreData = new GiftTaskDetailData(rsp.detail);
    cdKey = rsp.cdkey;
  }
}
