/*
 * Holds one highlight moment of a match, built from a highlight-moment response. The constructor
 * copies timing and text from the response's moment. When the moment carries a gift, it also works
 * out the send progress and looks the gift up in the gift repository for its image, name and price
 * text. All fields are public and mutable, and isShown starts false and is not changed here.
 */
package com.tencent.jaltalor.data.model.highlight;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.protocol.JaltaLorHighlightMoment.SGetHighlightMomentRsp;
import com.tencent.jaltalor.protocol.JaltaLorHighlightMoment.SHighlightMoment;

/**
 * 比赛中的爆点时刻
 */
public class HighLightMoment {

  /**
   * 爆点事件开始前多查询多长时间的数据
   */
  public long redundantTime = 60;
  /**
   * 显示到播放界面了
   */
  public boolean isShown = false;
  public long totalTime;

  public String momentId;
  public String momentName;
  public String momentContent;
  public long momentStartTime;
  public long momentLatestTime;
  public int giftId;
  public String giftUrl;
  public String giftName;
  public String giftPrice;
  public int totalGiftNum;
  public int sendGiftNum;
  public float sendProgress;

  public GiftInfo giftInfo;


  public HighLightMoment() {

  }

  public HighLightMoment(SGetHighlightMomentRsp rsp) {
    SHighlightMoment moment = rsp.moment;
    // The response value replaces the default of 60.
    redundantTime = rsp.check_stream_max_tm_diff;
    momentId = moment.moment_id;
    momentName = moment.moment_name;
    momentContent = moment.moment_content;
    momentStartTime = moment.moment_ts;
    momentLatestTime = moment.moment_late_start_ts;
    totalTime = moment.effective_time;
    if (moment.gift != null) {
      giftId = (int) moment.gift.gift_id;
      sendGiftNum = moment.gift.send_gift_num;
      totalGiftNum = moment.gift.broadcast_gift_num;
      // The ratio of sent to broadcast gifts, e.g. 30 of 120 gives 0.25. With a total of 0, float
      // division gives Infinity or NaN, and the next line turns both into 1.
      sendProgress = sendGiftNum * 1.0f / totalGiftNum * 1.0f;
      // Caps progress at 1, so more sends than the target (e.g. 150 of 120) still shows as full.
      sendProgress = sendProgress <= 1.0f ? sendProgress : 1f;
      // If the gift is not found, giftUrl, giftName, giftPrice and giftInfo stay null, while
      // giftId and the counts stay set.
      GiftInfo giftInfo = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(giftId);
      if (giftInfo != null) {
        giftUrl = giftInfo.imageUrl;
        giftName = giftInfo.name;
        // Price text is the price followed by one of two currency names, chosen by whether the
        // gift type is 1.
        giftPrice = giftInfo.price + BaseApplication.getString(giftInfo.type == 1 ? R.string.recharge_name: R.string.recharge_name_ebi);
        this.giftInfo = giftInfo;
      }
    }
  }

  @Override public String toString() {
    return  "momentId=" + momentId + ",momentName=" + momentName + ",momentContent=" + momentContent +
        ",momentStartTime=" + momentStartTime + ",momentLatestTime" + momentLatestTime +
        ",redundantTime" + redundantTime +",totalTime=" + totalTime + ",giftId=" +giftId+ ",sendProgress=" + sendProgress+
        ",sendGiftNum=" + sendGiftNum + ",totalGiftNum=" + totalGiftNum + ",giftUrl=" + giftUrl + ",giftName=" +giftName+ ",giftPrice="+giftPrice;
  }
}
