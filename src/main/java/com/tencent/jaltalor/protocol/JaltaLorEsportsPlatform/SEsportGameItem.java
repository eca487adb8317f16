/*
 * Describes one game by app id and name plus an is_active_game int, encoded as JCE tags 0 to 2. It
 * uses the same first two tags as SAppItem, with a third added.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportGameItem
  extends JceStruct
{
  public String appid = "";
  public int is_active_game = 0;
  public String name = "";
  
  public SEsportGameItem() {}
  
  public SEsportGameItem(String appid, String name, int is_active_game)
  {
    this.appid = appid;
    this.name = name;
    this.is_active_game = is_active_game;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.appid = stream.readString(0, false);
    this.name = stream.readString(1, false);
    // is_active_game is an int rather than a boolean, and an absent tag 2 leaves it at its current
    // value, which is 0 on a new object.
    this.is_active_game = stream.read(this.is_active_game, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.appid != null) {
      stream.write(this.appid, 0);
    }
    if (this.name != null) {
      stream.write(this.name, 1);
    }
    stream.write(this.is_active_game, 2);
  }
}
