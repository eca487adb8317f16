/*
 * Wraps one user-info struct under tag 0 for JCE serialization; readFrom and writeTo use the same
 * tag, so any writer and reader of this class agree on the layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankHomePageRankInfoItem extends JceStruct
{
  /**
   * Shared prototype only: the stream uses its type to know what to decode at tag 0, and the
   * decoded result is what gets assigned to user_info.
   */
  static SGiftRankUserInfo cache_user_info = new SGiftRankUserInfo();
  public SGiftRankUserInfo user_info = null;

  public SGiftRankHomePageRankInfoItem()
  {
  }

  public SGiftRankHomePageRankInfoItem(SGiftRankUserInfo user_info)
  {
    this.user_info = user_info;
  }

  public void readFrom(JceInputStream stream)
  {
    this.user_info = ((SGiftRankUserInfo)stream.read(cache_user_info, 0, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.user_info != null)
      stream.write(this.user_info, 0);
  }
}
