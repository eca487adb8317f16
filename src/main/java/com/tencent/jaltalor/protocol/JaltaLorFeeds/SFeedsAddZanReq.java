/*
 * Request naming a feed id at tag 0 and a game review id at tag 1, both optional strings. writeTo
 * leaves out whichever is null, and readFrom reads them back in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFeedsAddZanReq
  extends JceStruct
{
  public String feeds_id = "";
  public String game_review_id = "";
  
  public SFeedsAddZanReq() {}
  
  public SFeedsAddZanReq(String feedsId, String gameReviewId)
  {
    this.feeds_id = feedsId;
    this.game_review_id = gameReviewId;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.feeds_id = input.readString(0, false);
    this.game_review_id = input.readString(1, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.feeds_id != null) {
      output.write(this.feeds_id, 0);
    }
    if (this.game_review_id != null) {
      output.write(this.game_review_id, 1);
    }
  }
}
