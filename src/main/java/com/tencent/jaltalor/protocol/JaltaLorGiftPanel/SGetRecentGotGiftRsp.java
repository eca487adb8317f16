/*
 * Response with a title, a list of subtitle strings, a list of SGotGiftItem entries and a long
 * pos, under JCE tags 0–3. Two static one-element lists act as type templates for decoding the
 * lists, and null fields are not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftPanel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecentGotGiftRsp
  extends JceStruct
{
  /**
   * This template is assigned in the static block below, not here, so it is ready before any
   * readFrom call.
   */
  static ArrayList<SGotGiftItem> cache_gift_list;
  static ArrayList<String> cache_subtitle_list = new ArrayList();
  public ArrayList<SGotGiftItem> gift_list = null;
  public long pos = 0L;
  public ArrayList<String> subtitle_list = null;
  public String title = "";
  
  /**
   * Each cache list gets exactly one element, whose type tells the stream reader how to decode
   * that tag's list items.
   */
  static
  {
    cache_subtitle_list.add("");
    cache_gift_list = new ArrayList();
    cache_gift_list.add(new SGotGiftItem());
  }
  
  public SGetRecentGotGiftRsp() {}
  
  public SGetRecentGotGiftRsp(String title, ArrayList<String> subtitle_list, ArrayList<SGotGiftItem> gift_list, long pos)
  {
    this.title = title;
    this.subtitle_list = subtitle_list;
    this.gift_list = gift_list;
    this.pos = pos;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (title != null) {
      stream.write(title, 0);
    }
    if (subtitle_list != null) {
      stream.write(subtitle_list, 1);
    }
    if (gift_list != null) {
      stream.write(gift_list, 2);
    }
    stream.write(pos, 3);
  }
  
  public void readFrom(JceInputStream stream)
  {
    title = stream.readString(0, false);
    // Both list fields are replaced by fresh lists from the stream rather than filled in place.
    subtitle_list = ((ArrayList)stream.read(cache_subtitle_list, 1, false));
    gift_list = ((ArrayList)stream.read(cache_gift_list, 2, false));
    pos = stream.read(pos, 3, false);
  }
}
