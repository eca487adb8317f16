/*
 * Response with three strings (title, jump_url, pic_url) under tags 0–2 and two ints (id,
 * user_type) under tags 3–4. writeTo skips any null string, while readFrom reads every tag in the
 * same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftPanel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGiftPanelInfoRsp
  extends JceStruct
{
  public int id = 0;
  public String jump_url = "";
  public String pic_url = "";
  public String title = "";
  public int user_type = 0;
  
  public SGetGiftPanelInfoRsp() {}
  
  public SGetGiftPanelInfoRsp(String title, String jump_url, String pic_url, int id, int user_type)
  {
    this.title = title;
    this.jump_url = jump_url;
    this.pic_url = pic_url;
    this.id = id;
    this.user_type = user_type;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Null strings are left out of the stream, but the two int fields are always written.
    if (title != null) {
      stream.write(title, 0);
    }
    if (jump_url != null) {
      stream.write(jump_url, 1);
    }
    if (pic_url != null) {
      stream.write(pic_url, 2);
    }
    stream.write(id, 3);
    stream.write(user_type, 4);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // readString takes no fallback argument, so each string field is replaced by whatever it
    // returns, even when the tag is missing.
    title = stream.readString(0, false);
    jump_url = stream.readString(1, false);
    pic_url = stream.readString(2, false);
    id = stream.read(id, 3, false);
    user_type = stream.read(user_type, 4, false);
  }
}
