/*
 * Describes one emoji entry with an int type (tag 0) and three strings: name, url and emoji_id
 * (tags 1 to 3). It serves as the element of the lists inside SGetGuardianEmojiRsp.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGuradianEmojiItem
  extends JceStruct
{
  public String emoji_id = "";
  public String name = "";
  public int type = 0;
  public String url = "";
  
  public SGuradianEmojiItem() {}
  
  public SGuradianEmojiItem(int type, String name, String url, String emoji_id)
  {
    this.type = type;
    this.name = name;
    this.url = url;
    this.emoji_id = emoji_id;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.type = stream.read(this.type, 0, false);
    // readString has no default argument, so each "" initializer is replaced by the stream's
    // result even when the tag is absent.
    this.name = stream.readString(1, false);
    this.url = stream.readString(2, false);
    this.emoji_id = stream.readString(3, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.type, 0);
    // Null strings are skipped, so their tags are missing on the reading side; type at tag 0 is
    // always written.
    if (this.name != null) {
      stream.write(this.name, 1);
    }
    if (this.url != null) {
      stream.write(this.url, 2);
    }
    if (this.emoji_id != null) {
      stream.write(this.emoji_id, 3);
    }
  }
}
