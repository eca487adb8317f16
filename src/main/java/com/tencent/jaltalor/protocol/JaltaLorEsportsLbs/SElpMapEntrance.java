/*
 * Encodes four strings, area_id, bg_url, title and title_num, under JCE tags 0 to 3 in declaration
 * order. title_num is held as text, so writeTo and readFrom carry it unchanged. A null field is
 * left out on write and is simply absent for the reader.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpMapEntrance extends JceStruct
{
  public String area_id = "";
  public String bg_url = "";
  public String title = "";
  public String title_num = "";

  public SElpMapEntrance()
  {
  }

  public SElpMapEntrance(String area_id, String bg_url, String title, String title_num)
  {
    this.area_id = area_id;
    this.bg_url = bg_url;
    this.title = title;
    this.title_num = title_num;
  }

  public void readFrom(JceInputStream stream)
  {
    this.area_id = stream.readString(0, false);
    this.bg_url = stream.readString(1, false);
    this.title = stream.readString(2, false);
    this.title_num = stream.readString(3, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.area_id != null)
      stream.write(this.area_id, 0);
    if (this.bg_url != null)
      stream.write(this.bg_url, 1);
    if (this.title != null)
      stream.write(this.title, 2);
    if (this.title_num != null)
      stream.write(this.title_num, 3);
  }
}
