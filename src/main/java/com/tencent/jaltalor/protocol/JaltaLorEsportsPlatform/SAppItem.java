/*
 * Pairs an app id with a display name and encodes both as JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAppItem
  extends JceStruct
{
  public String appid = "";
  public String name = "";
  
  public SAppItem() {}
  
  public SAppItem(String appid, String name)
  {
    this.appid = appid;
    this.name = name;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.appid = stream.readString(0, false);
    this.name = stream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null string is left out of the output entirely rather than written empty, so a reader
    // finds that tag absent.
    if (this.appid != null) {
      stream.write(this.appid, 0);
    }
    if (this.name != null) {
      stream.write(this.name, 1);
    }
  }
}
