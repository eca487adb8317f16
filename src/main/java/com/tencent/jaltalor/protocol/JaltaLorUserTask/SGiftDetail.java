/*
 * Struct of two strings, name at JCE tag 0 and img at tag 1, used as the element type of the
 * gift_items list in SGiftPackItem.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftDetail
  extends JceStruct
{
  public String img = "";
  public String name = "";
  
  public SGiftDetail() {}
  
  public SGiftDetail(String name, String img)
  {
    this.name = name;
    this.img = img;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.name = input.readString(0, false);
    this.img = input.readString(1, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // Each string is written only when it is non-null, so either tag may be absent from the
    // message.
    if (this.name != null) {
      output.write(this.name, 0);
    }
    if (this.img != null) {
      output.write(this.img, 1);
    }
  }
}
